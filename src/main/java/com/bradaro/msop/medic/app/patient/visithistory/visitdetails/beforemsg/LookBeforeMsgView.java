/*
 * Callbacks LookBeforeMsgPresenter uses to deliver pre-medicine info and base treatment records,
 * extending ResultListener, whose onSuccess and onFail LookBeforeMsgActivity leaves empty.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg;

import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.PreMedicineInfoBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.base.callback.ResultListener;

public interface LookBeforeMsgView extends ResultListener {
    void onPreMedicineLoaded(PreMedicineInfoBean info);
    void onBaseTreatLoaded(BaseTreatVOBean baseTreatVo);
}
