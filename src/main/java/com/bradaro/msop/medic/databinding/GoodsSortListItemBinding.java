/*
 * Declares the view fields and the inflate and bind entry points for the goods sort list item,
 * while setSort is left abstract. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent to the ones that take a component. Those call
 * inflateInternal or the base bind with R.layout.goods_sort_list_item.
 * GoodsSortListItemBindingImpl stores mSort and writes its category name into the row.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.recommendgoods.filter.GoodsSortBean;

public abstract class GoodsSortListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView chooseImage;
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected GoodsSortBean mSort;

    /**
     * rootLayout is the layout's root view, which the subclass passes in from slot 0, so callers
     * reach the root as a typed field.
     */
    protected GoodsSortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView chooseImage, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseImage = chooseImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setSort(@Nullable GoodsSortBean sort);

    @Nullable
    public GoodsSortBean getSort() {
        return mSort;
    }

    @NonNull
    public static GoodsSortListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsSortListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GoodsSortListItemBinding>inflateInternal(inflater, R.layout.goods_sort_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload has no parent, so the item is inflated unattached and without parent layout
     * params.
     */
    @NonNull
    public static GoodsSortListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsSortListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return ViewDataBinding.<GoodsSortListItemBinding>inflateInternal(inflater, R.layout.goods_sort_list_item, null, false, bindingComponent);
    }


    public static GoodsSortListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsSortListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsSortListItemBinding)bind(bindingComponent, view, R.layout.goods_sort_list_item);
    }
}
