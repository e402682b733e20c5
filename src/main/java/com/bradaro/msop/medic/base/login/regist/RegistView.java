package com.bradaro.msop.medic.base.login.regist;

import com.bradaro.msop.medic.base.login.LoginBean;

/**
 * 注册信息相关页面view
 */
public interface RegistView {

    /**
     * 请求成功
     *
     * @param bean 登录信息
     */
    void onLoginSuccess(LoginBean bean);

    /**
     * 失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onError(int errorCode, String errorMessage);
}
