/*
 * Exposes the views of the activity_look_before_msg layout together with two bindable data
 * objects, a BaseTreatVOBean and a PreMedicineInfoBean. Callers create the binding with inflate or
 * bind, then pass data through setTreatVO and setPreMedicineInfo. The subclass implements those
 * setters: it stores each value in the protected field and schedules a rebind that writes the data
 * into the views. The getters return whatever was last set, which is null until a setter runs.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.PreMedicineInfoBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public abstract class ActivityLookBeforeMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout assistUserLayout;

  @NonNull
  public final TextView problemsToSolveText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableScrollView scorllView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView treatedText;

  @NonNull
  public final TextView treatedDoctorsText;

  @NonNull
  public final ImageView tvBaseMsg;

  @NonNull
  public final TextView tvDiagnosisInformation;

  @NonNull
  public final TextView uncomfortableText;

  /**
   * Written only through setTreatVO. It is read by getTreatVO and by the subclass during a binding
   * pass.
   */
  @Bindable
  protected BaseTreatVOBean mTreatVO;

  /**
   * Written only through setPreMedicineInfo. The subclass also takes the patient and the patient
   * name from this object.
   */
  @Bindable
  protected PreMedicineInfoBean mPreMedicineInfo;

  /**
   * The subclass passes 1 as _localFieldCount, which gives one slot for the patient object it
   * observes.
   */
  protected ActivityLookBeforeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout assistUserLayout, TextView problemsToSolveText,
      RecyclerView recyclerView, ObservableScrollView scorllView, RelativeLayout top,
      TextView treatedText, TextView treatedDoctorsText, ImageView tvBaseMsg,
      TextView tvDiagnosisInformation, TextView uncomfortableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.assistUserLayout = assistUserLayout;
    this.problemsToSolveText = problemsToSolveText;
    this.recyclerView = recyclerView;
    this.scorllView = scorllView;
    this.top = top;
    this.treatedText = treatedText;
    this.treatedDoctorsText = treatedDoctorsText;
    this.tvBaseMsg = tvBaseMsg;
    this.tvDiagnosisInformation = tvDiagnosisInformation;
    this.uncomfortableText = uncomfortableText;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind; assigning mTreatVO
   * directly would not refresh any view.
   */
  public abstract void setTreatVO(@Nullable BaseTreatVOBean treatVO);

  @Nullable
  public BaseTreatVOBean getTreatVO() {
    // Returns null until setTreatVO has been called.
    return mTreatVO;
  }

  /**
   * Like setTreatVO, the implementation must mark this value dirty so that the texts derived from
   * it are recomputed.
   */
  public abstract void setPreMedicineInfo(@Nullable PreMedicineInfoBean preMedicineInfo);

  @Nullable
  public PreMedicineInfoBean getPreMedicineInfo() {
    return mPreMedicineInfo;
  }

  @NonNull
  public static ActivityLookBeforeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookBeforeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLookBeforeMsgBinding>inflateInternal(inflater, R.layout.activity_look_before_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookBeforeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookBeforeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityLookBeforeMsgBinding>inflateInternal(inflater, R.layout.activity_look_before_msg, null, false, component);
  }

  public static ActivityLookBeforeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookBeforeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated activity_look_before_msg tree; the result is
    // cast from ViewDataBinding.
    return (ActivityLookBeforeMsgBinding)ViewDataBinding.bind(component, view, R.layout.activity_look_before_msg);
  }
}
