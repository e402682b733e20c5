package com.bradaro.msop.medic.base.bean;

/**
 * The last row of a list once everything is loaded.
 */
public class LoadFinishTipsBean {
    private String tips;

    public LoadFinishTipsBean() {
    }

    public LoadFinishTipsBean(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }
}
