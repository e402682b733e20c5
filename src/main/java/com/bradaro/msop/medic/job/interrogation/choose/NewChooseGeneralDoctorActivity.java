/*
 * Lets the user search a paged list of doctors and pick up to maxSelectCount of them, then returns
 * their ids and names to the caller. Search, pull-to-refresh and load-more set pageNum and call
 * ChooseDoctorPresenter with the current keyword; onLoadSuccess and onLoadError fill
 * doctorAdapter. selectedDoctors is the state both lists share: the main list marks rows whose id
 * is in it, and relationAdapter shows it as a grid of removable chips. After any change to it, the
 * main list must be rebound and refreshSelectedDoctors called, or the two views disagree.
 */
package com.bradaro.msop.medic.job.interrogation.choose;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.recommenddoctor.DoctorListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.databinding.ActivityNewChooseDoctorBinding;
import com.bradaro.msop.medic.databinding.NewChooseDorctorListItemBinding;
import com.bradaro.msop.medic.databinding.NewRelationDoctorItemBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.details.HomePageDetailsActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/doctor/choosegeneraldoctor")
public class NewChooseGeneralDoctorActivity extends BaseActivity implements ChooseDoctorView {

    private ActivityNewChooseDoctorBinding chooseBinding;
    private ChooseDoctorPresenter presenter;

    private BindingAdapter doctorAdapter;
    private BindingAdapter relationAdapter;

    private int pageNum = 1;// 记录当前加载的页数
    //最大可选择的医生数
    private int maxSelectCount = 3;
    /**
     * Trimmed search text, updated on every edit but only sent when a load runs; it stays null
     * until the first edit, and the presenter treats null as no filter.
     */
    private String keyword;
    /**
     * Chosen doctors in tap order. Chip positions in the grid index into this list, and matching
     * is by id, not by object identity.
     */
    private List<DoctorDetailsBean> selectedDoctors;

