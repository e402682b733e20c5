package com.bradaro.msop.medic.app.organmanage;

import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

/**
 * Callbacks OrganManagePresenter uses to deliver the office list, a load error with its code, one
 * office's details, and a change of default office.
 */
public interface OrganManageView {
    void showOrgans(RegistOrganListBean organListBean);

    void onAcquiesceChanged(StringResultBean result, int position);

    void openOfficeSettings(RegistOfficesBean officesBean);

    void showLoadError(int code, String msg);
}
