/*
 * Callback contract through which the presenter hands a save result, or an error code and message,
 * back to its screen.
 */
package com.bradaro.msop.medic.app.organmanage.worksetting;

import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public interface OfficesView {
    void onRequestSuccess(RegistOfficesBean officesBean);

    void onRequestError(int code, String msg);
}
