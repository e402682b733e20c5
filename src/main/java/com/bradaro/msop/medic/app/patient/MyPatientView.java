/*
 * Callbacks MyPatientPresenter uses to deliver a loaded patient page or a failure.
 */
package com.bradaro.msop.medic.app.patient;

public interface MyPatientView {
    /**
     * 患者列表加载成功
     */
    void onPatientsLoaded(MedicCardListBean body);

    /**
     * 患者列表加载失败
     */
    void onPatientsLoadFailed(int code, String error);
}
