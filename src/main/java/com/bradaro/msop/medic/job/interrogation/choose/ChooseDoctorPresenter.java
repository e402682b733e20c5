/*
 * Fetches one page of doctors for the doctor picker, optionally filtered by name, and reports the
 * result to a ChooseDoctorView. loadDoctors builds a GET request with a fixed page size and shows
 * the activity's loading dialog when asked. The callback hides that dialog and forwards success or
 * failure, but only while the activity is still present.
 */
package com.bradaro.msop.medic.job.interrogation.choose;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.recommenddoctor.DoctorListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class ChooseDoctorPresenter extends BasePresenter<ChooseDoctorView, BaseActivity> {
    private final String TAG = ChooseDoctorPresenter.class.getSimpleName();

    public ChooseDoctorPresenter(ChooseDoctorView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadDoctors(int page, String name, final boolean showDialog) {
        if (showDialog) {
            getActivity().showLoading();
        }
        String url = "biz/medic/v1/doctors/es/page";
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", page);
        // Page size is fixed at 10 for every request.
        params.put("pageSize", 10);
        // A null or empty name adds no filter. Otherwise both the key and the name are URL-encoded
        // into the query, e.g. searching li appends the encoded params[name] with =li, so names
        // with spaces or non-ASCII characters still form a valid URL.
        if (!TextUtils.isEmpty(name)) {
            url += "?" + UrlUtils.encodeUrl("params[name]") + "=" + UrlUtils.encodeUrl(name);
        }
        CallbackObserver<DoctorListBean> observer = new CallbackObserver<>(
                TAG + url, DoctorListBean.class, new ResultCallback<DoctorListBean>() {
            @Override
            public void onSuccess(DoctorListBean data) {
                // A response arriving after the activity is gone is dropped, and the dialog is
                // hidden only if this call showed it.
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadSuccess(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    if (showDialog) {
                        getActivity().hideLoading();
                    }
                    getView().onLoadError(code, message);
                }
            }
        });
        getHttpRequest().get(url, params, getActivity(), observer);
    }
}
