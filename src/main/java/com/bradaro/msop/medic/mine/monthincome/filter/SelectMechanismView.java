/*
 * Callbacks through which SelectMechanismPresenter delivers the office list or a failure to the
 * screen.
 */
package com.bradaro.msop.medic.mine.monthincome.filter;

import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;

public interface SelectMechanismView {
    void onOfficesLoaded(RegistOrganListBean body);

    void onLoadFailed(int errorCode, String message);
}
