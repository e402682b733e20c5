/*
 * Gives typed access to six views of the activity_attest_general_doctor layout: two TextViews, a
 * CheckBox, a RelativeLayout, an ImageView and a title TextView. The layout declares no data
 * variable. The static inflate and bind methods hand the layout id to ViewDataBinding, using the
 * default binding component unless one is passed. The subclass locates the views and passes them
 * to the constructor.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityAttestGeneralDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are located by the subclass; this constructor only stores them after handing the
   * component, root and local field count to ViewDataBinding.
   */
  protected ActivityAttestGeneralDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBack, TextView btnApply, CheckBox cbAgree,
      RelativeLayout layoutTop, TextView tvAgree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.btnApply = btnApply;
    this.cbAgree = cbAgree;
    this.layoutTop = layoutTop;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAttestGeneralDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttestGeneralDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAttestGeneralDoctorBinding>inflateInternal(inflater, R.layout.activity_attest_general_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttestGeneralDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttestGeneralDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root view.
    return ViewDataBinding.<ActivityAttestGeneralDoctorBinding>inflateInternal(inflater, R.layout.activity_attest_general_doctor, null, false, component);
  }

  public static ActivityAttestGeneralDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttestGeneralDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_attest_general_doctor.
    return (ActivityAttestGeneralDoctorBinding)bind(component, view, R.layout.activity_attest_general_doctor);
  }
}
