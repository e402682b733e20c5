/*
 * Declares the typed binding for a message row: a rounded-rect head image, name, time and count
 * text views, and the bound DynamicMessageBean. The constructor stores the four views it is given,
 * in the order of its parameters. Static inflate methods create a dynamic_message_list_item
 * layout, and bind attaches to an existing one. A subclass must supply setDynamicMessageBean.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageBean;

public abstract class DynamicMessageListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.base.appfragment.utils.view.XCRoundRectImageView headImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  /**
   * Returned by getDynamicMessageBean. It changes only through the abstract setter.
   */
  @Bindable
  protected DynamicMessageBean mDynamicMessageBean;

  /**
   * A subclass must pass the views in this order: head image, name, time, count.
   */
  protected DynamicMessageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.base.appfragment.utils.view.XCRoundRectImageView headImage,
      TextView nameView, TextView timeView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.nameView = nameView;
    this.timeView = timeView;
    this.countView = countView;
  }

  public abstract void setDynamicMessageBean(@Nullable DynamicMessageBean dynamicMessageBean);

  @Nullable
  public DynamicMessageBean getDynamicMessageBean() {
    return mDynamicMessageBean;
  }

  @NonNull
  public static DynamicMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A parent with attachToRoot false still provides layout
    // params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicMessageListItemBinding>inflateInternal(inflater, com.bradaro.msop.medic.R.layout.dynamic_message_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params on the row's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicMessageListItemBinding>inflateInternal(inflater, com.bradaro.msop.medic.R.layout.dynamic_message_list_item, null, false, component);
  }

  public static DynamicMessageListItemBinding bind(@NonNull View view) {
    // The view must be the root of a dynamic_message_list_item layout, which is the layout id
    // passed to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicMessageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicMessageListItemBinding)bind(component, view, com.bradaro.msop.medic.R.layout.dynamic_message_list_item);
  }
}
