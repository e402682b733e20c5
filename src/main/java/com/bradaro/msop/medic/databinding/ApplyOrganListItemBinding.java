/*
 * Declares the typed binding for the apply_organ_list_item layout. Callers get an instance from
 * inflate or bind, which both go through DataBindingUtil's default component, and then hand it an
 * ApplyOfficeBean through setBean, which the generated subclass implements.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean;

/**
 * Binding for apply_organ_list_item: one office application in the my-apply list.
 */
public abstract class ApplyOrganListItemBinding extends ViewDataBinding {

    /**
     * Read back by getBean. It stays null until setBean stores a bean.
     */
    @Bindable
    protected ApplyOfficeBean mBean;

    protected ApplyOrganListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable ApplyOfficeBean bean);

    @Nullable
    public ApplyOfficeBean getBean() {
        return mBean;
    }

    @NonNull
    public static ApplyOrganListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot then has no parent to attach to.
        return ViewDataBinding.<ApplyOrganListItemBinding>inflateInternal(inflater, R.layout.apply_organ_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyOrganListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from apply_organ_list_item, because
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (ApplyOrganListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.apply_organ_list_item);
    }
}
