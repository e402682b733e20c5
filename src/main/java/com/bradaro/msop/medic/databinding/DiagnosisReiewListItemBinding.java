/*
 * Declares the typed view handles and the review variable for the diagnosis_reiew_list_item
 * layout, and offers static factories that either inflate the layout or attach to a view that
 * already exists. The abstract setReview is implemented by DiagnosisReiewListItemBindingImpl,
 * which puts the bean's values into contentText and timeText. Each factory overload without a
 * component argument forwards to its counterpart with DataBindingUtil's default component, so
 * every route ends in inflateInternal or bind with the same layout resource.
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
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist.DiagnosisReviewBean;

/**
 * Base binding for diagnosis_reiew_list_item.
 */
public abstract class DiagnosisReiewListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the bean last passed to setReview; it stays null until then, and getReview returns it
   * unchanged.
   */
  @Bindable
  protected DiagnosisReviewBean review;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 0; the two text views arrive already located by the subclass.
   */
  protected DiagnosisReiewListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setReview(@Nullable DiagnosisReviewBean review);

  @Nullable
  public DiagnosisReviewBean getReview() {
    return review;
  }

  @NonNull
  public static DiagnosisReiewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisReiewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<DiagnosisReiewListItemBinding>inflateInternal(inflater, R.layout.diagnosis_reiew_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisReiewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisReiewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<DiagnosisReiewListItemBinding>inflateInternal(inflater, R.layout.diagnosis_reiew_list_item, null, false, component);
  }

  public static DiagnosisReiewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisReiewListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a diagnosis_reiew_list_item layout.
    return (DiagnosisReiewListItemBinding)bind(component, view, R.layout.diagnosis_reiew_list_item);
  }
}
