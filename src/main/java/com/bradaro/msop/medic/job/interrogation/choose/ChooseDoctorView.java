/*
 * Callbacks the doctor-picking presenter uses to report a page of doctors or a load failure.
 */
package com.bradaro.msop.medic.job.interrogation.choose;

import com.bradaro.msop.medic.app.recommenddoctor.DoctorListBean;

public interface ChooseDoctorView {
    void onLoadSuccess(DoctorListBean data);

    void onLoadError(int code, String message);
}
