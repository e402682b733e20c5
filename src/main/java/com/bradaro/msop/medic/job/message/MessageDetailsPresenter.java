/*
 * Fetches one message record with a GET and hands it to MessageDetailsView. The loading indicator
 * goes up before the request and is hidden in both callbacks, and each callback does nothing once
 * getActivity() returns null.
 */
package com.bradaro.msop.medic.job.message;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

/**
 * 消息详情 Presenter
 */
public class MessageDetailsPresenter extends BasePresenter<MessageDetailsView, BaseActivity> {
    private final String tag = MessageDetailsPresenter.class.getSimpleName();

    public MessageDetailsPresenter(MessageDetailsView view, BaseActivity context) {
        super(view, context);


    }

    public void loadMessageRecord(String id) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        // The id becomes the whole query string, so an id of "id=42" requests
        // "biz/assistant/v1/messageRecords?id=42"; params stays empty and adds nothing.
        String url = "biz/assistant/v1/messageRecords?" + id;

        CallbackObserver<MessageRecordBean> request = new CallbackObserver<>(tag, MessageRecordBean.class, new ResultCallback<MessageRecordBean>() {
            @Override
            public void onFailure(int resultCode, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    // Loading is hidden before the error reaches the view, so the indicator does
                    // not stay up after a failed request.
                    getView().showError(resultCode, msg);
                }
            }

            @Override
            public void onSuccess(MessageRecordBean messageRecordBean) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showMessageRecord(messageRecordBean);
                }
            }
        });

        getHttpRequest().get(url, params, getActivity(), request);
    }


}
