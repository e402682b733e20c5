/*
 * Shows the patient list with a search box, pull-to-refresh and load-more, fetching pages through
 * MyPatientPresenter and receiving results through the MyPatientView callbacks. The shared pageNum
 * field drives paging. Search edits, the keyboard search action and refresh reset it to 1, and
 * load-more increments it. A successful response overwrites it with the server's page number, and
 * a failed load-more steps it back. Each bound row highlights the current search text in the
 * patient name and opens either the base-data screen or the visit-history screen with the row's
 * bean as the medicCardBean extra.
 */
package com.bradaro.msop.medic.app.patient;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.HighlightUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.ActivityMyPatientBinding;
import com.bradaro.msop.medic.databinding.MedicCardListItemBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyPatientActivity extends BaseActivity implements MyPatientView {

    private ActivityMyPatientBinding binding;
    private MyPatientPresenter presenter;
    private BindingAdapter adapter;
    /**
     * Page number of the most recent request; loadPatients always sends this value, so it must be
     * set before each call.
     */
    private int pageNum = 1;

    /**
     * Every edit, including clearing by the close icon, reloads from page 1 without the loading
     * overlay, so each keystroke issues a request.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable.toString())) {
                binding.imgClose.setVisibility(View.GONE);
            } else {
                binding.imgClose.setVisibility(View.VISIBLE);
            }
            pageNum = 1;
            loadPatients(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_patient;
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // Setting the text fires searchWatcher, which hides the close icon and reloads
                // page 1 with an empty filter.
                binding.etSearch.setText(null);
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding viewBinding) {
        binding = (ActivityMyPatientBinding) viewBinding;
        // The presenter must exist before the text watcher and editor listener are attached and
        // before the initial load at the end, because each of them calls loadPatients.
        presenter = new MyPatientPresenter(this, this);
        binding.etSearch.addTextChangedListener(searchWatcher);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action, and any other action returns false so
                // the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    loadPatients(true);
                    return true;
                }
                return false;
            }
        });
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerview, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more asks for the next page, for example 2 after page 1 loaded;
                // onPatientsLoaded then reads the page number back from the response.
                pageNum++;
                loadPatients(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadPatients(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object obj, int position) {
                // Every item, whatever its type, is laid out with the patient card row.
                return R.layout.medic_card_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                MedicCardListItemBinding itemBinding = (MedicCardListItemBinding) binding;
                // The listeners are set again on every bind and capture this position's bean, so a
                // recycled row opens the item it currently shows.
                MedicCardBean bean = (MedicCardBean) adapter.getItem(position);
                HighlightUtils.setHighlightText(itemBinding.nameText, MyPatientActivity.this.binding.etSearch.getText().toString(), bean.getName());
                itemBinding.baseMsgText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(context, BasePatientDataActivity.class).putExtra("medicCardBean", bean));
                    }
                });
                itemBinding.visHistoryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(context, VisitHistoryListActivity.class).putExtra("medicCardBean", bean));
                    }
                });
            }
        });
        // First load shows the loading overlay.
        loadPatients(true);
    }

    private void loadPatients(boolean showLoading) {
        // The search text is read at call time, so refresh and load-more keep whatever filter is
        // currently typed.
        presenter.requestPatients(pageNum, binding.etSearch.getText().toString(), showLoading);
    }

    @Override
    public void onPatientsLoaded(MedicCardListBean body) {
        // The refresh indicator stops before the null check, so it also stops when the body is
        // null.
        binding.ptrFrame.refreshComplete();
        if (body == null) return;
        // The server's page number replaces the local one, keeping the next load-more increment in
        // step with what was actually returned.
        pageNum = body.getPageNum();
        // Mode BOTH enables pull-up load-more; on the last page only pull-down refresh stays
        // available.
        if (body.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // A first page replaces the list, so a new search or refresh drops old rows, while later
        // pages append.
        if (body.isIsFirstPage()) {
            adapter.setItems(body.getList());
        } else {
            adapter.addItems(body.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPatientsLoadFailed(int code, String error) {
        binding.ptrFrame.refreshComplete();
        // Failures are shown only for page-1 requests; a failed load-more stops the indicator
        // and steps the page back so it is requested again. Code 1007 replaces the list with a
        // single empty-tips item, and other codes show the error text.
        if (pageNum == 1) {
            if (code == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(context, error);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum--;
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void refreshList() {

    }
}
