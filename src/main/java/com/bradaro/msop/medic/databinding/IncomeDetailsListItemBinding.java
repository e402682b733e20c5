/*
 * Abstract binding type for an income detail list row. It exposes the content RelativeLayout and
 * the title, amount and time text views, and holds the bindable income bean. Its static inflate
 * and bind methods route through the overloads that take a component, using DataBindingUtil's
 * default component when none is given. Those overloads pass R.layout.income_details_list_item to
 * ViewDataBinding's helpers, which create the concrete subclass that writes incomeBean and fills
 * the text views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.monthincome.IncomeBean;

public abstract class IncomeDetailsListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView time;

  /**
   * Written only by the subclass setter, which also marks the row dirty so the texts are
   * recomputed.
   */
  @Bindable
  protected IncomeBean incomeBean;

  /**
   * Parameter order must match the subclass call, which supplies content, title, amount and time
   * from binding slots 4, 2, 1 and 3.
   */
  protected IncomeDetailsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, TextView title, TextView amount, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
    this.amount = amount;
    this.time = time;
  }

  public abstract void setIncomeBean(@Nullable IncomeBean incomeBean);

  @Nullable
  public IncomeBean getIncomeBean() {
    return incomeBean;
  }

  @NonNull
  public static IncomeDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root, and root still supplies
    // layout parameters.
    return ViewDataBinding.<IncomeDetailsListItemBinding>inflateInternal(inflater, R.layout.income_details_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<IncomeDetailsListItemBinding>inflateInternal(inflater, R.layout.income_details_list_item, null, false, component);
  }

  public static IncomeDetailsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeDetailsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view does not come from income_details_list_item.
    return (IncomeDetailsListItemBinding)bind(component, view, R.layout.income_details_list_item);
  }
}
