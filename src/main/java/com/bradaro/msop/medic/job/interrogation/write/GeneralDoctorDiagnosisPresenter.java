/*
 * Loads, submits and temporarily saves a doctor's general diagnosis over HTTP for a
 * GeneralDoctorDiagnosisView, all against the biz/general/v1/diagnosisGeneral/doctor path or its
 * temporarySave sub-path. Each request wraps a ResultCallback in a CallbackObserver, shows the
 * activity's loading indicator before sending, hides it on both success and failure, and then
 * hands the result to the matching view method or to onError. Every callback does nothing once
 * getActivity() returns null, so a response that arrives after the screen is gone is dropped,
 * along with its hideLoading call.
 */
package com.bradaro.msop.medic.job.interrogation.write;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class GeneralDoctorDiagnosisPresenter extends BasePresenter<GeneralDoctorDiagnosisView, BaseActivity> {

    /**
     * Label given to each CallbackObserver; the fetch call appends its endpoint path to it, while
     * the two posts use it alone.
     */
    private final String tag = GeneralDoctorDiagnosisPresenter.class.getSimpleName();

    public GeneralDoctorDiagnosisPresenter(GeneralDoctorDiagnosisView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Sends a GET with one "id" parameter. showProgress controls both the showLoading call here
     * and the hideLoading calls in the callbacks, so the two stay paired; the activity passes
     * false on its first load, so no indicator appears then.
     */
    public void fetchDiagnosis(String medicGeneralId, final boolean showProgress) {
        if (showProgress)
            getActivity().showLoading();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", medicGeneralId);
        CallbackObserver<InterrogationParams> callback = new CallbackObserver<>(tag + "biz/general/v1/diagnosisGeneral/doctor", InterrogationParams.class,
                new ResultCallback<InterrogationParams>() {
                    @Override
                    public void onSuccess(InterrogationParams response) {
                        // Skips both hiding the indicator and notifying the view when the activity
                        // has been torn down before the response arrives.
                        if (getActivity() != null) {
                            if (showProgress)
                                getActivity().hideLoading();
                            getView().onParamsLoaded(response);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        if (getActivity() != null) {
                            if (showProgress)
                                getActivity().hideLoading();
                            getView().onError(status, msg);
                        }
                    }
                });
        getHttpRequest().get("biz/general/v1/diagnosisGeneral/doctor",
                params, getActivity(), callback);
    }

    /**
     * Posts the whole InterrogationParams to the same path the fetch reads from. Loading is always
     * shown here, and on success the view gets onSubmitted.
     */
    public void submitDiagnosis(InterrogationParams params) {
        getActivity().showLoading();
        CallbackObserver<StringResultBean> callback = new CallbackObserver<>(tag, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean response) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onSubmitted(response);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onError(status, msg);
                }
            }
        });
        getHttpRequest().post("biz/general/v1/diagnosisGeneral/doctor",
                params, getActivity(), callback);
    }

    /**
     * Works like submitDiagnosis but posts to the temporarySave sub-path and reports through
     * onTemporarySaved, so a draft is stored without being submitted.
     */
    public void saveTemporarily(InterrogationParams params) {
        getActivity().showLoading();
        CallbackObserver<StringResultBean> callback = new CallbackObserver<>(tag, StringResultBean.class,
                new ResultCallback<StringResultBean>() {
                    @Override
                    public void onSuccess(StringResultBean response) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onTemporarySaved(response);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onError(status, msg);
                        }
                    }
                });
        getHttpRequest().post("biz/general/v1/diagnosisGeneral/doctor/temporarySave",
                params, getActivity(), callback);
    }
}
