/*
 * Backs the experience-value summary screen with two independent GET requests. loadDoctorInfo
 * fetches the doctor's info and loadFrontPage fetches the newest five log entries. Each reports
 * its result to its own view callback. Both report failures through the same onError, so the view
 * cannot tell which request failed from the call alone.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean;

import java.util.TreeMap;

/**
 * 经验值
 */
public class EmpiricalValuePresenter extends BasePresenter<EmpiricalValueView, BaseActivity> {

    /**
     * Joined with each endpoint path so the two observers get different keys.
     */
    private final String tag = EmpiricalValuePresenter.class.getSimpleName();

    public EmpiricalValuePresenter(EmpiricalValueView view, BaseActivity host) {
        super(view, host);
    }

    /**
     * 获取个人个人信息接口
     *
     * @param showLoading 是否显示loading
     */
    public void loadDoctorInfo(boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        // Sent empty: this request carries no query parameters.
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver<GeneralDoctorInfoBean> observer = new CallbackObserver<>(tag + "biz/medic/v1/doctorGenerals/detail", GeneralDoctorInfoBean.class, new ResultCallback<GeneralDoctorInfoBean>() {
            @Override
            public void onSuccess(GeneralDoctorInfoBean result) {
                // The null check also covers hiding the indicator, so a response after the screen
                // closes does nothing.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onDoctorInfoLoaded(result);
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
        getHttpRequest().get("biz/medic/v1/doctorGenerals/detail", map, getActivity(), observer);
    }


    /**
     * 获取首页信息（只显示5条）
     *
     * @param showLoading 是否显示loading
     */
    public void loadFrontPage(boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        // Always page 1 with size 5, so the summary shows at most the first five entries, however
        // many exist.
        map.put("pageNum", 1);
        map.put("pageSize", 5);
        CallbackObserver<EmpiricalListBean> observer = new CallbackObserver<>(tag + "biz/medic/v1/doctorGeneralExperienceLogs/frontPage", EmpiricalListBean.class, new ResultCallback<EmpiricalListBean>() {
            @Override
            public void onSuccess(EmpiricalListBean result) {
                // Drops the response if the host activity is gone.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onListLoaded(result);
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
        getHttpRequest().get("biz/medic/v1/doctorGeneralExperienceLogs/frontPage", map, getActivity(), observer);
    }

}
