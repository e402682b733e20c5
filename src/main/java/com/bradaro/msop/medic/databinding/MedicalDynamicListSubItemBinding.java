/*
 * Declares the view holder for one row of the medical dynamic image grid: it keeps a single
 * ImageGridViewBean variable and offers inflate and bind entry points tied to the
 * medical_dynamic_list_sub_item layout. It exposes no views of its own. The concrete subclass
 * resolves them and pushes the bean into them when setImageGridBean is called.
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
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;

public abstract class MedicalDynamicListSubItemBinding extends ViewDataBinding {
  /**
   * Current image bean; it is written by the subclass's setImageGridBean and returned as is by
   * getImageGridBean.
   */
  @Bindable
  protected ImageGridViewBean imageGridBean;

  protected MedicalDynamicListSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageGridBean(@Nullable ImageGridViewBean imageGridBean);

  @Nullable
  public ImageGridViewBean getImageGridBean() {
    return imageGridBean;
  }

  @NonNull
  public static MedicalDynamicListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicalDynamicListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MedicalDynamicListSubItemBinding>inflateInternal(inflater, R.layout.medical_dynamic_list_sub_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MedicalDynamicListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicalDynamicListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MedicalDynamicListSubItemBinding>inflateInternal(inflater, R.layout.medical_dynamic_list_sub_item, null, false, bindingComponent);
  }

  public static MedicalDynamicListSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from medical_dynamic_list_sub_item.
   */
  @Deprecated
  public static MedicalDynamicListSubItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MedicalDynamicListSubItemBinding) bind(bindingComponent, view, R.layout.medical_dynamic_list_sub_item);
  }
}
