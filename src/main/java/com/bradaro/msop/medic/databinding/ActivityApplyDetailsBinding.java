/*
 * Holds typed references to views of the activity_apply_details layout and the ApplyOfficeBean
 * they display. Callers get an instance from the static inflate or bind methods. These pass the
 * layout id to ViewDataBinding, with the default binding component unless one is given.
 * setApplyOfficeBean is left to a subclass, which stores the bean in mApplyOfficeBean and pushes
 * its values into the views.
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
import com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean;

public abstract class ActivityApplyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView tvOfficeName;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * Last bean passed to setApplyOfficeBean; getApplyOfficeBean returns it as is, so it is null
   * until a bean is set.
   */
  @Bindable
  protected ApplyOfficeBean mApplyOfficeBean;

  /**
   * The subclass finds the four views and passes them in, together with the component, root and
   * count of observed local fields.
   */
  protected ActivityApplyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView tvOfficeName, TextView tvOfficeAddress, TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.tvOfficeName = tvOfficeName;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvBigTitle = tvBigTitle;
  }

  public abstract void setApplyOfficeBean(@Nullable ApplyOfficeBean applyOfficeBean);

  @Nullable
  public ApplyOfficeBean getApplyOfficeBean() {
    return mApplyOfficeBean;
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityApplyDetailsBinding>inflateInternal(inflater, R.layout.activity_apply_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityApplyDetailsBinding>inflateInternal(inflater, R.layout.activity_apply_details, null, false, component);
  }

  public static ActivityApplyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_apply_details, so the binding returned
    // for that layout is this type.
    return (ActivityApplyDetailsBinding)bind(component, view, R.layout.activity_apply_details);
  }
}
