/*
 * Fetches the workbench summary with a POST that has an empty parameter map and hands the parsed
 * TodayDataBean to the view. Success and failure reach the view only while getActivity() is not
 * null. JobFragment calls loadTodayData from both the main thread and its Timer thread.
 */
package com.bradaro.msop.medic.job;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

/**
 * 今日数据
 */

public class TodayDataPresenter extends BasePresenter<TodayDataView, BaseActivity> {
    /**
     * Prefixed to the request path to form the key the CallbackObserver is built with.
     */
    private final String tag = TodayDataPresenter.class.getSimpleName();

    public TodayDataPresenter(TodayDataView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadTodayData(boolean needReload) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The response is parsed into TodayDataBean and routed to showTodayData or onError.
        CallbackObserver<TodayDataBean> callback = new CallbackObserver<>(tag + "biz/medic/v1/myWorkbench/week",
                TodayDataBean.class, new ResultCallback<TodayDataBean>() {
            @Override
            public void onSuccess(TodayDataBean data) {
                if (getActivity() != null) {
                    getView().showTodayData(data);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (getActivity() != null) {
                    getView().onError(errCode, errMsg);
                }
            }
        });
        getHttpRequest().post("biz/medic/v1/myWorkbench/week",
                params,
                getActivity(),
                callback);
    }
}
