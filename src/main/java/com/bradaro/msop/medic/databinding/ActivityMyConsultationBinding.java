/*
 * Declares the typed view references of R.layout.activity_my_consultation, including a RingRate
 * view, and the static methods that inflate or bind that layout. All inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id, and all bind paths end in the
 * ViewDataBinding bind lookup. DataBindingUtil's default component is used when none is passed. No
 * bindable variable is declared, so the binding only hands out views.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.view.RingRate;

public abstract class ActivityMyConsultationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RingRate ringView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalConsultationQuantity;

  /**
   * Views arrive in the subclass's order: back, ringView, top, tvDate,
   * tvTotalConsultationQuantity.
   */
  protected ActivityMyConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RingRate ringView, RelativeLayout top, TextView tvDate,
      TextView tvTotalConsultationQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ringView = ringView;
    this.top = top;
    this.tvDate = tvDate;
    this.tvTotalConsultationQuantity = tvTotalConsultationQuantity;
  }

  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root, attaching only when attachToRoot is true.
    return (ActivityMyConsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return (ActivityMyConsultationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation, null, false, component);
  }

  public static ActivityMyConsultationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for the given view.
    return (ActivityMyConsultationBinding)bind(component, view, R.layout.activity_my_consultation);
  }
}
