/*
 * Holds one page of comments. The list stays null unless it is filled; paging fields come from
 * BasePageBean.
 */
package com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails;

import com.bradaro.msop.medic.base.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of comments.
 */
public class CommentListBean extends BasePageBean implements Serializable {
    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }
}
