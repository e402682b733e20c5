/*
 * Serializable holder for one goods category row with plain getters and setters. It carries the id
 * that GoodsSortActivity compares and returns as category_id, the secondary category name returned
 * as category_name, and an int first-category value.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import java.io.Serializable;

public class GoodsSortBean implements Serializable {

    private String secondaryCategoryName;
    private String id;
    private int firstCategory;

    public int getFirstCategory() {
        return firstCategory;
    }

    public String getId() {
        return id;
    }

    public String getSecondaryCategoryName() {
        return secondaryCategoryName;
    }

    public void setFirstCategory(int firstCategory) {
        this.firstCategory = firstCategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSecondaryCategoryName(String secondaryCategoryName) {
        this.secondaryCategoryName = secondaryCategoryName;
    }

}
