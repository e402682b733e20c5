/*
 * Fetches one consultation's details for the details screen. loadDetail sends a GET with the
 * consultation id, then routes the parsed InterrogationBean to the view's onDetailLoaded, or the
 * error code and message to onError. It can optionally bracket the request with the host
 * activity's loading indicator.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;

import java.util.TreeMap;

public class InterrogationDetailsPresenter extends BasePresenter<InterrogationDetailsView, BaseActivity> {

    /**
     * Prefixed to the endpoint path to form the observer's first constructor argument, so each
     * presenter's observers carry distinct keys.
     */
    private final String tag = InterrogationDetailsPresenter.class.getSimpleName();

    public InterrogationDetailsPresenter(InterrogationDetailsView view, BaseActivity host) {
        super(view, host);
    }

    /**
     * 获取问诊信息详情
     *
     * @param id     问诊ID
     */
    public void loadDetail(String id, boolean showLoading) {
        // The same showLoading flag is checked again in both callbacks, so the indicator is hidden
        // only when this call showed it.
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        CallbackObserver<InterrogationBean> observer = new CallbackObserver<>(tag + "biz/general/v1/diagnosisGeneral/doctor/detail", InterrogationBean.class, new ResultCallback<InterrogationBean>() {
            @Override
            public void onSuccess(InterrogationBean result) {
                // The callback can arrive after the host is gone. When getActivity() is null, both
                // the hide and the view callback are skipped rather than touching a dead screen.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onDetailLoaded(result);
                }
            }

            @Override
            public void onFailure(int errno, String errmsg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onError(errno, errmsg);
                }
            }
        });
        getHttpRequest().get("biz/general/v1/diagnosisGeneral/doctor/detail", map, getActivity(), observer);
    }
}
