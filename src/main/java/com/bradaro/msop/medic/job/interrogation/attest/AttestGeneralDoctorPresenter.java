/*
 * Submits the general-doctor certification application and reports the outcome to an
 * AttestGeneralDoctorView. apply sends a POST, optionally wrapped in the activity's loading
 * dialog. The callback hides that dialog and forwards success or failure, but only while the
 * activity is still present.
 */
package com.bradaro.msop.medic.job.interrogation.attest;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.Map;
import java.util.TreeMap;

public class AttestGeneralDoctorPresenter extends BasePresenter<AttestGeneralDoctorView, BaseActivity> {
    private final String TAG = AttestGeneralDoctorPresenter.class.getSimpleName();

    public AttestGeneralDoctorPresenter(AttestGeneralDoctorView view, BaseActivity activity) {
        super(view, activity);
    }

    public void apply(final boolean showDialog) {
        if (showDialog) {
            getActivity().showLoading();
        }
        String url = "biz/medic/v1/doctorGeneralExamineLogs/apply";
        // No fields are sent: the map stays empty and is passed to post through a raw Map cast.
        final TreeMap<String, Object> params = new TreeMap<>();
        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(
                TAG + url, StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean data) {
                // A response arriving after the activity is gone is dropped, and the dialog is
                // hidden only if this call showed it.
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onApplySuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onApplyError(code, message);
                }
            }
        });
        getHttpRequest().post(url, (Map) params, getActivity(), observer);
    }
}
