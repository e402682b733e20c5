/*
 * Gives the empirical value details layout typed construction. Every static inflate or bind call
 * reaches ViewDataBinding with R.layout.activity_empirical_value_details and returns an instance
 * holding one EmpiricalBean variable. It exposes no view fields, so callers change the screen only
 * by setting the bean, which a subclass stores and then rebinds.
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

/**
 * Views of one experience value record, bound to empiricalBean.
 */
public abstract class ActivityEmpiricalValueDetailsBinding extends ViewDataBinding {
  /**
   * Filled only through the abstract setter; getEmpiricalBean returns whatever was stored last,
   * and null before the first set.
   */
  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean mEmpiricalBean;

  /**
   * Takes no view arguments, since the layout exposes none by id.
   */
  protected ActivityEmpiricalValueDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation has to write mEmpiricalBean, because the getter below reads nothing else.
   */
  public abstract void setEmpiricalBean(@Nullable com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean empiricalBean);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean getEmpiricalBean() {
    return mEmpiricalBean;
  }

  @NonNull
  public static ActivityEmpiricalValueDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpiricalValueDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalValueDetailsBinding>inflateInternal(inflater, R.layout.activity_empirical_value_details, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the returned root is not yet part of any
   * hierarchy.
   */
  @NonNull
  public static ActivityEmpiricalValueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpiricalValueDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalValueDetailsBinding>inflateInternal(inflater, R.layout.activity_empirical_value_details, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default binding component.
   */
  @NonNull
  public static ActivityEmpiricalValueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpiricalValueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmpiricalValueDetailsBinding)bind(component, view, R.layout.activity_empirical_value_details);
  }
}
