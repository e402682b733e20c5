/*
 * Declares the typed view holder for the activity_choose_organ layout: a CoordinatorLayout with an
 * AppBarLayout and a header holding back image, title, confirm and extra texts. It also holds a
 * search field with a close icon and a pull-to-refresh frame around a RecyclerView. The static
 * inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.activity_choose_organ, and the bind overloads converge on ViewDataBinding.bind. Those
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The constructor forwards
 * the component, root and field count to the superclass and stores the eleven final view
 * references, which a subclass supplies in parameter order.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityChooseOrganBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView extraText;
    /**
     * Views are stored in the order given, so a subclass must pass appBarLayout first and
     * extraText last. Three TextViews in a row (title, confirm, extra) are told apart only by
     * position. _localFieldCount goes to the base class as the number of observable fields.
     */
    protected ActivityChooseOrganBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView backImage
        , CoordinatorLayout coordinatorLayout
        , EditText searchEditText
        , ImageView closeImage
        , PtrClassicFrameLayout ptrFrame
        , RecyclerView recyclerView
        , RelativeLayout headerLayout
        , TextView titleText
        , TextView confirmText
        , TextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backImage = backImage;
        this.coordinatorLayout = coordinatorLayout;
        this.searchEditText = searchEditText;
        this.closeImage = closeImage;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.confirmText = confirmText;
        // Once set, these references cannot be reassigned, because every view field is final.
        this.extraText = extraText;
    }

    @NonNull
    public static ActivityChooseOrganBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the deprecated component overload, which inflates with a null parent
        // and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes on to the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true places the inflated tree under root. Otherwise root supplies only
        // layout parameters.
        return (ActivityChooseOrganBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_organ, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChooseOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates standalone with a null parent and false for attaching, so the caller adds the
        // result to a container.
        return (ActivityChooseOrganBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_organ, null, false, component);
    }
    public static ActivityChooseOrganBinding bind(@NonNull View view) {
        // Wraps an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseOrganBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding.bind match the view to activity_choose_organ. The
        // returned binding is then cast to this type.
        return (ActivityChooseOrganBinding)bind(component, view, R.layout.activity_choose_organ);
    }
}
