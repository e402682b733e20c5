/*
 * Gives the general doctor diagnosis details layout typed access to 34 views and two data
 * variables. Every static inflate and bind call reaches ViewDataBinding with
 * R.layout.activity_general_doctor_diagnosis_details. The constructor stores each view it is
 * handed in a final field. The abstract setters let a subclass store an InterrogationBean and a
 * DiagnosisDoctorBean and rebind. Both getters return only what those setters stored, so each
 * reads as null until set.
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

/**
 * Views of the general doctor diagnosis details screen, bound to interrogationBean (patient data and
 * assistant additions) and diagnosisDoctorBean (the doctor's comment). The title view shows the status.
 */
public abstract class ActivityGeneralDoctorDiagnosisDetailsBinding extends ViewDataBinding {
  /**
   * All 34 view fields are final and assigned once in the constructor: six RecyclerViews, five
   * LinearLayouts, six RelativeLayouts, fifteen TextViews, one ImageView and one RatingBar.
   */
  @NonNull
  public final android.widget.ImageView back;

  /**
   * btnWrite is typed TextView, not Button, so only TextView methods are available on it.
   */
  @NonNull
  public final android.widget.TextView btnWrite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dataRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBasis;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSymptom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDoctorAdvice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExamination;

  /**
   * Each field ending in Content is a LinearLayout. The UpDown fields, llEvaluate and llQuestion
   * are RelativeLayouts, so code that treats one group as the other will not compile.
   */
  @NonNull
  public final android.widget.LinearLayout llAssistantSupplementaryContent;

  @NonNull
  public final android.widget.RelativeLayout llAssistantSupplementaryUpDown;

  @NonNull
  public final android.widget.LinearLayout llDoctorAdviceContent;

  @NonNull
  public final android.widget.RelativeLayout llDoctorAdviceUpDown;

  @NonNull
  public final android.widget.LinearLayout llEvaluateContent;

  /**
   * Like llQuestion, this field has no UpDown suffix but is typed RelativeLayout like the UpDown
   * fields.
   */
  @NonNull
  public final android.widget.RelativeLayout llEvaluate;

  @NonNull
  public final android.widget.LinearLayout llPatientInfoContent;

  @NonNull
  public final android.widget.RelativeLayout llPatientInfoUpDown;

  @NonNull
  public final android.widget.LinearLayout llQuestionContent;

  @NonNull
  public final android.widget.RelativeLayout llQuestion;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  /**
   * top is a RelativeLayout, and back, above, is the binding's only ImageView.
   */
  @NonNull
  public final android.widget.RelativeLayout top;

  /**
   * rvTreatment sits after top rather than with the other RecyclerView fields, and the constructor
   * parameters follow this same order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTreatment;

  @NonNull
  public final android.widget.TextView tvAssistantSupplementaryToggle;

  @NonNull
  public final android.widget.TextView tvDoctorAdviceToggle;

  @NonNull
  public final android.widget.TextView tvEvaluateToggle;

  @NonNull
  public final android.widget.TextView tvFullReport;

  @NonNull
  public final android.widget.TextView tvPatientInfoToggle;

  @NonNull
  public final android.widget.TextView tvQuestionToggle;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvUpdateData;

  /**
   * tvAge, tvUserData, tvGender, tvPatientName, tvPatientPhone and tvUserReport are plain TextView
   * fields; nothing in this class writes text to them.
   */
  @NonNull
  public final android.widget.TextView tvAge;

  @NonNull
  public final android.widget.TextView tvUserData;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvPatientName;

  @NonNull
  public final android.widget.TextView tvPatientPhone;

  @NonNull
  public final android.widget.TextView tvUserReport;

  /**
   * Set only through setInterrogationBean; it is null until then, and getInterrogationBean returns
   * the same reference.
   */
  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.InterrogationBean mInterrogationBean;

  /**
   * Held separately from mInterrogationBean, with its own abstract setter and getter.
   */
  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean mDiagnosisDoctorBean;

