/*
 * Declares the binding base for activity_my_invitation. It holds five views as final fields:
 * AppBarLayout, TabLayout, two TextViews and a ViewPager. The implementation passes these to the
 * constructor once, from the array built by mapBindings. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_invitation, and each bind overload
 * ends in the library's bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the fields are the whole
 * public surface besides the factories.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Base type for activity_my_invitation: title bar and tabs over a pager of invitee lists.
 */
public abstract class ActivityMyInvitationBinding extends ViewDataBinding {
    /**
     * Slot 1 of the implementation's bindings array, id appbar_layout.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * Slot 7, id tab_layout.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Slot 5, id tv_big_title.
     */
    @NonNull
    public final TextView tvBigTitle;
    /**
     * Slot 6, id tv_small_title.
     */
    @NonNull
    public final TextView tvSmallTitle;
    /**
     * Slot 8, id view_pager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters come in alphabetical field order, which is why the implementation's casts jump
     * between slots 1, 7, 5, 6 and 8.
     */
    protected ActivityMyInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TabLayout tabLayout
        , TextView tvBigTitle
        , TextView tvSmallTitle
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.tvBigTitle = tvBigTitle;
        this.tvSmallTitle = tvSmallTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building the binding registered for
        // R.layout.activity_my_invitation.
        return (ActivityMyInvitationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_invitation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyInvitationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_invitation, null, false, component);
    }
    public static ActivityMyInvitationBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the implementation class for the view.
        return (ActivityMyInvitationBinding)bind(component, view, R.layout.activity_my_invitation);
    }
}
