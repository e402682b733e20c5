/*
 * Holds the views of the activity_change_phone2 layout as public final fields: two labels, a code
 * EditText and a phone EditText, two Material TextInputLayout views, and a submit text. It also
 * provides static factories to inflate or bind that layout. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent() to overloads that hand the layout id to
 * ViewDataBinding. A concrete subclass fills the fields through the protected constructor.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradaro.msop.medic.R;

public abstract class ActivityChangePhone2Binding extends ViewDataBinding {
  @NonNull
  public final TextView oldPhoneLabel;

  @NonNull
  public final TextView newPhoneLabel;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextInputLayout llAuthCode;

  @NonNull
  public final TextInputLayout llChange;

  @NonNull
  public final TextView submitText;

  /**
   * Arguments are stored in declaration order. A subclass must pass them in exactly this order,
   * since several share the TextView, EditText or TextInputLayout type and a swap would still
   * compile.
   */
  protected ActivityChangePhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView oldPhoneLabel, TextView newPhoneLabel, EditText codeInput, EditText phoneInput,
      TextInputLayout llAuthCode, TextInputLayout llChange, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPhoneLabel = oldPhoneLabel;
    this.newPhoneLabel = newPhoneLabel;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.llAuthCode = llAuthCode;
    this.llChange = llChange;
    this.submitText = submitText;
  }

  @NonNull
  public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityChangePhone2Binding>inflateInternal(inflater, R.layout.activity_change_phone2, null, false, component);
  }

  @NonNull
  public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the root is added to it now; the parent also
    // supplies the layout parameters for the root.
    return ViewDataBinding.<ActivityChangePhone2Binding>inflateInternal(inflater, R.layout.activity_change_phone2, root, attachToRoot, component);
  }

  public static ActivityChangePhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhone2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_change_phone2; the cast assumes that layout id
    // maps to this binding type.
    return (ActivityChangePhone2Binding)bind(component, view, R.layout.activity_change_phone2);
  }
}
