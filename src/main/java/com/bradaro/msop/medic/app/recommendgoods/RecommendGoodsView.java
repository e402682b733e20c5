/*
 * Callbacks a presenter uses to deliver an error, the office list or a goods page.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;

public interface RecommendGoodsView {

    void showError(int code, String msg);
    void showOffices(RegistOrganListBean bean);
    void showGoodsList(GoodsListBean bean);
}
