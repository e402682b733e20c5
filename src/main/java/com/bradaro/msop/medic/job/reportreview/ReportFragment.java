/*
 * Shows one pull-to-refresh, paged list of items awaiting review, either health reports (type 1)
 * or follow-up records (type 2), chosen by the argument given to newInstance. Every visit to
 * onResume triggers an automatic refresh, which resets pageNum to 1 and asks ReportPresenter for
 * that page. Pulling up for more increments pageNum first. Results come back through onListLoaded
 * or onListFailed, which update the adapter and decide whether load-more stays enabled. The host
 * activity must be a ReportReviewActivity, because the presenter is built from it with a cast.
 */
package com.bradaro.msop.medic.job.reportreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.LookFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.FragmentReportBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ReportFragment extends Fragment implements ReportView {
    private static final String ARG_TYPE_KEY = "param1";
    private int reviewType; // 1，健康报告，2随访记录


    /**
     * Current page, starting at 1. Load-more raises it before the request, and onListFailed lowers
     * it again so the same page is retried.
     */
    private int pageNum = 1;
    private ReportPresenter presenter;
    private BindingAdapter adapter;
    private FragmentReportBinding binding;

    /**
     * Use this instead of the constructor so reviewType survives recreation through the arguments
     * Bundle; without arguments reviewType stays 0, which loadData treats like type 2.
     */
    public static ReportFragment newInstance(int reviewtype) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_KEY, reviewtype);
        fragment.setArguments(args);
        return fragment;
    }

    public ReportFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reviewType = getArguments().getInt(ARG_TYPE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        // The cast fails with ClassCastException if this fragment is hosted by any other activity.
        presenter = new ReportPresenter(this, (ReportReviewActivity) getActivity());

        adapter = BindingAdapter.setupLinearList(getActivity(), binding.ptrFrameLayout, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNum++;
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadData(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {

            @Override
            public int resolveViewType(Object item, int position) {
                if (reviewType == 1) {
                    return R.layout.waitreview_report_list_item;
                } else {
                    return R.layout.waitreview_fllowup_list_item;
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int position) {
                // The instanceof check skips rows that are not ReportBean, such as the
                // EmptyTipsBean set by onListFailed.
                if (item instanceof ReportBean) {
                    switch (reviewType) {
                        case 1:
                            ReportBean bean = (ReportBean) item;
                            startActivity(new Intent(getContext(), LookHealthReportActivity.class).putExtra("visitNumber", bean.getVisitNumber()));
                            break;
                        case 2:
                            ReportBean followUpBean = (ReportBean) item;
                            startActivity(new Intent(getContext(), LookFollowUpRecordsActivity.class).putExtra("visitNumber", followUpBean.getVisitNumber()));
                            getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                            break;
                    }
                }
            }
        });


        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setFocusableInTouchMode(true);
        // Load-more starts disabled; onListLoaded switches to BOTH only when the server reports a
        // next page.
        binding.ptrFrameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        return binding.getRoot();
    }


    /**
     * Picks the presenter call by reviewType and sends the current pageNum; any reviewType other
     * than 1 requests follow-up records.
     */
    private void loadData(boolean isrefresh) {
        if (reviewType == 1) {
            presenter.loadHealthList(pageNum);
        } else {
            presenter.loadFollowUpList(pageNum);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onListLoaded(ReportListBean data) {
        // Ends the pull indicator before the null check, so a null result still stops the spinner.
        binding.ptrFrameLayout.refreshComplete();
        if (data == null) {
            return;
        }
        if (data.isHasNextPage()) {
            binding.ptrFrameLayout.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrameLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        }
        // A first page replaces the list, for example after a refresh; any later page is appended
        // to the rows already shown.
        if (data.isIsFirstPage()) {
            adapter.setItems(data.getList());
        } else {
            adapter.addItems(data.getList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Count results are shown by ReportReviewActivity, so the fragment ignores these four
     * callbacks.
     */
    @Override
    public void onHealthCountLoaded(StringResultBean object) {

    }

    @Override
    public void onHealthCountFailed(int err_code, String err_msg) {

    }

    @Override
    public void onFollowUpCountLoaded(StringResultBean object) {

    }

    @Override
    public void onFollowUpCountFailed(int err_code, String err_msg) {

    }


    @Override
    public void onListFailed(int err_code, String err_msg) {
        binding.ptrFrameLayout.refreshComplete();
        // Undoes the increment from onLoadMoreBegin. If loading page 3 fails, pageNum returns to 2
        // and the next pull asks for page 3 again; page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        // Code 1007 replaces all rows with one EmptyTipsBean carrying the message; other codes
        // keep the rows and only show a toast.
        if (err_code == 1007) {
            adapter.setSingleItem(new EmptyTipsBean(err_msg));
        } else {
            ToastUtils.showShortText(getContext(), err_msg);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * binding is null until onCreateView runs, so an earlier call does nothing. Otherwise
     * autoRefresh starts the same path as a manual pull-down.
     */
    public void refresh() {
        if (binding != null && binding.ptrFrameLayout != null) {
            binding.ptrFrameLayout.autoRefresh();
        }

    }
}
