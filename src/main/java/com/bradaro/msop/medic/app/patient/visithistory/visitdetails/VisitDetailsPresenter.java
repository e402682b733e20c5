/*
 * Fetches the arrangement detail for one order number with a GET request and hands the parsed
 * ArrangeDetailVOBean to the view. When showLoading is true the indicator is shown before the
 * request and hidden in both the success and failure callbacks. Each callback returns early when
 * the activity is gone.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class VisitDetailsPresenter extends BasePresenter<VisitDetailsView, BaseActivity> {
    private final String tag = VisitDetailsPresenter.class.getSimpleName();

    public VisitDetailsPresenter(VisitDetailsView view, BaseActivity context) {
        super(view, context);
    }

    public void loadArrangeDetail(String orderNo, boolean showLoading){
        if(showLoading){
            getActivity().showLoading();
        }
        TreeMap<String, Object> params = new TreeMap<>();
        String urlLink = "biz/general/v1/appointmentRecords/orderNo/detail";
        params.put("orderNo", orderNo);
        // The observer is keyed by tag plus URL and parses the response as ArrangeDetailVOBean.
        CallbackObserver<ArrangeDetailVOBean> callbackObserver = new CallbackObserver<ArrangeDetailVOBean>(tag + urlLink, ArrangeDetailVOBean.class,
                new ResultCallback<ArrangeDetailVOBean>() {
            @Override
            public void onSuccess(ArrangeDetailVOBean bean) {
                // With no activity the callback returns before hiding the indicator or touching
                // the view.
                if (getActivity() == null) return;
                if(showLoading){
                    getActivity().hideLoading();
                }
                getView().showArrangeDetail(bean);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (getActivity() == null) return;
                if(showLoading){
                    getActivity().hideLoading();
                }
                getView().onRequestFailed(errorCode, errorMsg);
            }
        });
        // The order number travels in the params map, not in the URL path.
        getHttpRequest().get(urlLink, params,
                getActivity(),
                callbackObserver);
    }
}
