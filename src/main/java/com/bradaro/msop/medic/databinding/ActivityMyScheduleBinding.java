/*
 * Gives typed access to the views of the activity_my_schedule layout: a top bar with back icon,
 * title and right-hand tips text, and a pull-to-refresh frame wrapping a nested scroll view with
 * big title, month and today labels and a RecyclerView. inflate and bind delegate to
 * ViewDataBinding, which builds a concrete subclass; that subclass hands the views to the
 * protected constructor. Callers then read the public fields directly.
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

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ObservableNestedScrollView scorllView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRightTips;

  @NonNull
  public final TextView tvToday;

  /**
   * Stores the views in parameter order. Five parameters are TextViews (tvBigTitle, tvMonth,
   * tvTitle, tvTitleRightTips, tvToday), so a subclass that passes them in the wrong order still
   * compiles but binds the wrong labels.
   */
  protected ActivityMyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerview,
      ObservableNestedScrollView scorllView, RelativeLayout top, TextView tvBigTitle,
      TextView tvMonth, TextView tvTitle, TextView tvTitleRightTips, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ptrFrame = ptrFrame;
    this.recyclerview = recyclerview;
    this.scorllView = scorllView;
    this.top = top;
    this.tvBigTitle = tvBigTitle;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvTitleRightTips = tvTitleRightTips;
    this.tvToday = tvToday;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the deprecated overload below.
   */
  @NonNull
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_schedule and returns the binding cast to this type. root is
    // only added to when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, then forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_schedule, null, false, component);
  }

  public static ActivityMyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_my_schedule. The cast depends
    // on that layout id resolving to this class.
    return (ActivityMyScheduleBinding)bind(component, view, R.layout.activity_my_schedule);
  }
}
