/*
 * Declares typed access to the activity_msg_tips_list layout. Its views are an icon ImageView, a
 * RelativeLayout, three TextViews, an ObservableNestedScrollView, a RecyclerView and a
 * PtrClassicFrameLayout pull-to-refresh container. It holds no data variables, and the constructor
 * sets all eight final fields once from views a subclass maps. Static inflate and bind methods
 * create it for R.layout.activity_msg_tips_list, using DataBindingUtil's default component unless
 * one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMsgTipsListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final PtrClassicFrameLayout ptrFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ObservableNestedScrollView scrollView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTips;

    /**
     * Views are assigned by position; tvTitle, tvSubtitle and tvTips share a type, so a caller
     * passing them in another order still compiles but mislabels them.
     */
    protected ActivityMsgTipsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView icon, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView,
                                         ObservableNestedScrollView scrollView, RelativeLayout headerLayout,
                                         TextView tvTitle, TextView tvSubtitle, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityMsgTipsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and attachToRoot decides whether the inflated root
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgTipsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_tips_list, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMsgTipsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgTipsListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_tips_list, null, false,
                bindingComponent);
    }

    public static ActivityMsgTipsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgTipsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_msg_tips_list layout, as the result is cast to
        // this type.
        return (ActivityMsgTipsListBinding) bind(bindingComponent, view, R.layout.activity_msg_tips_list);
    }
}
