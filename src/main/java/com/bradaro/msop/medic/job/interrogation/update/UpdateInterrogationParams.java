/*
 * Carries the whole request body that InterrogationUpdatePresenter.submitInterrogationUpdate
 * posts. It holds the record id, free-text history fields, and lists of diagnostic bases,
 * examinations, symptom developments and treatment steps. The class only stores values, so
 * building it and choosing which fields to fill is left to the caller.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes each list, so the list implementations and their
 * elements must themselves be serializable.
 */
public class UpdateInterrogationParams implements Serializable {

    /**
     * None of these lists is initialised, so each stays null until its setter runs, unlike the
     * image lists inside the entry classes, which start empty.
     */
    private List<DiagnosticBasisParams> basisList; // 患者基础问诊资料诊断依据列表
    private String coreDemand; // 患者基础问诊资料患者问题及核心需求
    private List<InspectionDoneParams> examinationList; // 患者基础问诊资料已进行的检查和检验结果
    private String existDisease; // 患者基础问诊资料现病史
    private String historyDisease; // 患者基础问诊资料既往史
    private String id; // 病症详情ID
    private String mainSymptom; // 患者基础问诊资料主要症状
    private List<DiseaseDevelopmentParams> symptomList; // 患者基础问诊资料患者疾病发展表现列表
    private List<TreatmentProcessParams> treatmentList; // 患者基础问诊资料诊疗过程列表


    /**
     * Getters return the stored list references directly, so changes made through them alter this
     * request.
     */
    public List<DiagnosticBasisParams> getBasisList() {
        return basisList;
    }

    public String getCoreDemand() {
        return coreDemand;
    }

    public List<InspectionDoneParams> getExaminationList() {
        return examinationList;
    }

    public String getExistDisease() {
        return existDisease;
    }

    public String getHistoryDisease() {
        return historyDisease;
    }

    public String getId() {
        return id;
    }

    public String getMainSymptom() {
        return mainSymptom;
    }

    public List<DiseaseDevelopmentParams> getSymptomList() {
        return symptomList;
    }

    public List<TreatmentProcessParams> getTreatmentList() {
        return treatmentList;
    }

    public void setBasisList(List<DiagnosticBasisParams> basisList) {
        this.basisList = basisList;
    }

    public void setCoreDemand(String coreDemand) {
        this.coreDemand = coreDemand;
    }

    public void setExaminationList(List<InspectionDoneParams> examinationList) {
        this.examinationList = examinationList;
    }

    public void setExistDisease(String existDisease) {
        this.existDisease = existDisease;
    }

    public void setHistoryDisease(String historyDisease) {
        this.historyDisease = historyDisease;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainSymptom(String mainSymptom) {
        this.mainSymptom = mainSymptom;
    }

    public void setSymptomList(List<DiseaseDevelopmentParams> symptomList) {
        this.symptomList = symptomList;
    }

    public void setTreatmentList(List<TreatmentProcessParams> treatmentList) {
        this.treatmentList = treatmentList;
    }
}
