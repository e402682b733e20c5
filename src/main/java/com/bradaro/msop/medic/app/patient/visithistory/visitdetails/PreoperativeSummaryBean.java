/*
 * Holds the preoperative summary for a visit. It records patient and assisting-user identity,
 * vital signs and body measures, three risk assessments as text, snoring status, and links to
 * photos and examination documents. All accessors pass fields straight through except
 * getIsSnoringStr, which derives a yes/no label from the isSnoring code. Numeric measures are
 * primitives, so an unset value reads as 0 or 0.0 and cannot be told apart from a measured zero.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

import java.io.Serializable;

public class PreoperativeSummaryBean implements Serializable {
    private String anesthesiaRiskAssess;
    private String assistUserId;
    private String assistUserName;
    private double basalMetabolicRate;
    /**
     * Stored as received, not computed from height and weight, so changing those leaves it
     * unchanged.
     */
    private double bodyMassIndex;
    /**
     * Blood pressures and heart rate are whole numbers, so fractional readings cannot be held.
     */
    private int diastolicPressure;
    /**
     * The URL fields are plain strings with no format check and stay null until set.
     */
    private String fullBodyPhotoUrl;
    private int heartbeatHr;
    private double height;
    private String id;
    private String infectionRiskAssess;
    /**
     * Code read by getIsSnoringStr: exactly 1 means yes, and every other value, including the
     * default 0, means no.
     */
    private int isSnoring;
    /**
     * Acts as a cache of the derived label, since getIsSnoringStr overwrites it on every call.
     */
    private String isSnoringStr;
    private String partialPhotoUrl;
    private String patientId;
    private String patientName;
    private String preoperativeDataUrl;
    private String preoperativeExaminateResultsUrl;
    private int systolicPressure;
    /**
     * Celsius and Fahrenheit are held independently, and setting one neither converts nor updates
     * the other.
     */
    private double temperatureCelsius;
    private double temperatureFahrenheit;
    private String thrombusRiskAssess;
    private String visitNumber;
    private double weight;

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

    public String getIsSnoringStr() {
        // Resets to "否" first so that text left by an earlier call or by setIsSnoringStr never
        // leaks through. For example, isSnoring 1 gives "是", while 0, 2 or -1 give "否".
        isSnoringStr = "否";
        if (isSnoring == 1) {
            isSnoringStr = "是";
        }
        return isSnoringStr;
    }

    public String getPartialPhotoUrl() {
        return partialPhotoUrl;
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

    public void setIsSnoringStr(String isSnoringStr) {
        // The stored text is replaced by the next getIsSnoringStr call, so the label changes only
        // through setIsSnoring.
        this.isSnoringStr = isSnoringStr;
    }

    public void setPartialPhotoUrl(String partialPhotoUrl) {
        this.partialPhotoUrl = partialPhotoUrl;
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
        // Leaves temperatureFahrenheit untouched; callers showing both scales must set both.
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
        // Changing weight or height does not refresh bodyMassIndex or basalMetabolicRate, which
        // keep whatever was last set.
        this.weight = weight;
    }
}
