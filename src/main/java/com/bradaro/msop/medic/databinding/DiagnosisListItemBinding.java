/*
 * Declares the binding for diagnosis_list_item, exposing its name and time text views as public
 * fields and holding the DiagnosisBean they show. The generated subclass supplies the views
 * through the constructor and implements setDiagnosis. Every inflate and bind overload ends in
 * inflateInternal or bind with this layout id, and uses DataBindingUtil's default component when
 * none is passed.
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
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;

/**
 * Base binding for diagnosis_list_item.
 */
public abstract class DiagnosisListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped view in slot 1.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Read back by getDiagnosis. It is null until setDiagnosis runs.
   */
  @Bindable
  protected DiagnosisBean diagnosis;

  protected DiagnosisListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setDiagnosis(@Nullable DiagnosisBean diagnosis);

  @Nullable
  public DiagnosisBean getDiagnosis() {
    return diagnosis;
  }

  @NonNull
  public static DiagnosisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot then has nothing to attach to.
    return ViewDataBinding.<DiagnosisListItemBinding>inflateInternal(inflater, R.layout.diagnosis_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<DiagnosisListItemBinding>inflateInternal(inflater, R.layout.diagnosis_list_item, null, false, component);
  }

  public static DiagnosisListItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from diagnosis_list_item.
    return (DiagnosisListItemBinding)bind(component, view, R.layout.diagnosis_list_item);
  }
}
