/*
 * Gives the empirical value record layout typed access to its two views. Every static inflate and
 * bind call reaches ViewDataBinding with R.layout.activity_empirical_value_record, and the
 * constructor stores the ptrFrame and recyclerView it is handed. There are no data variables, so
 * callers work directly on these two view fields.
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
 * Views of the experience value record list: a pull-to-refresh frame around a RecyclerView.
 */
public abstract class ActivityEmpiricalValueRecordBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so they refer to the same views
   * for the life of the binding.
   */
  @NonNull
  public final in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Views must be passed in parameter order, with ptrFrame before recyclerView; swapping them
   * would fail the field types.
   */
  protected ActivityEmpiricalValueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.srain.cube.views.ptr.PtrClassicFrameLayout ptrFrame,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with the default binding component and lets attachToRoot decide whether the layout
   * joins root.
   */
  @NonNull
  public static ActivityEmpiricalValueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmpiricalValueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalValueRecordBinding>inflateInternal(inflater, R.layout.activity_empirical_value_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmpiricalValueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root comes back detached from any hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityEmpiricalValueRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmpiricalValueRecordBinding>inflateInternal(inflater, R.layout.activity_empirical_value_record, null, false, component);
  }

  @NonNull
  public static ActivityEmpiricalValueRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  @Deprecated
  public static ActivityEmpiricalValueRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmpiricalValueRecordBinding)bind(component, view, R.layout.activity_empirical_value_record);
  }
}
