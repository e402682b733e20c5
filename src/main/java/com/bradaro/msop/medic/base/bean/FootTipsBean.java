package com.bradaro.msop.medic.base.bean;

import androidx.databinding.BaseObservable;

/**
 * The foot view of a list (no more items).
 */
public class FootTipsBean extends BaseObservable {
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
