/*
 * Holds the pull-to-refresh frame and the RecyclerView of fragment_report and creates bindings for
 * it through static factories. The component-less inflate and bind overloads forward with
 * DataBindingUtil's default component, and the others end in inflateInternal or bind with the
 * fragment_report resource. The layout binds no variables, so the binding only hands out the two
 * views.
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
 * Views of one review list page: a pull-to-refresh frame around a RecyclerView.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views arrive already located by the subclass, from its slots 1 and 2.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrameLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrameLayout = ptrFrameLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller adds the returned root view, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view has no layout parameters until it is added.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_report layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
