/*
 * Abstract binding for the activity_dynamic_list layout. It exposes the back and add buttons, the
 * tab layout and the view pager as final fields. The layout declares no variables, so this class
 * adds no setters. Its static inflate and bind factories pass the activity_dynamic_list layout id
 * to ViewDataBinding's shared helpers. The overloads without a component argument use
 * DataBindingUtil's default component. Callers typically pair tabLayout with viewPager after
 * inflating.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradaro.msop.medic.R;

public abstract class ActivityDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Used only by the generated subclass, which casts each view from its bindings array in this
   * parameter order.
   */
  protected ActivityDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView addButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.addButton = addButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding class from this layout id.
    return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_dynamic_list layout, because bind matches
   * the binding by layout id.
   */
  public static ActivityDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicListBinding)bind(component, view, R.layout.activity_dynamic_list);
  }
}
