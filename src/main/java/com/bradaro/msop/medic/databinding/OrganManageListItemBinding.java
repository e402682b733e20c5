/*
 * Declares the office management row binding: seven public view fields, the bindable officeBean
 * slot of type RegistOfficesBean, and static factories that inflate
 * R.layout.organ_manage_list_item or bind an existing view, casting the result to this type.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent().
 * setOfficeBean is implemented by the subclass, which uses the bean's status and dateEnable values
 * to decide which labels and badges are visible.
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
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public abstract class OrganManageListItemBinding extends ViewDataBinding {
  /**
   * The subclass sets only the visibility of dateLabel, statusBadge and dateBadge, never their
   * text.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Root of the row; the subclass reads it from mapped slot 0.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView officeNameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final TextView dateBadge;

  /**
   * Not observed: the subclass stores it without registering a listener, so it must be set again
   * after the bean changes.
   */
  @Bindable
  protected RegistOfficesBean mOfficeBean;

  /**
   * Views arrive already located in the layout; the subclass passes 0 local fields.
   */
  protected OrganManageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateLabel, ImageView avatarImage, LinearLayout contentLayout,
      TextView officeNameText, TextView addressText, TextView statusBadge, TextView dateBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.officeNameText = officeNameText;
    this.addressText = addressText;
    this.statusBadge = statusBadge;
    this.dateBadge = dateBadge;
  }

  public abstract void setOfficeBean(@Nullable RegistOfficesBean officeBean);

  @Nullable
  public RegistOfficesBean getOfficeBean() {
    return mOfficeBean;
  }

  @NonNull
  public static OrganManageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganManageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (OrganManageListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.organ_manage_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrganManageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganManageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return (OrganManageListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.organ_manage_list_item, root, attachToRoot, bindingComponent);
  }

  public static OrganManageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganManageListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding over a view already inflated from organ_manage_list_item.
    return (OrganManageListItemBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.organ_manage_list_item);
  }
}
