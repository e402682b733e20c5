/*
 * Holds one page of doctor results: the paging fields inherited from BasePageBean plus the doctor
 * details list, the type the presenter's HTTP observer is given.
 */
package com.bradaro.msop.medic.app.recommenddoctor;

import com.bradaro.msop.medic.base.bean.BasePageBean;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

import java.io.Serializable;
import java.util.List;

public class DoctorListBean extends BasePageBean implements Serializable {

    public List<DoctorDetailsBean> list;

    public List<DoctorDetailsBean> getList() {
        return list;
    }

    public void setList(List<DoctorDetailsBean> list) {
        this.list = list;
    }
}
