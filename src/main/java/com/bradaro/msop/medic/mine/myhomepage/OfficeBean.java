/*
 * Serializable holder for one office's fields, with a plain getter and setter per field and no
 * validation or derived values. Being Serializable lets it travel inside the DoctorDetailsBean
 * that HomePageDetailsActivity reads from its intent extra. That bean's office list yields these
 * objects. Of all the fields, HomePageDetailsActivity reads only name and address: for its address
 * block and for the poster's office line.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import java.io.Serializable;

public class OfficeBean implements Serializable{

    /**
     * Appended after name in HomePageDetailsActivity's address text. A null address is appended by
     * string concatenation as the text "null".
     */
    private String address;
    private String biz;
    private String bizLicense;
    private String city;
    private String coverImage;
    /**
     * Kept as a String; nothing here parses it as a date.
     */
    private String createTime;
    private String id;
    /**
     * Held as one String; nothing in this class splits or parses it.
     */
    private String images;
    private String intro;
    /**
     * If never set, isAcquiesce and isActive read as 0, the int default, so an unset value looks
     * the same as an explicit 0.
     */
    private int isAcquiesce;
    private int isActive;
    private String license;
    /**
     * HomePageDetailsActivity places only the first office's name on the share poster, but lists
     * every office's name in the address block.
     */
    private String name;
    private String officeType;
    private String officeTypeValue;
    private String province;
    private String reviewRemark;
    private String typeName;

    public String getAddress() {
        return address;
    }

    public String getBiz() {
        return biz;
    }

    public String getBizLicense() {
        return bizLicense;
    }

    public String getCity() {
        return city;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsAcquiesce() {
        return isAcquiesce;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getLicense() {
        return license;
    }

    public String getName() {
        return name;
    }

    public String getOfficeType() {
        return officeType;
    }

    public String getOfficeTypeValue() {
        return officeTypeValue;
    }

    public String getProvince() {
        return province;
    }

    public String getReviewRemark() {
        return reviewRemark;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBiz(String biz) {
        this.biz = biz;
    }

    public void setBizLicense(String bizLicense) {
        this.bizLicense = bizLicense;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsAcquiesce(int isAcquiesce) {
        this.isAcquiesce = isAcquiesce;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficeType(String officeType) {
        this.officeType = officeType;
    }

    public void setOfficeTypeValue(String officeTypeValue) {
        this.officeTypeValue = officeTypeValue;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReviewRemark(String reviewRemark) {
        this.reviewRemark = reviewRemark;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
