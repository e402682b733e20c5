/*
 * Declares the view handles for R.layout.activity_diagnosis_review_list: a PtrClassicFrameLayout,
 * a RecyclerView, an ObservableNestedScrollView and a title TextView, each set once in the
 * constructor. There are no binding variables. The static inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which give
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the binding
 * for the view.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityDiagnosisReviewListBinding extends ViewDataBinding {
  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView bigTitleText;

  /**
   * Subclasses pass the views in this order: ptrFrame, recyclerView, scrollView, bigTitleText,
   * plus their count of observable fields.
   */
  protected ActivityDiagnosisReviewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView,
      ObservableNestedScrollView scrollView, TextView bigTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.bigTitleText = bigTitleText;
  }

  @NonNull
  public static ActivityDiagnosisReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityDiagnosisReviewListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityDiagnosisReviewListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_review_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_diagnosis_review_list rather than inflating one.
   */
  public static ActivityDiagnosisReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisReviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id.
    return (ActivityDiagnosisReviewListBinding)bind(component, view, R.layout.activity_diagnosis_review_list);
  }
}
