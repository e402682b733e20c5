/*
 * Callbacks InvitationRegisterPresenter uses to report the invite-code request: a failure code and
 * message, or the result with its share channel.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface InvitationRegisterView {

    void onApplyError(int code, String msg);

    void onGeneralApplySuccess(StringResultBean bean, SHARE_MEDIA platform);

    void onDoctorApplySuccess(StringResultBean bean, SHARE_MEDIA platform);
}
