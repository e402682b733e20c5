/*
 * Abstract binding for the activity_hyperthyroidism_diagnosis layout, exposing its
 * diagnosisRecordsLayout container to the screen code. The inflate and bind overloads differ only
 * in whether a parent and binding component are given. The simpler overloads pass the library's
 * default component to the deprecated forms, which call the data-binding library with this
 * layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradaro.msop.medic.R;

/**
 * Base binding for activity_hyperthyroidism_diagnosis.
 */
public abstract class ActivityHyperthyroidismDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout diagnosisRecordsLayout;

  protected ActivityHyperthyroidismDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout diagnosisRecordsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is passed in by the concrete subclass from its slot-1 view.
    this.diagnosisRecordsLayout = diagnosisRecordsLayout;
  }

  @NonNull
  public static ActivityHyperthyroidismDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both routes end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyperthyroidismDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHyperthyroidismDiagnosisBinding>inflateInternal(inflater, R.layout.activity_hyperthyroidism_diagnosis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyperthyroidismDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyperthyroidismDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<ActivityHyperthyroidismDiagnosisBinding>inflateInternal(inflater, R.layout.activity_hyperthyroidism_diagnosis, null, false, component);
  }

  public static ActivityHyperthyroidismDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyperthyroidismDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast relies on the view being
    // the root of this layout.
    return (ActivityHyperthyroidismDiagnosisBinding)bind(component, view, R.layout.activity_hyperthyroidism_diagnosis);
  }
}
