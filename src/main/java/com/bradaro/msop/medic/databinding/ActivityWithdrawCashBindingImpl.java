/*
 * Concrete binding for activity_withdraw_cash that turns the bound BankCardBean into the card
 * text. setBankCard, or setVariable with id 2, stores the card, sets dirty flag 0x1 and schedules
 * a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it builds the text from the bank name and the card number cut to its
 * last four characters. The constructor calls invalidateAll, so a first pass runs even if no card
 * is ever set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityWithdrawCashBindingImpl extends ActivityWithdrawCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_bank_card, 4);
        sViewsWithIds.put(R.id.et_amount, 5);
        sViewsWithIds.put(R.id.tv_valid_money, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        // Slots follow these ids with the root at slot 0, so mapBindings is asked for nine slots;
        // only slots 5, 4, 8 and 6 are handed to the base type.
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by this point, so the 0x2 written
        // here is what the first pass sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller this binding has no such variable; a
        // value of the wrong type for id 2 fails at the cast with a ClassCastException.
        if (2 == variableId) {
            setBankCard((com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankCard(@Nullable com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean bankCard) {
        this.mBankCard = bankCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 2 that setVariable accepts to property listeners on this binding,
        // then schedules the rebind.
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
            // Copying and clearing in one locked step means a setBankCard during the pass sets a
            // fresh flag and so causes a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String bankCardShownText = null;
        com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean bankCard = mBankCard;
        java.lang.String bankCardCardNo = null;

        // The mask 0x3 covers both the card flag and the invalidate flag, so either one rebuilds
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bankCard != null) {
                    // read bankCard.cardNo, shown by its last four characters as in the card list
                    bankCardCardNo = bankCard.getCardNo();
                    // Example: "12345678" has length 8, so substring(4) keeps "5678"; "1234" has
                    // length 4 and is kept whole; a null number is passed on to format unchanged.
                    if (bankCardCardNo != null && bankCardCardNo.length() > 4) {
                        bankCardCardNo = bankCardCardNo.substring(bankCardCardNo.length() - 4);
                    }
                    // The format string is read from the card text view's resources, so it follows
                    // that view's configuration, such as its locale.
                    bankCardShownText = bankCard.getBankName() + java.lang.String.format(bankCardText.getResources().getString(R.string.format_choose_bank_card_bank_card), bankCardCardNo);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no card set, bankCardShownText is still null here, so the view gets null text
            // on the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardText, bankCardShownText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankCard
        flag 1 (0x2L): null
    flag mapping end*/
}
