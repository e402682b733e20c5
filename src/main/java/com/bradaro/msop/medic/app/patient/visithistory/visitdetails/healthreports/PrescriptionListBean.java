/*
 * Holds one prescribed drug as plain string fields with getters and setters, which
 * LookHealthReportActivity.showPrescriptions reads to build one text row per drug. Only the drug
 * name, dosage, frequency, duration and start time reach that text; the other fields are carried
 * but not displayed there. Serializable matters because lists of these come from the
 * HealthRecordBean that the activity reads with getSerializableExtra, and Java serialization fails
 * on any element that is not serializable.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import java.io.Serializable;

public class PrescriptionListBean implements Serializable {

    private String assistUserId;
    private String assistUserName;
    private String drugName;
    /**
     * Shown right after the Sig label in the row text.
     */
    private String eachDosage;
    private String id;
    private String patientId;
    private String patientName;
    private String startUsingTime;
    /**
     * Placed between fixed per-day wording and a comma, so it should hold only the frequency
     * value.
     */
    private String takingFrequency;
    /**
     * Follows fixed total-duration wording on the same line.
     */
    private String usingDuration;
    private String visitNumber;

    public String getAssistUserId() {
        return assistUserId;
    }

    public String getAssistUserName() {
        return assistUserName;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getEachDosage() {
        return eachDosage;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getStartUsingTime() {
        return startUsingTime;
    }

    public String getTakingFrequency() {
        return takingFrequency;
    }

    public String getUsingDuration() {
        return usingDuration;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setAssistUserId(String assistUserId) {
        this.assistUserId = assistUserId;
    }

    public void setAssistUserName(String assistUserName) {
        this.assistUserName = assistUserName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setEachDosage(String eachDosage) {
        this.eachDosage = eachDosage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setStartUsingTime(String startUsingTime) {
        this.startUsingTime = startUsingTime;
    }

    public void setTakingFrequency(String takingFrequency) {
        this.takingFrequency = takingFrequency;
    }

    public void setUsingDuration(String usingDuration) {
        this.usingDuration = usingDuration;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
