/*
 * Declares the view fields and the inflate and bind entry points for the goods list item layout,
 * while setGoods is left abstract. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the overloads that take one. Those call inflateInternal
 * or the base bind with R.layout.goods_list_item. GoodsListItemBindingImpl stores mGoods and
 * pushes its fields into the views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.recommendgoods.GoodsBean;

public abstract class GoodsListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView officeText;

    @Bindable
    protected GoodsBean mGoods;

    /**
     * The subclass constructor has already located the views. This constructor stores them and
     * passes the local field count to the base class.
     */
    protected GoodsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView addImage, ImageView goodsImage, TextView priceText, TextView nameText,
                                   TextView officeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.goodsImage = goodsImage;
        this.priceText = priceText;
        this.nameText = nameText;
        this.officeText = officeText;
    }

    public abstract void setGoods(@Nullable GoodsBean goods);

    @Nullable
    public GoodsBean getGoods() {
        return mGoods;
    }

    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<GoodsListItemBinding>inflateInternal(inflater, R.layout.goods_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, inflateInternal receives a null root and attachToRoot false, so the item is
     * neither attached nor given parent layout params.
     */
    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return ViewDataBinding.<GoodsListItemBinding>inflateInternal(inflater, R.layout.goods_list_item, null, false, bindingComponent);
    }


    public static GoodsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GoodsListItemBinding)bind(bindingComponent, view, R.layout.goods_list_item);
    }
}
