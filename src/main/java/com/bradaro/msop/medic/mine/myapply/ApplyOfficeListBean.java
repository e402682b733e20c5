/*
 * One page of office applications: list holds the rows, while the page number and the first-page
 * and next-page flags come from BasePageBean.
 */
package com.bradaro.msop.medic.mine.myapply;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 自己申请诊所，列表
 */
public class ApplyOfficeListBean extends BasePageBean implements Serializable {

    public List<ApplyOfficeBean> list;


    public List<ApplyOfficeBean> getList() {
        return list;
    }

    public void setList(List<ApplyOfficeBean> list) {
        this.list = list;
    }

}
