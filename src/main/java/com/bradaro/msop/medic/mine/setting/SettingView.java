/*
 * Callbacks the setting presenters report to, adding code-sent, password-updated and error methods
 * to ResultListener.
 */
package com.bradaro.msop.medic.mine.setting;

import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;

public interface SettingView extends ResultListener {

    void showError(int code, String msg);

    void onCodeSent(StringResultBean msg);

    void onPasswordUpdated(StringResultBean msg);

}
