/*
 * Declares the binding base for activity_my_home_page. It exposes four views as final fields and
 * one @Bindable DoctorDetailsBean property. The implementation fills the view fields through the
 * constructor and writes mDoctorDetails in setDoctorDetails, and getDoctorDetails reads it back.
 * The static inflate and bind call into ViewDataBinding with R.layout.activity_my_home_page and
 * the default component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for activity_my_home_page: the doctor's header, the office list and the bar shown on scroll.
 */
public abstract class ActivityMyHomePageBinding extends ViewDataBinding {
    /**
     * The four views come from slots 5 to 8 of the implementation's bindings array, assigned by
     * id.
     */
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ObservableNestedScrollView scrollView;
    @NonNull
    public final RelativeLayout topView;

    /**
     * Written by the implementation's setDoctorDetails; may be null, and the implementation's
     * executeBindings treats null as no details.
     */
    @Bindable
    protected DoctorDetailsBean mDoctorDetails;

    protected ActivityMyHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PtrClassicFrameLayout ptrFrame
        , RecyclerView recyclerView
        , ObservableNestedScrollView scrollView
        , RelativeLayout topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topView = topView;
    }

    /**
     * The implementation marks the value dirty and schedules a rebind, so the views update on the
     * next executeBindings.
     */
    public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

    @Nullable
    public DoctorDetailsBean getDoctorDetails() {
        // Returns whatever was last set, including null, without copying it.
        return mDoctorDetails;
    }

    @NonNull
    public static ActivityMyHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only inflate overload here, and it always uses the default component.
        return ViewDataBinding.<ActivityMyHomePageBinding>inflateInternal(inflater, R.layout.activity_my_home_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyHomePageBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the layout id lets the library choose the binding class.
        return (ActivityMyHomePageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_home_page);
    }
}
