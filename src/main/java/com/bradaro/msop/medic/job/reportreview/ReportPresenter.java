/*
 * Sends the four GET requests behind the review screen: a pending count and a paged list, each for
 * health reports and for follow-up records. Each method builds its query parameters, wraps a
 * ResultCallback in a CallbackObserver, and hands both to the shared request helper together with
 * the activity. Each callback forwards its result to the matching ReportView method only while
 * getActivity() is non-null. Both list requests report through the same onListLoaded/onListFailed
 * pair, so each ReportFragment needs its own presenter to tell the two lists apart.
 */
package com.bradaro.msop.medic.job.reportreview;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class ReportPresenter extends BasePresenter<ReportView, BaseActivity> {
    /**
     * Prefixed to each endpoint path to form the name given to every CallbackObserver.
     */
    private final String tag = ReportPresenter.class.getSimpleName();

    public ReportPresenter(ReportView view, BaseActivity context) {
        super(view, context);
    }

    /**
     * 健康报告数量
     */
    public void loadHealthCount() {
        // The count request sends no parameters; the map stays empty.
        TreeMap<String, Object> params = new TreeMap<>();
        CallbackObserver httpRequest = new CallbackObserver<StringResultBean>(tag + "biz/medic/v1/myWorkbench/waitHealth/quantity",
                StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int err_code, String err_msg) {
                if (getActivity() != null) {
                    getView().onHealthCountFailed(err_code, err_msg);
                }
            }

            @Override
            public void onSuccess(StringResultBean object) {
                // Results that arrive while getActivity() is null are dropped, so the view never
                // hears about them.
                if (getActivity() != null) {
                    getView().onHealthCountLoaded(object);
                }
            }
        });

        // The request is bound to the activity's lifecycle.
        getHttpRequest().get("biz/medic/v1/myWorkbench/waitHealth/quantity", params, getActivity(), httpRequest);
    }

    /**
     * 健康报告列表
     */

    public void loadHealthList(int pageNum) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Pages are 1-based as sent by ReportFragment; the page size is fixed at 10.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        CallbackObserver httpRequest = new CallbackObserver<ReportListBean>(tag + "biz/medic/v1/myWorkbench/healthReport/waitReview",
                ReportListBean.class, new ResultCallback<ReportListBean>() {
            @Override
            public void onFailure(int err_code, String err_msg) {
                if (getActivity() != null) {
                    // Both failure and success go to the shared list callbacks, and the view
                    // decides from pageNum and the page flags how to apply them.
                    getView().onListFailed(err_code, err_msg);
                }
            }

            @Override
            public void onSuccess(ReportListBean object) {
                if (getActivity() != null) {
                    getView().onListLoaded(object);
                }
            }
        });

        getHttpRequest().get("biz/medic/v1/myWorkbench/healthReport/waitReview", params, getActivity(), httpRequest);
    }


    /**
     * 随访记录数量
     */
    public void loadFollowUpCount() {
        TreeMap<String, Object> params = new TreeMap<>();
        CallbackObserver httpRequest = new CallbackObserver<StringResultBean>(tag + "biz/medic/v1/myWorkbench/waitFollow/quantity",
                StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int err_code, String err_msg) {
                if (getActivity() != null) {
                    getView().onFollowUpCountFailed(err_code, err_msg);
                }
            }

            @Override
            public void onSuccess(StringResultBean object) {
                if (getActivity() != null) {
                    getView().onFollowUpCountLoaded(object);
                }
            }
        });

        getHttpRequest().get("biz/medic/v1/myWorkbench/waitFollow/quantity", params, getActivity(), httpRequest);
    }

    /**
     * 随访记录列表
     */

    public void loadFollowUpList(int pageNum) {
        // Same page and size parameters as loadHealthList, aimed at the follow-up record endpoint.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        CallbackObserver httpRequest = new CallbackObserver<ReportListBean>(tag + "biz/medic/v1/myWorkbench/followRecord/waitReview",
                ReportListBean.class, new ResultCallback<ReportListBean>() {
            @Override
            public void onFailure(int err_code, String err_msg) {
                if (getActivity() != null) {
                    getView().onListFailed(err_code, err_msg);
                }
            }

            @Override
            public void onSuccess(ReportListBean object) {
                if (getActivity() != null) {
                    getView().onListLoaded(object);
                }
            }
        });

        // The path here must match the one used in the observer name above for the two to refer to
        // the same request.
        getHttpRequest().get("biz/medic/v1/myWorkbench/followRecord/waitReview", params, getActivity(), httpRequest);
    }

}
