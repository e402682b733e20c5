/*
 * Fetches the dynamic message list with a GET to the new message endpoint, sending an empty
 * parameter map. It passes the DynamicMessageListBean, or the error code and message, to
 * DynamicMessageView.
 */
package com.bradaro.msop.medic.app.dynamic.message;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DynamicMessagePresenter extends BasePresenter<DynamicMessageView, BaseActivity> {

    private final String tag = DynamicMessagePresenter.class.getSimpleName();

    public DynamicMessagePresenter(DynamicMessageView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadMessages(final boolean showProgress) {
        if (showProgress) getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        final ResultCallback<DynamicMessageListBean> callBack = new ResultCallback<DynamicMessageListBean>() {

            @Override
            public void onFailure(final int code, final String errorMsg) {
                // When getActivity() returns null, both callbacks return without touching the
                // indicator or the view; otherwise the indicator is hidden only if showProgress
                // opened it.
                if (getActivity() == null) return;
                if (showProgress) getActivity().hideLoading();
                getView().onError(code, errorMsg);
            }

            @Override
            public void onSuccess(DynamicMessageListBean obj) {
                if (getActivity() == null) return;
                if (showProgress) getActivity().hideLoading();
                getView().onMessageListLoaded(obj);
            }
        };
        // The tag is the class simple name joined directly to the endpoint path.
        CallbackObserver<DynamicMessageListBean> request = new CallbackObserver<>(tag + "biz/assistant/v1/dynamics/new/message",
                DynamicMessageListBean.class, callBack);
        getHttpRequest().get("biz/assistant/v1/dynamics/new/message", params, getActivity(), request);
    }
}
