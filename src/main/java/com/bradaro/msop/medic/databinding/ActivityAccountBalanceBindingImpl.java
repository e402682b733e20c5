/*
 * Fills the account balance screen from an AccountBalanceBean. Its money, txMoney and validMoney
 * values each pass through MoneyFormatUtils.formatMoneyWithComma into the total, withdrawal and
 * available text views. The layout's eight views are mapped into slots: four are found through
 * their ids and four through binding markers. Dirty bits are set by setAccountBalance and
 * invalidateAll, which then request a rebind; bit 0 stands for the bean and bit 1 for a full
 * invalidate. executeBindings takes and clears the bits under the lock and rewrites all three
 * texts when either bit is set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.AccountBalanceBean;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class ActivityAccountBalanceBindingImpl extends ActivityAccountBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static{
        // These views have ids but no expressions, so mapBindings places them by id into slots 4
        // to 7; slots 0 to 3 hold the root and the three amount views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_withdraw_cash, 4);
        sViewsWithIds.put(R.id.tv_withdraw_cash_tips, 5);
        sViewsWithIds.put(R.id.ll_bank_card_manage, 6);
        sViewsWithIds.put(R.id.ll_withdraw_cash_record, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView totalMoneyView;
    @NonNull
    private final TextView txMoneyView;

    public ActivityAccountBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, covering indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters: 6 for bank card
        // manage, 4 for the withdraw cash layout, 7 for the record, 2 for valid money and 5 for
        // the tips.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalMoneyView = (TextView) bindings[1];
        this.totalMoneyView.setTag(null);
        this.txMoneyView = (TextView) bindings[3];
        this.txMoneyView.setTag(null);
        // validMoneyView is a superclass field, but it carries an expression, so its marker tag is
        // cleared here like the other bound views.
        this.validMoneyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone makes the next pass refresh every amount.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setAccountBalance((AccountBalanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountBalance(@Nullable AccountBalanceBean AccountBalance) {
        this.mAccountBalance = AccountBalance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a bean set during the view update
            // leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        AccountBalanceBean accountBalance = mAccountBalance;
        // The long local names do not match the value each one holds: R1 ends up with the
        // formatted validMoney, R0 with money and R2 with txMoney.
        String accountBalanceValidMoneyAccountBalanceTxMoneyJavaLangStringR1 = null;
        int txMoney = 0;
        int accountBalanceValidMoney = 0;
        String accountBalanceMoneyAccountBalanceValidMoneyJavaLangStringR0 = null;
        String accountBalanceTxMoneyAccountBalanceMoneyJavaLangStringR2 = null;
        int money = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three amounts at 0, and those zeros are still formatted
                // and shown.
                if (accountBalance != null) {
                    // read accountBalance.validMoney
                    accountBalanceValidMoney = accountBalance.getValidMoney();
                    // read accountBalance.txMoney
                    txMoney = accountBalance.getTxMoney();
                    // read accountBalance.money
                    money = accountBalance.getMoney();
                }


                // read MoneyFormatUtils.formatMoneyWithComma(accountBalance.validMoney)
                accountBalanceValidMoneyAccountBalanceTxMoneyJavaLangStringR1 = MoneyFormatUtils.formatMoneyWithComma(accountBalanceValidMoney);
                // read MoneyFormatUtils.formatMoneyWithComma(accountBalance.money)
                accountBalanceMoneyAccountBalanceValidMoneyJavaLangStringR0 = MoneyFormatUtils.formatMoneyWithComma(money);
                // read MoneyFormatUtils.formatMoneyWithComma(accountBalance.txMoney)
                accountBalanceTxMoneyAccountBalanceMoneyJavaLangStringR2 = MoneyFormatUtils.formatMoneyWithComma(txMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The total view shows money, the tx view shows txMoney and the valid view shows
            // validMoney.
            TextViewBindingAdapter.setText(this.totalMoneyView, accountBalanceMoneyAccountBalanceValidMoneyJavaLangStringR0);
            TextViewBindingAdapter.setText(this.txMoneyView, accountBalanceTxMoneyAccountBalanceMoneyJavaLangStringR2);
            TextViewBindingAdapter.setText(this.validMoneyView, accountBalanceValidMoneyAccountBalanceTxMoneyJavaLangStringR1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountBalance
        flag 1 (0x2L): null
    flag mapping end*/
}
