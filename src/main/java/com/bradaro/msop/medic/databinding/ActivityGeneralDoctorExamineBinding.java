/*
 * Declares the view fields for the examine screen and the static ways to obtain its binding.
 * inflate builds the layout from a LayoutInflater, and bind attaches to a view already inflated
 * from that layout. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take it as an Object; each of those names
 * R.layout.activity_general_doctor_examine.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityGeneralDoctorExamineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass the views found in the layout. The fields are final, so the three views stay
   * fixed for the life of the binding.
   */
  protected ActivityGeneralDoctorExamineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, RelativeLayout topLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.topLayout = topLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityGeneralDoctorExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralDoctorExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityGeneralDoctorExamineBinding>inflateInternal(inflater, R.layout.activity_general_doctor_examine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralDoctorExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralDoctorExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityGeneralDoctorExamineBinding>inflateInternal(inflater, R.layout.activity_general_doctor_examine, null, false, component);
  }

  /**
   * Uses the default component; the view must come from this layout for the cast in the other
   * overload to hold.
   */
  public static ActivityGeneralDoctorExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGeneralDoctorExamineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGeneralDoctorExamineBinding)bind(component, view, R.layout.activity_general_doctor_examine);
  }
}
