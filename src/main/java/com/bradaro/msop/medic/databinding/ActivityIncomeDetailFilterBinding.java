/*
 * Holds typed references to the views of the income detail filter layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_income_detail_filter, and the data binding library returns the concrete
 * subclass, which fills the final view fields through the protected constructor. The fields are
 * set once at construction and never reassigned, so callers can keep them for the life of the
 * binding.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityIncomeDetailFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout filterContent;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAcquiescence;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNearlyThreeMonths;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses can call this. They must pass views already found in the inflated hierarchy,
   * in this parameter order, because each argument is stored unchanged into the matching final
   * field.
   */
  protected ActivityIncomeDetailFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnSure, LinearLayout filterContent,
      RelativeLayout top, TextView tvAcquiescence, TextView tvCustom, TextView tvEndTime,
      TextView tvNearlyThreeMonths, TextView tvReset, TextView tvStartTime, TextView tvThisMonth,
      TextView tvThisWeek, TextView tvThisYear, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSure = btnSure;
    this.filterContent = filterContent;
    this.top = top;
    this.tvAcquiescence = tvAcquiescence;
    this.tvCustom = tvCustom;
    this.tvEndTime = tvEndTime;
    this.tvNearlyThreeMonths = tvNearlyThreeMonths;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvThisYear = tvThisYear;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityIncomeDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attachToRoot means the returned root view is detached, and
    // the caller must add it to a window or container.
    return ViewDataBinding.<ActivityIncomeDetailFilterBinding>inflateInternal(inflater, R.layout.activity_income_detail_filter, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once. With false, root only
   * supplies the layout params.
   */
  @NonNull
  public static ActivityIncomeDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDetailFilterBinding>inflateInternal(inflater, R.layout.activity_income_detail_filter, root, attachToRoot, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by setContentView. The view must
   * come from this layout, because the lookup is keyed to R.layout.activity_income_detail_filter.
   */
  public static ActivityIncomeDetailFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIncomeDetailFilterBinding)bind(component, view, R.layout.activity_income_detail_filter);
  }
}
