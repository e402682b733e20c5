/*
 * Fetches the current doctor's authorization record for the waiting-for-review screen.
 * loadAuthStatus shows the loading indicator and issues a GET request with one parameter. The
 * callback hides the indicator, then either toasts the error or passes the UserBean to the view's
 * onUserLoaded.
 */
package com.bradaro.msop.medic.base.login.auth;

import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.login.UserBean;

import java.util.TreeMap;

public class AuthPresenter extends BasePresenter<AuthView, BaseActivity> {
    private final String tag = AuthPresenter.class.getSimpleName();

    public AuthPresenter(AuthView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 获取认证信息
     */
    public void loadAuthStatus(String userId) {
        getActivity().showLoading();
        TreeMap<String, Object> param = new TreeMap<>();
        // The argument is sent under the key "type"; AuthingActivity passes the literal "1".
        param.put("type", userId);
        // The observer key is the class tag followed by the endpoint path. Both callbacks skip all
        // work when getActivity() returns null, so the loading indicator is hidden only while an
        // activity is attached.
        CallbackObserver httpRequest = new CallbackObserver<>(tag + "biz/medic/v1/doctorAuthLogs/findUnDesenAuthInfo/unReflushToken", UserBean.class, new ResultCallback<UserBean>() {
            @Override
            public void onFailure(int state, String error) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    ToastUtils.showShortText(getActivity(), error);
                }
            }

            @Override
            public void onSuccess(UserBean result) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onUserLoaded(result);
                }
            }
        });
        getHttpRequest().get("biz/medic/v1/doctorAuthLogs/findUnDesenAuthInfo/unReflushToken", param, getActivity(), httpRequest);
    }
}
