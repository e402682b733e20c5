package com.bradaro.msop.medic.app.diagnosis.diagnosislist;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of diagnosis records; paging flags, page number and total come from BasePageBean.
 */
public class DiagnosisListBean extends BasePageBean implements Serializable {
    private List<DiagnosisBean> list;

    public List<DiagnosisBean> getList() {
        return list;
    }
}
