/*
 * Gives typed access to the five views of the treatment_process_item layout and holds its one
 * bound variable, a TreatmentProcessParams. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the concrete binding for that layout; the overloads without a
 * component just pass DataBindingUtil's default component on. The subclass implements setParams,
 * which stores the params and schedules a rebind that writes the programme and evaluation into the
 * two edit texts.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradaro.msop.medic.R;

/**
 * One editable treatment process entry on the update screen, bound to params: the programme and its
 * evaluation fill the two edit texts.
 */
public abstract class TreatmentProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.EditText etTreatmentProgram;

  @NonNull
  public final android.widget.EditText etEvaluation;

  /**
   * Written only by setParams; getParams returns it as stored, which is null until params are set.
   */
  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.update.TreatmentProcessParams mParams;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields.
   */
  protected TreatmentProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvDelete,
      android.widget.TextView tvTime,
      android.widget.EditText etTreatmentProgram,
      android.widget.EditText etEvaluation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.etTreatmentProgram = etTreatmentProgram;
    this.etEvaluation = etEvaluation;
  }

  /**
   * Setting null is allowed; on the next rebind both edit texts then receive null text.
   */
  public abstract void setParams(@Nullable com.bradaro.msop.medic.job.interrogation.update.TreatmentProcessParams params);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.update.TreatmentProcessParams getParams() {
    return mParams;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller adds the
   * view itself, as a list adapter does.
   */
  @NonNull
  public static TreatmentProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads reach this one or its sibling with the default
   * component, so the component argument matters only to direct callers.
   */
  @Deprecated
  @NonNull
  public static TreatmentProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreatmentProcessItemBinding>inflateInternal(inflater, R.layout.treatment_process_item, root, attachToRoot, component);
  }

  @NonNull
  public static TreatmentProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static TreatmentProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TreatmentProcessItemBinding>inflateInternal(inflater, R.layout.treatment_process_item, null, false, component);
  }

  @NonNull
  public static TreatmentProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a treatment_process_item layout for the cast to this binding type
   * to hold.
   */
  @Deprecated
  public static TreatmentProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TreatmentProcessItemBinding)bind(component, view, R.layout.treatment_process_item);
  }
}
