/*
 * Holds the two views of activity_visit_history_list, a PtrClassicFrameLayout and a RecyclerView,
 * and provides the factories for getting a binding. The plain inflate and bind forms supply
 * DataBindingUtil's default component. They pass it to deprecated overloads, which do the
 * inflation or wrapping through ViewDataBinding.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradaro.msop.medic.R;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Base binding for activity_visit_history_list.
 */
public abstract class ActivityVisitHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from subclasses. Both views are expected to be non-null, as the field annotations
   * state.
   */
  protected ActivityVisitHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrClassicFrameLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityVisitHistoryListBinding>inflateInternal(inflater, R.layout.activity_visit_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitHistoryListBinding>inflateInternal(inflater, R.layout.activity_visit_history_list, null, false, component);
  }

  public static ActivityVisitHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree. The view must be the root of an activity_visit_history_list
    // layout, or the cast will not hold.
    return (ActivityVisitHistoryListBinding)bind(component, view, R.layout.activity_visit_history_list);
  }
}
