/*
 * Serializable data holder for one treatment visit record, covering patient, doctor, office and
 * gynecological history fields, mostly exposed through plain getters and setters. Three getters
 * build display text instead of returning the stored field: getEndTimeFormate trims endTime,
 * getMenopauseTips turns the menopause code and period into a label, and getPregnancyQuantityTips
 * joins the pregnancy and fertility counts. The first two write their result back into fields, so
 * reading those fields afterwards shows the computed value rather than what a setter or
 * deserialization put there.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import android.text.TextUtils;

import com.bradaro.msop.medic.app.patient.MedicCardBean;

import java.io.Serializable;

/**
 * Field values arrive through the setters or by deserialization; no constructor or validation
 * constrains them, so any String field may be null.
 */
public class BaseTreatVOBean implements Serializable {
    private String assistUserMobile;
    private String assistUserName;
    private int bizType;
    private String endTime;
    /**
     * Filled by getEndTimeFormate from endTime, or by setEndTimeFormate; it keeps the last value
     * when endTime is too short to trim.
     */
    private String endTimeFormate;
    private String fertilityQuantity;
    private String firstMenses;
    private int gender;
    private String genlOrderId;
    private String genlPatientName;
    private String id;
    private String idCode;
    private String instOfficeId;
    private String instOfficeName;
    private String instPlaceInfos;
    private String instPlaceInfosText;
    private String lastMenses;
    private String medicDoctorId;
    private String medicDoctorName;
    private int menopause; //menopause 绝经 0、未填 1、未绝经 2、已绝经
    private String menopausePeriod;
    private String menopauseTips;
    private String mensesCycle;
    private String mensesPeriod;
    private MedicCardBean patient;
    private String patientId;
    private String patientName;
    private String pregnancyQuantity;
    private String pregnancyQuantityTips;
    private String serviceName;
    private String startTime;
    private String visitNumber;

    public String getAssistUserMobile() {
        return assistUserMobile;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public int getBizType() {
        return bizType;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Keeps only the last five characters of endTime, so a value shaped "yyyy-MM-dd HH:mm" yields
     * its "HH:mm" part. When endTime is null, empty or five characters or fewer, the field is left
     * alone and the previously stored value is returned, which may be null.
     */
    public String getEndTimeFormate() {
        if (!TextUtils.isEmpty(endTime) && endTime.length() > 5) {
            endTimeFormate = endTime.substring(endTime.length() - 5);
        }
        return endTimeFormate;
    }

    public String getFertilityQuantity() {
        return fertilityQuantity;
    }

    public String getFirstMenses() {
        return firstMenses;
    }

    public int getGender() {
        return gender;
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

    public String getIdCode() {
        return idCode;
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

    public String getLastMenses() {
        return lastMenses;
    }

    public String getMedicDoctorId() {
        return medicDoctorId;
    }

    public String getMedicDoctorName() {
        return medicDoctorName;
    }

    public int getMenopause() {
        return menopause;
    }

    public String getMenopausePeriod() {
        return menopausePeriod;
    }

    /**
     * Builds the label from the menopause code and caches it in menopauseTips. Example: menopause
     * 2 with menopausePeriod "50" gives "已绝经（50）". A code outside 0 to 2 leaves menopauseTips
     * untouched, so the value from setMenopauseTips or an earlier call is returned.
     */
    public String getMenopauseTips() {
        if (menopause == 0){
            menopauseTips = "未填";
        }else if (menopause == 1){
            menopauseTips = "未绝经";
        }else if (menopause ==2){
            // Writes the placeholder into menopausePeriod itself, so after this call
            // getMenopausePeriod also returns "未填" instead of an empty or null value.
            if (TextUtils.isEmpty(menopausePeriod)){
                menopausePeriod = "未填";
            }
            menopauseTips = "已绝经（"+menopausePeriod+"）";
        }
        return menopauseTips;
    }

    public String getMensesCycle() {
        return mensesCycle;
    }

    public String getMensesPeriod() {
        return mensesPeriod;
    }

    public MedicCardBean getPatient() {
        return patient;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPregnancyQuantity() {
        return pregnancyQuantity;
    }

    /**
     * Only fertilityQuantity decides whether the placeholder is shown; pregnancyQuantity is
     * inserted as is. Example: pregnancyQuantity "2" and fertilityQuantity "1" give "G2P1". The
     * result is built on every call and the pregnancyQuantityTips field is not read here.
     */
    public String getPregnancyQuantityTips() {
        if (TextUtils.isEmpty(fertilityQuantity)){
            return "未填";
        }
        return "G"+pregnancyQuantity+"P"+fertilityQuantity;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setAssistUserMobile(String assistUserMobile) {
        this.assistUserMobile = assistUserMobile;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeFormate(String endTimeFormate) {
        this.endTimeFormate = endTimeFormate;
    }

    public void setFertilityQuantity(String fertilityQuantity) {
        this.fertilityQuantity = fertilityQuantity;
    }

    public void setFirstMenses(String firstMenses) {
        this.firstMenses = firstMenses;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

    public void setIdCode(String idCode) {
        this.idCode = idCode;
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

    public void setLastMenses(String lastMenses) {
        this.lastMenses = lastMenses;
    }

    public void setMedicDoctorId(String medicDoctorId) {
        this.medicDoctorId = medicDoctorId;
    }

    public void setMedicDoctorName(String medicDoctorName) {
        this.medicDoctorName = medicDoctorName;
    }

    public void setMenopause(int menopause) {
        this.menopause = menopause;
    }

    public void setMenopausePeriod(String menopausePeriod) {
        this.menopausePeriod = menopausePeriod;
    }

    public void setMenopauseTips(String menopauseTips) {
        this.menopauseTips = menopauseTips;
    }

    public void setMensesCycle(String mensesCycle) {
        this.mensesCycle = mensesCycle;
    }

    public void setMensesPeriod(String mensesPeriod) {
        this.mensesPeriod = mensesPeriod;
    }

    public void setPatient(MedicCardBean patient) {
        this.patient = patient;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPregnancyQuantity(String pregnancyQuantity) {
        this.pregnancyQuantity = pregnancyQuantity;
    }

    public void setPregnancyQuantityTips(String pregnancyQuantityTips) {
        this.pregnancyQuantityTips = pregnancyQuantityTips;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
