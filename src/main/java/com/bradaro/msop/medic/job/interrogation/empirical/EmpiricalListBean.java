/*
 * One page of experience-log entries. The entries sit in list, while paging fields such as page
 * number, first-page and has-next flags come from BasePageBean.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 经验明细列表
 */
public class EmpiricalListBean extends BasePageBean implements Serializable {
    /**
     * Can arrive null or empty. The summary screen and the record screen's first page show a
     * single empty-tips placeholder in that case.
     */
    private List<EmpiricalBean> list;

    public List<EmpiricalBean> getList() {
        return list;
    }

    public void setList(List<EmpiricalBean> list) {
        this.list = list;
    }
}
