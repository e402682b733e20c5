package com.bradaro.msop.medic.mine.accountbalance;

import java.io.Serializable;

/**
 * The doctor's wallet, all amounts in cents: the total, the amount withdrawn and what can still be
 * withdrawn. Serializable so it can be handed to AccountBalanceActivity in an intent extra.
 */
public class AccountBalanceBean implements Serializable {

    private int money;
    private int txMoney;
    private int validMoney;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getTxMoney() {
        return txMoney;
    }

    public void setTxMoney(int txMoney) {
        this.txMoney = txMoney;
    }

    public int getValidMoney() {
        return validMoney;
    }

    public void setValidMoney(int validMoney) {
        this.validMoney = validMoney;
    }
}
