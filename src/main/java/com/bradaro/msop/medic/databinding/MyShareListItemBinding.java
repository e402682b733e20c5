/*
 * Binds the my_share_list_item row layout, holding its root RelativeLayout and three text views
 * plus a nullable IncomeBean variable. The static factories either inflate that layout or attach
 * to an inflated view through ViewDataBinding, filling in DataBindingUtil's default component when
 * none is given. A concrete subclass must implement setIncome, which is where the bean is stored
 * and any update of the views takes place.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.monthincome.IncomeBean;

/**
 * Abstract so callers depend only on the view fields and the income accessors.
 */
public abstract class MyShareListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * View references arrive already resolved; _localFieldCount sets how many observable fields
     * ViewDataBinding tracks.
     */
    protected MyShareListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Nullable
    public IncomeBean getIncome() {
        return mIncome;
    }

    public abstract void setIncome(@Nullable IncomeBean income);

    @Bindable
    protected IncomeBean mIncome;

    @NonNull
    public static MyShareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyShareListItemBinding>inflateInternal(inflater, R.layout.my_share_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyShareListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row has no layout parameters until a container adds it.
        return ViewDataBinding.<MyShareListItemBinding>inflateInternal(inflater, R.layout.my_share_list_item, null, false, component);
    }

    public static MyShareListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyShareListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of my_share_list_item.
        return (MyShareListItemBinding)bind(component, view, R.layout.my_share_list_item);
    }
}
