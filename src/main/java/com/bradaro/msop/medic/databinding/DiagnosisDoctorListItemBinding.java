/*
 * Typed binding for diagnosis_doctor_list_item that holds one DoctorDetailsBean. It declares no
 * view fields, because the generated subclass keeps its views privately. Callers create it through
 * inflate or bind, which all delegate to inflateInternal or bind with this layout id, and use
 * DataBindingUtil's default component unless one is given.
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
 * One recommended doctor in the advice grid, bound to the item (variable id 2, as BindingAdapter sets it).
 */
public abstract class DiagnosisDoctorListItemBinding extends ViewDataBinding {
  /**
   * Read back by getBean. It is null until setBean stores a doctor.
   */
  @Bindable
  protected com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean mBean;

  /**
   * No views are passed up, unlike bindings that expose their views as public fields.
   */
  protected DiagnosisDoctorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean bean);

  @Nullable
  public com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean getBean() {
    return mBean;
  }

  @NonNull
  public static DiagnosisDoctorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisDoctorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. The layout id selects this binding type for the result.
    return ViewDataBinding.<DiagnosisDoctorListItemBinding>inflateInternal(inflater, R.layout.diagnosis_doctor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisDoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisDoctorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to anything.
    return ViewDataBinding.<DiagnosisDoctorListItemBinding>inflateInternal(inflater, R.layout.diagnosis_doctor_list_item, null, false, component);
  }

  @NonNull
  public static DiagnosisDoctorListItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisDoctorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from diagnosis_doctor_list_item.
    return (DiagnosisDoctorListItemBinding)bind(component, view, R.layout.diagnosis_doctor_list_item);
  }
}
