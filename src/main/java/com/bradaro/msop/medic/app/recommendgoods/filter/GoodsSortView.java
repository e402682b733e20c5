/*
 * Callbacks through which GoodsSortPresenter reports a failure or the category list.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

public interface GoodsSortView {

    void showError(int code, String msg);
    void showSortCategories(GoodsSortListBean bean);
}
