/*
 * Callbacks the diagnosis presenter uses to deliver loaded params, save and submit results, and
 * request errors.
 */
package com.bradaro.msop.medic.job.interrogation.write;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface GeneralDoctorDiagnosisView {
    void onTemporarySaved(StringResultBean bean);
    void onParamsLoaded(InterrogationParams params);
    void onSubmitted(StringResultBean bean);
    void onError(int status,String msg);
}
