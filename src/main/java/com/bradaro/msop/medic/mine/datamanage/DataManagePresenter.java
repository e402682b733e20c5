/*
 * Fetches the doctor's qualification data for DataManageView with two GET requests and forwards
 * each result or failure to the view. Both callbacks check getActivity() first, so a response that
 * arrives after the activity is gone is dropped.
 */
package com.bradaro.msop.medic.mine.datamanage;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.UserBean;

import java.util.TreeMap;

public class DataManagePresenter extends BasePresenter<DataManageView, BaseActivity> {
    private final String tag = DataManagePresenter.class.getSimpleName();

    public DataManagePresenter(DataManageView view, BaseActivity activity) {
        super(view, activity);
    }


    // 加载资质图片及审核状态
    public void loadAuthStatus() {
        // The loading indicator is hidden on both success and failure, but only while the activity
        // still exists.
        getActivity().showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        // The observer key is the tag joined to the path, and the params map stays empty, so no
        // query parameters are sent.
        CallbackObserver<UserBean> observer = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/pic", UserBean.class, new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().showAuthStatus(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getActivity().hideLoading();
                    getView().onRequestError(code, msg);
                }
            }
        });
        getHttpRequest().get("biz/medic/v1/doctors/account/pic", params, getActivity(), observer);
    }

    // 加载账户信息
    public void loadUserInfo() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Asks for the logged-in user's id; unlike loadAuthStatus, this request shows no loading
        // indicator.
        params.put("id", LoginManager.getLoginBean().getUser().getId());
        CallbackObserver<UserBean> observer = new CallbackObserver<>(tag + "biz/medic/v1/doctors/account/info", UserBean.class, new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                if (getActivity() != null) {
                    getView().showUserInfo(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    getView().onRequestError(code, msg);
                }
            }
        });
        getHttpRequest().get("biz/medic/v1/doctors/account/info", params, getActivity(), observer);
    }
}
