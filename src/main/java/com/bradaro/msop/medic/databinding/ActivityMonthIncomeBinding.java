/*
 * Declares typed access to the activity_month_income layout: a back ImageView, a top
 * RelativeLayout, four TextViews and a RingRate view. It has no data variables, and the
 * constructor assigns the fields once from views a subclass maps. Static inflate and bind
 * overloads create it for R.layout.activity_month_income. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.view.RingRate;

public abstract class ActivityMonthIncomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    /**
     * The view at this slot must be a RingRate, or the cast in the subclass constructor fails.
     */
    @NonNull
    public final RingRate ringView;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMyIncomeExplain;

    @NonNull
    public final TextView tvMyIncomeQuestion;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Arguments are matched by position; the four TextViews share a type, so swapping two of them
     * in the caller compiles but puts the wrong view behind each field.
     */
    protected ActivityMonthIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView backButton, RingRate ringView, RelativeLayout topLayout, TextView tvDate, TextView tvMyIncomeExplain,
                                         TextView tvMyIncomeQuestion, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ringView = ringView;
        this.topLayout = topLayout;
        this.tvDate = tvDate;
        this.tvMyIncomeExplain = tvMyIncomeExplain;
        this.tvMyIncomeQuestion = tvMyIncomeQuestion;
        this.tvTotalAmount = tvTotalAmount;
    }

    @NonNull
    public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes the inflated root a child of root; false only uses root for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_income, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_month_income, null, false,
                bindingComponent);
    }

    public static ActivityMonthIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMonthIncomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_month_income layout, because the result is cast
        // to this type.
        return (ActivityMonthIncomeBinding) bind(bindingComponent, view, R.layout.activity_month_income);
    }
}