  /**
   * The 34 view parameters arrive in a fixed order. Fifteen are TextViews and six are
   * RecyclerViews, so swapping two of the same type compiles yet stores the wrong view in each
   * field.
   */
  protected ActivityGeneralDoctorDiagnosisDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView btnWrite,
      androidx.recyclerview.widget.RecyclerView dataRecyclerView,
      androidx.recyclerview.widget.RecyclerView rvBasis,
      androidx.recyclerview.widget.RecyclerView rvSymptom,
      androidx.recyclerview.widget.RecyclerView rvDoctorAdvice,
      androidx.recyclerview.widget.RecyclerView rvExamination,
      android.widget.LinearLayout llAssistantSupplementaryContent,
      android.widget.RelativeLayout llAssistantSupplementaryUpDown,
      android.widget.LinearLayout llDoctorAdviceContent,
      android.widget.RelativeLayout llDoctorAdviceUpDown,
      android.widget.LinearLayout llEvaluateContent,
      android.widget.RelativeLayout llEvaluate,
      android.widget.LinearLayout llPatientInfoContent,
      android.widget.RelativeLayout llPatientInfoUpDown,
      android.widget.LinearLayout llQuestionContent,
      android.widget.RelativeLayout llQuestion,
      android.widget.RatingBar ratingBar,
      android.widget.RelativeLayout top,
      androidx.recyclerview.widget.RecyclerView rvTreatment,
      android.widget.TextView tvAssistantSupplementaryToggle,
      android.widget.TextView tvDoctorAdviceToggle,
      android.widget.TextView tvEvaluateToggle,
      android.widget.TextView tvFullReport,
      android.widget.TextView tvPatientInfoToggle,
      android.widget.TextView tvQuestionToggle,
      android.widget.TextView tvStatus,
      android.widget.TextView tvUpdateData,
      android.widget.TextView tvAge,
      android.widget.TextView tvUserData,
      android.widget.TextView tvGender,
      android.widget.TextView tvPatientName,
      android.widget.TextView tvPatientPhone,
      android.widget.TextView tvUserReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnWrite = btnWrite;
    this.dataRecyclerView = dataRecyclerView;
    this.rvBasis = rvBasis;
    this.rvSymptom = rvSymptom;
    this.rvDoctorAdvice = rvDoctorAdvice;
    this.rvExamination = rvExamination;
    this.llAssistantSupplementaryContent = llAssistantSupplementaryContent;
    this.llAssistantSupplementaryUpDown = llAssistantSupplementaryUpDown;
    this.llDoctorAdviceContent = llDoctorAdviceContent;
    this.llDoctorAdviceUpDown = llDoctorAdviceUpDown;
    this.llEvaluateContent = llEvaluateContent;
    this.llEvaluate = llEvaluate;
    this.llPatientInfoContent = llPatientInfoContent;
    this.llPatientInfoUpDown = llPatientInfoUpDown;
    this.llQuestionContent = llQuestionContent;
    this.llQuestion = llQuestion;
    this.ratingBar = ratingBar;
    this.top = top;
    this.rvTreatment = rvTreatment;
    this.tvAssistantSupplementaryToggle = tvAssistantSupplementaryToggle;
    this.tvDoctorAdviceToggle = tvDoctorAdviceToggle;
    this.tvEvaluateToggle = tvEvaluateToggle;
    this.tvFullReport = tvFullReport;
    this.tvPatientInfoToggle = tvPatientInfoToggle;
    this.tvQuestionToggle = tvQuestionToggle;
    this.tvStatus = tvStatus;
    this.tvUpdateData = tvUpdateData;
    this.tvAge = tvAge;
    this.tvUserData = tvUserData;
    this.tvGender = tvGender;
    this.tvPatientName = tvPatientName;
    this.tvPatientPhone = tvPatientPhone;
    this.tvUserReport = tvUserReport;
  }

  /**
   * An implementation has to write mInterrogationBean, since getInterrogationBean reads only that
   * field; null is allowed.
   */
  public abstract void setInterrogationBean(@Nullable com.bradaro.msop.medic.job.interrogation.InterrogationBean interrogationBean);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.InterrogationBean getInterrogationBean() {
    return mInterrogationBean;
  }

  /**
   * An implementation has to write mDiagnosisDoctorBean, because getDiagnosisDoctorBean reads only
   * that field.
   */
  public abstract void setDiagnosisDoctorBean(@Nullable com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean diagnosisDoctorBean);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean getDiagnosisDoctorBean() {
    return mDiagnosisDoctorBean;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityGeneralDoctorDiagnosisDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralDoctorDiagnosisDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralDoctorDiagnosisDetailsBinding>inflateInternal(inflater, R.layout.activity_general_doctor_diagnosis_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralDoctorDiagnosisDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the returned root is detached and the caller must add it
   * to a hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityGeneralDoctorDiagnosisDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralDoctorDiagnosisDetailsBinding>inflateInternal(inflater, R.layout.activity_general_doctor_diagnosis_details, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static ActivityGeneralDoctorDiagnosisDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for activity_general_doctor_diagnosis_details to this type.
   */
  @Deprecated
  public static ActivityGeneralDoctorDiagnosisDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGeneralDoctorDiagnosisDetailsBinding)bind(component, view, R.layout.activity_general_doctor_diagnosis_details);
  }
}
