package com.bradaro.msop.medic.base.choose.organ;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.util.List;

/**
 * One page of institution offices.
 */
public class OrganListBean extends BasePageBean {
    private List<OrganBean> list;

    public List<OrganBean> getList() {
        return list;
    }
}
