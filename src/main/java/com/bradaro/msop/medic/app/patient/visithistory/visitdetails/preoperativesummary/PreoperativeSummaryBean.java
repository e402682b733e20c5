/*
 * Holds one visit's preoperative summary: the patient card, three risk assessment levels, vital
 * signs and body measurements, four image URL strings and the assisting user. It is Serializable
 * so it can be passed whole as the intent extra that LookPreoperativeSummaryActivity reads, and
 * its getters feed the data-bound layout and the image grids. Apart from getIsSnoringStr, every
 * accessor just reads or writes its field.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary;

import com.bradaro.msop.medic.app.patient.MedicCardBean;

import java.io.Serializable;

public class PreoperativeSummaryBean implements Serializable {

    private MedicCardBean patient;
    private String id;  /* 术前小结ID */
    /**
     * The three risk levels are kept as text exactly as supplied; this class does no ranking or
     * validation.
     */
    private String infectionRiskAssess; /* 感染风险等级 */
    private String anesthesiaRiskAssess; /* 麻醉风险等级 */
    private String thrombusRiskAssess; /* 血栓风险等级 */
    private String patientId;
    private String patientName;
    /**
     * Blood pressures and heart rate are plain ints with no unit conversion. Like every primitive
     * field they read 0 until set, so an absent value and a real zero look alike.
     */
    private int systolicPressure; /* 收缩压 */
    private int diastolicPressure; /* 舒张压 */
    private int heartbeatHr; /* 心率 */
    /**
     * Only 1 means yes; getIsSnoringStr treats any other value, including the default 0, as no.
     */
    private int isSnoring; /* 是否打鼾（0 否，1 是） */
    /**
     * Display text for isSnoring, which the getter recomputes from isSnoring on every call.
     */
    private String isSnoringStr; /* 是否打鼾字符串 */
    /**
     * Both temperature scales are stored separately; neither is computed from the other here.
     */
    private double temperatureCelsius; /* 体温(摄氏度) */
    private double temperatureFahrenheit; /* 体温(华氏度) */
    private double weight; /* 体重 */
    private double height;  /* 身高 */
    /**
     * BMI and basal metabolic rate are stored as given, not derived from weight and height in this
     * class.
     */
    private double bodyMassIndex; /* 体质指数 */
    private double basalMetabolicRate; /* 基础代谢率 */
    /**
     * Each of the four image fields is one string holding several images.
     * LookPreoperativeSummaryActivity splits it into grid cells and into the browser's image list.
     */
    private String preoperativeDataUrl; /* 术前数据多张图片 */
    private String fullBodyPhotoUrl; /* 全身照多张图片 */
    private String partialPhotoUrl; /* 局部照多张图片 */
    private String preoperativeExaminateResultsUrl; /* 术前检查结果多张图片 */
    /**
     * Visit number that the screen uses for its follow-up requests and for opening the base-data
     * screen.
     */
    private String visitNumber; /* 诊次 */
    /**
     * The assisting user's ID and display name are set and read independently.
     */
    private String assistUserId   ;   //  执行助手
    private String assistUserName  ;

    public String getAnesthesiaRiskAssess() {
        return anesthesiaRiskAssess;
    }

    public String getAssistUserId() {
        return assistUserId;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public double getBasalMetabolicRate() {
        return basalMetabolicRate;
    }

    public double getBodyMassIndex() {
        return bodyMassIndex;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getFullBodyPhotoUrl() {
        return fullBodyPhotoUrl;
    }

    public int getHeartbeatHr() {
        return heartbeatHr;
    }

    public double getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getInfectionRiskAssess() {
        return infectionRiskAssess;
    }

    public int getIsSnoring() {
        return isSnoring;
    }

    /**
     * Derived on every read: isSnoring 1 gives 是, and 0, 2 or -1 all give 否.
     */
    public String getIsSnoringStr() {
        isSnoringStr = "否";
        if (isSnoring == 1) {
            isSnoringStr = "是";
        }
        return isSnoringStr;
    }

    public String getPartialPhotoUrl() {
        return partialPhotoUrl;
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

    public String getPreoperativeDataUrl() {
        return preoperativeDataUrl;
    }

    public String getPreoperativeExaminateResultsUrl() {
        return preoperativeExaminateResultsUrl;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public double getTemperatureCelsius() {
        return temperatureCelsius;
    }

    public double getTemperatureFahrenheit() {
        return temperatureFahrenheit;
    }

    public String getThrombusRiskAssess() {
        return thrombusRiskAssess;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public double getWeight() {
        return weight;
    }

    public void setAnesthesiaRiskAssess(String anesthesiaRiskAssess) {
        this.anesthesiaRiskAssess = anesthesiaRiskAssess;
    }

    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setBasalMetabolicRate(double basalMetabolicRate) {
        this.basalMetabolicRate = basalMetabolicRate;
    }

    public void setBodyMassIndex(double bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setFullBodyPhotoUrl(String fullBodyPhotoUrl) {
        this.fullBodyPhotoUrl = fullBodyPhotoUrl;
    }

    public void setHeartbeatHr(int heartbeatHr) {
        this.heartbeatHr = heartbeatHr;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfectionRiskAssess(String infectionRiskAssess) {
        this.infectionRiskAssess = infectionRiskAssess;
    }

    public void setIsSnoring(int isSnoring) {
        this.isSnoring = isSnoring;
    }

    /**
     * A value set here lasts only until the next getIsSnoringStr call, which overwrites the field
     * from isSnoring.
     */
    public void setIsSnoringStr(String isSnoringStr) {
        this.isSnoringStr = isSnoringStr;
    }

    public void setPartialPhotoUrl(String partialPhotoUrl) {
        this.partialPhotoUrl = partialPhotoUrl;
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

    public void setPreoperativeDataUrl(String preoperativeDataUrl) {
        this.preoperativeDataUrl = preoperativeDataUrl;
    }

    public void setPreoperativeExaminateResultsUrl(String preoperativeExaminateResultsUrl) {
        this.preoperativeExaminateResultsUrl = preoperativeExaminateResultsUrl;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTemperatureCelsius(double temperatureCelsius) {
        this.temperatureCelsius = temperatureCelsius;
    }

    public void setTemperatureFahrenheit(double temperatureFahrenheit) {
        this.temperatureFahrenheit = temperatureFahrenheit;
    }

    public void setThrombusRiskAssess(String thrombusRiskAssess) {
        this.thrombusRiskAssess = thrombusRiskAssess;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
