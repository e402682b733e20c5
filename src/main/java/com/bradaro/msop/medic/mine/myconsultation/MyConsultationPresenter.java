/*
 * Loads consultation quantities for a time range with a GET. The query string is built by hand,
 * and the parameter map stays empty. isFresh controls the loading indicator: it is shown before
 * the request and hidden in either callback, but only while the activity is still available.
 */
package com.bradaro.msop.medic.mine.myconsultation;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class MyConsultationPresenter extends BasePresenter<MyConsultationView,BaseActivity> {
    private final String TAG = MyConsultationPresenter.class.getSimpleName();
    public MyConsultationPresenter(MyConsultationView view,BaseActivity mActivity) {
        super(view,mActivity);
    }

    public void loadQuantity(String startTime, String endTime, boolean isFresh) {
        if (isFresh)
             getActivity().showLoading();
        // The trailing "?" lets the time parameters be appended directly. When either time is
        // empty, the URL ends with a bare "?".
        String TAG_ORDER = "biz/medic/v1/myWorkbench/treatment/quantity?";
        final TreeMap<String, Object> requestValues = new TreeMap<>();
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            // Only the parameter names are encoded, because of their brackets. The values are
            // appended exactly as formatDefaultDateTime produced them.
            TAG_ORDER += UrlUtils.encodeUrl("params[finishTimeStart]") + "=" + startTime + "&" + UrlUtils.encodeUrl("params[finishTimeEnd]") + "=" + endTime;
        }
        // The observer tag combines the class name with the full URL, so each date range gets its
        // own tag.
        CallbackObserver callback = new CallbackObserver<>(TAG + TAG_ORDER,
                ConsultationQuantityListBean.class, new ResultCallback<ConsultationQuantityListBean>() {
            @Override
            public void onSuccess(ConsultationQuantityListBean response) {
                if (getActivity() != null){
                    // The indicator is hidden only when this load showed it, so a load with
                    // isFresh false never touches it.
                    if (isFresh)
                        getActivity().hideLoading();
                    getView().showQuantity(response);
                }
            }

            @Override
            public void onFailure(int errCode, String className) {
                if (getActivity() != null){
                    if (isFresh)
                        getActivity().hideLoading();
                    getView().showError(errCode,className);
                }
            }
        });

        // The hand-built URL already carries the range, so the empty requestValues adds nothing to
        // it.
        getHttpRequest().get(TAG_ORDER, requestValues, getActivity(), callback);
    }

}
