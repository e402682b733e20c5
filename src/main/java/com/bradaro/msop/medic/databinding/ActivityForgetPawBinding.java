/*
 * Gives the activity_forget_paw layout typed access to seven of its views, each fixed in the
 * constructor. It inflates or binds R.layout.activity_forget_paw through ViewDataBinding. There
 * are no data variables, so the screen is driven entirely through these fields: three EditText
 * inputs, two TextViews, one ImageView and one Button.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityForgetPawBinding extends ViewDataBinding {
  /**
   * btnGetcode is typed TextView, not Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnGetcode;

  @NonNull
  public final ImageView btnIscanlook;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText registerEtAccount;

  @NonNull
  public final EditText registerEtCode;

  @NonNull
  public final EditText registerEtPaw;

  @NonNull
  public final TextView tvHintSend;

  /**
   * The seven view parameters come in a fixed order. The three EditText and the two TextView
   * parameters share types, so swapping two of them compiles but stores the wrong view.
   */
  protected ActivityForgetPawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetcode,
      ImageView btnIscanlook,
      Button btnLogin,
      EditText registerEtAccount,
      EditText registerEtCode,
      EditText registerEtPaw,
      TextView tvHintSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetcode = btnGetcode;
    this.btnIscanlook = btnIscanlook;
    this.btnLogin = btnLogin;
    this.registerEtAccount = registerEtAccount;
    this.registerEtCode = registerEtCode;
    this.registerEtPaw = registerEtPaw;
    this.tvHintSend = tvHintSend;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the layout is added to root.
   */
  @NonNull
  public static ActivityForgetPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPawBinding>inflateInternal(inflater, R.layout.activity_forget_paw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPawBinding>inflateInternal(inflater, R.layout.activity_forget_paw, null, false, component);
  }

  /**
   * Wraps an already inflated activity_forget_paw view using the default binding component.
   */
  public static ActivityForgetPawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPawBinding)bind(component, view, R.layout.activity_forget_paw);
  }
}
