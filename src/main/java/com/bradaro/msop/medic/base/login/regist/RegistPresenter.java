/*
 * Sends doctor account and qualification data to four relative endpoints. Each public method shows
 * a loading indicator and builds a CallbackObserver for a LoginBean response, then sends the
 * UserBean with post or put. On success it hides loading and hands the bean to the view's
 * onLoginSuccess. On failure it hides loading and toasts the error message. Both callbacks do
 * nothing if the activity is gone; onError on the view is not called here.
 */
package com.bradaro.msop.medic.base.login.regist;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;

public class RegistPresenter extends BasePresenter<RegistView, BaseActivity> {
    public RegistPresenter(RegistView baseView, BaseActivity baseActivity) {
        super(baseView, baseActivity);
    }

    /**
     * Prefixed to each path to form the observer tag, e.g. "RegistPresenter" followed by the
     * updateQualification path.
     */
    private final String simpleName = RegistPresenter.class.getSimpleName();

    /**
     * 更新资质
     */
    private final String UpdateQualificationUrl = "biz/medic/v1/doctorAuthLogs/updateQualification";

    /**
     * 更新资质信息
     *
     * @param loginBeanUser 用户信息
     */
    public void updateQualification(final UserBean loginBeanUser) {
        // getActivity() is used here without a null check, so these methods must be called while
        // the presenter still holds its activity.
        getActivity().showLoading();
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(simpleName + UpdateQualificationUrl, LoginBean.class, new ResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                // The null check skips hiding the loader and updating the view if the activity has
                // been released before the response arrives.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onLoginSuccess(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(), errorMessage);
                }

            }
        });
        // Sent as a POST with the UserBean as the body.
        getHttpRequest().post(UpdateQualificationUrl, loginBeanUser, getActivity(), callbackObserver);
    }


    /**
     * 获取基本信息
     */
    private final String getBaseInformationUrl = "biz/medic/v1/doctors/account/info/base";

    /**
     * 获取基本信息
     *
     * @param loginBeanUser 用户信息
     */
    public void loadBaseInfo(UserBean loginBeanUser) {
        getActivity().showLoading();
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(simpleName + getBaseInformationUrl, LoginBean.class, new ResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onLoginSuccess(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(), errorMessage);
                }


            }
        });
        // This "load" request is sent with put, not get or post, carrying the UserBean.
        getHttpRequest().put(getBaseInformationUrl, loginBeanUser, getActivity(), callbackObserver);
    }


    /**
     * 提交认证信息
     */
    private final String submitUrl = "biz/medic/v1/doctorAuthLogs/submit";

    /**
     * 提交认证信息
     */
    public void submitAuth(UserBean loginBeanUser) {
        getActivity().showLoading();
        // Same callback shape as the other methods; only the tag and path differ.
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(simpleName + submitUrl, LoginBean.class, new ResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onLoginSuccess(data);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(), errorMessage);
                }

            }
        });
        // Submitting the authentication data uses POST.
        getHttpRequest().post(submitUrl, loginBeanUser, getActivity(), callbackObserver);

    }


    /**
     * 更新基本信息
     */
    private final String updatabaseInfoUrl = "biz/medic/v1/doctors/account/info/base/modify";

    /**
     * 更新基本信息
     */
    public void modifyBaseInfo(UserBean loginBeanUser) {
        getActivity().showLoading();
        // A successful modify reports through onLoginSuccess, just like the other three requests.
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(simpleName + updatabaseInfoUrl, LoginBean.class, new ResultCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();

                    getView().onLoginSuccess(data);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(), errorMessage);
                }

            }
        });
        // Sent with put to the modify path.
        getHttpRequest().put(updatabaseInfoUrl, loginBeanUser, getActivity(), callbackObserver);

    }
}
