/*
 * Sends the password-setting and verification-code requests through the base presenter's HTTP
 * helper and relays results to the ResultListener view. Each call shows loading, builds its
 * parameters in a TreeMap, wraps a ResultCallback in a CallbackObserver keyed by this class name
 * plus a path, then issues a POST or GET. Both callbacks do UI work only when getActivity returns
 * non-null; success hides loading and forwards the bean to the view, while failure hides loading
 * and toasts the server message.
 */
package com.bradaro.msop.medic.base.login.setpaw;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;

import java.util.Map;
import java.util.TreeMap;

public class SettingPawPresenter extends BasePresenter<ResultListener, BaseActivity> {

    /**
     * Prefix for the CallbackObserver keys below.
     */
    private final String tag = SettingPawPresenter.class.getSimpleName();
    /**
     * 请求验证码URL
     */
    private final String verificationCodeUrl = "biz/general/v1/users/verificationCode";

    public SettingPawPresenter(ResultListener view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 设置登录密码
     */
    public void setLoginPassword(String phone, String pas, String nonce, String id, String authCode) {
        getActivity().showLoading();

        // TreeMap keeps keys in sorted order, so the body lists code, id, nonce, password.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("password", pas);
        params.put("nonce", nonce);
        params.put("id", id);
        params.put("code", authCode);
        // Observer key is the tag followed by the endpoint path.
        CallbackObserver<StringResultBean> callback = new CallbackObserver<>(tag + "biz/general/v1/users/loginPassword",
                StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean bean) {
                // Skips hiding the loader and notifying the view when getActivity returns null.
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    ToastUtils.showLongText(getActivity(), msg);
                    getActivity().hideLoading();
                }
            }
        });
        // The raw Map cast lets the TreeMap<String, Object> be passed to post.
        getHttpRequest().post("biz/general/v1/users/loginPassword", (Map) params,
                getActivity(), callback);
    }

    /**
     * Success reaches the same view.onSuccess as password setting, so a listener using both cannot
     * tell the results apart by callback.
     */
    public void requestVerificationCode(String phone) {
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", phone);
        // Key is the tag plus "verificationCode", not the full path used in the GET.
        CallbackObserver<StringResultBean> callback = new CallbackObserver<>(tag + "verificationCode",
                StringResultBean.class, new ResultCallback<StringResultBean>() {

            @Override
            public void onSuccess(StringResultBean bean) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showLongText(getActivity(), msg);
                }
            }
        });
        getHttpRequest().get(verificationCodeUrl, params,
                getActivity(), callback);
    }

}
