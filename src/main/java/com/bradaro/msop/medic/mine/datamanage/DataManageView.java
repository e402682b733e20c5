/*
 * Callbacks that DataManagePresenter uses to deliver auth status, account info and request errors.
 */
package com.bradaro.msop.medic.mine.datamanage;

import com.bradaro.msop.medic.base.login.UserBean;

public interface DataManageView  {
    void showAuthStatus(UserBean bean);
    void showUserInfo(UserBean bean);
    void onRequestError(int code, String msg);
}
