/*
 * Holds one page of goods. The list stays null unless it is filled; paging fields come from
 * BasePageBean.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods to recommend.
 */
public class GoodsListBean extends BasePageBean implements Serializable {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}
