/*
 * Receives the result of ScheduleListPresenter's schedule request.
 */
package com.bradaro.msop.medic.app.myschedule;

public interface ScheduleListView {
    void onSuccess(DoctorScheduleListBean bean);

    void onError(int code, String msg);
}
