/*
 * Pages through one patient's appointment records for the visit-history screen. Each call
 * optionally shows the host's loading dialog and posts the page number with a fixed page size. It
 * then reports the parsed OrderListBean or the failure back to the view, hiding the dialog only if
 * this call showed it.
 */
package com.bradaro.msop.medic.app.patient.visithistory;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

/** 就诊历史 */
public class VisitHistoryListPresenter extends BasePresenter<VisitHistoryListView, BaseActivity> {

    private final String tag = VisitHistoryListPresenter.class.getSimpleName();

    public VisitHistoryListPresenter(VisitHistoryListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadOrders( String patientId, final int pageNum, final boolean showDialog) {
        if (showDialog) {
            getActivity().showLoading();
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        // Ten records per page; since the screen moves one page at a time, this sets how many rows
        // each load-more adds.
        params.put("pageSize", 10);
        // The patient id and the status filter go in the query string with their bracketed keys
        // URL-encoded, while the paging fields go in the post body. The id itself is appended as
        // given.
        String url = "biz/general/v1/appointmentRecords/page?"+UrlUtils.encodeUrl("params[patientId]")+"="+patientId+"&"+UrlUtils.encodeUrl("params[appointStatus]")+"="+"2";
        CallbackObserver<OrderListBean> observer = new CallbackObserver<>(tag, OrderListBean.class, new ResultCallback<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean result) {
                // When getActivity returns null the reply is dropped, and neither the dialog nor
                // the view is touched.
                if (getActivity() != null) {
                    if (showDialog)
                        getActivity().hideLoading();
                    getView().showOrderList(result);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                if (getActivity() != null) {
                    if (showDialog)
                        getActivity().hideLoading();
                    getView().onRequestFailed(statusCode, msg);
                }
            }
        });

        getHttpRequest().post(url, params, getActivity(), observer);
    }
}
