/*
 * Callbacks through which ChooseDoctorPresenter delivers a page of doctors or a request error.
 */
package com.bradaro.msop.medic.app.dynamic.adddynamic.choose;

import com.bradaro.msop.medic.app.recommenddoctor.DoctorListBean;

public interface ChooseDoctorView {
    void showDoctors(DoctorListBean bean);
    void showError(int code, String message);
}
