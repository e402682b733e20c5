/*
 * Declares the avatar, name and department views and the doctorDetails variable of the
 * doctor_list_item binding, plus static inflate and bind entry points. All of them resolve to
 * ViewDataBinding with R.layout.doctor_list_item, and the shorter overloads supply
 * DataBindingUtil's default component. setDoctorDetails is left abstract for a concrete subclass,
 * and getDoctorDetails returns the stored doctorDetails field.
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
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public abstract class DoctorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView deptText;

  /**
   * This stays null until a subclass's setDoctorDetails stores a value; the getter returns it
   * unchanged.
   */
  @Bindable
  protected DoctorDetailsBean doctorDetails;

  protected DoctorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView nameText, TextView deptText) {
    // Passes the observable-field count up and stores the three views as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.deptText = deptText;
  }

  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    return doctorDetails;
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DoctorListItemBinding>inflateInternal(inflater, R.layout.doctor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view is returned unattached.
    return ViewDataBinding.<DoctorListItemBinding>inflateInternal(inflater, R.layout.doctor_list_item, null, false, component);
  }

  public static DoctorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result for an existing doctor_list_item view.
    return (DoctorListItemBinding)bind(component, view, R.layout.doctor_list_item);
  }
}
