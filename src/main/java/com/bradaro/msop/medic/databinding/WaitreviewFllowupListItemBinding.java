/*
 * Declares the binding type for R.layout.waitreview_fllowup_list_item. It holds the bindable
 * ReportBean and offers static factories that inflate the layout or wrap an inflated view. The
 * convenience overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass
 * supplies setReport.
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
import com.bradaro.msop.medic.job.reportreview.ReportBean;

public abstract class WaitreviewFllowupListItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setReport. It is null until a report is set, which getReport
   * passes straight back.
   */
  @Bindable
  protected ReportBean mReport;

  protected WaitreviewFllowupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReport(@Nullable ReportBean report);

  @Nullable
  public ReportBean getReport() {
    return mReport;
  }

  @NonNull
  public static WaitreviewFllowupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaitreviewFllowupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitreviewFllowupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds. The generic type gives
    // the result this abstract type.
    return ViewDataBinding.<WaitreviewFllowupListItemBinding>inflateInternal(inflater, R.layout.waitreview_fllowup_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WaitreviewFllowupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, so the root element's layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<WaitreviewFllowupListItemBinding>inflateInternal(inflater, R.layout.waitreview_fllowup_list_item, null, false, component);
  }

  public static WaitreviewFllowupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitreviewFllowupListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated, looking it up by this layout id. The cast
    // assumes that id maps to this binding type.
    return (WaitreviewFllowupListItemBinding)bind(component, view, R.layout.waitreview_fllowup_list_item);
  }
}
