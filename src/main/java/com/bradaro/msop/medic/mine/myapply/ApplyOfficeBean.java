/*
 * Holds one office application as a row of ApplyOfficeListBean: the application fields, the flat
 * instOffice fields, the medicDoctor fields plus the nested doctor, and the modifier fields. It
 * implements Serializable because MyApplyListActivity passes a whole instance to
 * ApplyDetailsActivity as an Intent extra, so every non-null field, including doctor, must be
 * serializable then. The class has only plain getters and setters with no checks or conversion.
 */
package com.bradaro.msop.medic.mine.myapply;

import com.bradaro.msop.medic.base.login.UserBean;

import java.io.Serializable;

public class ApplyOfficeBean implements Serializable {

    private String applyNumber;
    private String applyRemark;
    /**
     * An int, so it reads 0 until set; no status values are defined in this class.
     */
    private int applyStatus;
    /**
     * Timestamps are kept as the raw strings set on the bean; nothing here parses or formats them.
     */
    private String createTime;
    /**
     * The only nested object; it is serialized along with the bean when passed in an Intent, so
     * UserBean must also be serializable whenever this is set.
     */
    private UserBean doctor;
    private String id;
    private String instOfficeAddress;
    private String instOfficeAvatar;
    private String instOfficeCity;
    /**
     * The office is described by separate flat fields here, unlike the doctor, which also has a
     * nested object.
     */
    private String instOfficeId;
    private String instOfficeName;
    private String instOfficeProvince;
    private String medicDoctorGender;
    private String medicDoctorId;
    private String medicDoctorMobile;
    private String medicDoctorName;
    private String medicDoctorTitle;
    private String modifierId;
    private String modifierName;
    private String modifyTime;

    /**
     * Getters return the stored references as they are, so a caller holding doctor can change the
     * bean's nested object.
     */
    public String getApplyNumber() {
        return applyNumber;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public UserBean getDoctor() {
        return doctor;
    }

    public String getId() {
        return id;
    }

    public String getInstOfficeAddress() {
        return instOfficeAddress;
    }

    public String getInstOfficeAvatar() {
        return instOfficeAvatar;
    }

    public String getInstOfficeCity() {
        return instOfficeCity;
    }

    public String getInstOfficeId() {
        return instOfficeId;
    }

    public String getInstOfficeName() {
        return instOfficeName;
    }

    public String getInstOfficeProvince() {
        return instOfficeProvince;
    }

    public String getMedicDoctorGender() {
        return medicDoctorGender;
    }

    public String getMedicDoctorId() {
        return medicDoctorId;
    }

    public String getMedicDoctorMobile() {
        return medicDoctorMobile;
    }

    public String getMedicDoctorName() {
        return medicDoctorName;
    }

    public String getMedicDoctorTitle() {
        return medicDoctorTitle;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Setters store values without validation, and null is accepted for every reference field.
     */
    public void setApplyNumber(String applyNumber) {
        this.applyNumber = applyNumber;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDoctor(UserBean doctor) {
        this.doctor = doctor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstOfficeAddress(String instOfficeAddress) {
        this.instOfficeAddress = instOfficeAddress;
    }

    public void setInstOfficeAvatar(String instOfficeAvatar) {
        this.instOfficeAvatar = instOfficeAvatar;
    }

    public void setInstOfficeCity(String instOfficeCity) {
        this.instOfficeCity = instOfficeCity;
    }

    public void setInstOfficeId(String instOfficeId) {
        this.instOfficeId = instOfficeId;
    }

    public void setInstOfficeName(String instOfficeName) {
        this.instOfficeName = instOfficeName;
    }

    public void setInstOfficeProvince(String instOfficeProvince) {
        this.instOfficeProvince = instOfficeProvince;
    }

    public void setMedicDoctorGender(String medicDoctorGender) {
        this.medicDoctorGender = medicDoctorGender;
    }

    public void setMedicDoctorId(String medicDoctorId) {
        this.medicDoctorId = medicDoctorId;
    }

    public void setMedicDoctorMobile(String medicDoctorMobile) {
        this.medicDoctorMobile = medicDoctorMobile;
    }

    public void setMedicDoctorName(String medicDoctorName) {
        this.medicDoctorName = medicDoctorName;
    }

    public void setMedicDoctorTitle(String medicDoctorTitle) {
        this.medicDoctorTitle = medicDoctorTitle;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

}
