package com.bradaro.msop.medic.base.view;

import com.bradaro.msop.medic.base.bean.StringResultBean;

/**
 * Callbacks from ForgetPawPresenter to the forgotten-password page.
 */
public interface ForgetPawView {
    void onCodeSent(StringResultBean result);

    void onError(String msg);
}
