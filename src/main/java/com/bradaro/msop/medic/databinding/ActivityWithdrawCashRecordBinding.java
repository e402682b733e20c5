/*
 * Declares the abstract binding for activity_withdraw_cash_record. It holds nine views as final
 * fields: the back button, the filter, title, large title and tip texts, the top bar, a
 * RecyclerView for records, an ObservableNestedScrollView, and a PtrClassicFrameLayout for
 * pull-to-refresh. It declares no bound variables, so callers set these views up directly. Static
 * inflate and bind methods get a concrete binding for the layout id through ViewDataBinding; the
 * short overloads add DataBindingUtil's default component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.base.appfragment.utils.view.ObservableNestedScrollView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Base type for activity_withdraw_cash_record: top bar with filter, and the month and the records under pull-to-refresh.
 */
public abstract class ActivityWithdrawCashRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final ObservableNestedScrollView scrollView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView tvBigTitle;
    @NonNull
    public final TextView withdrawTipText;
    @NonNull
    public final TextView tvFilter;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes the views in this fixed parameter order; all nine fields are final and
     * assigned only here.
     */
    protected ActivityWithdrawCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , PtrClassicFrameLayout refreshLayout
        , RecyclerView recordList
        , ObservableNestedScrollView scrollView
        , RelativeLayout topBar
        , TextView tvBigTitle
        , TextView withdrawTipText
        , TextView tvFilter
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.recordList = recordList;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.tvBigTitle = tvBigTitle;
        this.withdrawTipText = withdrawTipText;
        this.tvFilter = tvFilter;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWithdrawCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates; with attachToRoot true the layout is added to
        // root, otherwise root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWithdrawCashRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_cash_record, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // hierarchy itself.
        return (ActivityWithdrawCashRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw_cash_record, null, false, component);
    }
    public static ActivityWithdrawCashRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_withdraw_cash_record layout; the
        // lookup and cast use that layout id.
        return (ActivityWithdrawCashRecordBinding)bind(component, view, R.layout.activity_withdraw_cash_record);
    }
}
