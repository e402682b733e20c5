/*
 * Declares the typed view holder for the activity_choose_doctor layout: a top bar with back
 * button, title and confirm text, and a search field with a close icon. It also holds a
 * chosen-items strip with its own RecyclerView, and a pull-to-refresh frame around the main
 * RecyclerView. The static inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads end in ViewDataBinding.bind. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent(). The ten view references are final and are set once,
 * in parameter order, by a subclass constructor.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The two RecyclerView fields are separate views: chooseRecyclerView sits inside chooseLayout, and
 * recyclerView is the one inside ptrFrame.
 */
public abstract class ActivityChooseDoctorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView chooseRecyclerView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout chooseLayout;
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView titleText;
    /**
     * Argument order decides which field gets which view. The subclass passes the back button
     * first and the title text last, and two RecyclerViews arrive in positions two and seven.
     * _localFieldCount is the number of observables the base class tracks.
     */
    protected ActivityChooseDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , RecyclerView chooseRecyclerView
        , EditText searchEditText
        , ImageView closeImage
        , LinearLayout chooseLayout
        , PtrClassicFrameLayout ptrFrame
        , RecyclerView recyclerView
        , RelativeLayout topBar
        , TextView confirmText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.chooseRecyclerView = chooseRecyclerView;
        this.searchEditText = searchEditText;
        this.closeImage = closeImage;
        this.chooseLayout = chooseLayout;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component through the deprecated overload, so the tree has no parent
        // and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the layout is added to root. With false, root only supplies
        // layout parameters.
        return (ActivityChooseDoctorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_doctor, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the returned view is standalone until the caller adds it
        // somewhere.
        return (ActivityChooseDoctorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_doctor, null, false, component);
    }
    public static ActivityChooseDoctorBinding bind(@NonNull View view) {
        // Attaches a binding to an existing view hierarchy using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // Supplies the layout id so the base class binds only a view inflated from
        // activity_choose_doctor. The result is then narrowed with a cast.
        return (ActivityChooseDoctorBinding)bind(component, view, R.layout.activity_choose_doctor);
    }
}
