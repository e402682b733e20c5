/*
 * Holds two text views and a bindable EmpiricalBean for the empirical-value list row. Its static
 * inflate and bind overloads create or wrap a view from empirical_value_list_item and return the
 * concrete subclass that fills the fields. The variants without a component argument pass
 * DataBindingUtil's default component.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean;

public abstract class EmpiricalValueListItemBinding extends ViewDataBinding {
  /**
   * Filled with the experience value, and its text color also comes from that value's sign.
   */
  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Protected so the subclass setter can assign it before it schedules a rebind.
   */
  @Bindable
  protected EmpiricalBean mEmpiricalBean;

  protected EmpiricalValueListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExperience, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExperience = tvExperience;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setEmpiricalBean(@Nullable EmpiricalBean empiricalBean);

  @Nullable
  public EmpiricalBean getEmpiricalBean() {
    return mEmpiricalBean;
  }

  /**
   * attachToRoot has effect only when root is non-null; otherwise the view is returned detached.
   */
  @NonNull
  public static EmpiricalValueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmpiricalValueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmpiricalValueListItemBinding>inflateInternal(inflater, R.layout.empirical_value_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmpiricalValueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmpiricalValueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmpiricalValueListItemBinding>inflateInternal(inflater, R.layout.empirical_value_list_item, null, false, component);
  }

  public static EmpiricalValueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from empirical_value_list_item, since the cast expects this binding type.
   */
  @Deprecated
  public static EmpiricalValueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmpiricalValueListItemBinding)bind(component, view, R.layout.empirical_value_list_item);
  }
}
