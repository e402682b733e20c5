/*
 * Serializable group of schedule entries under one office, with the office's id, name and address.
 * MyScheduleActivity binds one group to each outer list row and passes getList() straight to a
 * nested adapter.
 */
package com.bradaro.msop.medic.app.myschedule;

import java.io.Serializable;
import java.util.List;

public class DoctorScheduleBean implements Serializable {
    private String instOfficeAddress;
    private String instOfficeId;
    private String instOfficeName;
    /**
     * The getter returns this stored reference itself; it stays null if never set.
     */
    private List<DoctorScheduleItemBean> list;

    public String getInstOfficeAddress() {
        return instOfficeAddress;
    }

    public String getInstOfficeId() {
        return instOfficeId;
    }

    public String getInstOfficeName() {
        return instOfficeName;
    }

    public List<DoctorScheduleItemBean> getList() {
        return list;
    }

    public void setInstOfficeAddress(String instOfficeAddress) {
        this.instOfficeAddress = instOfficeAddress;
    }

    public void setInstOfficeId(String instOfficeId) {
        this.instOfficeId = instOfficeId;
    }

    public void setInstOfficeName(String instOfficeName) {
        this.instOfficeName = instOfficeName;
    }

    public void setList(List<DoctorScheduleItemBean> list) {
        this.list = list;
    }
}
