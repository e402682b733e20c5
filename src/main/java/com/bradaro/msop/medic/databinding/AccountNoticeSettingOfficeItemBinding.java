/*
 * Abstract binding for a list row made of a container layout and a checkbox, exposing one bindable
 * DoctorOfficeBean. It holds the two view references and leaves setting the bean to its
 * implementation. It also offers static inflate and bind factories. The shorter overloads supply
 * the default binding component and pass on to the deprecated overloads, which call
 * ViewDataBinding helpers with the row layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;

public abstract class AccountNoticeSettingOfficeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected DoctorOfficeBean mDoctorOffice;

  protected AccountNoticeSettingOfficeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkBox = checkBox;
  }

  /**
   * Implementations store the bean and schedule a rebind of the row.
   */
  public abstract void setDoctorOffice(@Nullable DoctorOfficeBean doctorOffice);

  @Nullable
  public DoctorOfficeBean getDoctorOffice() {
    return mDoctorOffice;
  }

  @NonNull
  public static AccountNoticeSettingOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: when true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNoticeSettingOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountNoticeSettingOfficeItemBinding>inflateInternal(inflater, R.layout.account_notice_setting_office_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountNoticeSettingOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountNoticeSettingOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<AccountNoticeSettingOfficeItemBinding>inflateInternal(inflater, R.layout.account_notice_setting_office_item, null, false, component);
  }

  public static AccountNoticeSettingOfficeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountNoticeSettingOfficeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this row layout, which bind looks up by that layout
    // id.
    return (AccountNoticeSettingOfficeItemBinding)bind(component, view, R.layout.account_notice_setting_office_item);
  }
}
