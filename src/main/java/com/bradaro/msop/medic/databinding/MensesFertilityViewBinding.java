/*
 * Declares the binding for the menses_fertility_view layout, holding one bindable BaseTreatVOBean
 * in mTreatVO. Every bind and inflate overload targets that same layout resource. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one. The concrete subclass supplies setTreatVO, which stores the bean and
 * schedules the view updates.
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
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public abstract class MensesFertilityViewBinding extends ViewDataBinding {
  /**
   * Holds the bean last given to setTreatVO. The subclass reads it on each rebind, and it stays
   * null until a bean is set.
   */
  @Bindable
  protected BaseTreatVOBean mTreatVO;

  protected MensesFertilityViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static MensesFertilityViewBinding bind(@NonNull View root, @Nullable Object component) {
    // Binds views that were already inflated from menses_fertility_view, then casts the general
    // binding to this type.
    return (MensesFertilityViewBinding)bind(component, root, R.layout.menses_fertility_view);
  }

  public static MensesFertilityViewBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseTreatVOBean getTreatVO() {
    return mTreatVO;
  }

  public abstract void setTreatVO(@Nullable BaseTreatVOBean treatVO);

  @Deprecated
  @NonNull
  public static MensesFertilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true. Otherwise
    // root only supplies layout parameters.
    return (MensesFertilityViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menses_fertility_view, root, attachToRoot, component);
  }

  @NonNull
  public static MensesFertilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MensesFertilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MensesFertilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return (MensesFertilityViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menses_fertility_view, null, false, component);
  }
}
