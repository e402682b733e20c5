/*
 * One page of IncomeBean entries; page number, first-page and has-next-page state come from
 * BasePageBean and drive IncomeListFragment's paging.
 */
package com.bradaro.msop.medic.mine.monthincome;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class IncomeListBean extends BasePageBean implements Serializable {

    public List<IncomeBean> list;

    public List<IncomeBean> getList() {
        return list;
    }

    public void setList(List<IncomeBean> list) {
        this.list = list;
    }
}
