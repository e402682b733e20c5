/*
 * Wraps two account requests for the signed-in doctor: reloading account info and logging out.
 * Both follow the same steps: show loading, send the id in a TreeMap, then on reply hide loading
 * and tell the ResultListener view. A successful reload also replaces the user inside the stored
 * LoginBean and saves it, so later reads of LoginManager see the new data.
 */
package com.bradaro.msop.medic.mine.setting;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;

import java.util.TreeMap;

public class UserInfoPresenter extends BasePresenter<ResultListener, BaseActivity> {
    /**
     * Prefixed to each endpoint path to give each request's log tag.
     */
    private final String logTag = UserInfoPresenter.class.getSimpleName();

    public UserInfoPresenter(ResultListener view, BaseActivity activity) {
        super(view, activity);
    }

    // 重新加载账户信息并存入登录信息
    public void loadUserInfo(String id) {
        // Hidden again in both callbacks; callers must still have the activity here, since
        // getActivity is used unchecked.
        getActivity().showLoading();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        CallbackObserver<UserBean> observer = new CallbackObserver<>(logTag + "biz/medic/v1/doctors/account/info", UserBean.class,
                new ResultCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean user) {
                        // Skips the callback when the activity is gone, so neither loading nor the
                        // view is touched then.
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            // Only the user part of the stored login changes; the rest of the
                            // LoginBean is saved back as it was.
                            LoginBean loginBean = LoginManager.getLoginBean();
                            loginBean.setUser(user);
                            LoginManager.saveLogin(getActivity(), loginBean);
                            // An empty StringResultBean only signals success; the new user is read
                            // from LoginManager.
                            getView().onSuccess(new StringResultBean());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getActivity() != null) {
                            getActivity().hideLoading();
                            getView().onFail(msg);
                        }
                    }
                });
        // GET with the id as a parameter, tied to the activity's lifecycle.
        getHttpRequest().get("biz/medic/v1/doctors/account/info", map,
                getActivity(), observer);
    }

    // 退出登录
    public void logout(String id) {
        // Logout has no local side effect here; clearing stored login is left to the view's
        // success handler.
        getActivity().showLoading();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        CallbackObserver<StringResultBean> observer = new CallbackObserver<>(logTag + "biz/medic/v1/doctors/logout", StringResultBean.class,
                new ResultCallback<StringResultBean>() {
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
                            getView().onFail(msg);
                        }
                    }
                });
        // Unlike the reload, logout is sent as a POST.
        getHttpRequest().post("biz/medic/v1/doctors/logout", map,
                getActivity(), observer);
    }
}
