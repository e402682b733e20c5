/*
 * Exposes the scroll view and large title of the income details layout, plus one bindable
 * IncomeBean variable whose values the concrete subclass writes into the remaining views. Callers
 * get an instance from inflate or bind, then call setIncomeBean. The subclass stores the bean in
 * mIncomeBean and schedules a rebind, and getIncomeBean reads that same field back.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.ObservableScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.monthincome.IncomeBean;

public abstract class ActivityIncomeDetailsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. Null is allowed; it makes the views show zero or null
   * values on the next rebind.
   */
  @Bindable
  protected IncomeBean mIncomeBean;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvBigTitle;

  protected ActivityIncomeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ObservableScrollView scrollView, TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.tvBigTitle = tvBigTitle;
  }

  /**
   * Implementations must store the bean and request a rebind, so the detail views refresh on the
   * next frame.
   */
  public abstract void setIncomeBean(@Nullable IncomeBean incomeBean);

  /**
   * Returns whatever the last setIncomeBean stored, possibly null. The views may still show older
   * values until the pending rebind runs.
   */
  @Nullable
  public IncomeBean getIncomeBean() {
    return mIncomeBean;
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with the given component; the caller must attach the returned root.
    return ViewDataBinding.<ActivityIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_income_details, null, false, component);
  }

  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_income_details, root, attachToRoot, component);
  }

  public static ActivityIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncomeDetailsBinding)bind(component, view, R.layout.activity_income_details);
  }
}
