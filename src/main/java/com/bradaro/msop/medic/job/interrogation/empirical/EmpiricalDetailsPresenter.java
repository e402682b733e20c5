/*
 * Loads a single experience-log entry by its id for the details screen. The request result goes to
 * the view's onDetailLoaded, or its error code and message to onError, optionally wrapped in the
 * host's loading indicator.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

/**
 * 经验值明细详情
 *
 */
public class EmpiricalDetailsPresenter extends BasePresenter<EmpiricalDetailsView, BaseActivity> {

    /**
     * Concatenated with the endpoint path to give this presenter's observer its own key.
     */
    private final String tag = EmpiricalDetailsPresenter.class.getSimpleName();

    public EmpiricalDetailsPresenter(EmpiricalDetailsView view, BaseActivity host) {
        super(view, host);
    }

    /**
     * 获取经验值明细详情
     *
     * @param id     id
     */
    public void loadDetail(String id, boolean showLoading) {
        // Paired with the identical checks in both callbacks, so a shown indicator is always
        // hidden once the request finishes either way.
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        // The query key is "experienceLogId", not "id" as in the consultation details request; the
        // two endpoints name their parameter differently.
        map.put("experienceLogId", id);
        CallbackObserver<EmpiricalBean> observer = new CallbackObserver<>(tag + "biz/medic/v1/doctorGeneralExperienceLogs/detail", EmpiricalBean.class, new ResultCallback<EmpiricalBean>() {
            @Override
            public void onSuccess(EmpiricalBean result) {
                // Skips both hiding the indicator and notifying the view if the host activity is
                // already gone when the response arrives.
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
        getHttpRequest().get("biz/medic/v1/doctorGeneralExperienceLogs/detail", map, getActivity(), observer);
    }
}
