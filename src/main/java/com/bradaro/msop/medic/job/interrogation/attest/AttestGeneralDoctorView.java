/*
 * Callbacks the certification presenter uses to report whether the application succeeded or
 * failed.
 */
package com.bradaro.msop.medic.job.interrogation.attest;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface AttestGeneralDoctorView {
    void onApplySuccess(StringResultBean data);

    void onApplyError(int errorCode, String error);
}
