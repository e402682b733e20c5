/*
 * Declares the abstract binding for R.layout.activity_sales_office, with a pull-to-refresh frame
 * and a RecyclerView as its only fields. It offers one inflate method and one bind method. Both
 * pass DataBindingUtil.getDefaultComponent() straight to the ViewDataBinding helpers.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for activity_sales_office: its views by id, no variables.
 */
public abstract class ActivitySalesOfficeBinding extends ViewDataBinding {
    @NonNull
    public final PtrClassicFrameLayout ptrFrameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the two views that the implementation found in slots 1 and 2.
     */
    protected ActivitySalesOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount, PtrClassicFrameLayout ptrFrameLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrFrameLayout = ptrFrameLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySalesOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes straight to inflateInternal rather than through a component overload.
        return ViewDataBinding.<ActivitySalesOfficeBinding>inflateInternal(inflater, R.layout.activity_sales_office, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySalesOfficeBinding bind(@NonNull View view) {
        // The view must come from activity_sales_office; the result is cast to this type.
        return (ActivitySalesOfficeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sales_office);
    }
}
