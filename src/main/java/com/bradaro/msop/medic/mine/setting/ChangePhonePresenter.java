/*
 * Sends the two requests for changing a mobile number. One asks for a verification code to be sent
 * to a number, and the other submits that number with the code. Both show the activity's loading
 * indicator before posting and hide it in the callback. Success goes to the SettingView and
 * failure text goes to a long toast. Each callback first checks that the activity still exists, so
 * a reply arriving after the screen is gone changes nothing.
 */
package com.bradaro.msop.medic.mine.setting;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class ChangePhonePresenter extends BasePresenter<SettingView, BaseActivity> {
    private final String logTag = ChangePhonePresenter.class.getSimpleName();

    public ChangePhonePresenter(SettingView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Posts the number to the doctor code endpoint. The parsed StringResultBean reaches the view
     * through onCodeSent, which keeps this reply apart from the one changePhone produces.
     */
    public void sendCode(String mobile) {
        getActivity().showLoading();
        // A raw TreeMap keeps the form fields ordered by key before the HTTP helper sends them.
        TreeMap map = new TreeMap();
        map.put("mobile", mobile);
        // The first argument is a tag made from the class name plus an action suffix. The second
        // tells the observer which type to parse the response body into.
        CallbackObserver observer = new CallbackObserver(logTag + "verificationCode", StringResultBean.class,
                new ResultCallback<StringResultBean>() {
                    @Override
                    public void onSuccess(final StringResultBean bean) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onCodeSent(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, final String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            ToastUtils.showLongText(getActivity(), msg);
                        }
                    }
                });

        getHttpRequest().post("biz/medic/v1/doctors/verification/code", map,
                getActivity(), observer);
    }

    /**
     * Submits the new number together with the code the user received from sendCode. Success is
     * reported through the view's general onSuccess rather than onCodeSent.
     */
    public void changePhone(String mobile, String code) {
        getActivity().showLoading();
        TreeMap map = new TreeMap();

        map.put("code", code);
        map.put("mobile", mobile);
        CallbackObserver observer = new CallbackObserver(logTag + "modify", StringResultBean.class,
                new ResultCallback<StringResultBean>() {

                    @Override
                    public void onSuccess(final StringResultBean bean) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onSuccess(bean);
                        }
                    }


                    @Override
                    public void onFailure(int code, final String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            ToastUtils.showLongText(getActivity(), msg);
                        }
                    }
                });

        // Posting with the activity ties the request to that screen. The null checks in the
        // callbacks cover replies that arrive after it.
        getHttpRequest().post("biz/medic/v1/doctors/account/mobile/modify", map,
                getActivity(), observer);

    }
}
