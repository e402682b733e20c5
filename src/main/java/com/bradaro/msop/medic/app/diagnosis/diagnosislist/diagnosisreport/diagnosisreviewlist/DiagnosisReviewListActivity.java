/*
 * Shows the review log of one diagnosis in a pull-to-refresh list. bindViews reads the
 * DiagnosisBean and an optional preloaded DiagnosisReviewListBean from the launching intent, shows
 * the preloaded entries at once, then starts an automatic refresh. Both refresh and load-more ask
 * DiagnosisReviewListPresenter for the logs of the diagnosis id. The presenter answers through
 * onListLoaded or onListError, which replace the whole list with the entries, an empty tip or a
 * failure tip.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.FailTipsBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisReviewListBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Serves as the presenter's view; only the two list callbacks change what the screen shows.
 */
public class DiagnosisReviewListActivity extends BaseActivity implements DiagnosisReviewListView {

    private ActivityDiagnosisReviewListBinding binding;

    private DiagnosisReviewListPresenter presenter;

    private BindingAdapter adapter;

    private DiagnosisBean diagnosisBean;

    private DiagnosisReviewListBean diagnosisReviewListBean;

    @Override
    public void releaseResources() {

    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_review_list;
    }

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        binding = (ActivityDiagnosisReviewListBinding) viewDataBinding;
        // Must be set before autoRefresh at the end of this method, because every refresh reads
        // its id.
        diagnosisBean = (DiagnosisBean) getIntent().getSerializableExtra("diagnosisBean");
        // The activity is passed both as the view that gets callbacks and as the activity the
        // presenter checks before calling back.
        presenter = new DiagnosisReviewListPresenter(this, this);
        // Connects the pull frame and the recycler view, and returns the adapter that every later
        // result is written into.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                requestReviews(false);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestReviews(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                // Every item gets the review row layout, whatever its type or position.
                return R.layout.diagnosis_reiew_list_item;
            }
        });
        // A list handed over by the caller is shown right away, so the screen has content before
        // the network reply arrives.
        if (getIntent().getSerializableExtra("diagnosisReviewListBean") != null) {
            diagnosisReviewListBean = (DiagnosisReviewListBean) getIntent().getSerializableExtra("diagnosisReviewListBean");
            if (diagnosisReviewListBean != null) {
                adapter.setItems(diagnosisReviewListBean.getData());
                adapter.notifyDataSetChanged();
            }

        }
        // Runs onRefreshBegin, so the server list is always fetched, even when a preloaded list is
        // already on screen.
        binding.ptrFrame.autoRefresh();

    }


    private void requestReviews(boolean isFresh) {
        // Refresh and load-more send the same request, which fetches the logs for the whole
        // diagnosis id.
        presenter.getModifiedLogs(diagnosisBean.getId());
    }

    @Override
    public void onModifySuccess(StringResultBean currentBean) {

    }

    @Override
    public void onModifyError(int errorCode, String errorMessage) {

    }

    @Override
    public void onListLoaded(DiagnosisReviewListBean currentBean) {
        // Stops the pull indicator first, so it also stops when a null result makes the method
        // return early.
        binding.ptrFrame.refreshComplete();
        if (currentBean == null) return;
        diagnosisReviewListBean = currentBean;
        // After the first non-null result the frame allows only pull-to-refresh, so
        // onLoadMoreBegin no longer fires.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        // Replaces the items instead of appending to them, so a refresh never duplicates entries.
        adapter.setItems(diagnosisReviewListBean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListError(int errorCode, String errorMessage) {
        binding.ptrFrame.refreshComplete();
        // 1007: 无数据
        if (errorCode == 1007) {
            // The whole list becomes a single tip item in both branches, so old entries disappear
            // on error.
            adapter.setSingleItem(new EmptyTipsBean());
        } else {
            adapter.setSingleItem(new FailTipsBean(errorMessage));
        }
        adapter.notifyDataSetChanged();
    }
}
