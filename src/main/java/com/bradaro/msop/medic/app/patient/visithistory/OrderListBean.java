package com.bradaro.msop.medic.app.patient.visithistory;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of visit orders; paging flags, page number and total come from BasePageBean.
 */
public class OrderListBean extends BasePageBean implements Serializable {
    private List<OrderBean> list;

    public List<OrderBean> getList() {
        return list;
    }
}
