package com.bradaro.msop.medic.job.reportreview;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of reports waiting for review. The paging flags come from BasePageBean.
 */
public class ReportListBean extends BasePageBean implements Serializable {
    private List<ReportBean> list;

    public List<ReportBean> getList() {
        return list;
    }
}
