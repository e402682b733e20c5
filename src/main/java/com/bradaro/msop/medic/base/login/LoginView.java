/*
 * Callbacks LoginPresenter invokes for login success or failure and a sent verification code.
 */
package com.bradaro.msop.medic.base.login;

public interface LoginView
{
    /**
     * 登录成功的回调
     *
     * @param userBean
     */
    void onLoginSuccess(LoginBean userBean);

    void onLoginFailed(int code, String msg);

    void onCodeSent(LoginBean stringResultBean);
}
