/*
 * Serializable record for one schedule entry, as listed in the nested list under each office
 * group. It stores values exactly as received: every time, id and name field is a String, with no
 * parsing or validation, and bizType is the only primitive. The accessors only read and write
 * fields, so any formatting or interpretation is left to the code that displays them.
 */
package com.bradaro.msop.medic.app.myschedule;

import java.io.Serializable;

public class DoctorScheduleItemBean implements Serializable {
    private String assistUserName;
    /**
     * As an int, bizType reads 0 when never set, while every String field reads null.
     */
    private int bizType;
    /**
     * createTime, startTime and endTime are kept as raw strings; nothing here converts them, so
     * sorting or comparing them needs parsing elsewhere.
     */
    private String createTime;
    private String createrId;
    private String createrName;
    private String endTime;
    private String genlOrderId;
    private String genlPatientName;
    /**
     * The entry's own id, separate from instOfficeId, genlOrderId, medicDoctorId and the creator
     * and modifier ids.
     */
    private String id;
    /**
     * Repeats the office id and name that the enclosing DoctorScheduleBean also holds, so an entry
     * still carries them when read apart from its group.
     */
    private String instOfficeId;
    private String instOfficeName;
    /**
     * instPlaceInfos and instPlaceInfosText are separate strings; this class does not derive
     * either one from the other.
     */
    private String instPlaceInfos;
    private String instPlaceInfosText;
    private String medicDoctorId;
    private String medicDoctorName;
    private String modifierId;
    private String modifierName;
    private String startTime;
    /**
     * visitNumber is held as a String, not a number, so leading zeros or non-digit characters
     * survive unchanged.
     */
    private String visitNumber;

    public String getAssistUserName() {
        return assistUserName;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterId() {
        return createrId;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGenlOrderId() {
        return genlOrderId;
    }

    public String getGenlPatientName() {
        return genlPatientName;
    }

    public String getId() {
        return id;
    }

    public String getInstOfficeId() {
        return instOfficeId;
    }

    public String getInstOfficeName() {
        return instOfficeName;
    }

    public String getInstPlaceInfos() {
        return instPlaceInfos;
    }

    public String getInstPlaceInfosText() {
        return instPlaceInfosText;
    }

    public String getMedicDoctorId() {
        return medicDoctorId;
    }

    public String getMedicDoctorName() {
        return medicDoctorName;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    /**
     * No range check: any int is stored as given.
     */
    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterId(String createrId) {
        this.createrId = createrId;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGenlOrderId(String genlOrderId) {
        this.genlOrderId = genlOrderId;
    }

    public void setGenlPatientName(String genlPatientName) {
        this.genlPatientName = genlPatientName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstOfficeId(String instOfficeId) {
        this.instOfficeId = instOfficeId;
    }

    public void setInstOfficeName(String instOfficeName) {
        this.instOfficeName = instOfficeName;
    }

    public void setInstPlaceInfos(String instPlaceInfos) {
        this.instPlaceInfos = instPlaceInfos;
    }

    public void setInstPlaceInfosText(String instPlaceInfosText) {
        this.instPlaceInfosText = instPlaceInfosText;
    }

    public void setMedicDoctorId(String medicDoctorId) {
        this.medicDoctorId = medicDoctorId;
    }

    public void setMedicDoctorName(String medicDoctorName) {
        this.medicDoctorName = medicDoctorName;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
