/*
 * Typed handle for the report_review_item layout, exposing its remark and time text views and the
 * bindable review log bean. The short inflate and bind overloads pass the default binding
 * component to their deprecated twins. Those twins do the work through ViewDataBinding with this
 * layout's id. The concrete subclass supplies setReviewLog; getReviewLog simply returns the stored
 * field.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.ReportReviewLogListBean;

public abstract class ReportReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView timeView;

  /**
   * Written by the subclass setter and read by getReviewLog. It is null until a log is set.
   */
  @Bindable
  protected ReportReviewLogListBean reviewLog;

  protected ReportReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarkView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkView = remarkView;
    this.timeView = timeView;
  }

  public abstract void setReviewLog(@Nullable ReportReviewLogListBean reviewLog);

  @Nullable
  public ReportReviewLogListBean getReviewLog() {
    return reviewLog;
  }

  @NonNull
  public static ReportReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged; only the binding component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportReviewItemBinding>inflateInternal(inflater, R.layout.report_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument deprecated overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is returned unattached, and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<ReportReviewItemBinding>inflateInternal(inflater, R.layout.report_review_item, null, false, component);
  }

  public static ReportReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id, then casts the result to
    // this type.
    return (ReportReviewItemBinding)bind(component, view, R.layout.report_review_item);
  }
}
