/*
 * Declares the view handles and the one binding variable for R.layout.activity_diagnosis_report.
 * Six views with ids are exposed as final fields set once by the constructor, and a DiagnosisBean
 * is held in mDiagnosisBean, which only a subclass writes through setDiagnosisBean. The static
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which inflate or bind this layout id through ViewDataBinding.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityDiagnosisReportBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reviewListText;

  @NonNull
  public final Button shareButton;

  /**
   * Null until setDiagnosisBean is called; getDiagnosisBean returns whatever was set last.
   */
  @Bindable
  protected DiagnosisBean mDiagnosisBean;

  /**
   * Views come in this fixed order: back, review, ptrFrame, recyclerView, review list text, share;
   * a subclass must pass them to match.
   */
  protected ActivityDiagnosisReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, Button reviewButton, PtrClassicFrameLayout ptrFrame,
      RecyclerView recyclerView, TextView reviewListText, Button shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.reviewButton = reviewButton;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.reviewListText = reviewListText;
    this.shareButton = shareButton;
  }

  /**
   * Implementations must store the bean in mDiagnosisBean and schedule a rebind so the report text
   * views refresh.
   */
  public abstract void setDiagnosisBean(@Nullable DiagnosisBean diagnosisBean);

  @Nullable
  public DiagnosisBean getDiagnosisBean() {
    return mDiagnosisBean;
  }

  @NonNull
  public static ActivityDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityDiagnosisReportBinding>inflateInternal(inflater, R.layout.activity_diagnosis_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ActivityDiagnosisReportBinding>inflateInternal(inflater, R.layout.activity_diagnosis_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_diagnosis_report.
   */
  public static ActivityDiagnosisReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ActivityDiagnosisReportBinding)bind(component, view, R.layout.activity_diagnosis_report);
  }
}
