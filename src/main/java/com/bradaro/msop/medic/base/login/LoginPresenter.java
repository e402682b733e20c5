/*
 * Sends the doctor sign-in screen's network requests: a verification code request, password login,
 * code login, registration and a device information upload. Each method shows the activity's
 * loading indicator, fills a TreeMap of parameters, and hands it with an anonymous ResultCallback
 * to the base presenter's HTTP helper. The callbacks hide the indicator and report to the
 * LoginView only while getActivity() is non-null, so results that arrive after the screen is gone
 * are dropped. The activity must exist when a method is called, because showLoading is invoked
 * without a check.
 */
package com.bradaro.msop.medic.base.login;

import android.os.Build;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.AppUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.utils.LogUtils;

import java.util.TreeMap;

public class LoginPresenter extends BasePresenter<LoginView, BaseActivity>
{
    /**
     * Prefix joined with a suffix to form the first CallbackObserver argument in most requests;
     * uploadDeviceInfo passes its path alone instead.
     */
    private final String tag = LoginPresenter.class.getSimpleName();

    /**
     * Relative path requested by sendVerificationCode; the other endpoints are written inline at
     * their call sites.
     */
    private final String verificationCodeUrl = "biz/medic/v1/doctors/verification/code";

    public LoginPresenter(LoginView v, BaseActivity activity)
    {
        super(v, activity);
    }

    /**
     * 获取验证码
     *
     * @param mobles
     */
    public void sendVerificationCode(String mobles)
    {
        // Shown before the request and hidden in both callbacks, so each request must end in
        // onSuccess or onFailure to clear it.
        getActivity().showLoading();
        // A TreeMap keeps the parameters sorted by key regardless of the order they are put in.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobles);
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(tag + "verificationCode", LoginBean.class, new ResultCallback<LoginBean>()
        {
            @Override
            public void onSuccess(LoginBean stringResultBean)
            {
                // Skips all UI work when the presenter no longer has an activity, so a late
                // response after the screen is gone does nothing.
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    getView().onCodeSent(stringResultBean);
                }
            }

            @Override
            public void onFailure(int code, String message)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    // Failures here show the server message as a toast rather than calling the
                    // view's onLoginFailed.
                    ToastUtils.showLongText(getActivity(), message);
                }
            }
        });
        // Only this request uses GET; every other method posts its map.
        getHttpRequest().get(verificationCodeUrl, params, getActivity(), callbackObserver);
    }

    /**
     * 账号密码登录
     *
     * @param account
     * @param password
     */
    public void loginWithPassword(String account, String password)
    {
        getActivity().showLoading();
        // Joins brand, model and OS release with single spaces, e.g. brand Google, model Pixel 6
        // and release 13 give "Google Pixel 6 13".
        String deviceInfo = Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", account);
        // sysClientAppCode and sysClientName are sent with the same values by the password login,
        // code login and register calls.
        params.put("sysClientAppCode", AppConfig.clientId);
        params.put("modeSystem", deviceInfo);
        params.put("sysClientName", "示例医生端android");
        params.put("password", password);
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(tag + "biz/medic/v1/doctors/login", LoginBean.class, new ResultCallback<LoginBean>()
        {
            @Override
            public void onSuccess(LoginBean loginBean)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    getView().onLoginSuccess(loginBean);
                }
            }

            @Override
            public void onFailure(int code, String message)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    // Password failures reach the user only as a toast; the view's onLoginFailed
                    // is not called on this path.
                    ToastUtils.showLongText(getActivity(), message);
                }
            }
        });
        getHttpRequest().post("biz/medic/v1/doctors/login", params, getActivity(), callbackObserver);
    }

    /**
     * 注册并登录
     *
     * @param account
     * @param code
     */
    public void register(String account, String code)
    {
        // Sends the same parameter set as loginWithCode and only the endpoint differs; on success
        // the view gets the same onLoginSuccess as a login.
        getActivity().showLoading();
        String deviceInfo = Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", account);
        params.put("sysClientAppCode", AppConfig.clientId);
        params.put("modeSystem", deviceInfo);
        params.put("sysClientName", "示例医生端android");
        params.put("code", code);
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(tag + "login", LoginBean.class, new ResultCallback<LoginBean>()
        {
            @Override
            public void onSuccess(LoginBean loginBean)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    getView().onLoginSuccess(loginBean);
                }
            }

            @Override
            public void onFailure(int code, String message)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    // Passes the server's code and message to the view, which decides how to
                    // report them.
                    getView().onLoginFailed(code, message);
                }
            }
        });
        getHttpRequest().post("biz/medic/v1/doctors/regist", params, getActivity(), callbackObserver);
    }

    /**
     * 上传设备信息
     *
     * @param doctorNo
     */
    public void uploadDeviceInfo(String doctorNo, String deviceId)
    {
        // Reports this device for the given doctor; both outcomes are only logged, and the view is
        // never notified.
        getActivity().showLoading();
        String deviceInfo = Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("appCode", AppConfig.clientId);
        params.put("deviceOsVersion", deviceInfo);
        params.put("deviceId", deviceId);
        params.put("appVersion", AppUtils.getVersionName(getActivity()));
        params.put("deviceType", "Android");
        params.put("userId", doctorNo);
        params.put("userType", 1);
        // The device id doubles as the platform alias, so both fields carry the same value.
        params.put("platformAlias", deviceId);
        // The observer is named by the endpoint path alone, without the tag prefix used by the
        // other requests.
        CallbackObserver callbackObserver = new CallbackObserver<StringResultBean>(
                "biz/sys/v1/terminalDevices", StringResultBean.class, new ResultCallback<StringResultBean>()
        {
            @Override
            public void onSuccess(StringResultBean stringResultBean)
            {
                LogUtils.debug("设备信息上传成功");
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String message)
            {
                LogUtils.debug("设备信息上传失败");
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                }
            }
        });
        getHttpRequest().post("biz/sys/v1/terminalDevices", params, getActivity(), callbackObserver);
    }

    /**
     * 验证码登录
     *
     * @param account
     * @param code
     */
    public void loginWithCode(String account, String code)
    {
        // Same request body as register, sent to the login endpoint with the code in place of a
        // password.
        getActivity().showLoading();
        String deviceInfo = Build.BRAND + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", account);
        params.put("sysClientAppCode", AppConfig.clientId);
        params.put("modeSystem", deviceInfo);
        params.put("sysClientName", "示例医生端android");
        params.put("code", code);
        CallbackObserver callbackObserver = new CallbackObserver<LoginBean>(tag + "login", LoginBean.class, new ResultCallback<LoginBean>()
        {
            @Override
            public void onSuccess(LoginBean loginBean)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    getView().onLoginSuccess(loginBean);
                }
            }

            @Override
            public void onFailure(int code, String message)
            {
                if (getActivity() != null)
                {
                    getActivity().hideLoading();
                    getView().onLoginFailed(code, message);
                }
            }
        });
        // Shares its endpoint with loginWithPassword; this call sends "code" where that one sends
        // "password".
        getHttpRequest().post("biz/medic/v1/doctors/login", params, getActivity(), callbackObserver);
    }
}
