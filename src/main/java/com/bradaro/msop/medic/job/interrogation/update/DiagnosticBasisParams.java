/*
 * Holds one diagnostic-basis entry as a plain serializable bean of strings plus image addresses.
 * The update flow places a list of these in UpdateInterrogationParams.basisList, which the
 * presenter posts as the request body.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import java.io.Serializable;
import java.util.ArrayList;

public class DiagnosticBasisParams implements Serializable {

    private String basis; // 诊断依据描述
    private String data;
    private String diagnosisName; // 诊断疾病
    private String doctorName; // 诊断的专家名称
    private String hospitalName; // 诊断的医院名称
    /**
     * Starts as an empty list, so an entry built without images has no null list unless
     * setImageList is given null.
     */
    private ArrayList<String> imageList = new ArrayList<>(); // 依据的图片地址组成的数据

    public String getBasis() {
        return basis;
    }

    public void setBasis(String basis) {
        this.basis = basis;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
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
     * Returns the held list itself, so adding to the result changes this entry.
     */
    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }
}
