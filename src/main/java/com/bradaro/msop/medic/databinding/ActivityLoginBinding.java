/*
 * Gives typed access to the views of the activity_login layout and the static entry points that
 * create a binding for it. The inflate overloads inflate R.layout.activity_login through
 * ViewDataBinding.inflateInternal. bind instead wraps a view tree that already exists. Either way
 * a concrete subclass resolves the views and passes them into the constructor here. No bindable
 * variable is declared, so the binding holds only view references, each assigned once in the
 * constructor.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradaro.msop.medic.R;

/**
 * Abstract so that a concrete subclass can resolve the views. Callers keep this type and read the
 * public final fields, each of which points into the inflated tree.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView accountLoginTab;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView hintSendText;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView questLoginText;

  /**
   * Takes every view in the order the subclass resolves them. The first three arguments go
   * straight to ViewDataBinding, where _localFieldCount sets how many observable objects the
   * binding can watch; the login subclass passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView getCodeText, ImageView passwordToggle, Button loginButton,
      EditText accountEdit, EditText codeEdit, EditText passwordEdit,
      TextInputLayout codeLayout, LinearLayout passwordLayout, TextInputLayout phoneLayout, TextView accountLoginTab,
      TextView tvAgree, TextView forgetPasswordText, TextView hintSendText, TextView tvPolicy,
      TextView questLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.getCodeText = getCodeText;
    this.passwordToggle = passwordToggle;
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.accountLoginTab = accountLoginTab;
    this.tvAgree = tvAgree;
    this.forgetPasswordText = forgetPasswordText;
    this.hintSendText = hintSendText;
    this.tvPolicy = tvPolicy;
    this.questLoginText = questLoginText;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step; the type argument types the result
    // as this class.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Does not inflate anything: view must already be the root of an inflated activity_login tree.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The result comes
    // back as ViewDataBinding, hence the cast.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
