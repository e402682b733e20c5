/*
 * Holds typed references to six views of the activity_apply_finish layout, among them two
 * ImageViews and four TextViews, plus an OrganBean variable. Instances come from the static
 * inflate and bind methods. These hand the layout id to ViewDataBinding with the default binding
 * component unless one is passed. The subclass finds the views, fills the fields below and
 * implements setOrganBean.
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
import com.bradaro.msop.medic.base.choose.organ.OrganBean;

public abstract class ActivityApplyFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFinishTitle;

  /**
   * Last value given to setOrganBean; getOrganBean returns it as is and it is null until set.
   */
  @Bindable
  protected OrganBean mOrganBean;

  /**
   * Views arrive already located by the subclass; the base constructor only stores them after
   * handing the component, root and local field count to ViewDataBinding.
   */
  protected ActivityApplyFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, TextView btnBack, TextView btnPost, ImageView ivImage,
      TextView tvAgreement, TextView tvFinishTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.btnBack = btnBack;
    this.btnPost = btnPost;
    this.ivImage = ivImage;
    this.tvAgreement = tvAgreement;
    this.tvFinishTitle = tvFinishTitle;
  }

  public abstract void setOrganBean(@Nullable OrganBean organBean);

  @Nullable
  public OrganBean getOrganBean() {
    return mOrganBean;
  }

  @NonNull
  public static ActivityApplyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityApplyFinishBinding>inflateInternal(inflater, R.layout.activity_apply_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach its root view itself.
    return ViewDataBinding.<ActivityApplyFinishBinding>inflateInternal(inflater, R.layout.activity_apply_finish, null, false, component);
  }

  public static ActivityApplyFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_apply_finish.
    return (ActivityApplyFinishBinding)bind(component, view, R.layout.activity_apply_finish);
  }
}
