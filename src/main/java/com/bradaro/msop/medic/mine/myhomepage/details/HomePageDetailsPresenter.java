/*
 * Fetches a doctor's appointment count and posts a recommendation, reporting each outcome to a
 * HomePageDetailsView. Both calls show the activity's loading indicator first. The success and
 * failure callbacks hide it and notify the view, and do nothing when getActivity() returns null.
 * recommendDoctor sends the same request as the one in DoctorDetailsPresenter and hands the share
 * type back to the view.
 */
package com.bradaro.msop.medic.mine.myhomepage.details;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class HomePageDetailsPresenter extends BasePresenter<HomePageDetailsView, BaseActivity> {

    private final String TAG = HomePageDetailsPresenter.class.getSimpleName();

    public HomePageDetailsPresenter(HomePageDetailsView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadAppointmentCount(String doctorId) {
        getActivity().showLoading();
        // Stays empty, because this endpoint receives doctorId in the query string built below
        // rather than through the map. For doctorId "42" the URL ends in "=42" after the encoded
        // key.
        TreeMap<String, Object> paramMap = new TreeMap<>();
        // Only the key passes through UrlUtils.encodeUrl, since its square brackets must not appear
        // raw in a query. doctorId is appended as is.
        String url = "biz/general/v1/appointmentRecords/count?" + UrlUtils.encodeUrl("params[doctorId]") + "=" + doctorId;
        CallbackObserver<CountBean> callback = new CallbackObserver<>(TAG, CountBean.class,
                new ResultCallback<CountBean>() {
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
                    public void onSuccess(CountBean request) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            // A null CountBean is passed through; onCountLoaded in the activity
                            // ignores it.
                            getView().onCountLoaded(request);
                        }
                    }
                });
        getHttpRequest().get(url,
                paramMap, getActivity(), callback);
    }

    /**
     * type never reaches the server. The callback captures it and returns it to onRecommendResult,
     * where the activity uses 0 and 1 to pick its share path.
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