    /**
     * Re-feeds the chip grid from selectedDoctors and hides the chosen area when nothing is
     * selected.
     */
    private void refreshSelectedDoctors() {
        relationAdapter.setItems(selectedDoctors);
        relationAdapter.notifyDataSetChanged();

        if (selectedDoctors.size() == 0) {
            chooseBinding.chooseLayout.setVisibility(View.GONE);
        } else {
            chooseBinding.chooseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the box also resets keyword to empty through the text watcher, so the
                // reload fetches page 1 without a filter.
                chooseBinding.searchEditText.setText(null);
                pageNum = 1;
                loadDoctors(false);
                break;
            case R.id.btn_confirm:
                if (selectedDoctors.size() > 0) {
                    // Builds comma-joined strings in selection order, e.g. ids a and b with names
                    // X and Y give a,b and X,Y, which are returned as RESULT_OK extras.
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < selectedDoctors.size(); i++) {
                        if (i != 0) {
                            ids.append(",");
                            names.append(",");
                        }
                        ids.append(selectedDoctors.get(i).getId());
                        names.append(selectedDoctors.get(i).getName());
                    }
                    Intent intent = new Intent();
                    intent.putExtra("select_doctor_id", ids.toString());
                    intent.putExtra("select_doctor_name", names.toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // With nothing selected, the screen stays open and shows a hint.
                    ToastUtils.showLongResource(context, R.string.hint_choose_doctor);
                }
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        setTitleText(getString(R.string.choose_doctor));
        chooseBinding = (ActivityNewChooseDoctorBinding) binding;
        //用于接受已选的医生
        if (selectedDoctors == null) {
            selectedDoctors = new ArrayList<>();
        }
        presenter = new ChooseDoctorPresenter(this, this);

        chooseBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only updates keyword and the clear icon, which shows while text is
                // present; no request is made until a search is run.
                keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    chooseBinding.closeView.setVisibility(View.GONE);
                } else {
                    chooseBinding.closeView.setVisibility(View.VISIBLE);
                }
            }
        });

        chooseBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search, always from page 1 and without
                // the dialog; returning false leaves other actions to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    loadDoctors(false);
                    return true;
                }
                return false;
            }
        });

        //医生列表
        doctorAdapter = BindingAdapter.setupLinearList(this, chooseBinding.ptrFrame, chooseBinding.recyclerView,
                new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        // The next page is requested with whatever keyword is current; onLoadError
                        // steps pageNum back if that page fails.
                        pageNum++;
                        loadDoctors(false);
                    }

                    @Override
                    public void onRefreshBegin(final PtrFrameLayout frame) {
                        // Pull-down restarts from page 1 and is the only trigger here that shows
                        // the loading dialog.
                        pageNum = 1;
                        loadDoctors(true);
                    }
                }, new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.new_choose_dorctor_list_item;
                    }
                });
        doctorAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding viewDataBinding, int position) {
                if (viewDataBinding instanceof NewChooseDorctorListItemBinding) {
                    NewChooseDorctorListItemBinding binding = (NewChooseDorctorListItemBinding) viewDataBinding;
                    //该医生
                    final DoctorDetailsBean doctor = (DoctorDetailsBean) doctorAdapter.getItem(position);
                    // Each bind first resets the icon to unselected, because a recycled row keeps
                    // the icon from its previous doctor. Matching by id means a doctor reloaded on
                    // a later search still shows as selected.
                    binding.ivSelect.setImageResource(R.drawable.list_icon_select_2);
                    for (DoctorDetailsBean bean : selectedDoctors) {
                        if (TextUtils.equals(bean.getId(), doctor.getId())) {
                            binding.ivSelect.setImageResource(R.drawable.list_icon_select_1);
                            break;
                        }
                    }
                    // The arrow opens the doctor's detail page with the whole bean, separately
                    // from the row tap, which toggles selection.
                    binding.ivRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (doctor != null) {
                                //打开详情页
                                startActivity(new Intent(NewChooseGeneralDoctorActivity.this.context,
                                        HomePageDetailsActivity.class).putExtra("doctor_details_bean", doctor));
                            }
                        }
                    });
                }
            }
        });
        doctorAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DoctorDetailsBean>() {
            @Override
            public void onItemClick(View view, DoctorDetailsBean doctor, int position) {
                //遍历selectedDoctors 是否有该医生
                boolean have = false;
                int index = -1;
                for (int i = 0; i < selectedDoctors.size(); i++) {
                    if (TextUtils.equals(doctor.getId(), selectedDoctors.get(i).getId())) {
                        have = true;
                        index = i;
                        break;
                    }
                }
                if (have) {
                    selectedDoctors.remove(index);
                } else {
                    if (selectedDoctors.size() == maxSelectCount) {
                        // The limit is formatted into the message, so changing maxSelectCount also
                        // changes the text shown.
                        ToastUtils.showLongText(context, String.format(getString(R.string.format_choose_doctor), maxSelectCount));
                        return;
                    }
                    selectedDoctors.add(doctor);
                }
                // Every row is rebound with a payload so its selected icon is recomputed against
                // the updated list; the items themselves do not change.
                doctorAdapter.notifyItemRangeChanged(0, doctorAdapter.getItemCount(), 1);
                refreshSelectedDoctors();
            }
        });

        //已选择的医生列表
        relationAdapter = BindingAdapter.setupGridList(this, null, chooseBinding.chooseRecyclerView, null,
                new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.new_relation_doctor_item;
                    }
                }, 3);
        relationAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding viewDataBinding, final int position) {
                if (viewDataBinding instanceof NewRelationDoctorItemBinding) {
                    NewRelationDoctorItemBinding binding = (NewRelationDoctorItemBinding) viewDataBinding;
                    binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The chip's position indexes selectedDoctors because refreshSelectedDoctors
                            // fills the grid from that list in the same order. The main list is
                            // then rebound so that row's icon clears.
                            selectedDoctors.remove(position);
                            doctorAdapter.notifyItemRangeChanged(0, doctorAdapter.getItemCount(), 1);
                            refreshSelectedDoctors();
                        }
                    });
                }
            }
        });

        // The first sync hides the chosen area while nothing is selected, then page 1 loads
        // without the dialog.
        refreshSelectedDoctors();

        loadDoctors(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_choose_doctor;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    /**
     * 获取数据
     */
    public void loadDoctors(boolean showDialog) {
        // keyword is sent as last typed, even if search has not been pressed since the edit.
        presenter.loadDoctors(pageNum, keyword, showDialog);
    }

    @Override
    public void onLoadSuccess(DoctorListBean data) {
        chooseBinding.ptrFrame.refreshComplete();
        if (null == data) {
            return;
        }
        // 当前页码
        pageNum = data.getPageNum();
        // 还有下一页就再次开启刷新模式
        if (data.isHasNextPage()) {
            // BOTH keeps pull-up enabled; REFRESH disables it on the last page so nothing is
            // requested past the end.
            chooseBinding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            chooseBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }

        if (data.isIsFirstPage()) {// 第一页
            // A first page replaces all rows, so a new search drops earlier results; later pages
            // are appended.
            doctorAdapter.setItems(data.getList());
        } else {
            doctorAdapter.addItems(data.getList());
        }

        doctorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(int code, String message) {
        chooseBinding.ptrFrame.refreshComplete();
        // On a first-page failure the list is replaced: code 1007 shows the empty tip, and any
        // other code shows a fail tip carrying the message. A failed load-more keeps the rows and
        // steps pageNum back, e.g. from 3 to 2, so the next pull-up retries page 3.
        if (pageNum == 1) {
            if (code == 1007) {// 数据为空
                doctorAdapter.setSingleItem(new EmptyTipsBean());
            } else {
                doctorAdapter.setSingleItem(new FailTipsBean(message));
            }
            doctorAdapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }
}
