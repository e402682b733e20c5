/*
 * Holds one page of dynamics. The list stays null unless it is filled; paging fields come from
 * BasePageBean.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of dynamics.
 */
public class DynamicListBean extends BasePageBean implements Serializable {
    private List<DynamicBean> list;

    public List<DynamicBean> getList() {
        return list;
    }
}
