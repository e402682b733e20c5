/*
 * Sends the one request that records the user's agreement and relays the outcome to a
 * ProtocolView. It shows the activity's loading indicator and posts a single parameter to a
 * relative wallet URL. On success or failure it hides the indicator and forwards the result or the
 * error code and message to the view.
 */
package com.bradaro.msop.medic.base.webview;

import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;

import java.util.TreeMap;

public class ProtocolPresenter extends BasePresenter<ProtocolView, BaseActivity> {
    /**
     * Prefixed to the URL to form the observer's key, for example "ProtocolPresenter" followed
     * directly by "pay/v1/wallets/tx/consent/agree".
     */
    private final String tag = ProtocolPresenter.class.getSimpleName();

    public ProtocolPresenter(ProtocolView view, BaseActivity context) {
        super(view, context);
    }

    public void agreeWithdrawConsent(){
        // The indicator shown here is hidden only inside the callbacks below.
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("txAgree", 1);
        String url = "pay/v1/wallets/tx/consent/agree";
        // Both callbacks skip everything, including hiding the loading indicator, once
        // getActivity() returns null.
        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(
                tag+url, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(final StringResultBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onError(code, msg);
                }
            }
        });

        // The request body holds only txAgree = 1.
        getHttpRequest().post(url, params,
                getActivity(), observer);
    }

}
