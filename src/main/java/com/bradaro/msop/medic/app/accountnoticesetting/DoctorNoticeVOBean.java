/*
 * Serializable holder for a doctor's account notice: its text, an integer status, start and end
 * time remarks kept as plain strings, and a list of office beans. The presenter receives it from
 * the GET call and sends it as the PUT body.
 */
package com.bradaro.msop.medic.app.accountnoticesetting;

import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;

import java.io.Serializable;
import java.util.List;

public class DoctorNoticeVOBean implements Serializable {

    //公告内容
    private String noticeContent;

    //公告状态
    private int noticeStatus;

    //生效时间
    private String noticeStartTimeRemark;

    //过期时间
    private String noticeEndTimeRemark;

    /**
     * Starts null; the getter returns this same list, not a copy, so changes made through it alter
     * the bean.
     */
    private List<DoctorOfficeBean> doctorOffices;

    public List<DoctorOfficeBean> getDoctorOffices() {
        return doctorOffices;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeEndTimeRemark() {
        return noticeEndTimeRemark;
    }

    public String getNoticeStartTimeRemark() {
        return noticeStartTimeRemark;
    }

    /**
     * Returns 0 when no status was ever set, since the field is a primitive int.
     */
    public int getNoticeStatus() {
        return noticeStatus;
    }

    public void setDoctorOffices(List<DoctorOfficeBean> doctorOffices) {
        this.doctorOffices = doctorOffices;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeEndTimeRemark(String noticeEndTimeRemark) {
        this.noticeEndTimeRemark = noticeEndTimeRemark;
    }

    public void setNoticeStartTimeRemark(String noticeStartTimeRemark) {
        this.noticeStartTimeRemark = noticeStartTimeRemark;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }
}
