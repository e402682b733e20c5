/*
 * Holds typed references to the views of the activity_update_general_doctor_order layout and one
 * bindable UpdateInterrogationParams. Static factories either inflate that layout or bind a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and returns a concrete subclass such as
 * ActivityUpdateGeneralDoctorOrderBindingImpl. That subclass supplies setParams and copies the
 * params text into the four MyEditText inputs. The view fields are final and set once by the
 * constructor, so mParams is the only state here that changes after construction.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.update.UpdateInterrogationParams;
import com.bradaro.msop.medic.utils.view.MyEditText;

/**
 * Instances come from the static inflate and bind methods below, and the subclass provides
 * setParams and the binding pass.
 */
public abstract class ActivityUpdateGeneralDoctorOrderBinding extends ViewDataBinding {
  /**
   * The back control and the two action buttons are exposed so the activity can attach click
   * handlers, since nothing in this binding wires listeners to them.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendButton;

  /**
   * The four MyEditText inputs are the only views whose content the subclass writes, setting their
   * text from params on each rebind. Text typed into them is overwritten the next time params is
   * set, and the binding never copies edits back into params.
   */
  @NonNull
  public final MyEditText coreDemandInput;

  @NonNull
  public final MyEditText existDiseaseInput;

  @NonNull
  public final MyEditText mainSymptomInput;

  @NonNull
  public final MyEditText historyDiseaseInput;

  /**
   * None of the four add layouts, for disease development, diagnostic basis, treatment process and
   * inspection done, is touched by the binding, so any handling of them belongs to the activity.
   */
  @NonNull
  public final RelativeLayout addDiagnosticBasisLayout;

  @NonNull
  public final RelativeLayout addDiseaseDevelopmentLayout;

  @NonNull
  public final RelativeLayout addInspectionDoneLayout;

  @NonNull
  public final RelativeLayout addTreatmentProcessLayout;

  /**
   * Each section is exposed as an UpDown layout with its UpDown text, a body layout and, for four
   * sections, a ListLayout. The binding holds these references but changes none of them.
   */
  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final RelativeLayout baseInfoUpDownLayout;

  @NonNull
  public final LinearLayout diagnosticBasisLayout;

  @NonNull
  public final LinearLayout diagnosticBasisListLayout;

  @NonNull
  public final RelativeLayout diagnosticBasisUpDownLayout;

  @NonNull
  public final LinearLayout diseaseDevelopmentLayout;

  @NonNull
  public final LinearLayout diseaseDevelopmentListLayout;

  @NonNull
  public final RelativeLayout diseaseDevelopmentUpDownLayout;

  @NonNull
  public final LinearLayout inspectionDoneLayout;

  @NonNull
  public final LinearLayout inspectionDoneListLayout;

  @NonNull
  public final RelativeLayout inspectionDoneUpDownLayout;

  /**
   * timeDialogLayout, startTimeText, endTimeText and confirmButton are plain references, and the
   * binding never fills the two time texts, so their content comes from code outside it.
   */
  @NonNull
  public final RelativeLayout timeDialogLayout;

  @NonNull
  public final LinearLayout treatmentProcessLayout;

  @NonNull
  public final LinearLayout treatmentProcessListLayout;

  @NonNull
  public final RelativeLayout treatmentProcessUpDownLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView baseInfoUpDownText;

  @NonNull
  public final TextView diagnosticBasisUpDownText;

  @NonNull
  public final TextView diseaseDevelopmentUpDownText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView inspectionDoneUpDownText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView treatmentProcessUpDownText;

  /**
   * The subclass's setParams writes this field before marking the binding dirty, so the next
   * binding pass reads the newest value. It stays null until setParams is called.
   */
  @Bindable
  protected UpdateInterrogationParams mParams;

