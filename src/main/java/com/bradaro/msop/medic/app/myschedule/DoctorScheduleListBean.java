/*
 * Top-level schedule reply: data holds the office groups, which MyScheduleActivity hands to its
 * adapter in onSuccess.
 */
package com.bradaro.msop.medic.app.myschedule;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class DoctorScheduleListBean extends BaseObservable implements Serializable {
    public List<DoctorScheduleBean> data;

    public List<DoctorScheduleBean> getData() {
        return data;
    }

    public void setData(List<DoctorScheduleBean> data) {
        this.data = data;
    }
}
