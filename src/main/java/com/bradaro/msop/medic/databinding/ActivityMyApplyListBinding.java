/*
 * Declares the typed view references for R.layout.activity_my_apply_list and the static entry
 * points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * ViewDataBinding bind lookup. Overloads without a component argument pass DataBindingUtil's
 * default component. The four final view fields are set once by ActivityMyApplyListBindingImpl,
 * which pulls them from its mapped view array.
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

public abstract class ActivityMyApplyListBinding extends ViewDataBinding {
  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * _localFieldCount is the number of observed fields; ActivityMyApplyListBindingImpl passes 0.
   */
  protected ActivityMyApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView,
      ObservableNestedScrollView scrollView, TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBigTitle = tvBigTitle;
  }

  @NonNull
  public static ActivityMyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root, attaching only when attachToRoot is true, and casts the
    // result to this type.
    return (ActivityMyApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (ActivityMyApplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_apply_list, null, false, component);
  }

  public static ActivityMyApplyListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for the given view, which should be this layout's
    // root.
    return (ActivityMyApplyListBinding)bind(component, view, R.layout.activity_my_apply_list);
  }
}
