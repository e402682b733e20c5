/*
 * Loads a doctor's details and office list, and posts a recommendation of that doctor, passing
 * each result to a DoctorHomePageView. Each method puts its parameters in a TreeMap and wraps a
 * typed ResultCallback in a CallbackObserver tagged with TAG. It then hands both to
 * getHttpRequest() along with the current activity. Results come back only through the view's
 * callbacks. When getActivity() returns null at callback time, the success or failure is dropped
 * without reaching the view. The office-list and recommend calls show the activity's loading
 * indicator around the request; the details call does not.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class DoctorDetailsPresenter extends BasePresenter<DoctorHomePageView, BaseActivity> {

    /**
     * Simple class name, passed to every CallbackObserver this presenter creates.
     */
    private final String TAG = DoctorDetailsPresenter.class.getSimpleName();

    public DoctorDetailsPresenter(DoctorHomePageView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * onlyPreview chooses between the preview endpoint and the regular detail endpoint. Both take
     * the same single parameter, for example id=42, and deliver a DoctorDetailsBean to
     * onDoctorDetailsLoaded.
     */
    public void loadDoctorDetails(String doctorId, boolean onlyPreview) {
        TreeMap<String, Object> paramMap = new TreeMap<>();
        paramMap.put("id", doctorId);
        String url;
        if (onlyPreview) {
            url = "biz/medic/v1/doctors/account/detail/preview";
        } else {
            url = "biz/medic/v1/doctors/detail";
        }
        CallbackObserver<DoctorDetailsBean> callback = new CallbackObserver<>(TAG, DoctorDetailsBean.class,
                new ResultCallback<DoctorDetailsBean>() {
                    @Override
                    public void onFailure(
                            int errorCode,
                            String msg) {
                        if (getActivity() != null) {
                            getView().onError(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DoctorDetailsBean request) {
                        if (getActivity() != null) {
                            getView().onDoctorDetailsLoaded(request);
                        }
                    }
                });
        getHttpRequest().get(url, paramMap, getActivity(), callback);
    }

    public void loadOfficeList(String doctorId) {
        // Shown before the request is built. Each callback hides it again, but only while
        // getActivity() is non-null.
        getActivity().showLoading();
        TreeMap<String, Object> paramMap = new TreeMap<>();
        paramMap.put("doctorId", doctorId);
        CallbackObserver<DoctorOfficeListBean> callback = new CallbackObserver<>(TAG, DoctorOfficeListBean.class,
                new ResultCallback<DoctorOfficeListBean>() {
                    @Override
                    public void onFailure(
                            int errorCode,
                            String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onError(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DoctorOfficeListBean request) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onOfficeListLoaded(request);
                        }
                    }
                });
        // The doctor id goes in the query as doctorId, not as the id key that loadDoctorDetails
        // uses.
        getHttpRequest().get("biz/medic/v1/doctor/offices/valid/registerFee/list",
                paramMap, getActivity(), callback);
    }

    /**
     * type is not sent to the server. The callback captures it and hands it back to
     * onRecommendResult, so the view can tell which share choice started the request.
     */
    public void recommendDoctor(final int type, String doctorId) {
        getActivity().showLoading();
        TreeMap<String, Object> paramMap = new TreeMap<>();
        paramMap.put("doctorId", doctorId);
        CallbackObserver<StringResultBean> callback = new CallbackObserver<>(TAG, StringResultBean.class,
                new ResultCallback<StringResultBean>() {
                    @Override
                    public void onFailure(
                            int errorCode,
                            String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onError(errorCode, msg);
                        }
                    }

                    @Override
                    public void onSuccess(StringResultBean request) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onRecommendResult(type, request);
                        }
                    }
                });
        getHttpRequest().post("biz/medic/v1/recommendedDoctors", paramMap, getActivity(), callback);
    }

}
