/*
 * Holds typed references to the scroll view and eight detail TextViews of the
 * activity_visit_details layout, plus two bindable values, an OrderBean and an
 * ArrangeDetailVOBean. Their setters are abstract, so a concrete subclass decides what they fill.
 * The static inflate and bind factories go through ViewDataBinding with the layout id and return
 * that subclass typed as this class.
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
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean;

public abstract class ActivityVisitDetailsBinding extends ViewDataBinding {
  /**
   * Exposed as a plain reference, and this class attaches no scroll listener to it.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  /**
   * detailText1 to detailText8 are never written by this class, so their text comes from the
   * subclass's binding pass or from the screen's own code.
   */
  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView detailText3;

  @NonNull
  public final TextView detailText4;

  @NonNull
  public final TextView detailText5;

  @NonNull
  public final TextView detailText6;

  @NonNull
  public final TextView detailText7;

  @NonNull
  public final TextView detailText8;

  /**
   * Both bindable fields are set by the subclass's setters and returned by the getters as stored,
   * so each is null until its setter runs.
   */
  @Bindable
  protected OrderBean mOrder;

  @Bindable
  protected ArrangeDetailVOBean mArrangeDetail;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the views must
   * arrive in exactly this order.
   */
  protected ActivityVisitDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ObservableScrollView scrollView, TextView detailText1,
      TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5,
      TextView detailText6, TextView detailText7, TextView detailText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
  }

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
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and when attachToRoot is true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_visit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_visit_details, null, false, component);
  }

  public static ActivityVisitDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_visit_details using the default component, and
    // the overload below casts the base return type to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitDetailsBinding)bind(component, view, R.layout.activity_visit_details);
  }
}
