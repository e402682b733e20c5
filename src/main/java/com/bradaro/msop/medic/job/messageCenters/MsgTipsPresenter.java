/*
 * Sends message-center requests for MsgTipsView and reports the results back. loadMessageTips
 * fetches one page of 10 entries by GET. markRead and markAllRead post read marks: markRead then
 * calls onTipRead whether or not the request succeeded, and markAllRead calls refreshList only on
 * success. Each callback returns without touching the view once getActivity() is null.
 */
package com.bradaro.msop.medic.job.messageCenters;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 系统消息 Presenter
 *
 */
public class MsgTipsPresenter extends BasePresenter<MsgTipsView, BaseActivity> {

    private final String tag = MsgTipsPresenter.class.getSimpleName();

    public MsgTipsPresenter(MsgTipsView view, BaseActivity context) {
        super(view, context);

    }

    public void loadMessageTips(int pageNum) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", pageNum);
        // Page size is fixed at 10 while pageNum comes from the activity, so page 3 covers entries
        // 21 to 30.
        params.put("pageSize", 10);

        CallbackObserver<MsgTipsListBean> request = new CallbackObserver<>(this.tag,
                MsgTipsListBean.class,
                new ResultCallback<MsgTipsListBean>() {

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // No loading dialog is used for list pages; the view's showError stops the
                        // pull-to-refresh spinner instead.
                        if (getActivity() != null) {
                            getView().showError(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccess(MsgTipsListBean result) {
                        if (getActivity() != null) {
                            getView().showTips(result);
                        }
                    }
                });
        getHttpRequest().get("biz/medic/v1/messageCenters/page", params, getActivity(), request);
    }

    public void markAllRead() {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();

        CallbackObserver<StringResultBean> request = new CallbackObserver<>(tag, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int resultCode, String msg) {
                // A failure only hides the loading indicator: no message is shown and the list
                // stays as it was.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                }
            }

            @Override
            public void onSuccess(StringResultBean booleanResultBean) {
                if (getActivity() != null) {
                    // On success the view fetches the list again from page 1.
                    getView().refreshList();
                    getActivity().hideLoading();
                }
            }
        });
        getHttpRequest().post("biz/assistant/v1/messageCenters/read", params, getActivity(), request);
    }

    /**
     * MsgTipsListActivity calls this with one entry's id and bean on a tap, and with "" and null
     * from its mark-all confirmation; tip is handed back untouched through onTipRead.
     */
    public void markRead(String id,MsgTipsBean tip) {
        Map<String, Object> params = new TreeMap<>();

        //未传id时不带ids参数
        if (!TextUtils.isEmpty(id) ){
            // The id is wrapped in a one-element list, so id "abc" sends ids ["abc"].
            List<String> uniQuestions = new ArrayList<>();
            uniQuestions.add(id);
            params.put("ids", uniQuestions);
        }

        getActivity().showLoading();

        CallbackObserver<StringResultBean> request = new CallbackObserver<>(tag, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int resultCode, String msg) {
                if (getActivity() != null) {
                    // Reporting back on failure too means a tapped message still opens and a
                    // mark-all still reloads the list, with the server's message shown as a toast.
                    getView().onTipRead(tip);
                    getActivity().hideLoading();
                    ToastUtils.showShortText(getActivity(),msg);
                }
            }

            @Override
            public void onSuccess(StringResultBean booleanResultBean) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onTipRead(tip);
                }
            }
        });
        getHttpRequest().post("biz/medic/v1/messageCenters/read", params, getActivity(), request);
    }
}
