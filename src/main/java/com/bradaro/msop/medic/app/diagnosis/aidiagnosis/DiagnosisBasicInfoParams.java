/*
 * Bundles the basic information form into one serializable object that the activity fills from its
 * dialogs, date pickers, text fields and picture uploads before sending it to the presenter.
 * Fields are plain values with getters and setters and no validation.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import java.io.Serializable;

public class DiagnosisBasicInfoParams implements Serializable {
    /*
     * gender: 1 男，2 女
     * checkDataUrl: 逗号隔开
     * phoneModel: 手机型号
     */
    private String birthday;
    /**
     * Filled by submit with the uploaded picture URLs joined by commas, e.g. "a,b"; it is an empty
     * string when no picture was added.
     */
    private String checkDataUrl;
    /**
     * As an int it starts at 0; the activity sets -1 for a new form so that submit can tell that
     * no choice has been made yet.
     */
    private int gender;
    private String name;
    private String orderNo;
    private String phoneModel;
    private String phoneNum;
    /**
     * Set from the date picker as yyyy-MM-dd text; unlike birthday, submit does not require it.
     */
    private String thyroidCheckTime;

    public String getBirthday() {
        return birthday;
    }

    public String getCheckDataUrl() {
        return checkDataUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getThyroidCheckTime() {
        return thyroidCheckTime;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckDataUrl(String checkDataUrl) {
        this.checkDataUrl = checkDataUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setThyroidCheckTime(String thyroidCheckTime) {
        this.thyroidCheckTime = thyroidCheckTime;
    }
}
