/*
 * Lists the user's diagnosis records with pull-to-refresh, load-more paging and a keyword search
 * box, and sends its requests through DiagnosisListPresenter. The activity holds the current page
 * and keyword. Refresh, load-more and each search edit set pageNum and call loadDiagnoses; the
 * presenter's callbacks then correct pageNum from the server's reply or roll it back on failure.
 * Tapping a finished record opens its report for a result. Tapping an unfinished one asks the
 * presenter to continue, which opens the question screen, or on error code 1007 the basic-info
 * screen.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisBasicInfoActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisContentActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.QuestionBean;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.DiagnosisReportActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisListBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class DiagnosisListActivity extends BaseActivity implements DiagnosisListView {

    private DiagnosisListPresenter presenter;
    private ActivityDiagnosisListBinding binding;
    private BindingAdapter adapter;
    /**
     * One-based page last requested. It is advanced before a load-more and stepped back if that
     * page fails, so the next load-more retries the same page.
     */
    private int pageNum = 1;
    /**
     * While empty, no search term is added to the request URL.
     */
    private String keyword = "";
    /**
     * When the report screen returns RESULT_OK for this code, the list closes as well.
     */
    private static final int reportRequestCode = 0x1002;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_list;
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        setTitleText("诊断记录");
        binding = (ActivityDiagnosisListBinding) viewDataBinding;
        presenter = new DiagnosisListPresenter(this, this);
        // The watcher reads binding.searchInput and calls the presenter, so it is attached only
        // after both are assigned.
        binding.searchInput.addTextChangedListener(searchWatcher);
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is advanced first so loadDiagnoses asks for the next one;
                // showDiagnosisList or showListError corrects it afterwards.
                pageNum = pageNum + 1;
                loadDiagnoses(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadDiagnoses(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int pos) {
                // A single row layout is returned for every item and position.
                return R.layout.diagnosis_list_item;
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DiagnosisBean>() {
            @Override
            public void onItemClick(View view, DiagnosisBean item, int position) {
                if (item.isHadFinish()) {
                    // The record travels as a Serializable extra under the key "DiagnosisBean".
                    startActivityForResult(new Intent(context, DiagnosisReportActivity.class).putExtra("DiagnosisBean", item), reportRequestCode);
                } else {
                    presenter.continueDiagnosis(item);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == reportRequestCode) {
            finish();
        }
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit restarts at page 1 with the box's current text and requests at once,
            // without the loading flag; every keystroke therefore sends its own request.
            pageNum = 1;
            keyword = binding.searchInput.getText().toString();
            loadDiagnoses(false);
        }
    };

    /**
     * The flag is passed as the presenter's third argument; only onRefreshBegin passes true.
     */
    private void loadDiagnoses(boolean showLoading) {
        presenter.loadDiagnosisList(keyword, pageNum, showLoading);
    }

    @Override
    public void showDiagnosisList(final DiagnosisListBean diagnosisListBean) {
        binding.ptrFrame.refreshComplete();
        // A null body leaves the rows as they are and undoes a load-more's increment, e.g. pageNum
        // 3 goes back to 2, while page 1 stays at 1.
        if (diagnosisListBean == null) {
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            return;
        }
        // The server's page number replaces the local counter.
        pageNum = diagnosisListBean.getPageNum();
        // Load-more is enabled only while the server reports another page.
        if (diagnosisListBean.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // The first page replaces all rows; later pages are appended.
        if (diagnosisListBean.isIsFirstPage()) {
            adapter.setItems(diagnosisListBean.getList());
        } else {
            adapter.addItems(diagnosisListBean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showListError(int errorCode, String errMsg) {
        binding.ptrFrame.refreshComplete();
        // On page 1 the rows are replaced by a single tip: EmptyTipsBean for code 1007, otherwise
        // FailTipsBean carrying the message. On a later page the rows stay and the counter steps
        // back by one.
        if (pageNum == 1) {
            if (errorCode == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                adapter.setSingleItem(new FailTipsBean(errMsg));
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void refreshList() {
        // Starts the pull-to-refresh handler, which resets to page 1 and reloads.
        binding.ptrFrame.autoRefresh();
    }

    @Override
    public void showItemError(int errorCode, String errMsg, DiagnosisBean diagnosisBean) {
        // Code 1007 opens the basic-info screen with this record's orderNo; any other error is
        // shown as a long toast.
        if (errorCode == 1007) {
            startActivity(new Intent(this, DiagnosisBasicInfoActivity.class).putExtra("orderNo", diagnosisBean.getOrderNo()));
        } else {
            ToastUtils.showLongText(context, errMsg);
        }
    }

    @Override
    public void openDiagnosisContent(QuestionBean questionBean) {
        startActivity(new Intent(this, DiagnosisContentActivity.class).putExtra("question_bean", questionBean));
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }
}
