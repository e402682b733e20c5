/*
 * Links the interrogation update screen to the server: loadInterrogationDetail fetches a record by
 * id with a GET, and submitInterrogationUpdate posts the edited UpdateInterrogationParams. Each
 * request carries a callback that hides the loading indicator and then passes either the result or
 * the error code and message to the view, but only while an activity is still attached. Both
 * requests reach the view and activity that the constructor hands to the base presenter.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;

import java.util.TreeMap;

public class InterrogationUpdatePresenter extends BasePresenter<InterrogationUpdateView, BaseActivity> {

    private final String logTag = InterrogationUpdatePresenter.class.getSimpleName();

    public InterrogationUpdatePresenter(InterrogationUpdateView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Must be called while an activity is attached, since getActivity() is used unchecked when the
     * loading indicator is shown and when the request is made.
     */
    public void loadInterrogationDetail(String interrogationId, boolean isShowLoading) {

        if (isShowLoading) {
            getActivity().showLoading();
        }

        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", interrogationId);

        // This observer is tagged with the log tag joined to the request path, while the submit
        // observer uses the bare log tag.
        CallbackObserver<InterrogationBean> observer = new CallbackObserver<>(logTag + "biz/general/v1/diagnosisGeneral/doctor/detail", InterrogationBean.class, new ResultCallback<InterrogationBean>() {
            @Override
            public void onSuccess(InterrogationBean data) {

                // A null activity means the screen has gone, so both the hide call and the view
                // callback are skipped.
                if (getActivity() != null) {
                    // Hiding only when loading was shown keeps the indicator calls paired; for
                    // example, a silent refresh with false neither shows nor hides it.
                    if (isShowLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onDetailLoaded(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {

                if (getActivity() != null) {
                    if (isShowLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onError(code, message);
                }
            }
        });

        getHttpRequest().get("biz/general/v1/diagnosisGeneral/doctor/detail", param, getActivity(), observer);
    }

    public void submitInterrogationUpdate(UpdateInterrogationParams param) {

        // Unlike the detail load, the indicator is always shown here, so both callbacks hide it
        // whenever an activity is still attached; like the detail load, this needs an attached
        // activity when called.
        getActivity().showLoading();

        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(logTag, StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean data) {

                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onUpdateSubmitted(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {

                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onError(code, message);
                }
            }
        });

        getHttpRequest().post("biz/general/v1/diagnosisGeneral/doctor/assistAdded", param, getActivity(), observer);
    }
}
