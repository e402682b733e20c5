/*
 * Callbacks through which SalesOfficePresenter reports a failure or the office list.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;

public interface SalesOfficeView {

    void showError(int code, String msg);
    void showSalesOffices(RegistOrganListBean bean);
}
