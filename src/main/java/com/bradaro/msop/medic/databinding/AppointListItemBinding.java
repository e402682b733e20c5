/*
 * Exposes the four text views of appoint_list_item as public fields and holds the OrderBean they
 * show. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads without a component pass DataBindingUtil's default one.
 * Storing the order and refreshing the texts is left to the generated subclass.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;

/**
 * Base binding for appoint_list_item.
 */
public abstract class AppointListItemBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the views directly. The subclass's constructor supplies them once
   * from its mapped views.
   */
  @NonNull
  public final TextView serviceNameText;

  @NonNull
  public final TextView officeNameText;

  @NonNull
  public final TextView visitTimeText;

  @NonNull
  public final TextView statusText;

  /**
   * Read back by getOrder. It is null until setOrder runs.
   */
  @Bindable
  protected OrderBean order;

  protected AppointListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceNameText,
      TextView officeNameText,
      TextView visitTimeText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceNameText = serviceNameText;
    this.officeNameText = officeNameText;
    this.visitTimeText = visitTimeText;
    this.statusText = statusText;
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  @NonNull
  public static AppointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot then has no parent to attach to.
    return ViewDataBinding.<AppointListItemBinding>inflateInternal(inflater, R.layout.appoint_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater has no container to resolve the item root's layout params
    // against.
    return ViewDataBinding.<AppointListItemBinding>inflateInternal(inflater, R.layout.appoint_list_item, null, false, component);
  }

  public static AppointListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from appoint_list_item.
    return (AppointListItemBinding)bind(component, view, R.layout.appoint_list_item);
  }
}
