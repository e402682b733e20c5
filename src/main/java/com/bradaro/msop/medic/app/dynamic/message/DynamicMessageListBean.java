/*
 * Serializable wrapper for the list of DynamicMessageBean items under data; getData returns null
 * until it is set.
 */
package com.bradaro.msop.medic.app.dynamic.message;

import java.io.Serializable;
import java.util.List;

public class DynamicMessageListBean implements Serializable {

    private List<DynamicMessageBean> data;

    public List<DynamicMessageBean> getData() {
        return data;
    }

    public void setData(List<DynamicMessageBean> data) {
        this.data = data;
    }
}
