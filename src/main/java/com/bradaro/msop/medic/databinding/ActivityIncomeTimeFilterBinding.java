/*
 * Gives typed access to the views of the income time filter layout: a header with a back button
 * and title, the TextViews tvThisWeek, tvThisMonth and tvThisYear, and a confirm button. Its
 * static factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_income_time_filter. These return the concrete binding, which fills these
 * fields through the protected constructor. The fields are public and final, so callers attach
 * listeners or change text on them directly.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityIncomeTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisYear;

  protected ActivityIncomeTimeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnSure, RelativeLayout top, TextView tvTitle,
      TextView tvThisWeek, TextView tvThisMonth, TextView tvThisYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSure = btnSure;
    this.top = top;
    this.tvTitle = tvTitle;
    this.tvThisWeek = tvThisWeek;
    this.tvThisMonth = tvThisMonth;
    this.tvThisYear = tvThisYear;
  }

  /**
   * Convenience form that uses the default component and no parent view.
   */
  @NonNull
  public static ActivityIncomeTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root.
    return ViewDataBinding.<ActivityIncomeTimeFilterBinding>inflateInternal(inflater, R.layout.activity_income_time_filter, null, false, component);
  }

  @NonNull
  public static ActivityIncomeTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeTimeFilterBinding>inflateInternal(inflater, R.layout.activity_income_time_filter, root, attachToRoot, component);
  }

  public static ActivityIncomeTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeTimeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the lookup is keyed to its layout id.
    return (ActivityIncomeTimeFilterBinding)bind(component, view, R.layout.activity_income_time_filter);
  }
}
