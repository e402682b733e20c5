/*
 * Declares the binding type for R.layout.withdraw_cash_record_list_item. It exposes the row's
 * name, money, status and time text views as public fields and holds a bindable
 * WithdrawCashRecordBean. The subclass passes the four views to the constructor and implements
 * setRecord. The static inflate and bind overloads add DataBindingUtil's default component where
 * it is missing. They then call ViewDataBinding's inflateInternal or bind with this layout id.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordBean;

public abstract class WithdrawCashRecordListItemBinding extends ViewDataBinding {
  /**
   * These four views are assigned once in the constructor and are public, so callers can reach
   * them directly as well as through the bound record.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by the subclass's setRecord. It is null until a record is set.
   */
  @Bindable
  protected WithdrawCashRecordBean mRecord;

  /**
   * The subclass decides which bindings-array slot feeds each view argument.
   */
  protected WithdrawCashRecordListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView moneyText, TextView statusText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.moneyText = moneyText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  /**
   * Implementations store the record and schedule a rebind of all four text views.
   */
  public abstract void setRecord(@Nullable WithdrawCashRecordBean record);

  @Nullable
  public WithdrawCashRecordBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static WithdrawCashRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawCashRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawCashRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding mapped to this layout id.
    return ViewDataBinding.<WithdrawCashRecordListItemBinding>inflateInternal(inflater, R.layout.withdraw_cash_record_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawCashRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied against a
    // container.
    return ViewDataBinding.<WithdrawCashRecordListItemBinding>inflateInternal(inflater, R.layout.withdraw_cash_record_list_item, null, false, component);
  }

  public static WithdrawCashRecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawCashRecordListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view found by this layout id. The cast assumes the id maps to this
    // type.
    return (WithdrawCashRecordListItemBinding)bind(component, view, R.layout.withdraw_cash_record_list_item);
  }
}
