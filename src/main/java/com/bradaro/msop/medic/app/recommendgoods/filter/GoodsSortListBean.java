/*
 * Wraps the list of category rows in a category list response; data is public and also has
 * accessors.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import java.io.Serializable;
import java.util.List;

public class GoodsSortListBean implements Serializable {

    public List<GoodsSortBean> data;

    public List<GoodsSortBean> getData() {
        return data;
    }

    public void setData(List<GoodsSortBean> data) {
        this.data = data;
    }

}
