/*
 * Gives typed access to the four views of the myconsultation_list_item layout and holds the
 * OrderBean variable bound into it. The static inflate methods build the layout and return the
 * matching binding, and bind wraps an already inflated view; subclasses supply setOrderBean and
 * the work of pushing bean values into the views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;

public abstract class MyconsultationListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvOfficeTime;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * Written by the subclass setter and read back unchanged by getOrderBean.
   */
  @Bindable
  protected OrderBean mOrderBean;

  protected MyconsultationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvPatientName, TextView tvOfficeTime,
      ImageView ivServiceIcon) {
    // _localFieldCount tells the parent class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvPatientName = tvPatientName;
    this.tvOfficeTime = tvOfficeTime;
    this.ivServiceIcon = ivServiceIcon;
  }

  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return mOrderBean;
  }

  @NonNull
  public static MyconsultationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyconsultationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MyconsultationListItemBinding>inflateInternal(inflater, R.layout.myconsultation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyconsultationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyconsultationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the row is built detached, for the caller to add
    // later.
    return ViewDataBinding.<MyconsultationListItemBinding>inflateInternal(inflater, R.layout.myconsultation_list_item, null, false, component);
  }

  public static MyconsultationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyconsultationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (MyconsultationListItemBinding)bind(component, view, R.layout.myconsultation_list_item);
  }
}
