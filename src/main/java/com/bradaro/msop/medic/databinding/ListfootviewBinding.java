/*
 * Declares the typed handle for the listfootview footer layout. It exposes no child views, only a
 * bindable FootTipsBean whose setter the concrete subclass supplies. The static inflate and bind
 * methods create or attach an instance through the default binding component unless one is passed
 * in.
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
import com.bradaro.msop.medic.base.bean.FootTipsBean;

public abstract class ListfootviewBinding extends ViewDataBinding {
  /**
   * Holds the bean from the last setBean call and may be null. The subclass also watches this bean
   * for changes.
   */
  @Bindable
  protected FootTipsBean bean;

  protected ListfootviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass registers the bean for change callbacks, stores it and schedules a rebind.
   */
  public abstract void setBean(@Nullable FootTipsBean bean);

  @Nullable
  public FootTipsBean getBean() {
    return bean;
  }

  @NonNull
  public static ListfootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListfootviewBinding>inflateInternal(inflater, R.layout.listfootview, root, attachToRoot, component);
  }

  @NonNull
  public static ListfootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListfootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the footer view comes back detached.
    return ViewDataBinding.<ListfootviewBinding>inflateInternal(inflater, R.layout.listfootview, null, false, component);
  }

  public static ListfootviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListfootviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListfootviewBinding)bind(component, view, R.layout.listfootview);
  }
}
