/*
 * Fills the follow-up record screen from two variables: a follow-up record, whose nested patient
 * is also watched, and a treatment summary. Setters and change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock, and
 * recomputes only the groups whose masks match. The groups are texts and visibilities from the
 * record, labelled texts from the summary, and gender and age from the patient. An included
 * empty-tips layout has its own nested binding, which is invalidated, checked and executed
 * together with this one.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public class ActivityHistoryFollowUpRecordsBindingImpl extends ActivityHistoryFollowUpRecordsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the slot array. The include sits under the slot-0 root, and its
        // binding is stored in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"empty_tips_view"},
            new int[] {11},
            new int[] {com.bradaro.msop.medic.R.layout.empty_tips_view});
        // Slots 0 to 10 are views found by tag and slot 11 is the include, so views with ids start
        // at 12 and end at 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.ptr_frame, 15);
        sViewsWithIds.put(R.id.scorll_view, 16);
        sViewsWithIds.put(R.id.ll_base_data, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The nested binding for the empty-tips include. It is marked nullable, though the constructor
     * always takes it from slot 11.
     */
    @Nullable
    private final com.bradaro.msop.medic.databinding.EmptyTipsViewBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivityHistoryFollowUpRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, covering indices 0 to 18 from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryFollowUpRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the follow-up record and slot 1 for its
        // patient. tvReviewStatus comes from tagged slot 1, not from an id.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.base.appfragment.utils.view.ObservableNestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.bradaro.msop.medic.databinding.EmptyTipsViewBinding) bindings[11];
        // Attaches the included binding as a child of this one, so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // tvReviewStatus is tagged slot 1, so its locating tag is cleared like the other tagged
        // views.
        this.tvReviewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is included in every group mask (0x9, 0xb, 0xc), so a full
                // invalidation recomputes all groups in one pass.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, since its own flags are separate from these.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: followUpRecord, 6: baseTreatVO
        if (2 == variableId) {
            setFollowUpRecord((FollowUpRecordBean) variable);
        }
        else if (6 == variableId) {
            setBaseTreatVO((BaseTreatVOBean) variable);
        }
        else {
            // Ids other than 2 and 6 leave both fields untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowUpRecord(@Nullable FollowUpRecordBean followUpRecord) {
        // Moves observer slot 0 to the new record. Later property changes on it then reach
        // onFieldChange with localFieldId 0; null removes the observer.
        updateRegistration(0, followUpRecord);
        this.mFollowUpRecord = followUpRecord;
        synchronized(this) {
                // Bit 0 selects the record groups (mask 0x9) and the patient group (mask 0xb), but
                // not the summary group (0xc).
                mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under the same id that setVariable uses for this
        // variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setBaseTreatVO(@Nullable BaseTreatVOBean baseTreatVO) {
        // No observer is registered for the summary, so changes inside it appear only when this
        // setter is called again or the binding is invalidated.
        this.mBaseTreatVO = baseTreatVO;
        synchronized(this) {
                // Bit 2 selects only the summary texts (mask 0xc), so setting the summary leaves
                // record-driven views unchanged.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the observer slot given to updateRegistration: 0 for the record, 1 for the
        // patient. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowUpRecord((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean) object, fieldId);
            case 1 :
                return onChangePatient((com.bradaro.msop.medic.app.patient.MedicCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowUpRecord(FollowUpRecordBean FollowUpRecord, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to field id 0, which signals that any property changed. It sets bit 1, which
     * only mask 0xb contains, so a patient change redraws gender and age alone.
     */
    private boolean onChangePatient(MedicCardBean Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Every value starts as null, 0 or false. A null record or summary therefore flows through
        // as these defaults: null texts, and 0 compared with 1 gives false and then GONE.
        long dirtyFlags = 0;
        String followUpRecordNextFollowTime = null;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean followUpRecord = mFollowUpRecord;
        java.lang.String mboundView5AndroidStringProjectAddressMProjectAddress = null;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean baseTreatVO = mBaseTreatVO;
        int followUpRecordHasNextFollowMboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE = 0;
        java.lang.String followUpRecordPatientAgeMonth = null;
        com.bradaro.msop.medic.app.patient.MedicCardBean patient = null;
        int followUpRecordReviewStatusMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = 0;
        java.lang.String baseTreatVOEndTimeFormate = null;
        java.lang.String baseTreatVOServiceName = null;
        java.lang.String baseTreatVOInstOfficeName = null;
        java.lang.String followUpRecordPatientAge = null;
        java.lang.String mboundView5AndroidStringProjectNameMProjectNameBaseTreatVOServiceName = null;
        java.lang.String baseTreatVOPatientName = null;
        java.lang.String followUpRecordPatientGenderStr = null;
        java.lang.String baseTreatVOAssistUserName = null;
        java.lang.String mboundView7AndroidStringAssistUserNameMAssistUserName = null;
        java.lang.String followUpRecordPatientWithMonth = null;
        java.lang.String baseTreatVOStartTime = null;
        java.lang.String mboundView6AndroidStringProjectTimeMBaseTreatVOStartTimeMBaseTreatVOEndTimeFormate = null;
        java.lang.String followUpRecordPatientAgeWithUnit = null;
        int followUpRecordHasNextFollow = 0;
        int followUpRecordReviewStatus = 0;
        boolean followUpRecordReviewStatusInt1 = false;
        boolean followUpRecordHasNextFollowInt1 = false;

        synchronized(this) {
            // Takes and clears the flags inside one lock. A setter that runs during the rest of
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers bits 0 to 3, so this outer block runs only when a variable, the patient or
        // full invalidation is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a new or changed record, or full invalidation. For example, after only
            // setFollowUpRecord, flags are 0x1 and 0x1 & 0x9 is nonzero.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (followUpRecord != null) {
                        // read followUpRecord.reviewStatus
                        followUpRecordReviewStatus = followUpRecord.getReviewStatus();
                        // read followUpRecord.nextFollowTime
                        followUpRecordNextFollowTime = followUpRecord.getNextFollowTime();
                        // read followUpRecord.hasNextFollow
                        followUpRecordHasNextFollow = followUpRecord.getHasNextFollow();
                    }


                    // read followUpRecord.reviewStatus == 1
                    followUpRecordReviewStatusInt1 = ((followUpRecordReviewStatus) == (1));
                // Records the outcome of reviewStatus == 1 in bit 7 or bit 6 of the local copy
                // only.
                if((dirtyFlags & 0x9L) != 0) {
                    if(followUpRecordReviewStatusInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read followUpRecord.hasNextFollow == 1
                    followUpRecordHasNextFollowInt1 = ((followUpRecordHasNextFollow) == (1));
                // Likewise records hasNextFollow == 1 in bit 5 or bit 4 of the local copy.
                if((dirtyFlags & 0x9L) != 0) {
                    if(followUpRecordHasNextFollowInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Maps each comparison to a visibility. For example, reviewStatus 1 gives VISIBLE;
                // 2, or a null record (0), gives GONE. The hasNextFollow row follows the same
                // rule.
                if((dirtyFlags & 0x9L) != 0) {
                    if(followUpRecordReviewStatusInt1) {
                        followUpRecordReviewStatusMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        followUpRecordReviewStatusMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE = android.view.View.GONE;
                    }
                    if(followUpRecordHasNextFollowInt1) {
                        followUpRecordHasNextFollowMboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        followUpRecordHasNextFollowMboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE = android.view.View.GONE;
                    }
                }

            }
            // Runs when the summary is set or on full invalidation. With a null summary, Java
            // concatenation turns each missing part into the text null, for example the label
            // followed by null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (baseTreatVO != null) {
                        // read baseTreatVO.endTimeFormate
                        baseTreatVOEndTimeFormate = baseTreatVO.getEndTimeFormate();
                        // read baseTreatVO.serviceName
                        baseTreatVOServiceName = baseTreatVO.getServiceName();
                        // read baseTreatVO.instOfficeName
                        baseTreatVOInstOfficeName = baseTreatVO.getInstOfficeName();
                        // read baseTreatVO.startTime
                        baseTreatVOStartTime = baseTreatVO.getStartTime();
                        // read baseTreatVO.patientName
                        baseTreatVOPatientName = baseTreatVO.getPatientName();
                        // read baseTreatVO.assistUserName
                        baseTreatVOAssistUserName = baseTreatVO.getAssistUserName();
                    }


                    // read @string/project_name + baseTreatVO.serviceName
                    mboundView5AndroidStringProjectNameMProjectNameBaseTreatVOServiceName = mboundView5.getResources().getString(R.string.project_name) + baseTreatVOServiceName;
                    // read @string/project_address + baseTreatVO.instOfficeName
                    mboundView5AndroidStringProjectAddressMProjectAddress = mboundView8.getResources().getString(R.string.project_address) + baseTreatVOInstOfficeName;
                    // read @string/project_time
                    mboundView6AndroidStringProjectTimeMBaseTreatVOStartTimeMBaseTreatVOEndTimeFormate = mboundView6.getResources().getString(R.string.project_time);
                    // read @string/assist_user_name + baseTreatVO.assistUserName
                    mboundView7AndroidStringAssistUserNameMAssistUserName = mboundView7.getResources().getString(R.string.assist_user_name) + baseTreatVOAssistUserName;
            }
            // Mask 0xb covers a record change, a patient change and full invalidation. Age text is
            // built as age, a fixed suffix, then months. For example, age 5 and months 3 give 5,
            // the suffix, then 3; a null patient gives null, the suffix, then null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (followUpRecord != null) {
                        // read followUpRecord.patient
                        patient = followUpRecord.getPatient();
                    }
                    // Moves observer slot 1 to the current patient, so its changes reach
                    // onChangePatient. A null record or patient clears the slot.
                    updateRegistration(1, patient);


                    if (patient != null) {
                        // read patient.genderStr
                        followUpRecordPatientGenderStr = patient.getGenderStr();
                        // read patient.ageMonth
                        followUpRecordPatientAgeMonth = patient.getAgeMonth();
                        // read patient.Age
                        followUpRecordPatientAge = patient.getAge();
                    }


                    // read patient.Age + "\u5c81"
                    followUpRecordPatientAgeWithUnit = followUpRecordPatientAge + "\u5c81";
                    // read (patient.Age + "\u5c81") + patient.ageMonth
                    followUpRecordPatientWithMonth = followUpRecordPatientAgeWithUnit + followUpRecordPatientAgeMonth;
            }
        }
        // Fills the project_time pattern with the start time and the formatted end time. It runs
        // only after the pattern was read under the same mask.
        if ((dirtyFlags & 0xcL) != 0) {

            // read @string/project_time % baseTreatVO.startTime, baseTreatVO.endTimeFormate
            mboundView6AndroidStringProjectTimeMBaseTreatVOStartTimeMBaseTreatVOEndTimeFormate = java.lang.String.format(mboundView6AndroidStringProjectTimeMBaseTreatVOStartTimeMBaseTreatVOEndTimeFormate, baseTreatVOStartTime, baseTreatVOEndTimeFormate);
        }
        // Applies the record-driven values together, so the next-follow text and both visibilities
        // always come from one snapshot.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, followUpRecordNextFollowTime);
            this.mboundView9.setVisibility(followUpRecordHasNextFollowMboundView9AndroidViewVISIBLEMboundView9AndroidViewGONE);
            // tvReviewStatus takes the visibility computed from reviewStatus == 1.
            this.tvReviewStatus.setVisibility(followUpRecordReviewStatusMboundView3AndroidViewVISIBLEMboundView3AndroidViewGONE);
        }
        // Writes the five summary texts. Values absent from a null summary show as null within
        // their labels.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseTreatVOPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringProjectNameMProjectNameBaseTreatVOServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringProjectTimeMBaseTreatVOStartTimeMBaseTreatVOEndTimeFormate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringAssistUserNameMAssistUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView5AndroidStringProjectAddressMProjectAddress);
        }
        // Writes gender and the combined age string whenever the record or its patient changed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, followUpRecordPatientGenderStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, followUpRecordPatientWithMonth);
        }
        // Runs the included binding's pending pass after this one's views are set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followUpRecord
        flag 1 (0x2L): followUpRecord.patient
        flag 2 (0x4L): baseTreatVO
        flag 3 (0x8L): null
        flag 4 (0x10L): followUpRecord.hasNextFollow == 1 is false
        flag 5 (0x20L): followUpRecord.hasNextFollow == 1 is true
        flag 6 (0x40L): followUpRecord.reviewStatus == 1 is false
        flag 7 (0x80L): followUpRecord.reviewStatus == 1 is true
    flag mapping end*/
}
