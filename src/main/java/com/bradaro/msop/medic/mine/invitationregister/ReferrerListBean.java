/*
 * A page of ReferrerBean records; the paging values the list fragment reads, such as the total and
 * whether a next page exists, are inherited from BasePageBean.
 */
package com.bradaro.msop.medic.mine.invitationregister;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class ReferrerListBean extends BasePageBean implements Serializable {

    public List<ReferrerBean> list;

    public List<ReferrerBean> getList() {
        return list;
    }

    public void setList(List<ReferrerBean> list) {
        this.list = list;
    }
}
