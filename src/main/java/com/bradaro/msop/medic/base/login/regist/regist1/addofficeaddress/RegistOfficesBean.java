/*
 * Serializable data holder for one office entry with plain getters and setters. Gson can fill
 * officeName from either of two JSON keys. A static factory builds an entry from an OrganBean, and
 * the work-time getter changes separators as it reads.
 */
package com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;

import java.io.Serializable;

public class RegistOfficesBean implements Serializable {
    private String id;
    private String medicDoctorId;
    private String instOfficeId;
    private String officeAddress;
    private String workTime;
    private int dateEnable;
    private int status;
    /**
     * Gson reads this field from "officeName" or, if present instead, "instOfficeName"; it is
     * written back out as "officeName".
     */
    @SerializedName(value = "officeName", alternate = "instOfficeName")
    private String officeName;
    private int isAcquiesce;
    private int isFirst;
    private String address;
    private int price;
    private String instOfficeAvatar;
    private float priceYuan;
    private boolean exist;
    private String officeProvince;
    private String officeCity;
    private boolean hadSetPrice;

    /**
     * The organ id is copied into both id and instOfficeId; fields the organ does not supply keep
     * Java defaults (null, 0, false).
     */
    public static RegistOfficesBean getRegistOfficesBean(OrganBean organ) {
        RegistOfficesBean officeBean = new RegistOfficesBean();
        officeBean.setId(organ.getId());
        officeBean.setInstOfficeId(organ.getId());
        officeBean.setOfficeAddress(organ.getAddress());
        officeBean.setOfficeName(organ.getName());
        officeBean.setOfficeCity(organ.getCity());
        officeBean.setOfficeProvince(organ.getProvince());

        return officeBean;
    }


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

    public int getIsAcquiesce() {
        return isAcquiesce;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getMedicDoctorId() {
        return medicDoctorId;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getOfficeCity() {
        return officeCity;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getOfficeProvince() {
        return officeProvince;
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

    /**
     * Each comma becomes "、" on read, e.g. "周一,周三" gives "周一、周三"; the stored value is not changed,
     * and a null or empty value is returned as it is.
     */
    public String getWorkTime() {
        if (!TextUtils.isEmpty(workTime))
            return workTime.replaceAll(",", "、");
        else
            return workTime;
    }

    public boolean isExist() {
        return exist;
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

    public void setExist(boolean exist) {
        this.exist = exist;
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

    public void setIsAcquiesce(int isAcquiesce) {
        this.isAcquiesce = isAcquiesce;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setMedicDoctorId(String medicDoctorId) {
        this.medicDoctorId = medicDoctorId;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setOfficeCity(String officeCity) {
        this.officeCity = officeCity;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public void setOfficeProvince(String officeProvince) {
        this.officeProvince = officeProvince;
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
