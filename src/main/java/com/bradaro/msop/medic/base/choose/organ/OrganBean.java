package com.bradaro.msop.medic.base.choose.organ;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * An institution office a doctor can practise at.
 */
public class OrganBean extends BaseObservable implements Serializable {
    private String id;
    private String name;
    private String address;
    private String coverImage;
    private String province;
    private String city;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
