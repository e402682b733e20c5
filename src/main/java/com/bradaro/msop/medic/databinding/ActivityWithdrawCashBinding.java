/*
 * Declares the abstract binding for activity_withdraw_cash: four final view fields and a nullable
 * BankCardBean variable that a subclass renders through setBankCard. getBankCard returns the last
 * card set, or null before any set. Static inflate and bind methods get a concrete binding for
 * that layout id through ViewDataBinding; the short overloads supply DataBindingUtil's default
 * component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean;

/**
 * Base type for activity_withdraw_cash: the chosen card, the amount input, the withdrawable balance and confirm.
 */
public abstract class ActivityWithdrawCashBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView bankCardText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView validMoneyText;

    /**
     * Assign it only through setBankCard; writing the field directly sets no dirty flag, so the
     * card text keeps its old value until some other change triggers a pass.
     */
    @Nullable
    protected BankCardBean mBankCard;

    protected ActivityWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountInput
        , TextView bankCardText
        , Button confirmButton
        , TextView validMoneyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.bankCardText = bankCardText;
        this.confirmButton = confirmButton;
        this.validMoneyText = validMoneyText;
    }

    /**
     * The implementation stores the card, marks it dirty and schedules a rebind, so the card text
     * changes on the next pass, not during this call.
     */
    public abstract void setBankCard(@Nullable BankCardBean bankCard);

    @Nullable
    public BankCardBean getBankCard() {
        return mBankCard;
    }

    @NonNull
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWithdrawCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_cash, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root view
        // itself.
        return (ActivityWithdrawCashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_cash, null, false, component);
    }
    public static ActivityWithdrawCashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawCashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_withdraw_cash layout; the lookup and
        // cast use that layout id.
        return (ActivityWithdrawCashBinding)bind(component, view, R.layout.activity_withdraw_cash);
    }
}
