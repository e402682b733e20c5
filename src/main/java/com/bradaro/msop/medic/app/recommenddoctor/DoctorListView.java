/*
 * Callbacks through which the presenter delivers a loaded page, or a failure code and message.
 */
package com.bradaro.msop.medic.app.recommenddoctor;

public interface DoctorListView {
    void onDoctorListLoaded(DoctorListBean data);

    void onLoadFailed(int error, String msg);
}
