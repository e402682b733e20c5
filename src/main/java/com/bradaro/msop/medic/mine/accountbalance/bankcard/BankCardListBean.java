package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import java.util.List;

/**
 * The user's bank cards, as the server sends them in "data".
 */
public class BankCardListBean {

    private List<BankCardBean> data;

    public List<BankCardBean> getData() {
        return data;
    }
}
