/*
 * Gives typed access to the dot, time, content and line views of the treatment_process_list_item
 * layout and holds one bound TreatmentProcessBean. Inflate and bind all go through ViewDataBinding
 * with that layout's id, the shorter overloads adding DataBindingUtil's default component. The
 * subclass implements setTreatmentProcessBean and decides how the bean reaches the views.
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
 * One treatment process row on the details timeline, bound to treatmentProcessBean.
 */
public abstract class TreatmentProcessListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDot;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Written by setTreatmentProcessBean; getTreatmentProcessBean returns it as stored, null until
   * set.
   */
  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.details.TreatmentProcessBean mTreatmentProcessBean;

  /**
   * The four views arrive already looked up; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TreatmentProcessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDot,
      android.widget.TextView tvTime,
      android.widget.TextView tvContent,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind that shows the bean.
   */
  public abstract void setTreatmentProcessBean(@Nullable com.bradaro.msop.medic.job.interrogation.details.TreatmentProcessBean treatmentProcessBean);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.details.TreatmentProcessBean getTreatmentProcessBean() {
    return mTreatmentProcessBean;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, so the caller, such as a
   * list adapter, adds the row itself.
   */
  @NonNull
  public static TreatmentProcessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads reach this path with the default component, so the component
   * argument matters only to direct callers.
   */
  @Deprecated
  @NonNull
  public static TreatmentProcessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreatmentProcessListItemBinding>inflateInternal(inflater, R.layout.treatment_process_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TreatmentProcessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static TreatmentProcessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TreatmentProcessListItemBinding>inflateInternal(inflater, R.layout.treatment_process_list_item, null, false, component);
  }

  /**
   * Use for a view already inflated from treatment_process_list_item.
   */
  @NonNull
  public static TreatmentProcessListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of a treatment_process_list_item layout.
   */
  @Deprecated
  public static TreatmentProcessListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TreatmentProcessListItemBinding)bind(component, view, R.layout.treatment_process_list_item);
  }
}