  /**
   * Stores the views the subclass pulls from its mapped view array in exactly this parameter
   * order, and swapping two arguments of the same type still compiles but binds the wrong view.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected ActivityUpdateGeneralDoctorOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView confirmButton, TextView sendButton,
      MyEditText coreDemandInput, MyEditText existDiseaseInput, MyEditText mainSymptomInput,
      MyEditText historyDiseaseInput, RelativeLayout addDiagnosticBasisLayout,
      RelativeLayout addDiseaseDevelopmentLayout, RelativeLayout addInspectionDoneLayout,
      RelativeLayout addTreatmentProcessLayout, LinearLayout baseInfoLayout,
      RelativeLayout baseInfoUpDownLayout, LinearLayout diagnosticBasisLayout,
      LinearLayout diagnosticBasisListLayout, RelativeLayout diagnosticBasisUpDownLayout,
      LinearLayout diseaseDevelopmentLayout, LinearLayout diseaseDevelopmentListLayout,
      RelativeLayout diseaseDevelopmentUpDownLayout, LinearLayout inspectionDoneLayout,
      LinearLayout inspectionDoneListLayout, RelativeLayout inspectionDoneUpDownLayout,
      RelativeLayout timeDialogLayout, LinearLayout treatmentProcessLayout,
      LinearLayout treatmentProcessListLayout, RelativeLayout treatmentProcessUpDownLayout,
      RelativeLayout topLayout, TextView baseInfoUpDownText, TextView diagnosticBasisUpDownText,
      TextView diseaseDevelopmentUpDownText, TextView endTimeText, TextView inspectionDoneUpDownText,
      TextView startTimeText, TextView titleText, TextView treatmentProcessUpDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    this.coreDemandInput = coreDemandInput;
    this.existDiseaseInput = existDiseaseInput;
    this.mainSymptomInput = mainSymptomInput;
    this.historyDiseaseInput = historyDiseaseInput;
    this.addDiagnosticBasisLayout = addDiagnosticBasisLayout;
    this.addDiseaseDevelopmentLayout = addDiseaseDevelopmentLayout;
    this.addInspectionDoneLayout = addInspectionDoneLayout;
    this.addTreatmentProcessLayout = addTreatmentProcessLayout;
    this.baseInfoLayout = baseInfoLayout;
    this.baseInfoUpDownLayout = baseInfoUpDownLayout;
    this.diagnosticBasisLayout = diagnosticBasisLayout;
    this.diagnosticBasisListLayout = diagnosticBasisListLayout;
    this.diagnosticBasisUpDownLayout = diagnosticBasisUpDownLayout;
    this.diseaseDevelopmentLayout = diseaseDevelopmentLayout;
    this.diseaseDevelopmentListLayout = diseaseDevelopmentListLayout;
    this.diseaseDevelopmentUpDownLayout = diseaseDevelopmentUpDownLayout;
    this.inspectionDoneLayout = inspectionDoneLayout;
    this.inspectionDoneListLayout = inspectionDoneListLayout;
    this.inspectionDoneUpDownLayout = inspectionDoneUpDownLayout;
    this.timeDialogLayout = timeDialogLayout;
    this.treatmentProcessLayout = treatmentProcessLayout;
    this.treatmentProcessListLayout = treatmentProcessListLayout;
    this.treatmentProcessUpDownLayout = treatmentProcessUpDownLayout;
    this.topLayout = topLayout;
    this.baseInfoUpDownText = baseInfoUpDownText;
    this.diagnosticBasisUpDownText = diagnosticBasisUpDownText;
    this.diseaseDevelopmentUpDownText = diseaseDevelopmentUpDownText;
    this.endTimeText = endTimeText;
    this.inspectionDoneUpDownText = inspectionDoneUpDownText;
    this.startTimeText = startTimeText;
    this.titleText = titleText;
    this.treatmentProcessUpDownText = treatmentProcessUpDownText;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind. Passing null empties
   * all four inputs on the next pass.
   */
  public abstract void setParams(@Nullable UpdateInterrogationParams params);

  /**
   * Returns the stored reference as is: null before any setParams call or after setParams(null).
   */
  @Nullable
  public UpdateInterrogationParams getParams() {
    return mParams;
  }

  /**
   * Uses the default component from DataBindingUtil. root and attachToRoot follow
   * LayoutInflater.inflate, so with attachToRoot true the new view is added to root.
   */
  @NonNull
  public static ActivityUpdateGeneralDoctorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateGeneralDoctorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and creates the binding for the resulting
    // view.
    return ViewDataBinding.<ActivityUpdateGeneralDoctorOrderBinding>inflateInternal(inflater, R.layout.activity_update_general_doctor_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached to any container.
   */
  @NonNull
  public static ActivityUpdateGeneralDoctorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateGeneralDoctorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateGeneralDoctorOrderBinding>inflateInternal(inflater, R.layout.activity_update_general_doctor_order, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityUpdateGeneralDoctorOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateGeneralDoctorOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this binding.
    return (ActivityUpdateGeneralDoctorOrderBinding)bind(component, view, R.layout.activity_update_general_doctor_order);
  }
}
