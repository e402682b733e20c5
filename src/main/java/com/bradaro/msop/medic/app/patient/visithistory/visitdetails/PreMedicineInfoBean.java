/*
 * Carries the pre-medicine record attached to a visit arrangement. It holds its id, the patient
 * both as a nested MedicCardBean and as separate id and name strings, the visit number, and
 * free-text entries about treatment history and complaints. Every accessor reads or writes its
 * field directly, so unset fields read as null.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

import com.bradaro.msop.medic.app.patient.MedicCardBean;

import java.io.Serializable;

public class PreMedicineInfoBean implements Serializable {

    private String data;
    private String id;
    /**
     * The nested patient and the patientId and patientName strings are set independently and
     * nothing here keeps them consistent; MedicCardBean must be serializable for this bean to
     * serialize with a patient set.
     */
    private MedicCardBean patient;
    private String patientId;
    private String patientName;
    private String problemsToSolve;
    private String treated;
    private String treatedDoctors;
    private String uncomfortablePosition;
    private String visitNumber;

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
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

    public String getProblemsToSolve() {
        return problemsToSolve;
    }

    public String getTreated() {
        return treated;
    }

    public String getTreatedDoctors() {
        return treatedDoctors;
    }

    public String getUncomfortablePosition() {
        return uncomfortablePosition;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setProblemsToSolve(String problemsToSolve) {
        this.problemsToSolve = problemsToSolve;
    }

    public void setTreated(String treated) {
        this.treated = treated;
    }

    public void setTreatedDoctors(String treatedDoctors) {
        this.treatedDoctors = treatedDoctors;
    }

    public void setUncomfortablePosition(String uncomfortablePosition) {
        this.uncomfortablePosition = uncomfortablePosition;
    }

    /**
     * Stored as given; no link to the enclosing arrangement's visit number is kept.
     */
    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }
}
