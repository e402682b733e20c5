package com.bradaro.msop.medic.base.bean;

/**
 * The foot view of a list (no more items).
 */
public class FootTipsBean {
    private String tips;

    public FootTipsBean() {
    }

    public FootTipsBean(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }
}
