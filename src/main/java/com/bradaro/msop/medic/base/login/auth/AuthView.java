package com.bradaro.msop.medic.base.login.auth;

import com.bradaro.msop.medic.base.login.UserBean;

/**
 * Callbacks from AuthPresenter to the audit status page.
 */
public interface AuthView {
    /**
     * 请求用户状态结果回调
     * @param user
     */
    void onUserLoaded(UserBean user);


    /**
     * 发生错误情况
     * @param errorType
     * @param errorMsg
     */
    void onError(int errorType, String errorMsg);
}
