/*
 * Abstract binding for the activity_dynamic_message layout. It exposes the back button, the
 * recycler view, the top bar and the title text as final fields. The layout declares no variables,
 * so there is no setter or getter here. The static factories differ only in whether they take a
 * parent and a component. All of them hand the activity_dynamic_message layout id to
 * ViewDataBinding, using the default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;

public abstract class ActivityDynamicMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this order after casting them from its bindings array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityDynamicMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RecyclerView recyclerView,
      RelativeLayout topLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build the matching concrete binding.
    return ViewDataBinding.<ActivityDynamicMessageBinding>inflateInternal(inflater, R.layout.activity_dynamic_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicMessageBinding>inflateInternal(inflater, R.layout.activity_dynamic_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_dynamic_message layout, because bind
   * resolves the binding by that layout id.
   */
  public static ActivityDynamicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicMessageBinding)bind(component, view, R.layout.activity_dynamic_message);
  }
}
