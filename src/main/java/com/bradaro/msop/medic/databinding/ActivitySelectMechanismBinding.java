/*
 * Declares the abstract binding for R.layout.activity_select_mechanism, with a
 * PtrClassicFrameLayout and a RecyclerView as its public fields. Each inflate and bind overload
 * without a component argument forwards to the deprecated one with
 * DataBindingUtil.getDefaultComponent(). Those hand the layout id to the ViewDataBinding helpers,
 * and the result is cast to this type.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Base type for activity_select_mechanism: "all" and the list of the doctor offices.
 */
public abstract class ActivitySelectMechanismBinding extends ViewDataBinding {
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the refresh frame and the list found by the implementation and stores them as
     * given.
     */
    protected ActivitySelectMechanismBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PtrClassicFrameLayout ptrFrame
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySelectMechanismBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMechanismBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMechanismBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the helper's result explicitly instead of passing a type argument; the returned
        // binding is the same.
        return (ActivitySelectMechanismBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_mechanism, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectMechanismBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false.
        return (ActivitySelectMechanismBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_mechanism, null, false, component);
    }
    public static ActivitySelectMechanismBinding bind(@NonNull View view) {
        // Expects the root of a tree inflated from activity_select_mechanism.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectMechanismBinding bind(@NonNull View view, @Nullable Object component) {
        // Library lookup keyed by the layout id, cast to this type.
        return (ActivitySelectMechanismBinding)bind(component, view, R.layout.activity_select_mechanism);
    }
}
