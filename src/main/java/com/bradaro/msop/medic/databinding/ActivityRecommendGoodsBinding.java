/*
 * Holds typed references to the thirteen views of the activity_recommend_goods layout and offers
 * the static entry points that create or attach such a holder. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_recommend_goods. When the caller passes no component, DataBindingUtil's
 * default component is filled in, and the data binding library then picks the concrete binding for
 * that layout. The abstract constructor only stores the views it is handed. Finding them in the
 * view tree is left to the subclass that calls it.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.view.NoScrollViewPager;

/**
 * Abstract, so only the view fields and the factories live here; dirty flags and executeBindings
 * belong to a subclass such as ActivityRecommendGoodsBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRecommendGoodsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout salesOfficeLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView bigTitleText;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final TextView salesOfficeText;

    @NonNull
    public final TextView smallTitleText;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * _localFieldCount is the number of observable objects the subclass watches;
     * ActivityRecommendGoodsBindingImpl passes 0. The view arguments must come in exactly this
     * order, because two views of the same type in swapped positions would still compile but land
     * in the wrong fields.
     */
    protected ActivityRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarLayout, ImageView backButton, CoordinatorLayout coordinatorLayout,
            EditText searchEdit, ImageView closeImage, LinearLayout salesOfficeLayout, TabLayout tabLayout,
            RelativeLayout topLayout, TextView bigTitleText, TextView filterText, TextView salesOfficeText,
            TextView smallTitleText, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.searchEdit = searchEdit;
        this.closeImage = closeImage;
        this.salesOfficeLayout = salesOfficeLayout;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.bigTitleText = bigTitleText;
        this.filterText = filterText;
        this.salesOfficeText = salesOfficeText;
        this.smallTitleText = smallTitleText;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the library builds for it;
        // the cast holds as long as that layout maps to a subclass of this type.
        return (ActivityRecommendGoodsBinding)ViewDataBinding.<ActivityRecommendGoodsBinding>inflateInternal(inflater, R.layout.activity_recommend_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new tree is not attached anywhere and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityRecommendGoodsBinding)ViewDataBinding.<ActivityRecommendGoodsBinding>inflateInternal(inflater, R.layout.activity_recommend_goods, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityRecommendGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecommendGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to construct around view.
        return (ActivityRecommendGoodsBinding)bind(bindingComponent, view, R.layout.activity_recommend_goods);
    }
}
