/*
 * Declares the view handles for R.layout.activity_diagnosis_list: a search EditText, a
 * PtrClassicFrameLayout, a RecyclerView and an ObservableNestedScrollView, all fixed at
 * construction. The static factories either inflate that layout or bind a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and return the binding created for that layout.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityDiagnosisListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  /**
   * Subclasses supply the four views in this order after looking them up, plus the count of
   * observable fields they track, which the subclass in this package passes as 0.
   */
  protected ActivityDiagnosisListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView,
      ObservableNestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached, as with LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDiagnosisListBinding>inflateInternal(inflater, R.layout.activity_diagnosis_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_diagnosis_list instead of inflating a new one.
   */
  public static ActivityDiagnosisListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ActivityDiagnosisListBinding)bind(component, view, R.layout.activity_diagnosis_list);
  }
}
