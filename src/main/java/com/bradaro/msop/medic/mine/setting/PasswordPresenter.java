/*
 * Runs the requests behind the password screens: asking for a verification code, then setting a
 * new password with that code. Each method builds a TreeMap of form fields, wraps a ResultCallback
 * in a CallbackObserver and posts through the shared HTTP helper with the activity. The callbacks
 * hide the loading indicator and reach the SettingView only while the activity still exists. A
 * successful reset goes to onPasswordUpdated and a failed one to the view's onFail. A failed code
 * request is shown as a long toast instead.
 */
package com.bradaro.msop.medic.mine.setting;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.login.UserBean;

import java.util.TreeMap;

public class PasswordPresenter extends BasePresenter<SettingView, BaseActivity> {

    private final String logTag = PasswordPresenter.class.getSimpleName();

    public PasswordPresenter(SettingView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The new password fills both password and confirmedPassword, so the two fields always match
     * in the request. The code is the one obtained through sendVerificationCode.
     */
    public void resetPassword(UserBean user, String password, String code) {

        TreeMap treeMap = new TreeMap();
        treeMap.put("password", password);
        treeMap.put("confirmedPassword", password);
        treeMap.put("code", code);
        // This log tag carries the endpoint path rather than a short action name.
        CallbackObserver observer = new CallbackObserver(logTag + "biz/medic/v1/doctors/account/password", StringResultBean.class,
                new ResultCallback<StringResultBean>() {

                    @Override
                    public void onSuccess(final StringResultBean bean) {
                        if (getActivity() != null) {

                            getActivity().hideLoading();

                            // A dedicated callback lets the view react to a password change
                            // separately from the onSuccess that other setting presenters use.
                            getView().onPasswordUpdated(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, final String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            // Failure is handed to the view as text rather than toasted here, so
                            // the screen decides how to show it.
                            getView().onFail(msg);
                        }
                    }
                });

        getHttpRequest().post("biz/medic/v1/doctors/account/password", treeMap,
                getActivity(), observer);

    }

    /**
     * Posts an empty parameter map to the account code endpoint. The reply reaches the view's
     * onCodeSent, and a failure message is shown as a toast.
     */
    public void sendVerificationCode(String mobile) {
        getActivity().showLoading();

        TreeMap treeMap = new TreeMap();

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

        getHttpRequest().post("biz/medic/v1/doctors/account/verification/code", treeMap,
                getActivity(), observer);

    }
}
