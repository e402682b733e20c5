/*
 * Callbacks the presenter calls: one each for a loaded notice, update success and close success,
 * plus separate error handlers for close and other calls.
 */
package com.bradaro.msop.medic.app.accountnoticesetting;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface AccountNoticeView {

    void showError(int errorCode, String errorMsg);

    void showNotice(DoctorNoticeVOBean vo);

    void showCloseError(int errorCode, String errorMsg);

    void onUpdateSuccess(StringResultBean bean);

    void onCloseSuccess(StringResultBean result);
}
