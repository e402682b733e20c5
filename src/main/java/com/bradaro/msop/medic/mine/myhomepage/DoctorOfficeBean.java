/*
 * Holds one office entry of a doctor as a Serializable bean with plain getters and setters.
 * DoctorOfficeListBean carries a list of these, and MyHomePageActivity hands that list to its
 * adapter, where every item is shown with the same office row layout. The bean holds the price
 * both as an int and as a float, with no conversion between the two.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so the bean serializes with no further requirements on
 * other types.
 */
public class DoctorOfficeBean implements Serializable {

    private String id;
    private String medicDoctorId;
    private String instOfficeId;
    private String instOfficeName;
    private String instOfficeAvatar;
    private String address;
    private int status;
    /**
     * Stored independently of priceYuan; nothing here derives one from the other, so whoever fills
     * the bean must set both.
     */
    private int price;
    private float priceYuan;
    /**
     * Like the other int flags, defaults to 0 when the source leaves it unset.
     */
    private int dateEnable;
    private int isAcquiesce;
    private String workTime;
    private int noticeStatus;
    private int isFirst;
    /**
     * Read through isHadSetPrice, the JavaBeans accessor form for a boolean property; defaults to
     * false when unset.
     */
    private boolean hadSetPrice;

    public String getAddress() {
        return address;
    }

    public int getDateEnable() {
        return dateEnable;
    }

    public String getId() {
        return id;
    }

    public String getInstOfficeAvatar() {
        return instOfficeAvatar;
    }

    public String getInstOfficeId() {
        return instOfficeId;
    }

    public String getInstOfficeName() {
        return instOfficeName;
    }

    public int getIsAcquiesce() {
        return isAcquiesce;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getMedicDoctorId() {
        return medicDoctorId;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public int getPrice() {
        return price;
    }

    public float getPriceYuan() {
        return priceYuan;
    }

    public int getStatus() {
        return status;
    }

    public String getWorkTime() {
        return workTime;
    }

    public boolean isHadSetPrice() {
        return hadSetPrice;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDateEnable(int dateEnable) {
        this.dateEnable = dateEnable;
    }

    public void setHadSetPrice(boolean hadSetPrice) {
        this.hadSetPrice = hadSetPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstOfficeAvatar(String instOfficeAvatar) {
        this.instOfficeAvatar = instOfficeAvatar;
    }

    public void setInstOfficeId(String instOfficeId) {
        this.instOfficeId = instOfficeId;
    }

    public void setInstOfficeName(String instOfficeName) {
        this.instOfficeName = instOfficeName;
    }

    public void setIsAcquiesce(int isAcquiesce) {
        this.isAcquiesce = isAcquiesce;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setMedicDoctorId(String medicDoctorId) {
        this.medicDoctorId = medicDoctorId;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceYuan(float priceYuan) {
        this.priceYuan = priceYuan;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }
}
