/*
 * Declares the typed binding for the expert row layout: a round head image, a name text view, and
 * the bound ExpertAddVOBean. The static inflate methods build dynamic_doc_list_item through
 * ViewDataBinding, and bind wraps a view already inflated from it. A subclass must supply
 * setExpertAddVOBean.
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

import com.bradaro.msop.medic.app.dynamic.dynamiclist.ExpertAddVOBean;

public abstract class DynamicDocListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.base.appfragment.utils.view.XCRoundImageView headImage;

  @NonNull
  public final TextView nameView;

  /**
   * Held here so getExpertAddVOBean can return it. The abstract setter is the path that writes it
   * and schedules a rebind.
   */
  @Bindable
  protected ExpertAddVOBean mExpertAddVOBean;

  protected DynamicDocListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.base.appfragment.utils.view.XCRoundImageView headImage, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.nameView = nameView;
  }

  /**
   * Callers pass the expert here, or through setVariable, to have the row updated.
   */
  public abstract void setExpertAddVOBean(@Nullable ExpertAddVOBean expertAddVOBean);

  @Nullable
  public ExpertAddVOBean getExpertAddVOBean() {
    return mExpertAddVOBean;
  }

  @NonNull
  public static DynamicDocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With a parent and attachToRoot false, the parent's
    // layout params still apply to the row without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicDocListItemBinding>inflateInternal(inflater, com.bradaro.msop.medic.R.layout.dynamic_doc_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicDocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params on the row's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicDocListItemBinding>inflateInternal(inflater, com.bradaro.msop.medic.R.layout.dynamic_doc_list_item, null, false, component);
  }

  public static DynamicDocListItemBinding bind(@NonNull View view) {
    // The view must be the root of a dynamic_doc_list_item layout, because that layout id is what
    // bind checks against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicDocListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicDocListItemBinding)bind(component, view, com.bradaro.msop.medic.R.layout.dynamic_doc_list_item);
  }
}
