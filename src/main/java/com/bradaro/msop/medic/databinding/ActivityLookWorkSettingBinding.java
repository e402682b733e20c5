/*
 * Abstract binding for the work-setting view layout. It exposes the back image, top bar and five
 * text views for name, address, phone, time and remark, plus one bindable RegistOfficesBean. Its
 * inflate and bind helpers all go to the data-binding runtime with
 * R.layout.activity_look_work_setting, and the forms without a component argument supply the
 * default DataBindingComponent. setRegistOffices is left to a subclass, while getRegistOffices
 * returns the stored value, or null until one is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public abstract class ActivityLookWorkSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remarkText;

  /**
   * Holds the office record last given to the binding; getRegistOffices returns it directly.
   */
  @Bindable
  protected RegistOfficesBean mRegistOffices;

  /**
   * _localFieldCount tells the base class how many observable objects a subclass will track; the
   * seven views are stored as passed and must come from the inflated layout.
   */
  protected ActivityLookWorkSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RelativeLayout topBar, TextView nameText,
      TextView addressText, TextView phoneText, TextView timeText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.topBar = topBar;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.timeText = timeText;
    this.remarkText = remarkText;
  }

  public abstract void setRegistOffices(@Nullable RegistOfficesBean registOffices);

  @Nullable
  public RegistOfficesBean getRegistOffices() {
    return mRegistOffices;
  }

  /**
   * attachToRoot follows LayoutInflater rules, adding the inflated root to the parent only when
   * true.
   */
  @NonNull
  public static ActivityLookWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookWorkSettingBinding>inflateInternal(inflater, R.layout.activity_look_work_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookWorkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ActivityLookWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookWorkSettingBinding>inflateInternal(inflater, R.layout.activity_look_work_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_look_work_setting, using the default component.
   */
  public static ActivityLookWorkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookWorkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLookWorkSettingBinding)bind(component, view, R.layout.activity_look_work_setting);
  }
}
