/*
 * Wraps one page of withdrawal records; the page number and paging flags the list screen reads
 * come from BasePageBean.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class WithdrawCashRecordListBean extends BasePageBean implements Serializable {

    public List<WithdrawCashRecordBean> list;

    public List<WithdrawCashRecordBean> getList() {
        return list;
    }

    public void setList(List<WithdrawCashRecordBean> list) {
        this.list = list;
    }
}
