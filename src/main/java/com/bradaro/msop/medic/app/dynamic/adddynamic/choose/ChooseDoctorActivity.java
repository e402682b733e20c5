/*
 * Shows a searchable, paged list of doctors, lets the user pick up to a limit, and returns the
 * picks to the caller. The selection comes in and goes out through the "select_doctor" intent
 * extra. Pages are fetched through ChooseDoctorPresenter, which answers through showDoctors and
 * showError. selectedDoctors is the shared state: the list adapter reads it to draw checked icons,
 * and a grid adapter shows the same list as removable chips. pageNum holds the page being
 * requested; refresh and search reset it, load-more advances it, and each response corrects it.
 */
package com.bradaro.msop.medic.app.dynamic.adddynamic.choose;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.recommenddoctor.DoctorListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.databinding.ActivityChooseDoctorBinding;
import com.bradaro.msop.medic.databinding.ChooseDorctorListItemBinding;
import com.bradaro.msop.medic.databinding.RelationDoctorItemBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择医生
 * 关联医生
 */
public class ChooseDoctorActivity extends BaseActivity implements ChooseDoctorView {

    private ActivityChooseDoctorBinding doctorBinding;
    private ChooseDoctorPresenter presenter;
    /**
     * Page to request next; starts at 1 and is replaced by the page number of each successful
     * response.
     */
    private int pageNum = 1;
    /**
     * adapter drives the searchable doctor list; relationAdapter drives the grid of doctors
     * already chosen.
     */
    private BindingAdapter adapter, relationAdapter;
    private List<DoctorDetailsBean> selectedDoctors;//选中的医生
    private int maxChoose;//最多选择

