/*
 * Holds typed references to the views of the activity_main layout and offers static ways to
 * inflate or bind it. The views are a content FrameLayout, a plain View, a bottom RelativeLayout,
 * three further RelativeLayouts with their ImageViews and TextViews, and an ImageView named
 * redPoint. The fields are set once in the constructor and never change; a subclass supplies them
 * from a mapped view array. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main. It uses DataBindingUtil's default component unless one is passed in.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout docLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView healthText;

    @NonNull
    public final ImageView homeImage;

    @NonNull
    public final RelativeLayout homeLayout;

    @NonNull
    public final TextView homeText;

    @NonNull
    public final ImageView healthImage;
    /**
     * Typed as a plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final RelativeLayout mineLayout;

    @NonNull
    public final ImageView mineImage;

    @NonNull
    public final TextView mineText;

    @NonNull
    public final ImageView redPoint;

    /**
     * Parameter order is the contract with the subclass: views are assigned by position, so a
     * reordered argument list of the same types compiles yet wires the wrong view.
     * _localFieldCount sizes the parent's table of observed fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout bottomLayout, RelativeLayout docLayout, FrameLayout flContainer, TextView healthText,
                                  ImageView homeImage, RelativeLayout homeLayout, TextView homeText, ImageView healthImage, View lineView,
                                  RelativeLayout mineLayout, ImageView mineImage, TextView mineText, ImageView redPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.docLayout = docLayout;
        this.flContainer = flContainer;
        this.healthText = healthText;
        this.homeImage = homeImage;
        this.homeLayout = homeLayout;
        this.homeText = homeText;
        this.healthImage = healthImage;
        this.lineView = lineView;
        this.mineLayout = mineLayout;
        this.mineImage = mineImage;
        this.mineText = mineText;
        this.redPoint = redPoint;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root as a child; false only uses root to
        // resolve layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed further down, so the root's layout params are not resolved and the
        // caller must attach the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false,
                bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_main layout, because the result is cast to this
        // type.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
