/*
 * Abstract binding for the activity_income_date_filter layout, exposing the preset range labels
 * (today, this week, this month, custom), the start and end time labels, their container and the
 * confirm button. The concrete subclass supplies each view in the order the constructor declares.
 * The inflate and bind overloads without a component pass the library's default one to the
 * deprecated overloads, which call the data-binding library with this layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Base type for activity_income_date_filter: today / this week / this month / custom, the custom range and confirm.
 */
public abstract class ActivityIncomeDateFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    /**
     * The subclass fills this from the ll_time view, the container that also holds the start and
     * end time labels.
     */
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvThisMonth;
    @NonNull
    public final TextView tvThisWeek;
    @NonNull
    public final TextView tvToday;

    /**
     * Parameter order must match the subclass's super call, which passes views from slots 12, 9,
     * 8, 11, 10, 7, 6 and 5 in that order; swapping two same-typed arguments would compile but
     * attach the wrong views.
     */
    protected ActivityIncomeDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , LinearLayout filterContainer
        , TextView tvCustom
        , TextView tvEndTime
        , TextView tvStartTime
        , TextView tvThisMonth
        , TextView tvThisWeek
        , TextView tvToday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.filterContainer = filterContainer;
        this.tvCustom = tvCustom;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
        this.tvToday = tvToday;
    }

    @NonNull
    public static ActivityIncomeDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument deprecated form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // activity_income_date_filter.
        return (ActivityIncomeDateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_date_filter, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityIncomeDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the caller to add the root view to a parent.
        return (ActivityIncomeDateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_date_filter, null, false, component);
    }
    public static ActivityIncomeDateFilterBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityIncomeDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's static bind for this layout id; the view is
        // expected to be the layout's root.
        return (ActivityIncomeDateFilterBinding)bind(component, view, R.layout.activity_income_date_filter);
    }
}
