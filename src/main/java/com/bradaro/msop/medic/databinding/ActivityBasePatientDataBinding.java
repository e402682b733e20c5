/*
 * Declares the public view fields of activity_base_patient_data and the static inflate and bind
 * methods that produce the binding, plus the bindable MedicCardBean held in mMedicCard. A subclass
 * finds the views and passes them to the protected constructor in a fixed order. setMedicCard is
 * abstract, so the subclass decides how the card reaches the views, while getMedicCard just
 * returns the stored bean. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with
 * R.layout.activity_base_patient_data.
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
import com.base.appfragment.utils.view.ObservableScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;

/**
 * Base binding for activity_base_patient_data.
 */
public abstract class ActivityBasePatientDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout llBlood;

  @NonNull
  public final LinearLayout llBrt;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llSex;

  /**
   * The field name scorllView is public, so renaming it changes every caller.
   */
  @NonNull
  public final ObservableScrollView scorllView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSex;

  /**
   * Null until setMedicCard runs; getMedicCard returns it unchanged.
   */
  @Bindable
  protected MedicCardBean mMedicCard;

  /**
   * Six parameters are TextViews and four are LinearLayouts, so a misordered call still compiles;
   * the order must match the subclass casts.
   */
  protected ActivityBasePatientDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeight,
      TextView tvWeight,
      LinearLayout llBlood,
      LinearLayout llBrt,
      LinearLayout llHeight,
      LinearLayout llSex,
      ObservableScrollView scorllView,
      TextView tvName,
      TextView tvBlood,
      TextView tvAge,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.llBlood = llBlood;
    this.llBrt = llBrt;
    this.llHeight = llHeight;
    this.llSex = llSex;
    this.scorllView = scorllView;
    this.tvName = tvName;
    this.tvBlood = tvBlood;
    this.tvAge = tvAge;
    this.tvSex = tvSex;
  }

  /**
   * The subclass stores the card and schedules the rebind that writes it into the views.
   */
  public abstract void setMedicCard(@Nullable MedicCardBean medicCard);

  @Nullable
  public MedicCardBean getMedicCard() {
    return mMedicCard;
  }

  @NonNull
  public static ActivityBasePatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasePatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBasePatientDataBinding>inflateInternal(inflater, R.layout.activity_base_patient_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasePatientDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBasePatientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ActivityBasePatientDataBinding>inflateInternal(inflater, R.layout.activity_base_patient_data, null, false, component);
  }

  public static ActivityBasePatientDataBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasePatientDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_base_patient_data.
    return (ActivityBasePatientDataBinding)bind(component, view, R.layout.activity_base_patient_data);
  }
}
