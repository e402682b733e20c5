/*
 * Declares the bindable order and arrange-detail fields for the details_plan_type6 layout and the
 * static entry points that produce a binding for it. inflate builds the layout through
 * inflateInternal, and bind attaches to an already inflated view. Variants without a component
 * fall back to DataBindingUtil's default component. Setters are abstract so the subclass can mark
 * the binding dirty, while getters return the stored fields.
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

public abstract class DetailsPlanType6Binding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and its rebind pass reads it along with getOrder.
   */
  @Bindable
  protected OrderBean order;

  @Bindable
  protected ArrangeDetailVOBean arrangeDetail;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected DetailsPlanType6Binding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static DetailsPlanType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false the inflated view is returned unattached, using
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsPlanType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal picks the binding class from details_plan_type6.
    return (DetailsPlanType6Binding)ViewDataBinding.inflateInternal(inflater, R.layout.details_plan_type6, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailsPlanType6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsPlanType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the view comes back unattached, with no parent layout parameters.
    return (DetailsPlanType6Binding)ViewDataBinding.inflateInternal(inflater, R.layout.details_plan_type6, null, false, bindingComponent);
  }

  public static DetailsPlanType6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPlanType6Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind uses the layout id to select this binding class for a view inflated from
    // details_plan_type6.
    return (DetailsPlanType6Binding)bind(bindingComponent, view, R.layout.details_plan_type6);
  }
}
