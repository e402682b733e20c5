/*
 * Exposes the views of the activity_goods_sort layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding, which builds the concrete binding for the layout id. The
 * overloads without a binding component pass DataBindingUtil's default component in its place.
 * Callers reach the pull-to-refresh frame, scroll view, list and header texts through the fields
 * instead of looking views up by id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityGoodsSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the concrete binding has already cast out of its slot array, and keeps
   * them in final fields so they cannot be swapped later. _localFieldCount is the number of
   * observable objects the subclass may register; this layout declares no variables.
   */
  protected ActivityGoodsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView,
      ObservableNestedScrollView scrollView, RelativeLayout top, TextView tvAll,
      TextView tvBigTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.top = top;
    this.tvAll = tvAll;
    this.tvBigTitle = tvBigTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the inflated tree comes back detached and root only supplies layout
    // parameters; with true it is added to root.
    return ViewDataBinding.<ActivityGoodsSortBinding>inflateInternal(inflater, R.layout.activity_goods_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoodsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree whose root has no parent to
    // resolve layout parameters against.
    return ViewDataBinding.<ActivityGoodsSortBinding>inflateInternal(inflater, R.layout.activity_goods_sort, null, false, bindingComponent);
  }

  public static ActivityGoodsSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from activity_goods_sort, because the lookup is
    // keyed by that layout id.
    return (ActivityGoodsSortBinding)bind(bindingComponent, view, R.layout.activity_goods_sort);
  }
}
