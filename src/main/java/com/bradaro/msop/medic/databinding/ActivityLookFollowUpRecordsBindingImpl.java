/*
 * Fills the follow-up record screen from two bound values: a follow-up record, whose nested
 * patient is observed too, and a treatment summary. Setters and observer callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * computes texts and visibilities just for the groups marked dirty, and writes them into the
 * views. It then binds the included layout, which gets the treatment summary and shares this
 * binding's lifecycle owner, invalidation and pending checks. Bit 0x8 means a full refresh and
 * belongs to every group mask, so invalidateAll recomputes everything.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public class ActivityLookFollowUpRecordsBindingImpl extends ActivityLookFollowUpRecordsBinding  {

    /**
     * Describes the single included layout; mapBindings uses it to create that layout's binding in
     * slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 29 so that binding slots 0 to 28 can be addressed; the constructor reads every
        // index up to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The include sits inside the view in slot 3, the header, and its binding lands in slot
        // 16, the slot the constructor casts to MensesFertilityViewBinding.
        sIncludes.setIncludes(3, 
            new String[] {"menses_fertility_view"},
            new int[] {16},
            new int[] {com.bradaro.msop.medic.R.layout.menses_fertility_view});
        // Maps view ids to slots 17 through 28, which is where the constructor picks up the
        // id-only views such as back and recyclerview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.top, 17);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.back, 18);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.tv_title, 19);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.ptr_frame, 20);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.scorll_view, 21);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.tv_base_msg, 22);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.tv_vis_history, 23);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.recyclerviewPic, 24);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.reviewrecyclerview, 25);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.recyclerviewComment, 26);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.recyclerview, 27);
        sViewsWithIds.put(com.bradaro.msop.medic.R.id.tv_empty_tips, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * The binding of the layout included in the header. Most lifecycle calls in this class are
     * forwarded to it so both refresh together.
     */
    @Nullable
    private final com.bradaro.msop.medic.databinding.MensesFertilityViewBinding mboundView3;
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
    private final android.widget.TextView mboundView9;

    public ActivityLookFollowUpRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 29-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLookFollowUpRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the follow-up record and slot 1
        // for its patient, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.base.appfragment.utils.view.ObservableNestedScrollView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing the tags on views bound by expressions removes the layout's binding markers, so
        // those tags are free for other use.
        this.header.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        // The included layout's binding comes from slot 16, not 3. setContainedBinding then links
        // it so that changes inside it are seen by this binding.
        this.mboundView3 = (com.bradaro.msop.medic.databinding.MensesFertilityViewBinding) bindings[16];
        setContainedBinding(this.mboundView3);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvReviewLayout.setTag(null);
        this.tvNextFollowTip.setTag(null);
        this.tvReviewTip.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it again.
        setRootTag(root);
        // Sets the 0x8 full-refresh bit, which replaces the all-ones starting value, and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits pending before; 0x8 alone covers
                // every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included layout as well, so it also recomputes everything on its next
        // pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included layout still has a pass pending, so callers
     * waiting for idle see both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable set by id to the typed setter. The ids match those given to
     * notifyPropertyChanged in each setter, and false tells the caller the id is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFollowUpRecord((FollowUpRecordBean) variable);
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
    public void setFollowUpRecord(@Nullable FollowUpRecordBean FollowUpRecord) {
        // Moves the slot-0 observer to the new record, so the record's change events reach
        // onFieldChange; passing null just removes the old observer.
        updateRegistration(0, FollowUpRecord);
        this.mFollowUpRecord = FollowUpRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the record property changed, then schedules
        // executeBindings to use bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBaseTreatVO(@Nullable BaseTreatVOBean BaseTreatVO) {
        // This value gets no observer registration, so only a new call here marks bit 0x4. Changes
        // made inside the same object do not refresh the views on their own.
        this.mBaseTreatVO = BaseTreatVO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Also hands the lifecycle owner to the included layout, so its own bound values follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change events from the two observed slots. Returning true means a bit was set and a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowUpRecord((FollowUpRecordBean) object, fieldId);
            case 1 :
                return onChangePatient((MedicCardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) is handled: it sets bit 0x1, so the record-based
     * texts and visibilities are recomputed. Other field ids are ignored.
     */
    private boolean onChangeFollowUpRecord(FollowUpRecordBean FollowUpRecord, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the patient sets bit 0x2, which passes the 0xb check but not 0x9.
     * So only gender and age are recomputed and rewritten.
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
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A setter called while this pass runs sets
        // fresh bits and a new pass follows, rather than the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowUpRecordBean followUpRecord = mFollowUpRecord;
        BaseTreatVOBean baseTreatVO = mBaseTreatVO;
        int followUpRecordReviewStatus;
        String followUpRecordFollowTime;
        boolean reviewStatus2;
        boolean hasNextFollow1;
        String followUpRecordRecordDetail;
        String patientAgeText;
        String patientGenderStr;
        int reviewTipVisibility;
        int reviewLayoutVisibility;

        // 0xb covers a new record (0x1), a patient change (0x2) and a full refresh (0x8). Any of
        // these requires the patient values.
        if ((dirtyFlags & 0xbL) != 0) {
            // The record's own fields are read only when the record itself changed or on a full
            // refresh. A patient-only change takes the else branch below, and its zeroed values
            // are never written because the 0x9 setter block is skipped too.
            if ((dirtyFlags & 0x9L) != 0) {
                String followUpRecordReviewRemark;
                int followUpRecordHasNextFollow;
                // A null record acts like status 0 and no next follow-up. Then both review checks
                // are false and the review tip ends up GONE.
                if (followUpRecord != null) {
                    followUpRecordReviewStatus = followUpRecord.getReviewStatus();
                    followUpRecordFollowTime = followUpRecord.getFollowTime();
                    followUpRecordHasNextFollow = followUpRecord.getHasNextFollow();
                    followUpRecordRecordDetail = followUpRecord.getRecordDetail();
                    followUpRecordReviewRemark = followUpRecord.getReviewRemark();
                } else {
                    followUpRecordFollowTime = null;
                    followUpRecordRecordDetail = null;
                    followUpRecordReviewRemark = null;
                    followUpRecordReviewStatus = 0;
                    followUpRecordHasNextFollow = 0;
                }
                // read followUpRecord.reviewStatus == 2
                reviewStatus2 = followUpRecordReviewStatus == 2;
                // read followUpRecord.reviewStatus == 1
                boolean reviewStatus1 = followUpRecordReviewStatus == 1;
                // read followUpRecord.hasNextFollow == 1
                hasNextFollow1 = followUpRecordHasNextFollow == 1;
                // These branch bits are added to the local snapshot only. Later steps use 0x4000
                // and 0x800 to decide whether status 3 and the next follow-up time need to be read
                // at all.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (reviewStatus2) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= reviewStatus1 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= hasNextFollow1 ? 0x800L : 0x400L;
                }
                // read followUpRecord.reviewRemark.empty
                boolean reviewRemarkEmpty;
                // A null remark counts as not empty, so the review layout stays VISIBLE. Only a
                // non-null empty string hides it.
                if (followUpRecordReviewRemark != null) {
                    reviewRemarkEmpty = followUpRecordReviewRemark.isEmpty();
                } else {
                    reviewRemarkEmpty = false;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= reviewRemarkEmpty ? 0x200L : 0x100L;
                }
                // Example: status 1 shows the review tip. Statuses 2 and 3 hide it but show the
                // next follow-up tip further down.
                reviewTipVisibility = reviewStatus1 ? View.VISIBLE : View.GONE;
                reviewLayoutVisibility = reviewRemarkEmpty ? View.GONE : View.VISIBLE;
            } else {
                followUpRecordFollowTime = null;
                followUpRecordRecordDetail = null;
                followUpRecordReviewStatus = 0;
                reviewLayoutVisibility = 0;
                reviewTipVisibility = 0;
                hasNextFollow1 = false;
                reviewStatus2 = false;
            }

            // read followUpRecord.patient
            MedicCardBean followUpRecordPatient;
            // The patient is read again on every pass that reaches this block, including
            // patient-only changes, so the current nested object is always the one used.
            if (followUpRecord != null) {
                followUpRecordPatient = followUpRecord.getPatient();
            } else {
                followUpRecordPatient = null;
            }
            // Moves the slot-1 observer to whichever patient the record holds now. If the record
            // swaps in a different patient, later changes are tracked on the new object.
            updateRegistration(1, followUpRecordPatient);
            String patientAge;
            String patientAgeMonth;
            // The age text is built as the age, a fixed separator character, then the month value.
            // For example, age "3" and month "2" produce "3", then the separator, then "2".
            if (followUpRecordPatient != null) {
                patientGenderStr = followUpRecordPatient.getGenderStr();
                patientAgeMonth = followUpRecordPatient.getAgeMonth();
                patientAge = followUpRecordPatient.getAge();
            } else {
                patientAge = null;
                patientAgeMonth = null;
                patientGenderStr = null;
            }
            // read patient.age + "\u5c81" + patient.ageMonth
            patientAgeText = patientAge + "\u5c81" + patientAgeMonth;
        } else {
            // No record, patient or full-refresh bit is set, so these defaults are never written
            // to views; the matching setter blocks test the same masks.
            patientAgeText = null;
            followUpRecordRecordDetail = null;
            followUpRecordFollowTime = null;
            patientGenderStr = null;
            followUpRecordReviewStatus = 0;
            reviewTipVisibility = 0;
            hasNextFollow1 = false;
            reviewLayoutVisibility = 0;
            reviewStatus2 = false;
        }

        String projectAddressText;
        String assistUserNameText;
        String projectNameText;
        String projectTimeText;
        int headerVisibility;
        String baseTreatVOPatientName;
        // 0xc covers a new treatment summary (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            String baseTreatVOStartTime;
            String baseTreatVOInstOfficeName;
            String baseTreatVOAssistUserName;
            String baseTreatVOServiceName;
            String baseTreatVOEndTimeFormate;
            if (baseTreatVO != null) {
                baseTreatVOInstOfficeName = baseTreatVO.getInstOfficeName();
                baseTreatVOAssistUserName = baseTreatVO.getAssistUserName();
                baseTreatVOEndTimeFormate = baseTreatVO.getEndTimeFormate();
                baseTreatVOServiceName = baseTreatVO.getServiceName();
                baseTreatVOStartTime = baseTreatVO.getStartTime();
                baseTreatVOPatientName = baseTreatVO.getPatientName();
            } else {
                baseTreatVOInstOfficeName = null;
                baseTreatVOAssistUserName = null;
                baseTreatVOServiceName = null;
                baseTreatVOEndTimeFormate = null;
                baseTreatVOStartTime = null;
                baseTreatVOPatientName = null;
            }
            // Each label is a string resource followed by the value. The resources come from the
            // view that will show the text.
            projectAddressText = mboundView10.getResources().getString(R.string.project_address) + baseTreatVOInstOfficeName;
            assistUserNameText = mboundView9.getResources().getString(R.string.assist_user_name) + baseTreatVOAssistUserName;
            projectNameText = mboundView7.getResources().getString(R.string.project_name) + baseTreatVOServiceName;
            // The project_time resource acts as a format string. Its first argument is the start
            // time and its second the formatted end time.
            projectTimeText = String.format(mboundView8.getResources().getString(R.string.project_time),
                    baseTreatVOStartTime, baseTreatVOEndTimeFormate);
            // read TextUtils.isEmpty(baseTreatVO.patientName)
            boolean patientNameEmpty = TextUtils.isEmpty(baseTreatVOPatientName);
            // INVISIBLE rather than GONE keeps the header's space in the layout when the patient
            // name is null or empty.
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= patientNameEmpty ? 0x80L : 0x40L;
            }
            headerVisibility = patientNameEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            projectAddressText = null;
            assistUserNameText = null;
            projectNameText = null;
            projectTimeText = null;
            baseTreatVOPatientName = null;
            headerVisibility = 0;
        }

        // read followUpRecord.reviewStatus == 3, only needed when reviewStatus != 2
        boolean reviewStatus3 = (dirtyFlags & 0x4000L) != 0 && followUpRecordReviewStatus == 3;
        // read followUpRecord.nextFollowTime, only needed when hasNextFollow == 1
        String followUpRecordNextFollowTime = (dirtyFlags & 0x800L) != 0 && followUpRecord != null
                ? followUpRecord.getNextFollowTime() : null;
        // The status-3 check and the next follow-up time are read lazily. Status 3 is tested only
        // when 0x4000 shows status is not 2, and the time is read only when 0x800 shows
        // hasNextFollow equals 1.
        String nextFollowTimeText;
        int nextFollowTipVisibility;
        // Both results depend only on record fields, so they are rebuilt only for 0x9.
        if ((dirtyFlags & 0x9L) != 0) {
            // If there is no next follow-up, the view shows the empty string resource instead of a
            // time.
            nextFollowTimeText = hasNextFollow1 ? followUpRecordNextFollowTime
                    : mboundView14.getResources().getString(R.string.empty);
            // Example: status 2 or status 3 makes the next follow-up tip VISIBLE; any other
            // status, including 0 for a null record, makes it GONE.
            boolean nextFollowTipShown = reviewStatus2 ? true : reviewStatus3;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= nextFollowTipShown ? 0x20L : 0x10L;
            }
            nextFollowTipVisibility = nextFollowTipShown ? View.VISIBLE : View.GONE;
        } else {
            nextFollowTimeText = null;
            nextFollowTipVisibility = 0;
        }

        // Writes the treatment-summary views and hands the same summary to the included layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, projectAddressText);
            this.mboundView3.setTreatVO(baseTreatVO);
            TextViewBindingAdapter.setText(this.mboundView4, baseTreatVOPatientName);
            TextViewBindingAdapter.setText(this.mboundView7, projectNameText);
            TextViewBindingAdapter.setText(this.mboundView8, projectTimeText);
            TextViewBindingAdapter.setText(this.mboundView9, assistUserNameText);
        }
        // Writes the record-based texts and the three visibilities worked out above.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, followUpRecordRecordDetail);
            TextViewBindingAdapter.setText(this.mboundView13, followUpRecordFollowTime);
            TextViewBindingAdapter.setText(this.mboundView14, nextFollowTimeText);
            this.tvNextFollowTip.setVisibility(nextFollowTipVisibility);
            this.tvReviewLayout.setVisibility(reviewLayoutVisibility);
            this.tvReviewTip.setVisibility(reviewTipVisibility);
        }
        // Gender and age are written on the wider 0xb mask, so a patient-only change updates just
        // these two views.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, patientGenderStr);
            TextViewBindingAdapter.setText(this.mboundView6, patientAgeText);
        }
        // Runs any pending pass of the included layout right away, after setTreatVO above has
        // marked it dirty.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followUpRecord
        flag 1 (0x2L): followUpRecord.patient
        flag 2 (0x4L): baseTreatVO
        flag 3 (0x8L): null
        flag 4 (0x10L): next follow tip shown false
        flag 5 (0x20L): next follow tip shown true
        flag 6 (0x40L): TextUtils.isEmpty(baseTreatVO.patientName) false
        flag 7 (0x80L): TextUtils.isEmpty(baseTreatVO.patientName) true
        flag 8 (0x100L): followUpRecord.reviewRemark.empty false
        flag 9 (0x200L): followUpRecord.reviewRemark.empty true
        flag 10 (0x400L): followUpRecord.hasNextFollow == 1 false
        flag 11 (0x800L): followUpRecord.hasNextFollow == 1 true
        flag 12 (0x1000L): followUpRecord.reviewStatus == 1 false
        flag 13 (0x2000L): followUpRecord.reviewStatus == 1 true
        flag 14 (0x4000L): followUpRecord.reviewStatus == 2 false
        flag 15 (0x8000L): followUpRecord.reviewStatus == 2 true
    flag mapping end*/
}
