/*
 * Declares the typed view holder for the activity_choose_bank_card layout: a top bar with back
 * button, title and add text, and a pull-to-refresh frame around a scroll view. The scroll view
 * holds a big title, a RecyclerView, and a no-card block with its own add button. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The ten view fields are final, set once by the
 * constructor, and filled in by a subclass in parameter order.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityChooseBankCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button btnAddBankCard;
    @NonNull
    public final LinearLayout llNoBankCard;
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ObservableNestedScrollView scrollView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvBigTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Views are stored exactly as passed, so a subclass must give them in this order: back button
     * first, title last. _localFieldCount goes straight to the base class as the count of
     * observable fields to track.
     */
    protected ActivityChooseBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , Button btnAddBankCard
        , LinearLayout llNoBankCard
        , PtrClassicFrameLayout ptrFrame
        , RecyclerView recyclerView
        , ObservableNestedScrollView scrollView
        , RelativeLayout topBar
        , TextView tvAdd
        , TextView tvBigTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnAddBankCard = btnAddBankCard;
        this.llNoBankCard = llNoBankCard;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topBar = topBar;
        this.tvAdd = tvAdd;
        this.tvBigTitle = tvBigTitle;
        // No view is checked for null here; the @NonNull marks rely on the caller.
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated component overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree under root. With false, root only supplies
        // layout parameters.
        return (ActivityChooseBankCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_bank_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChooseBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null for the parent and false for attaching, so the caller must add the returned
        // root to a container.
        return (ActivityChooseBankCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_bank_card, null, false, component);
    }
    public static ActivityChooseBankCardBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, this goes through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind receives the layout id so it can match the view to
        // activity_choose_bank_card, and the result is cast to this type.
        return (ActivityChooseBankCardBinding)bind(component, view, R.layout.activity_choose_bank_card);
    }
}
