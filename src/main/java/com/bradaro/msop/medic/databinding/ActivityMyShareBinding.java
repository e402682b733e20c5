/*
 * Gives typed access to the views of the activity_my_share layout: a top bar with back icon, title
 * and filter text, and a pull-to-refresh frame around a nested scroll view with big title, data
 * and gross-income labels and a RecyclerView. The inflate and bind factories go through
 * ViewDataBinding, which returns a concrete subclass. That subclass passes each found view into
 * the constructor, so the public fields are fixed once and shared by every caller of this binding.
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

public abstract class ActivityMyShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ObservableNestedScrollView scorllView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGrossIncome;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the parameters are TextViews (tvBigTitle, tvData, tvFilter, tvGrossIncome, tvTitle),
   * so the argument order in a subclass must match this list exactly. A swap compiles but binds
   * the wrong view.
   */
  protected ActivityMyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerview,
      ObservableNestedScrollView scorllView, RelativeLayout top, TextView tvBigTitle, TextView tvData,
      TextView tvFilter, TextView tvGrossIncome, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ptrFrame = ptrFrame;
    this.recyclerview = recyclerview;
    this.scorllView = scorllView;
    this.top = top;
    this.tvBigTitle = tvBigTitle;
    this.tvData = tvData;
    this.tvFilter = tvFilter;
    this.tvGrossIncome = tvGrossIncome;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the deprecated four-argument
   * overload.
   */
  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_my_share through inflateInternal and casts the binding to this
    // type. root gets the view only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container, so the root view takes no layout parameters from a parent and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_share, null, false, component);
  }

  public static ActivityMyShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from activity_my_share, reusing its binding if one is already stored.
    // The cast relies on the layout id resolving to this class.
    return (ActivityMyShareBinding)bind(component, view, R.layout.activity_my_share);
  }
}
