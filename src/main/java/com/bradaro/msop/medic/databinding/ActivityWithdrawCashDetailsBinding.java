/*
 * Declares the abstract binding for activity_withdraw_cash_details. It has six final text views,
 * for the amount, status, bank name, card, time and reason, and a nullable WithdrawCashRecordBean
 * variable. A subclass renders that record into the views through setRecord. getRecord returns the
 * last record set, or null before any. Static inflate and bind methods get the concrete binding
 * for that layout id through ViewDataBinding; the short overloads supply DataBindingUtil's default
 * component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordBean;

/**
 * Base type for activity_withdraw_cash_details: one withdrawal record and the question link.
 */
public abstract class ActivityWithdrawCashDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView bankCardText;
    @NonNull
    public final TextView bankNameText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    /**
     * Assign it through setRecord; a direct write leaves the dirty flag unset, so the views keep
     * the previous record until another change triggers a pass.
     */
    @Nullable
    protected WithdrawCashRecordBean mRecord;

    protected ActivityWithdrawCashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bankCardText
        , TextView bankNameText
        , TextView moneyText
        , TextView reasonText
        , TextView statusText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCardText = bankCardText;
        this.bankNameText = bankNameText;
        this.moneyText = moneyText;
        this.reasonText = reasonText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * The implementation stores the record and schedules a rebind; all six views change together
     * on the next pass.
     */
    public abstract void setRecord(@Nullable WithdrawCashRecordBean record);

    @Nullable
    public WithdrawCashRecordBean getRecord() {
        return mRecord;
    }

    @NonNull
    public static ActivityWithdrawCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; otherwise root only lends layout
        // parameters.
        return (ActivityWithdrawCashDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_cash_details, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawCashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the returned root view to a hierarchy
        // itself.
        return (ActivityWithdrawCashDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_cash_details, null, false, component);
    }
    public static ActivityWithdrawCashDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawCashDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_withdraw_cash_details layout, since
        // the lookup and cast use that id.
        return (ActivityWithdrawCashDetailsBinding)bind(component, view, R.layout.activity_withdraw_cash_details);
    }
}
