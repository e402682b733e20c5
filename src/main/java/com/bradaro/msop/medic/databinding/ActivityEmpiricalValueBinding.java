/*
 * Gives the empirical value screen typed access to its layout. Each static inflate and bind call
 * ends in ViewDataBinding with R.layout.activity_empirical_value. The returned instance exposes
 * recyclerView and holds one GeneralDoctorInfoBean variable. A caller inflates or binds once, then
 * passes the bean to setGeneralDoctorInfo, which a concrete subclass implements to store it and
 * schedule a rebind.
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
 * Views of the experience value screen: the doctor header bound to generalDoctorInfo and the latest records.
 */
public abstract class ActivityEmpiricalValueBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same RecyclerView for the whole
   * life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by the subclass setter and read back by getGeneralDoctorInfo; it stays null until a
   * bean is set.
   */
  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean mGeneralDoctorInfo;

  protected ActivityEmpiricalValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * An implementation has to store the bean in mGeneralDoctorInfo, because the getter below reads
   * only that field; null is accepted.
   */
  public abstract void setGeneralDoctorInfo(@Nullable com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean generalDoctorInfo);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean getGeneralDoctorInfo() {
    return mGeneralDoctorInfo;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityEmpiricalValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpiricalValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalValueBinding>inflateInternal(inflater, R.layout.activity_empirical_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpiricalValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityEmpiricalValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalValueBinding>inflateInternal(inflater, R.layout.activity_empirical_value, null, false, component);
  }

  /**
   * Wraps an already inflated activity_empirical_value view instead of inflating a new one.
   */
  @NonNull
  public static ActivityEmpiricalValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmpiricalValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmpiricalValueBinding)bind(component, view, R.layout.activity_empirical_value);
  }
}
