/*
 * One page of message-center entries. The paging flags that showList reads come from BasePageBean,
 * and list holds that page's rows.
 */
package com.bradaro.msop.medic.job.messageCenters;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息中心
 *
 */
public class MsgTipsListBean extends BasePageBean implements Serializable {
    public List<MsgTipsBean> list;

    public List<MsgTipsBean> getList() {
        return list;
    }

    public void setList(List<MsgTipsBean> list) {
        this.list = list;
    }
}
