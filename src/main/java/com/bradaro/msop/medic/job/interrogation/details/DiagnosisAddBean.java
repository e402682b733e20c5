/*
 * Holds one first-visit diagnosis record as plain mutable state. It has text fields for the
 * complaint, current illness, past illness and core request, plus four lists of nested beans for
 * disease course, examinations done, diagnostic bases and treatment steps. Each accessor only
 * reads or writes one field, with no validation, defaults or copying. Callers therefore share the
 * list objects they pass in or get back, and any field never set stays null. Because the class
 * implements Serializable, the whole record can go through Java serialization, but only if every
 * list element type is serializable too.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;
import java.util.List;

/**
 * desc :初诊诊断书
 */
public class DiagnosisAddBean implements Serializable {

    /**  初诊问诊诊断书id */
    private String id;

    /** 通用问诊id*/
    private String diagnosisGeneralId;

    /**  主诉症状*/
    private String mainSymptom;

    /**  疾病发展过程*/
    private List<DiseaseDevelopmentBean> symptomList;

    /**  现有疾病*/
    private String existDisease;

    /**  既往史*/
    private String historyDisease;

    /**  核心诉求*/
    private String coreDemand;

    /**  辅助检查*/
    private List<InspectionDoneBean> examinationList;

    /**  诊断依据*/
    private List<DiagnosticBasisBean> basisList;

    /**  治疗过程和方案选择*/
    private List<TreatmentProcessBean> treatmentList;

    /**
     * Returns null until setId is called, since nothing in this class generates or checks the id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDiagnosisGeneralId() {
        return diagnosisGeneralId;
    }

    public void setDiagnosisGeneralId(String diagnosisGeneralId) {
        this.diagnosisGeneralId = diagnosisGeneralId;
    }

    public String getMainSymptom() {
        return mainSymptom;
    }

    public void setMainSymptom(String mainSymptom) {
        this.mainSymptom = mainSymptom;
    }

    /**
     * Returns the same list instance that was given to setSymptomList, so adding to it changes
     * this record directly.
     */
    public List<DiseaseDevelopmentBean> getSymptomList() {
        return symptomList;
    }

    public void setSymptomList(List<DiseaseDevelopmentBean> symptomList) {
        this.symptomList = symptomList;
    }

    public String getExistDisease() {
        return existDisease;
    }

    public void setExistDisease(String existDisease) {
        this.existDisease = existDisease;
    }

    public String getHistoryDisease() {
        return historyDisease;
    }

    public void setHistoryDisease(String historyDisease) {
        this.historyDisease = historyDisease;
    }

    public String getCoreDemand() {
        return coreDemand;
    }

    public void setCoreDemand(String coreDemand) {
        this.coreDemand = coreDemand;
    }

    public List<InspectionDoneBean> getExaminationList() {
        return examinationList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up here, and
     * passing null clears the examinations.
     */
    public void setExaminationList(List<InspectionDoneBean> examinationList) {
        this.examinationList = examinationList;
    }

    public List<DiagnosticBasisBean> getBasisList() {
        return basisList;
    }

    public void setBasisList(List<DiagnosticBasisBean> basisList) {
        this.basisList = basisList;
    }

    public List<TreatmentProcessBean> getTreatmentList() {
        return treatmentList;
    }

    public void setTreatmentList(List<TreatmentProcessBean> treatmentList) {
        this.treatmentList = treatmentList;
    }
}
