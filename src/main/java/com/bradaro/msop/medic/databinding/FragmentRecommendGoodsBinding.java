/*
 * Exposes the pull-to-refresh frame and the RecyclerView of fragment_recommend_goods and creates
 * bindings for it. Both factories use DataBindingUtil's default component: inflate builds the
 * views from the layout resource, while bind wraps a view that is already inflated.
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
 * Binding for fragment_recommend_goods: its views by id, no variables.
 */
public abstract class FragmentRecommendGoodsBinding extends ViewDataBinding {
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are located by the subclass and passed in; this class only stores them.
     */
    protected FragmentRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return ViewDataBinding.<FragmentRecommendGoodsBinding>inflateInternal(inflater, R.layout.fragment_recommend_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendGoodsBinding bind(@NonNull View view) {
        // The cast holds only if view is the root of a fragment_recommend_goods layout.
        return (FragmentRecommendGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_goods);
    }
}
