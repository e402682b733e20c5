package com.bradaro.msop.medic.app.dynamic.dynamiclist;

/**
 * The empty row of the dynamics list.
 */
public class DynamicListEmptyBean {
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
