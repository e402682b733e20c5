/*
 * Declares the bindable order and arrange-detail fields for the details_plan_type5 layout, plus
 * static ways to obtain a binding for it. The inflate overloads create the layout through
 * inflateInternal, and bind attaches to a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component. The setters are abstract, so writes go
 * through the subclass, which marks the binding dirty, while the getters return the fields as
 * stored.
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

public abstract class DetailsPlanType5Binding extends ViewDataBinding {
  /**
   * This field is written by the subclass setter and read by getOrder and by the subclass rebind
   * pass.
   */
  @Bindable
  protected OrderBean order;

  @Bindable
  protected ArrangeDetailVOBean arrangeDetail;

  /**
   * _localFieldCount is how many observable slots the subclass uses for change tracking.
   */
  protected DetailsPlanType5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  public abstract void setArrangeDetail(@Nullable ArrangeDetailVOBean arrangeDetail);

  @Nullable
  public ArrangeDetailVOBean getArrangeDetail() {
    return arrangeDetail;
  }

  @NonNull
  public static DetailsPlanType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout parameters and the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsPlanType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal chooses the binding class from the layout id, and the cast relies on
    // details_plan_type5 mapping to this type.
    return (DetailsPlanType5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.details_plan_type5, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailsPlanType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsPlanType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the view unattached and without parent layout parameters.
    return (DetailsPlanType5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.details_plan_type5, null, false, bindingComponent);
  }

  public static DetailsPlanType5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPlanType5Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells bind which binding class to create or look up for a view inflated from
    // details_plan_type5.
    return (DetailsPlanType5Binding)bind(bindingComponent, view, R.layout.details_plan_type5);
  }
}
