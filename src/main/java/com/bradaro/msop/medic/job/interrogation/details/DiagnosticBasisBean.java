/*
 * Describes one diagnostic basis entry, all as Strings: the diagnosis name, its supporting text,
 * the doctor and hospital that gave it, and attached data. DiagnosisAddBean holds a list of these.
 * Each field is set and read through plain accessors with no checks.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import java.io.Serializable;

/**
 * desc :诊断依据
 */
public class DiagnosticBasisBean implements Serializable {

    /** 诊断名字*/
    private String diagnosisName;

    /** 诊断依据*/
    private String basis;

    /** 诊断医生名字*/
    private String doctorName;

    /** 医院名字*/
    private String hospitalName;

    /** 诊断资料*/
    private String data;

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public String getBasis() {
        return basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    /**
     * Returns the data text exactly as it was set, or null by default.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
