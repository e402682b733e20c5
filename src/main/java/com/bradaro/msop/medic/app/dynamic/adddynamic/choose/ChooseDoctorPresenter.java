/*
 * Requests one page of doctors, optionally filtered by name, and hands the result to a
 * ChooseDoctorView. requestDoctors posts a body holding pageNum and a fixed pageSize of 10, puts
 * any name into the URL query, and can wrap the call in the activity's loading indicator.
 */
package com.bradaro.msop.medic.app.dynamic.adddynamic.choose;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.recommenddoctor.DoctorListBean;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.BaseActivity;

import java.util.TreeMap;

public class ChooseDoctorPresenter extends BasePresenter<ChooseDoctorView, BaseActivity> {

    private final String tag = ChooseDoctorPresenter.class.getSimpleName();

    public ChooseDoctorPresenter(ChooseDoctorView view, BaseActivity activity) {
        super(view, activity);
    }

    public void requestDoctors(int pageNum, String name, final boolean loading) {
        // ChooseDoctorActivity passes true only from pull-to-refresh. Searches, the first load and
        // load-more run without the indicator, and the callbacks hide it only when this call
        // showed it.
        if(loading) {
            getActivity().showLoading();
        }
        String url="biz/medic/v1/doctors/es/page";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // A non-empty name is sent as the query parameter "params[name]". Both the key and
        // the name are encoded.
        if (!TextUtils.isEmpty(name)) {
            url="biz/medic/v1/doctors/es/page"+"?"+ UrlUtils.encodeUrl("params[name]")+"="+UrlUtils.encodeUrl(name);
        }
        // The first argument joins the class name with the final URL, query included, so searches
        // for different names give different values.
        CallbackObserver callback = new CallbackObserver(tag+url, DoctorListBean.class, new ResultCallback<DoctorListBean>() {
            @Override
            public void onSuccess(DoctorListBean data) {
                // If getActivity() is null when the response arrives, the result is dropped and
                // the view is not updated.
                if (getActivity() != null) {
                    if(loading) {
                        getActivity().hideLoading();
                    }
                    getView().showDoctors(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getActivity() != null) {
                    if(loading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, message);
                }

            }
        });
        getHttpRequest().post(url, map, getActivity(), callback);
    }


}
