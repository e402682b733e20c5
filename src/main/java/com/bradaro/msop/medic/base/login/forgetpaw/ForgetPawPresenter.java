/*
 * Sends the two network requests behind the password reset screen. requestCode issues a GET with
 * the mobile number, and on success calls the view's onCodeSent, which starts the resend
 * countdown. resetPassword issues a PUT with the new password, mobile number and code. Each call
 * shows the loading indicator first and hides it in whichever callback runs, and every callback
 * skips its work when getActivity() returns null. Failures reach the user as a toast: through the
 * view's onError for a reset, and directly for a code request.
 */
package com.bradaro.msop.medic.base.login.forgetpaw;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.view.ForgetPawView;

import de.greenrobot.event.EventBus;

import java.util.TreeMap;

public class ForgetPawPresenter extends BasePresenter<ForgetPawView, BaseActivity> {
    private final String tag = ForgetPawPresenter.class.getSimpleName();
    /**
     * Only requestCode uses this field; resetPassword passes its path as a literal.
     */
    private final String codeUrl = "biz/medic/v1/doctors/verification/code";
    public ForgetPawPresenter(ForgetPawView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 通过验证码修改密码
     */
    public void resetPassword(String phone, String paw, String verificationCode) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("password", paw);
        params.put("mobile", phone);
        params.put("code", verificationCode);
        CallbackObserver httpRequest = new CallbackObserver<>(tag + "biz/medic/v1/doctors/password", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int state, String error) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onError(error);
                }
            }

            @Override
            public void onSuccess(StringResultBean result) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    // The new password and phone are posted on the default EventBus before the
                    // screen closes, so any registered subscriber receives them.
                    EventBus.getDefault().post(new ForgetPawBean(paw, phone));
                    getActivity().finish();
                }
            }
        });
        getHttpRequest().put("biz/medic/v1/doctors/password", params, getActivity(), httpRequest);
    }

    /**
     * 请求验证码
     * @param phone
     */
    public void requestCode(String phone) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", phone);
        // The observer key here is the tag plus "verificationCode", not the request path.
        CallbackObserver httpRequest = new CallbackObserver<>(tag + "verificationCode", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onFailure(int state, String error) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showShortText(getActivity(), error);
                }
            }

            @Override
            public void onSuccess(StringResultBean result) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onCodeSent(result);
                }
            }
        });
        getHttpRequest().get(codeUrl, params, getActivity(), httpRequest);
    }
}
