/*
 * Holds one page of patient cards, with paging state from BasePageBean and that page's
 * MedicCardBean items in list.
 */
package com.bradaro.msop.medic.app.patient;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 患者列表数据源
 */
public class MedicCardListBean extends BasePageBean implements Serializable {
    public List<MedicCardBean> list;

    public List<MedicCardBean> getList() {
        return list;
    }

    public void setList(List<MedicCardBean> list) {
        this.list = list;
    }

}
