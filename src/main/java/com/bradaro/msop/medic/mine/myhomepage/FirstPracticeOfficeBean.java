/*
 * Holds one office record with its name, province, city and address as a Serializable bean with
 * plain getters and setters. DoctorDetailsBean keeps one of these as its first-practice office, so
 * this record travels inside that bean whenever the bean is put into an Intent.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import java.io.Serializable;

/**
 * Must stay Serializable, since serializing DoctorDetailsBean also serializes this field.
 */
public class FirstPracticeOfficeBean implements Serializable {

    private String id;
    private String medicDoctorId;
    private String instOfficeId;
    private String officeName;
    private String officeProvince;
    private String officeCity;
    private String officeAddress;
    private int isFirst;
    /**
     * Read through isExist, the JavaBeans accessor form for a boolean; false when unset, just as
     * isFirst is 0.
     */
    private boolean exist;

    public String getId() {
        return id;
    }

    public String getInstOfficeId() {
        return instOfficeId;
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

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstOfficeId(String instOfficeId) {
        this.instOfficeId = instOfficeId;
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
}
