/*
 * Holds one doctor's profile as a Serializable bean: plain fields with getters and setters, a list
 * of offices and a single first-practice office record. MyHomePageActivity either builds a partial
 * instance from the logged-in user or receives a full one. It binds the bean to its layouts and
 * passes it to the details screen as an Intent extra. The only getter with logic is getAvatar,
 * which turns the stored avatar path into a full image URL, while getBaseAvatar returns the stored
 * value untouched.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import com.bradaro.msop.medic.utils.chatutils.ChatStringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Because it is sent through an Intent with putExtra and read back with getSerializableExtra,
 * every field type has to be Serializable or serialization fails, including the element type of
 * offices and FirstPracticeOfficeBean.
 */
public class DoctorDetailsBean implements Serializable {

    private String id;
    private String name;
    private String title;
    private String goodat;
    /**
     * Numeric fields default to 0 when unset, as they are in the partial bean built from the
     * logged-in user.
     */
    private int isActive;
    private int degree;
    private int gender;
    private int status;
    private String degreeName;
    /**
     * Holds the path as set; getAvatar and getBaseAvatar read this one value in two different
     * ways.
     */
    private String avatar;
    private int noticeStatus;
    private String noticeContent;
    private String noticeStartTimeRemark;
    private String noticeEndTimeRemark;
    private int isGeneral;
    private int generalStatus;
    private String intro;
    private String wxacode;
    private String deptName;
    /**
     * May be null or empty; the poster dialog reads only the first element's name.
     */
    private List<OfficeBean> offices;
    private FirstPracticeOfficeBean firstPracticeOffice;

    /**
     * Never returns null, because the host prefix is always concatenated with formatImagePath's
     * result. Callers that must know whether an avatar exists check getBaseAvatar instead, as the
     * avatar click handler does.
     */
    public String getAvatar() {
        return "https://images.clinic.example/" + ChatStringUtils.formatImagePath(avatar);
    }

    public String getBaseAvatar() {
        return avatar;
    }

    public int getDegree() {
        return degree;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDeptName() {
        return deptName;
    }

    public FirstPracticeOfficeBean getFirstPracticeOffice() {
        return firstPracticeOffice;
    }

    public int getGender() {
        return gender;
    }

    public int getGeneralStatus() {
        return generalStatus;
    }

    public String getGoodat() {
        return goodat;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsGeneral() {
        return isGeneral;
    }

    public String getName() {
        return name;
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

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public List<OfficeBean> getOffices() {
        return offices;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getWxacode() {
        return wxacode;
    }

    /**
     * Stores the value as given; the image host is added only when getAvatar reads it.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFirstPracticeOffice(FirstPracticeOfficeBean firstPracticeOffice) {
        this.firstPracticeOffice = firstPracticeOffice;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGeneralStatus(int generalStatus) {
        this.generalStatus = generalStatus;
    }

    public void setGoodat(String goodat) {
        this.goodat = goodat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsGeneral(int isGeneral) {
        this.isGeneral = isGeneral;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setOffices(List<OfficeBean> offices) {
        this.offices = offices;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWxacode(String wxacode) {
        this.wxacode = wxacode;
    }
}
