/*
 * One page of consultation results: the paging fields come from BasePageBean and list holds that
 * page's InterrogationBean entries, null until set.
 */
package com.bradaro.msop.medic.job.interrogation;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 问诊列表page
 */
public class InterrogationListBean extends BasePageBean implements Serializable {

    private List<InterrogationBean> list;

    public List<InterrogationBean> getList() {
        return list;
    }

    public void setList(List<InterrogationBean> list) {
        this.list = list;
    }
}
