/*
 * Declares the public view fields of a filter page and the static inflate and bind methods that
 * produce its binding. No property is bindable, so callers read and wire the fields directly. A
 * subclass finds each view and passes it to the protected constructor in a fixed order. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
 * call inflateInternal or bind with R.layout.activity_consultation_list_date_filter and cast the
 * result.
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
 * Base type for activity_consultation_list_date_filter: service types, today / this week / this month / custom, the custom range and confirm.
 */
public abstract class ActivityConsultationListDateFilterBinding extends ViewDataBinding {
    /**
     * The only Button; every other single view here is a TextView.
     */
    @NonNull
    public final Button btnSure;
    /**
     * The one container field, holding the start and end time views.
     */
    @NonNull
    public final LinearLayout llCustomTime;
    @NonNull
    public final TextView tvAllType;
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
    @NonNull
    public final TextView tvType1;
    @NonNull
    public final TextView tvType2;
    @NonNull
    public final TextView tvType3;
    @NonNull
    public final TextView tvType4;
    @NonNull
    public final TextView tvType5;
    @NonNull
    public final TextView tvType6;

    /**
     * Parameters follow the alphabetical order of the field names, not screen order; the subclass
     * casts its slots in this same order.
     */
    protected ActivityConsultationListDateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSure
        , LinearLayout llCustomTime
        , TextView tvAllType
        , TextView tvCustom
        , TextView tvEndTime
        , TextView tvStartTime
        , TextView tvThisMonth
        , TextView tvThisWeek
        , TextView tvToday
        , TextView tvType1
        , TextView tvType2
        , TextView tvType3
        , TextView tvType4
        , TextView tvType5
        , TextView tvType6
    ) {
        // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.llCustomTime = llCustomTime;
        this.tvAllType = tvAllType;
        this.tvCustom = tvCustom;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvThisMonth = tvThisMonth;
        this.tvThisWeek = tvThisWeek;
        this.tvToday = tvToday;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.tvType6 = tvType6;
    }

    @NonNull
    public static ActivityConsultationListDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultationListDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConsultationListDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast explicitly rather than typed through a type argument.
        return (ActivityConsultationListDateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultation_list_date_filter, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityConsultationListDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned view is detached.
        return (ActivityConsultationListDateFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consultation_list_date_filter, null, false, component);
    }
    public static ActivityConsultationListDateFilterBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultationListDateFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_consultation_list_date_filter.
        return (ActivityConsultationListDateFilterBinding)bind(component, view, R.layout.activity_consultation_list_date_filter);
    }
}
