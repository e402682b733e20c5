package com.bradaro.msop.medic.app.organmanage;

import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable response of the office list request; showOrgans passes its data list straight to
 * the list adapter.
 */
public class RegistOrganListBean implements Serializable{

    public List<RegistOfficesBean> data;

    public List<RegistOfficesBean> getData() {
        return data;
    }

    public void setData(List<RegistOfficesBean> data) {
        this.data = data;
    }
}