    @Override
    protected void initBinding(final ViewDataBinding binding) {
        setTitleText(getString(R.string.choose_doctor));
        doctorBinding = (ActivityChooseDoctorBinding) binding;
        // The caller may pass an existing selection, and without one the list starts empty; the
        // limit defaults to 3 when no maxChoose extra is given.
        selectedDoctors = (List<DoctorDetailsBean>) getIntent().getSerializableExtra("select_doctor");
        maxChoose = getIntent().getIntExtra("maxChoose", 3);
        if (selectedDoctors == null) {
            selectedDoctors = new ArrayList<>();
        }
        presenter = new ChooseDoctorPresenter(this, this);
        doctorBinding.searchEditText.addTextChangedListener(searchWatcher);

        // Pull-to-refresh restarts at page 1 with the loading indicator. Load-more raises pageNum
        // before requesting, and showError lowers it again if that page fails.
        adapter = BindingAdapter.setupLinearList(this, doctorBinding.ptrFrame, doctorBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadDoctors(true);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNum++;
                loadDoctors(false);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                return R.layout.choose_dorctor_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding itemBinding, int position) {
                // Each row first gets the unselected icon and switches to the selected one only if
                // its id matches a chosen doctor; resetting first matters because recycled row
                // views keep their old image.
                if (itemBinding instanceof ChooseDorctorListItemBinding) {
                    ChooseDorctorListItemBinding dataBinding = (ChooseDorctorListItemBinding) itemBinding;
                    DoctorDetailsBean bean = (DoctorDetailsBean) adapter.getItem(position);
                    dataBinding.selectView.setImageResource(R.drawable.list_icon_select_2);
                    for (DoctorDetailsBean selectDoctor : selectedDoctors) {
                        if (TextUtils.equals(selectDoctor.getId(), bean.getId())) {
                            dataBinding.selectView.setImageResource(R.drawable.list_icon_select_1);
                            break;
                        }
                    }
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DoctorDetailsBean>() {
            @Override
            public void onItemClick(View view, DoctorDetailsBean item, int position) {
                // Doctors are matched by id rather than by object, so beans passed in through the
                // intent still match freshly loaded rows.
                int index = -1;
                for (int i = 0; i < selectedDoctors.size(); i++) {
                    if (TextUtils.equals(item.getId(), selectedDoctors.get(i).getId())) {
                        index = i;
                        break;
                    }
                }
                // An unchosen doctor is added only while the count is below maxChoose: with a
                // limit of 3 and three chosen, tapping a fourth shows the limit toast and changes
                // nothing. Tapping a chosen doctor removes it.
                if (index == -1) {
                    //未选择，添加
                    if (selectedDoctors.size() == maxChoose) {
                        ToastUtils.showLongText(context, String.format(getString(R.string.format_choose_doctor), maxChoose));
                        return;
                    }
                    selectedDoctors.add(item);
                } else {
                    //已选择，删除
                    selectedDoctors.remove(index);
                }
                // Rebinds every row so the selection icons reflect the change, then refreshes the
                // chip grid.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                refreshSelectedDoctors();
            }
        });
        // The chosen doctors appear in a three-column grid with no pull-to-refresh.
        relationAdapter = BindingAdapter.setupGridList(ChooseDoctorActivity.this, null, doctorBinding.chooseRecyclerView, null, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                return R.layout.relation_doctor_item;
            }
        }, 3);
        relationAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, final int position) {
                if (binding instanceof RelationDoctorItemBinding) {
                    RelationDoctorItemBinding dataBinding = (RelationDoctorItemBinding) binding;
                    DoctorDetailsBean doctor = (DoctorDetailsBean) relationAdapter.getItem(position);
                    // The delete button removes this chip's doctor from selectedDoctors by
                    // position, then redraws the list icons and the grid.
                    dataBinding.deleteImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedDoctors.remove(position);
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 1);
                            refreshSelectedDoctors();
                        }
                    });
                }
            }
        });
        // The grid is filled before the first request, so a passed-in selection shows at once; the
        // first page loads without the loading indicator.
        refreshSelectedDoctors();
        loadDoctors(false);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit, including the clear from iv_close, restarts the search at page 1 with
            // the trimmed text. The clear button shows only while the text is not blank.
            pageNum = 1;
            loadDoctors(false);
            if (TextUtils.isEmpty(editable.toString().trim())) {
                doctorBinding.closeImage.setVisibility(View.GONE);
            } else {
                doctorBinding.closeImage.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * The search text is trimmed on every request, so leading or trailing spaces never reach the
     * query.
     */
    public void loadDoctors(boolean isLoading) {
        presenter.requestDoctors(pageNum, doctorBinding.searchEditText.getText().toString().trim(), isLoading);
    }

    @Override
    public void showDoctors(DoctorListBean bean) {
        // The pull-to-refresh indicator is stopped even when the response is null.
        doctorBinding.ptrFrame.refreshComplete();
        if (bean == null) {
            return;
        }
        // The server's page number replaces the local counter, and hasNextPage decides whether
        // pull-up load-more stays enabled.
        pageNum = bean.getPageNum();
        if (bean.isHasNextPage()) {
            doctorBinding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            doctorBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // A first page replaces the rows, so a new search or refresh discards old results; later
        // pages are appended.
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(int code, String message) {
        doctorBinding.ptrFrame.refreshComplete();
        // A failed first page replaces the list with one tip item: code 1007 gives the empty tip,
        // and any other code a failure tip carrying the message. A failed later page instead
        // undoes the increment from onLoadMoreBegin, so the next pull-up asks for the same page
        // again.
        if (pageNum == 1) {
            if (code == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                adapter.setSingleItem(new FailTipsBean(message));
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }

    private void refreshSelectedDoctors() {
        relationAdapter.setItems(selectedDoctors);
        relationAdapter.notifyDataSetChanged();
        // The chip area is hidden while nothing is chosen.
        if (selectedDoctors.size() == 0) {
            doctorBinding.chooseLayout.setVisibility(View.GONE);
        } else {
            doctorBinding.chooseLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_doctor;
    }


    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm needs at least one chosen doctor. The list goes back with RESULT_OK
                // under the same select_doctor key it was read from.
                if (selectedDoctors.size() <= 0) {
                    ToastUtils.showLongResource(context, R.string.hint_choose_relation_doctor);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("select_doctor", (Serializable) selectedDoctors);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.iv_close:
                // Clearing the text fires searchWatcher, which reloads the unfiltered list from
                // page 1.
                doctorBinding.searchEditText.setText(null);
                break;
        }
    }

    @Override
    public void onViewDestroy() {

    }
}
