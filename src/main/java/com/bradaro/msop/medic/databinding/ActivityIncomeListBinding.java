/*
 * Holds the views of the income list layout and offers static factories that inflate
 * R.layout.activity_income_list or attach to a view already built from it. The views are a header
 * with a back button and titles, date and gross income labels, and a TabLayout above a ViewPager.
 * The factories without a component argument pass DataBindingUtil.getDefaultComponent to the
 * deprecated overloads, which call inflateInternal or bind to produce the concrete subclass. This
 * class binds no data itself; callers read and change the public view fields directly.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradaro.msop.medic.R;

public abstract class ActivityIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrossIncome;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored once. The subclass supplies the views from its slot array, so the argument
   * order here must match the casts there.
   */
  protected ActivityIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TabLayout tabLayout, RelativeLayout top, TextView tvBigTitle, TextView tvDate,
      TextView tvGrossIncome, TextView tvStatistics, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabLayout = tabLayout;
    this.top = top;
    this.tvBigTitle = tvBigTitle;
    this.tvDate = tvDate;
    this.tvGrossIncome = tvGrossIncome;
    this.tvStatistics = tvStatistics;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityIncomeListBinding>inflateInternal(inflater, R.layout.activity_income_list, null, false, component);
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still applies the root's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeListBinding>inflateInternal(inflater, R.layout.activity_income_list, root, attachToRoot, component);
  }

  public static ActivityIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ActivityIncomeListBinding)bind(component, view, R.layout.activity_income_list);
  }
}
