/*
 * Typed handle for the sales_office_list_item layout, exposing a choose icon, the root
 * LinearLayout and a bindable RegistOfficesBean. The inflate overloads without a component pass
 * the default binding component to deprecated twins, which inflate this layout through
 * ViewDataBinding. bind attaches to an already inflated view. The concrete subclass supplies
 * setOffice, and getOffice returns the stored field.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public abstract class SalesOfficeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  /**
   * Holds the same view as the binding root, because the implementation fills it from slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected RegistOfficesBean office;

  protected SalesOfficeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseIcon, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.rootLayout = rootLayout;
  }

  public abstract void setOffice(@Nullable RegistOfficesBean office);

  @Nullable
  public RegistOfficesBean getOffice() {
    return office;
  }

  @NonNull
  public static SalesOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice unchanged, filling in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SalesOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalesOfficeListItemBinding>inflateInternal(inflater, R.layout.sales_office_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SalesOfficeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that inflates with a null parent and attachToRoot false, so the
    // returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SalesOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalesOfficeListItemBinding>inflateInternal(inflater, R.layout.sales_office_list_item, null, false, component);
  }

  public static SalesOfficeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesOfficeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id, then casts the result to
    // this type.
    return (SalesOfficeListItemBinding)bind(component, view, R.layout.sales_office_list_item);
  }
}
