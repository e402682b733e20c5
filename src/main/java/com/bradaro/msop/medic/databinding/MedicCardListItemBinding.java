/*
 * Declares the view holder for one medic card row: it exposes the row's three named text views and
 * the card bean variable. It also supplies static entry points that either inflate the
 * medic_card_list_item layout or attach to an existing view of it. Each inflate and bind path goes
 * through the ViewDataBinding helpers, using the default binding component unless one is passed.
 * Filling the views from the bean is left to the concrete subclass through setCardBean.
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
import com.bradaro.msop.medic.app.patient.MedicCardBean;

public abstract class MedicCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseMsgText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView visHistoryText;

  /**
   * Current card bean; it is written by the subclass's setCardBean and read by getCardBean and by
   * the binding pass.
   */
  @Bindable
  protected MedicCardBean cardBean;

  /**
   * The three text views arrive already resolved from the inflated layout by the subclass
   * constructor, so they are final and never looked up again.
   */
  protected MedicCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseMsgText, TextView nameText, TextView visHistoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseMsgText = baseMsgText;
    this.nameText = nameText;
    this.visHistoryText = visHistoryText;
  }

  public abstract void setCardBean(@Nullable MedicCardBean cardBean);

  @Nullable
  public MedicCardBean getCardBean() {
    return cardBean;
  }

  @NonNull
  public static MedicCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MedicCardListItemBinding>inflateInternal(inflater, R.layout.medic_card_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MedicCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MedicCardListItemBinding>inflateInternal(inflater, R.layout.medic_card_list_item, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from medic_card_list_item; the cast in the overload below
   * assumes the view really came from that layout.
   */
  public static MedicCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicCardListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MedicCardListItemBinding)bind(bindingComponent, view, R.layout.medic_card_list_item);
  }
}
