/*
 * Callbacks BankCardPresenter uses to deliver the card list, errors and unbind results to its
 * screen.
 */
package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import com.bradaro.msop.medic.base.bean.StringResultBean;

public interface BankCardView {

    void onCardsLoaded(BankCardListBean responseBean);

    void onLoadError(int code, String msg);

    void onUnbindSuccess(StringResultBean responseBean, String cardId);
}
