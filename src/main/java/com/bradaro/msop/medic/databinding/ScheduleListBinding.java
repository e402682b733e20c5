/*
 * Typed handle for the schedule_list layout, exposing a divider view, office name and address text
 * views, a RecyclerView and a bindable DoctorScheduleBean. The inflate overloads without a
 * component pass the default binding component to deprecated twins, which inflate this layout
 * through ViewDataBinding. bind wraps an already inflated view. The concrete subclass supplies
 * setSchedule, and getSchedule returns the stored field.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.myschedule.DoctorScheduleBean;

public abstract class ScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView officeNameView;

  /**
   * Exposed for callers to configure; the schedule bean is not pushed into it by the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addressView;

  @Bindable
  protected DoctorScheduleBean schedule;

  protected ScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView officeNameView, RecyclerView recyclerView, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.officeNameView = officeNameView;
    this.recyclerView = recyclerView;
    this.addressView = addressView;
  }

  public abstract void setSchedule(@Nullable DoctorScheduleBean schedule);

  @Nullable
  public DoctorScheduleBean getSchedule() {
    return schedule;
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice unchanged, filling in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleListBinding>inflateInternal(inflater, R.layout.schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that inflates with a null parent and attachToRoot false, so the caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleListBinding>inflateInternal(inflater, R.layout.schedule_list, null, false, component);
  }

  public static ScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id, then casts the result to
    // this type.
    return (ScheduleListBinding)bind(component, view, R.layout.schedule_list);
  }
}
