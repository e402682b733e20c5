/*
 * Connects the business card screen to the HTTP layer. loadDoctorCard builds a CallbackObserver
 * that parses the response into a DoctorDetailsBean. While the activity is still available, the
 * observer calls showDoctorCard on success or showError on failure.
 */
package com.bradaro.msop.medic.mine.mybussinesscard;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

import java.util.TreeMap;

public class MyBusinessCardPresenter extends BasePresenter<MyBusinessCardView,BaseActivity> {
    private final String TAG = MyBusinessCardPresenter.class.getSimpleName();
    public MyBusinessCardPresenter(MyBusinessCardView view,BaseActivity mActivity) {
        super(view,mActivity);
    }

    /**
     * Requests the doctor card from biz/medic/v1/doctors/account/card with no parameters and
     * passes it to the view.
     */
    public void loadDoctorCard() {
        final TreeMap<String, Object> requestValues = new TreeMap<>();
        CallbackObserver callback = new CallbackObserver<>(TAG,
                DoctorDetailsBean.class, new ResultCallback<DoctorDetailsBean>() {
            @Override
            public void onSuccess(DoctorDetailsBean response) {
                // A null activity means the screen has gone away, so the result is dropped instead
                // of touching its views.
                if (getActivity() != null){
                    getView().showDoctorCard(response);
                }
            }

            @Override
            public void onFailure(int errCode, String className) {
                if (getActivity() != null){
                    // The failure callback's second argument is passed on as the message that the
                    // view shows in a toast.
                    getView().showError(errCode,className);
                }
            }
        });

        // The activity is passed along with the callback, so the request is tied to this screen.
        getHttpRequest().get("biz/medic/v1/doctors/account/card", requestValues, getActivity(), callback);
    }

}
