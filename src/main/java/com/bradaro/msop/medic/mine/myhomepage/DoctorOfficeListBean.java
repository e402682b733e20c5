/*
 * Wraps the list of a doctor's office entries; MyHomePageActivity uses it only when both the
 * wrapper and its list are non-null.
 */
package com.bradaro.msop.medic.mine.myhomepage;

import java.io.Serializable;
import java.util.List;

public class DoctorOfficeListBean implements Serializable {

    private List<DoctorOfficeBean> data;

    public List<DoctorOfficeBean> getData() {
        return data;
    }

    public void setData(List<DoctorOfficeBean> data) {
        this.data = data;
    }
}
