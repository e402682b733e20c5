/*
 * Holds one bindable EmptyTipsBean for the empty-tips layout and declares no view fields of its
 * own. The concrete subclass supplies the setter and fills the views. The static inflate and bind
 * overloads all target empty_tips_view, and the variants without a component argument pass
 * DataBindingUtil's default component.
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
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;

/**
 * The subclass passes its own local field count through the constructor; the concrete binding uses
 * 1 so it can observe the bean.
 */
public abstract class EmptyTipsViewBinding extends ViewDataBinding {
  @Bindable
  protected EmptyTipsBean mEmptyTipsBean;

  protected EmptyTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmptyTipsBean(@Nullable EmptyTipsBean emptyTipsBean);

  @Nullable
  public EmptyTipsBean getEmptyTipsBean() {
    return mEmptyTipsBean;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static EmptyTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyTipsViewBinding>inflateInternal(inflater, R.layout.empty_tips_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyTipsViewBinding>inflateInternal(inflater, R.layout.empty_tips_view, null, false, component);
  }

  public static EmptyTipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from empty_tips_view, since the cast expects this binding type.
   */
  @Deprecated
  public static EmptyTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyTipsViewBinding)bind(component, view, R.layout.empty_tips_view);
  }
}
