/*
 * Declares the binding for the details_plan_type1 layout. It keeps an OrderBean and an
 * ArrangeDetailVOBean as bindable fields and exposes getters for them, but leaves the setters to a
 * subclass, which decides how a change reaches the views. The static inflate and bind overloads
 * that take no component argument forward to their twins using DataBindingUtil's default
 * component. Every path therefore ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.details_plan_type1.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean;

public abstract class DetailsPlanType1Binding extends ViewDataBinding {
  @Bindable
  protected OrderBean mOrder;

  @Bindable
  protected ArrangeDetailVOBean mArrangeDetail;

  /**
   * The count is the number of observable local fields the subclass tracks;
   * DetailsPlanType1BindingImpl passes 1, for order.
   */
  protected DetailsPlanType1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that an implementation can record the change and schedule a rebind, as well as
   * store the value that getOrder returns.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  public abstract void setArrangeDetail(@Nullable ArrangeDetailVOBean arrangeDetail);

  @Nullable
  public ArrangeDetailVOBean getArrangeDetail() {
    return mArrangeDetail;
  }

  @NonNull
  public static DetailsPlanType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsPlanType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsPlanType1Binding>inflateInternal(inflater, R.layout.details_plan_type1, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsPlanType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsPlanType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsPlanType1Binding>inflateInternal(inflater, R.layout.details_plan_type1, null, false, component);
  }

  public static DetailsPlanType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPlanType1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already associated with the view, or creates one for details_plan_type1,
    // passing the component through.
    return (DetailsPlanType1Binding)bind(component, view, R.layout.details_plan_type1);
  }
}
