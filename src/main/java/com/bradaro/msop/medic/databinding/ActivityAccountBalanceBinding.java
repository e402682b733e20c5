/*
 * Abstract binding for the account balance screen. It holds five view references, including the
 * bank card manage and withdrawal record entries, the available money text and the withdrawal
 * tips, plus one bindable AccountBalanceBean. Setting the bean is left to the implementation,
 * which fills in the money fields. The short static inflate and bind overloads supply the default
 * binding component and pass on to the deprecated ones. Those call ViewDataBinding helpers with
 * this screen's layout id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.AccountBalanceBean;

public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankCardManageView;

  @NonNull
  public final LinearLayout withdrawCashLayout;

  @NonNull
  public final TextView withdrawCashRecordView;

  @NonNull
  public final TextView validMoneyView;

  @NonNull
  public final TextView withdrawCashTipsView;

  @Bindable
  protected AccountBalanceBean mAccountBalance;

  /**
   * Views arrive in the order in which the implementation pulls them from its mapped slots.
   */
  protected ActivityAccountBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankCardManageView, LinearLayout withdrawCashLayout,
      TextView withdrawCashRecordView, TextView validMoneyView, TextView withdrawCashTipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardManageView = bankCardManageView;
    this.withdrawCashLayout = withdrawCashLayout;
    this.withdrawCashRecordView = withdrawCashRecordView;
    this.validMoneyView = validMoneyView;
    this.withdrawCashTipsView = withdrawCashTipsView;
  }

  /**
   * Implementations store the bean and schedule a rebind that reformats the amounts.
   */
  public abstract void setAccountBalance(@Nullable AccountBalanceBean accountBalance);

  @Nullable
  public AccountBalanceBean getAccountBalance() {
    return mAccountBalance;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated screen is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, null, false, component);
  }

  public static ActivityAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that is found for the view under this layout id.
    return (ActivityAccountBalanceBinding)bind(component, view, R.layout.activity_account_balance);
  }
}
