/*
 * Gives typed access to the error_tips_view layout, which exposes no views by id and no variables,
 * through static factories. Each overload without a component argument forwards with
 * DataBindingUtil's default component. The rest end in inflateInternal or bind with the
 * error_tips_view resource, so every route yields a binding of this one layout.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ErrorTipsViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id'd views for the binding to expose.
   */
  protected ErrorTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ErrorTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view.
    return ViewDataBinding.<ErrorTipsViewBinding>inflateInternal(inflater, R.layout.error_tips_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ErrorTipsViewBinding>inflateInternal(inflater, R.layout.error_tips_view, null, false, component);
  }

  public static ErrorTipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an error_tips_view layout.
    return (ErrorTipsViewBinding)bind(component, view, R.layout.error_tips_view);
  }
}
