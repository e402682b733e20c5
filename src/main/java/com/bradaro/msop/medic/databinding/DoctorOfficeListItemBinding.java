/*
 * Declares the binding contract for a doctor_office_list_item row: it holds the bindable
 * DoctorOfficeBean and offers inflate and bind factories. The concrete subclass implements
 * setOffice and pushes the bean into the views. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.doctor_office_list_item. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;

public abstract class DoctorOfficeListItemBinding extends ViewDataBinding {
  @Bindable
  protected DoctorOfficeBean office;

  protected DoctorOfficeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOffice(@Nullable DoctorOfficeBean office);

  @Nullable
  public DoctorOfficeBean getOffice() {
    return office;
  }

  @NonNull
  public static DoctorOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoctorOfficeListItemBinding>inflateInternal(inflater, R.layout.doctor_office_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorOfficeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the root stays detached.
    return ViewDataBinding.<DoctorOfficeListItemBinding>inflateInternal(inflater, R.layout.doctor_office_list_item, null, false, component);
  }

  public static DoctorOfficeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorOfficeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for this layout id, and the cast narrows the result to this type.
    return (DoctorOfficeListItemBinding)bind(component, view, R.layout.doctor_office_list_item);
  }
}
