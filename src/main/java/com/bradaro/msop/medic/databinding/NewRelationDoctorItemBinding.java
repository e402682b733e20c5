/*
 * Declares the doctor-relation row binding: three public view fields, the bindable doctorDetails
 * slot and static factories that inflate or attach R.layout.new_relation_doctor_item and return
 * the concrete binding as this type. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). setDoctorDetails is left to the subclass, which also
 * schedules the view refresh.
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

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public abstract class NewRelationDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundImageView avatarImage;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Set by the subclass's setDoctorDetails; getDoctorDetails returns it as is, including null.
   */
  @Bindable
  protected DoctorDetailsBean mDoctorDetails;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already located in the layout.
   */
  protected NewRelationDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundImageView avatarImage, ImageView deleteIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.deleteIcon = deleteIcon;
    this.nameText = nameText;
  }

  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    return mDoctorDetails;
  }

  @NonNull
  public static NewRelationDoctorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewRelationDoctorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (NewRelationDoctorItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.new_relation_doctor_item, null, false, bindingComponent);
  }

  @NonNull
  public static NewRelationDoctorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewRelationDoctorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return (NewRelationDoctorItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.new_relation_doctor_item, root, attachToRoot, bindingComponent);
  }

  public static NewRelationDoctorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRelationDoctorItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding over a view already inflated from new_relation_doctor_item instead of
    // inflating a new one.
    return (NewRelationDoctorItemBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.new_relation_doctor_item);
  }
}
