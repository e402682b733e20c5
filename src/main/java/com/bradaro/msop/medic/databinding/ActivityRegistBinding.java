/*
 * Declares the abstract binding type for R.layout.activity_regist, with two inputs, two text views
 * and a button as final fields that the implementation supplies. The static inflate and bind
 * overloads either inflate that layout or attach to a tree already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityRegistBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView hintSendText;

  @NonNull
  public final Button registButton;

  /**
   * The views arrive already looked up and cast by the implementation; this constructor only
   * stores them.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput,
      EditText codeInput,
      TextView getCodeText,
      TextView hintSendText,
      Button registButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.codeInput = codeInput;
    this.getCodeText = getCodeText;
    this.hintSendText = hintSendText;
    this.registButton = registButton;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_regist.
   */
  public static ActivityRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the layout id R.layout.activity_regist; the result is cast
    // to this type.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
