/*
 * Gives typed access to three views of activity_setting_paw: an image view, a button and a text
 * input. The static factories either inflate that layout or wrap an existing root view. The short
 * forms pass DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivitySettingPawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText passwordInput;

  /**
   * Called only by subclasses, once the three views have been located in the inflated tree. Each
   * view is stored in a final field.
   */
  protected ActivitySettingPawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eyeIcon,
      Button loginButton,
      EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeIcon = eyeIcon;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static ActivitySettingPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting_paw and returns the binding registered
    // for that layout. attachToRoot decides whether the new views are added to root or root only
    // lends layout parameters.
    return ViewDataBinding.<ActivitySettingPawBinding>inflateInternal(inflater, R.layout.activity_setting_paw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPawBinding>inflateInternal(inflater, R.layout.activity_setting_paw, null, false, component);
  }

  public static ActivitySettingPawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPawBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here. The view must already be the root of an activity_setting_paw
    // layout for the cast to hold.
    return (ActivitySettingPawBinding)bind(component, view, R.layout.activity_setting_paw);
  }
}
