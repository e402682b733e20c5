/*
 * Gives typed access to the activity_organ_manage layout's pull-to-refresh frame, list, scroll
 * view and large title. Callers get an instance from an inflate overload, which inflates the
 * layout and builds the concrete subclass. They can also use bind, which wraps a view already
 * inflated from this layout. On either path the library supplies the views to the protected
 * constructor.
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

public abstract class ActivityOrganManageBinding extends ViewDataBinding {
  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView bigTitleView;

  /**
   * The fields are final and set once from the views the subclass extracts. _localFieldCount goes
   * to the base class, which sizes its observed-field tracking from it.
   */
  protected ActivityOrganManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView,
      ObservableNestedScrollView scrollView, TextView bigTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.bigTitleView = bigTitleView;
  }

  @NonNull
  public static ActivityOrganManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params for the inflated root; the view is attached to it
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityOrganManageBinding>inflateInternal(inflater, R.layout.activity_organ_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false: the view is
    // inflated but not attached to any parent.
    return ViewDataBinding.<ActivityOrganManageBinding>inflateInternal(inflater, R.layout.activity_organ_manage, null, false, component);
  }

  public static ActivityOrganManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result. view must be the root of an
    // activity_organ_manage inflation.
    return (ActivityOrganManageBinding)bind(component, view, R.layout.activity_organ_manage);
  }
}
