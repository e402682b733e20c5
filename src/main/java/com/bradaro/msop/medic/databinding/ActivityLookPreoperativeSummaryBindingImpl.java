/*
 * Concrete binding that copies a PreoperativeSummaryBean and a BaseTreatVOBean, plus the patient
 * card nested in the latter, into the text and visibility states of the preoperative summary
 * layout. Setters and the observed patient only record bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, derives display strings and visibilities
 * from the current beans, and writes only the view groups whose bits are set. Summary changes
 * refresh vitals, risk assessments and the four list sections; base-record changes refresh project
 * and assistant lines; both base-record and patient changes refresh gender and age.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.PreoperativeSummaryBean;

public class ActivityLookPreoperativeSummaryBindingImpl extends ActivityLookPreoperativeSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to fixed slots in the array that mapBindings fills, so slots 31 to 35 hold the
   * views located by id rather than by binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 31);
    sViewsWithIds.put(R.id.back, 32);
    sViewsWithIds.put(R.id.tv_title, 33);
    sViewsWithIds.put(R.id.tv_base_msg, 34);
    sViewsWithIds.put(R.id.ptr_frame, 35);
  }

  /**
   * Views without ids are kept by their slot in the bindings array; the number in each field name
   * is that slot, matching the index the constructor reads.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView10;

  @NonNull
  private final android.widget.TextView mboundView11;

  @NonNull
  private final android.widget.TextView mboundView12;

  @NonNull
  private final android.widget.TextView mboundView13;

  @NonNull
  private final android.widget.TextView mboundView14;

  @NonNull
  private final android.widget.TextView mboundView15;

  @NonNull
  private final android.widget.TextView mboundView16;

  @NonNull
  private final android.widget.TextView mboundView17;

  @NonNull
  private final android.widget.TextView mboundView18;

  @NonNull
  private final android.widget.TextView mboundView19;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView20;

  @NonNull
  private final android.widget.TextView mboundView21;

  @NonNull
  private final android.widget.TextView mboundView22;

  @NonNull
  private final android.widget.TextView mboundView23;

  @NonNull
  private final android.widget.TextView mboundView25;

  @NonNull
  private final android.widget.TextView mboundView27;

  @NonNull
  private final android.widget.TextView mboundView29;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
   * single full-refresh bit 0x8.
   */
  private long mDirtyFlags = -1L;
  /**
   * mapBindings walks the root view and returns an array with 36 slots, 0 to 35, which the private
   * constructor unpacks into fields.
   */
  public ActivityLookPreoperativeSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private ActivityLookPreoperativeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the patient card registered in executeBindings. The
    // casts assume the layout places those view types at slots 32, 4, 35, 24, 26, 28, 30, 31, 34
    // and 33.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[32]
        , (android.widget.LinearLayout) bindings[4]
        , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[35]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.TextView) bindings[33]
        );
    // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag free
    // for other uses.
    this.assistInfoLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (android.widget.TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (android.widget.TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView25 = (android.widget.TextView) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView27 = (android.widget.TextView) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView29 = (android.widget.TextView) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.preoperativeDataList.setTag(null);
    this.fullBodyPhotoList.setTag(null);
    this.partialPhotoList.setTag(null);
    this.examinateResultsList.setTag(null);
    // Tags the root so a later bind on the same view finds this binding; invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing because 0x8 alone passes every mask tested in executeBindings
        // (0xa, 0xc and 0xd), so other pending bits would add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including 0x1 from a patient change, means executeBindings still has
        // work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those the two setters pass to notifyPropertyChanged. Any other id returns
    // false so the caller knows the variable is not part of this layout, and a value of the wrong
    // type fails at the cast.
    if (2 == variableId) {
      setPreoperativeSummary((PreoperativeSummaryBean) variable);
    }
    else if (6 == variableId) {
      setBaseTreatVO((BaseTreatVOBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreoperativeSummary(@Nullable PreoperativeSummaryBean PreoperativeSummary) {
    // Stores the reference before marking dirty so the rebind reads the new value. Bit 0x2 passes
    // mask 0xa but not 0xc or 0xd, so only the summary blocks are recomputed.
    this.mPreoperativeSummary = PreoperativeSummary;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding, then schedules executeBindings instead of binding at
    // once, so several setter calls in a row can share one pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setBaseTreatVO(@Nullable BaseTreatVOBean BaseTreatVO) {
    // Bit 0x4 passes masks 0xc and 0xd, so a new base record refreshes the project block and the
    // patient's gender and age, but not the vitals.
    this.mBaseTreatVO = BaseTreatVO;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the patient registered through updateRegistration(0, patient); no other
    // local field is registered, so other ids report no change.
    switch (localFieldId) {
        case 0 :
            return onChangePatient((com.bradaro.msop.medic.app.patient.MedicCardBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangePatient(com.bradaro.msop.medic.app.patient.MedicCardBean Patient, int fieldId) {
    // fieldId 0 is the data-binding id for a change to all properties. A change to one property of
    // the patient returns false here and triggers no rebind.
    if (fieldId == 0) {
        synchronized(this) {
                // 0x1 passes only mask 0xd, so a whole-patient change re-reads gender and age
                // without touching the project or vitals blocks.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  // Dirty flags: 0x1 patient, 0x2 preoperativeSummary, 0x4 baseTreatVO, 0x8 invalidate all
  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags in one locked step, so setters called while this pass runs
    // set fresh bits and cause another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copies the fields to locals so one pass works on one consistent pair of beans even if a
    // setter replaces them meanwhile.
    PreoperativeSummaryBean preoperativeSummary = mPreoperativeSummary;
    BaseTreatVOBean baseTreatVO = mBaseTreatVO;
    java.lang.String infectionRiskAssess = null;
    java.lang.String anesthesiaRiskAssess = null;
    java.lang.String thrombusRiskAssess = null;
    java.lang.String isSnoringStr = null;
    boolean infectionRiskAssessEmpty = false;
    boolean thrombusRiskAssessEmpty = false;
    boolean anesthesiaRiskAssessEmpty = false;
    java.lang.String diastolicPressureStr = null;
    java.lang.String heightStr = null;
    java.lang.String basalMetabolicRateStr = null;
    java.lang.String temperatureCelsiusStr = null;
    java.lang.String bodyMassIndexStr = null;
    java.lang.String weightStr = null;
    java.lang.String temperatureFahrenheitStr = null;
    java.lang.String systolicPressureStr = null;
    java.lang.String heartbeatHrStr = null;
    int preoperativeDataUrlTextVisibility = 0;
    int preoperativeDataListVisibility = 0;
    int fullBodyPhotoUrlTextVisibility = 0;
    int fullBodyPhotoListVisibility = 0;
    int partialPhotoUrlTextVisibility = 0;
    int partialPhotoListVisibility = 0;
    int examinateResultsUrlTextVisibility = 0;
    int examinateResultsListVisibility = 0;
    java.lang.String projectNameText = null;
    java.lang.String projectTimeText = null;
    java.lang.String assistUserText = null;
    java.lang.String projectAddressText = null;
    java.lang.String instPlaceInfosLabelText = null;
    int assistInfoLayoutVisibility = 0;
    java.lang.String genderStr = null;
    java.lang.String ageText = null;

    // Runs for a summary change (0x2) or a full refresh (0x8). With a null summary the primitives
    // stay 0 and the strings null, so the vitals show "0" or "0.0" and every section falls into
    // its empty state.
    if ((dirtyFlags & 0xaL) != 0) {
            int diastolicPressure = 0;
            double height = 0.0;
            double basalMetabolicRate = 0.0;
            double temperatureCelsius = 0.0;
            double bodyMassIndex = 0.0;
            java.lang.String preoperativeExaminateResultsUrl = null;
            double weight = 0.0;
            double temperatureFahrenheit = 0.0;
            java.lang.String preoperativeDataUrl = null;
            java.lang.String fullBodyPhotoUrl = null;
            int heartbeatHr = 0;
            int systolicPressure = 0;
            java.lang.String partialPhotoUrl = null;

            if (preoperativeSummary != null) {
                diastolicPressure = preoperativeSummary.getDiastolicPressure();
                height = preoperativeSummary.getHeight();
                basalMetabolicRate = preoperativeSummary.getBasalMetabolicRate();
                temperatureCelsius = preoperativeSummary.getTemperatureCelsius();
                bodyMassIndex = preoperativeSummary.getBodyMassIndex();
                preoperativeExaminateResultsUrl = preoperativeSummary.getPreoperativeExaminateResultsUrl();
                weight = preoperativeSummary.getWeight();
                infectionRiskAssess = preoperativeSummary.getInfectionRiskAssess();
                temperatureFahrenheit = preoperativeSummary.getTemperatureFahrenheit();
                preoperativeDataUrl = preoperativeSummary.getPreoperativeDataUrl();
                isSnoringStr = preoperativeSummary.getIsSnoringStr();
                fullBodyPhotoUrl = preoperativeSummary.getFullBodyPhotoUrl();
                heartbeatHr = preoperativeSummary.getHeartbeatHr();
                thrombusRiskAssess = preoperativeSummary.getThrombusRiskAssess();
                systolicPressure = preoperativeSummary.getSystolicPressure();
                anesthesiaRiskAssess = preoperativeSummary.getAnesthesiaRiskAssess();
                partialPhotoUrl = preoperativeSummary.getPartialPhotoUrl();
            }
        // String.valueOf prints doubles with at least one decimal place, so a height of 175
        // appears as "175.0", while an int pressure of 120 appears as "120".
        diastolicPressureStr = java.lang.String.valueOf(diastolicPressure);
        heightStr = java.lang.String.valueOf(height);
        basalMetabolicRateStr = java.lang.String.valueOf(basalMetabolicRate);
        temperatureCelsiusStr = java.lang.String.valueOf(temperatureCelsius);
        bodyMassIndexStr = java.lang.String.valueOf(bodyMassIndex);
        // TextUtils.isEmpty treats both null and "" as empty; these flags drive the section
        // visibilities below and the placeholder text for the three risk assessments.
        boolean preoperativeExaminateResultsUrlEmpty = TextUtils.isEmpty(preoperativeExaminateResultsUrl);
        weightStr = java.lang.String.valueOf(weight);
        infectionRiskAssessEmpty = TextUtils.isEmpty(infectionRiskAssess);
        temperatureFahrenheitStr = java.lang.String.valueOf(temperatureFahrenheit);
        boolean preoperativeDataUrlEmpty = TextUtils.isEmpty(preoperativeDataUrl);
        boolean fullBodyPhotoUrlEmpty = TextUtils.isEmpty(fullBodyPhotoUrl);
        heartbeatHrStr = java.lang.String.valueOf(heartbeatHr);
        thrombusRiskAssessEmpty = TextUtils.isEmpty(thrombusRiskAssess);
        systolicPressureStr = java.lang.String.valueOf(systolicPressure);
        anesthesiaRiskAssessEmpty = TextUtils.isEmpty(anesthesiaRiskAssess);
        boolean partialPhotoUrlEmpty = TextUtils.isEmpty(partialPhotoUrl);

        if((dirtyFlags & 0xaL) != 0) {
            if(preoperativeExaminateResultsUrlEmpty) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(infectionRiskAssessEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(preoperativeDataUrlEmpty) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(fullBodyPhotoUrlEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(thrombusRiskAssessEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(anesthesiaRiskAssessEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0xaL) != 0) {
            if(partialPhotoUrlEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000000L;
            }
        }
        // Each section swaps between a placeholder text and its list. An empty URL shows the text
        // and hides the list with GONE, so the list takes no space, and a non-empty URL does the
        // reverse. For example, an empty partialPhotoUrl gives mboundView27 VISIBLE and
        // partialPhotoList GONE.
        examinateResultsUrlTextVisibility = ((preoperativeExaminateResultsUrlEmpty) ? (View.VISIBLE) : (View.GONE));
        preoperativeDataUrlTextVisibility = ((preoperativeDataUrlEmpty) ? (View.VISIBLE) : (View.GONE));
        preoperativeDataListVisibility = ((preoperativeDataUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        fullBodyPhotoUrlTextVisibility = ((fullBodyPhotoUrlEmpty) ? (View.VISIBLE) : (View.GONE));
        fullBodyPhotoListVisibility = ((fullBodyPhotoUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        partialPhotoUrlTextVisibility = ((partialPhotoUrlEmpty) ? (View.VISIBLE) : (View.GONE));
        partialPhotoListVisibility = ((!partialPhotoUrlEmpty) ? (View.VISIBLE) : (View.GONE));
        examinateResultsListVisibility = ((preoperativeExaminateResultsUrlEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Mask 0xd covers a patient change, a base-record change and a full refresh; the inner 0xc
    // test leaves out the patient-only case, which needs only gender and age.
    if ((dirtyFlags & 0xdL) != 0) {

        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String instOfficeName = null;
                java.lang.String endTimeFormate = null;
                java.lang.String assistUserName = null;
                java.lang.String serviceName = null;
                java.lang.String startTime = null;
                java.lang.String assistUserMobile = null;
                java.lang.String instPlaceInfosText = null;

                // With a null base record every value stays null, and Java string concatenation
                // then appends the literal text "null" after each label.
                if (baseTreatVO != null) {
                    instOfficeName = baseTreatVO.getInstOfficeName();
                    assistUserName = baseTreatVO.getAssistUserName();
                    endTimeFormate = baseTreatVO.getEndTimeFormate();
                    serviceName = baseTreatVO.getServiceName();
                    startTime = baseTreatVO.getStartTime();
                    assistUserMobile = baseTreatVO.getAssistUserMobile();
                    instPlaceInfosText = baseTreatVO.getInstPlaceInfosText();
                }
            projectAddressText = mboundView8.getResources().getString(R.string.project_address) + instOfficeName;
            java.lang.String assistUserNameText = mboundView7.getResources().getString(R.string.assist_user_name) + assistUserName;
            boolean serviceNameEmpty = TextUtils.isEmpty(serviceName);
            projectNameText = mboundView5.getResources().getString(R.string.project_name) + serviceName;
            // The project_time resource is a format string taking the start time and then the
            // formatted end time.
            projectTimeText = java.lang.String.format(mboundView6.getResources().getString(R.string.project_time), startTime, endTimeFormate);
            instPlaceInfosLabelText = mboundView9.getResources().getString(R.string.instPlaceInfos) + instPlaceInfosText;
            if((dirtyFlags & 0xcL) != 0) {
                if(serviceNameEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            java.lang.String assistUserNameWithSpace = assistUserNameText + mboundView7.getResources().getString(R.string.whitespace);
            // INVISIBLE rather than GONE keeps the assistant block's space in the layout when the
            // service name is null or empty.
            assistInfoLayoutVisibility = ((serviceNameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            // Joins label, assistant name, the whitespace resource and the mobile number in that
            // order.
            assistUserText = assistUserNameWithSpace + assistUserMobile;
        }

        // The patient is read again from the base record on each pass through this block, so
        // replacing the record or its patient is picked up here.
        MedicCardBean patient = null;
        if (baseTreatVO != null) {
            patient = baseTreatVO.getPatient();
        }
        // Points slot 0 at the current patient, moving the change listener off any earlier one; a
        // null patient leaves slot 0 unobserved.
        updateRegistration(0, patient);

        java.lang.String ageMonth = null;
        java.lang.String age = null;
        if (patient != null) {
            genderStr = patient.getGenderStr();
            ageMonth = patient.getAgeMonth();
            age = patient.getAge();
        }
        // age_tip is formatted with years and then months; with no patient both arguments are null
        // and String.format prints them as "null".
        ageText = java.lang.String.format(mboundView3.getResources().getString(R.string.age_tip), age, ageMonth);
    }
    // Placeholder substitution comes after emptiness was computed, so a null or empty assessment
    // shows the R.string.empty text while a present one is shown unchanged.
    if ((dirtyFlags & 0xaL) != 0) {
        if (thrombusRiskAssessEmpty) {
            thrombusRiskAssess = mboundView22.getResources().getString(R.string.empty);
        }
        if (anesthesiaRiskAssessEmpty) {
            anesthesiaRiskAssess = mboundView20.getResources().getString(R.string.empty);
        }
        if (infectionRiskAssessEmpty) {
            infectionRiskAssess = mboundView21.getResources().getString(R.string.empty);
        }
    }
    // View writes use the same masks as the computations, so each group touches only views whose
    // inputs could have changed; locals outside a computed group keep their defaults and must not
    // be written.
    if ((dirtyFlags & 0xcL) != 0) {
        this.assistInfoLayout.setVisibility(assistInfoLayoutVisibility);
        TextViewBindingAdapter.setText(this.mboundView5, projectNameText);
        TextViewBindingAdapter.setText(this.mboundView6, projectTimeText);
        TextViewBindingAdapter.setText(this.mboundView7, assistUserText);
        TextViewBindingAdapter.setText(this.mboundView8, projectAddressText);
        TextViewBindingAdapter.setText(this.mboundView9, instPlaceInfosLabelText);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, systolicPressureStr);
        TextViewBindingAdapter.setText(this.mboundView11, diastolicPressureStr);
        TextViewBindingAdapter.setText(this.mboundView12, temperatureCelsiusStr);
        TextViewBindingAdapter.setText(this.mboundView13, temperatureFahrenheitStr);
        TextViewBindingAdapter.setText(this.mboundView14, heartbeatHrStr);
        TextViewBindingAdapter.setText(this.mboundView15, basalMetabolicRateStr);
        TextViewBindingAdapter.setText(this.mboundView16, heightStr);
        TextViewBindingAdapter.setText(this.mboundView17, weightStr);
        TextViewBindingAdapter.setText(this.mboundView18, bodyMassIndexStr);
        TextViewBindingAdapter.setText(this.mboundView19, isSnoringStr);
        TextViewBindingAdapter.setText(this.mboundView20, anesthesiaRiskAssess);
        TextViewBindingAdapter.setText(this.mboundView21, infectionRiskAssess);
        TextViewBindingAdapter.setText(this.mboundView22, thrombusRiskAssess);
        // The placeholder texts at slots 23, 25, 27 and 29 pair with the lists at 24, 26, 28 and
        // 30, and each pair is set from one boolean, so the two always take opposite visibilities.
        this.mboundView23.setVisibility(preoperativeDataUrlTextVisibility);
        this.mboundView25.setVisibility(fullBodyPhotoUrlTextVisibility);
        this.mboundView27.setVisibility(partialPhotoUrlTextVisibility);
        this.mboundView29.setVisibility(examinateResultsUrlTextVisibility);
        this.preoperativeDataList.setVisibility(preoperativeDataListVisibility);
        this.fullBodyPhotoList.setVisibility(fullBodyPhotoListVisibility);
        this.partialPhotoList.setVisibility(partialPhotoListVisibility);
        this.examinateResultsList.setVisibility(examinateResultsListVisibility);
    }
    // Gender and age are written for any of the patient, base-record or full-refresh bits; with no
    // patient genderStr stays null.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, genderStr);
        TextViewBindingAdapter.setText(this.mboundView3, ageText);
    }
  }
}
