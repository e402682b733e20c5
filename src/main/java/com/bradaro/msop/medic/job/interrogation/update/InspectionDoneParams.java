/*
 * Describes one examination or test already carried out: its name, result text, time and result
 * image addresses. UpdateInterrogationParams.examinationList carries these in the update request.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionDoneParams implements Serializable {

    private String data;
    private String examinationName; // 检查/检验名称
    private String examinationResult; // 检查/检验结果描述
    /**
     * The time is kept as free text; nothing here parses or checks its format.
     */
    private String examinationTime; // 检查/检验结果时间
    /**
     * Defaults to an empty list, and getImageList hands back this same instance, so callers can
     * append addresses to it directly.
     */
    private ArrayList<String> imageList = new ArrayList<>(); // 结果图片地址组成得数据

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public String getExaminationResult() {
        return examinationResult;
    }

    public void setExaminationResult(String examinationResult) {
        this.examinationResult = examinationResult;
    }

    public String getExaminationTime() {
        return examinationTime;
    }

    public void setExaminationTime(String examinationTime) {
        this.examinationTime = examinationTime;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }
}
