/*
 * Builds paged GET requests for order lists and routes each response to the VisitHistoryListView
 * given at construction. Both fetch methods put pageNum and a page size of 10 into the parameter
 * map and set appointStatus to 2 in the query string. They optionally show a loading dialog and
 * hide it again in either callback. They then pass the parsed OrderListBean to showOrderList, or
 * the error code and message to onRequestFailed.
 */
package com.bradaro.msop.medic.mine.myconsultation.myconsultationlist;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.patient.visithistory.OrderListBean;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListView;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class OrderListPresenter extends
        BasePresenter<VisitHistoryListView, BaseActivity> {
    /**
     * Tag handed to each CallbackObserver.
     */
    private final String tag = OrderListPresenter.class.getSimpleName();

    public OrderListPresenter(VisitHistoryListView v, BaseActivity activity) {
        super(v, activity);
    }

    /**
     * 医生端-医生工作台-获取我的接诊记录
     *
     * @param showLoading 是否显示loading
     */
    public void fetchTreatmentOrders(String serviceType, String startTime, String endTime,
                                     final int pageNum, final boolean showLoading) {

        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Bracketed query keys go through UrlUtils.encodeUrl; their values are appended as given.
        String url = "biz/medic/v1/myWorkbench/treatment/page?" +
                UrlUtils.encodeUrl("params[appointStatus]") + "=2";
        // The date filter is sent only when both bounds are non-empty. serviceType is sent only
        // when non-empty, as the comma-joined list from the filter screen, so an empty value
        // requests all types.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url = url + "&" + UrlUtils.encodeUrl("params[finishTimeStart]") + "=" + startTime
                    + "&" + UrlUtils.encodeUrl("params[finishTimeEnd]") + "=" + endTime;
        }
        if (!TextUtils.isEmpty(serviceType)) {
            url = url + "&" + UrlUtils.encodeUrl("params[serviceType]") + "=" + serviceType;
        }
        CallbackObserver<OrderListBean> resultCallbackImpl = new CallbackObserver<OrderListBean>(
                tag, OrderListBean.class, new ResultCallback<OrderListBean>() {

            @Override
            public void onSuccess(OrderListBean body) {
                // Callbacks are dropped when getActivity() returns null, so a response that
                // arrives after the screen is gone neither hides the dialog nor reaches the view.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showOrderList(body);
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onRequestFailed(errorCode, error);
                }
            }
        });
        // 请求数据
        getHttpRequest().get(url, params, getActivity(), resultCallbackImpl);
    }

    /**
     * 通用-预约记录-分页查询预约记录
     * @param showLoading 是否显示loading
     */
    public void fetchAppointmentOrders(String patientId, final int pageNum, final boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Appointment records are filtered by patient id and the same appointStatus of 2, with no
        // date or type filter.
        String url = "biz/general/v1/appointmentRecords/page?"
                + UrlUtils.encodeUrl("params[patientId]") + "=" + patientId
                + "&" + UrlUtils.encodeUrl("params[appointStatus]")
                + "=2";
        CallbackObserver<OrderListBean> resultCallbackImpl = new CallbackObserver<OrderListBean>(
                tag, OrderListBean.class, new ResultCallback<OrderListBean>() {

            @Override
            public void onSuccess(OrderListBean body) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showOrderList(body);
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onRequestFailed(errorCode, error);
                }
            }
        });
        // 请求数据
        getHttpRequest().get(url, params, getActivity(), resultCallbackImpl);

    }
}
