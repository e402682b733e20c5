/*
 * Abstract binding for the activity_interrogation_list layout, exposing a TabLayout and the
 * ViewPager it sits with. Screen code obtains it through inflate or bind and works with the two
 * fields directly, because the layout declares no bound variables. The overloads without a
 * component pass the library's default one to the deprecated forms, which call the data-binding
 * library with this layout's id.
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

/**
 * Views of the diagnosis list screen: a search icon, the status tabs and their pager.
 */
public abstract class ActivityInterrogationListBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from slot 1, the tab_layout view.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Supplied from slot 2, the view_pager view.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityInterrogationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInterrogationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component by way of the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterrogationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityInterrogationListBinding>inflateInternal(inflater, R.layout.activity_interrogation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterrogationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterrogationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller adds the root to a parent.
    return ViewDataBinding.<ActivityInterrogationListBinding>inflateInternal(inflater, R.layout.activity_interrogation_list, null, false, component);
  }

  @NonNull
  public static ActivityInterrogationListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterrogationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_interrogation_list.
    return (ActivityInterrogationListBinding)bind(component, view, R.layout.activity_interrogation_list);
  }
}
