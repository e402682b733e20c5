/*
 * Binds a health-record screen: two bean variables (a health record and a treatment record) and
 * the health record's observable patient are turned into text and visibility on roughly thirty
 * views, plus the treatment record is passed to one included layout. Each setter and the patient
 * listener OR a bit into mDirtyFlags and ask for a rebind. executeBindings takes and clears those
 * bits, derives extra bits and values from the bean fields, and then updates only the view groups
 * tied to the bits that were set. Calls that touch the flags lock on this instance, and the
 * included layout's binding is invalidated, checked and executed alongside this one.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.HealthRecordBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityLookHealthReportBindingImpl extends ActivityLookHealthReportBinding  {

    /**
     * Tells mapBindings which slot holds the binding of each included layout, so that it builds a
     * child binding there instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the size of the bindings array that mapBindings fills; every slot index below and
        // in the constructor must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The include sits inside the view at slot 8, and its binding is stored at slot 28 of the
        // same array.
        sIncludes.setIncludes(8, 
            new String[] {"menses_fertility_view"},
            new int[] {28},
            new int[] {R.layout.menses_fertility_view});
        // Maps view ids to slots 29 to 43 for views that have an id but no bound expression, so
        // they can still be handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 29);
        sViewsWithIds.put(R.id.back, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.ptr_frame, 32);
        sViewsWithIds.put(R.id.scorll_view, 33);
        sViewsWithIds.put(R.id.ll_content, 34);
        sViewsWithIds.put(R.id.tv_big_title1, 35);
        sViewsWithIds.put(R.id.tv_base_msg, 36);
        sViewsWithIds.put(R.id.tv_vis_history, 37);
        sViewsWithIds.put(R.id.tv_preoperative, 38);
        sViewsWithIds.put(R.id.picrecyclerview, 39);
        sViewsWithIds.put(R.id.ll_prescriptionList, 40);
        sViewsWithIds.put(R.id.tv_follow_up_time, 41);
        sViewsWithIds.put(R.id.recyclerview, 42);
        sViewsWithIds.put(R.id.reviewrecyclerview, 43);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvProjectTime;
    @NonNull
    private final TextView tvAssistUserName;
    @NonNull
    private final TextView tvProjectAddress;
    @NonNull
    private final LinearLayout layoutPictures;
    @NonNull
    private final TextView tvPicTips;
    @NonNull
    private final LinearLayout layoutStayTime;
    @NonNull
    private final TextView tvStayTime;
    @NonNull
    private final LinearLayout layoutVisitRecord;
    @NonNull
    private final TextView tvVisitRecord;
    @NonNull
    private final TextView tvDiagnosis;
    @NonNull
    private final LinearLayout layoutReviewResult;
    @NonNull
    private final LinearLayout layoutDoctorAdvice;
    @NonNull
    private final LinearLayout layoutSurgicalRecord;
    @NonNull
    private final LinearLayout layoutPatientInfo;
    @NonNull
    private final TextView tvPatientName;
    @NonNull
    private final TextView tvGender;
    @NonNull
    private final TextView tvAge;
    @NonNull
    private final TextView tvProjectName;
    // included layout
    @Nullable
    private final MensesFertilityViewBinding mboundView1;
    @NonNull
    private final TextView tvDoctorName;

    /**
     * Forwards the owner to the included binding as well, so LiveData or observables inside it
     * follow the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bits 0x1 (patient object changed), 0x2 (health record set), 0x4 (treatment record set) and
     * 0x8 (invalidate all) drive executeBindings. Starting at -1 sets every bit, so a check made
     * before the constructor's invalidateAll still reports pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 44 entries indexed by
     * the slots declared above; the private constructor then reads views out of it.
     */
    public ActivityLookHealthReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of local observable slots; slot 0 is used for the health
     * record's patient in executeBindings and onFieldChange.
     */
    private ActivityLookHealthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[40]
            , (RecyclerView) bindings[39]
            , (PtrClassicFrameLayout) bindings[32]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[43]
            , (ObservableNestedScrollView) bindings[33]
            , (RelativeLayout) bindings[29]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[2]
            , (TextView) bindings[41]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[31]
            , (TextView) bindings[37]
            );
        // Clearing the tags that mapBindings relied on while locating the views keeps them from
        // being read again as binding tags.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.genderText.setTag(null);
        this.ageText.setTag(null);
        this.headerLayout.setTag(null);
        // Slots 0 to 27 hold the views that have bound expressions and are kept in this class's
        // own fields, while the ones passed to super above belong to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProjectTime = (TextView) bindings[10];
        this.tvProjectTime.setTag(null);
        this.tvAssistUserName = (TextView) bindings[11];
        this.tvAssistUserName.setTag(null);
        this.tvProjectAddress = (TextView) bindings[12];
        this.tvProjectAddress.setTag(null);
        this.layoutPictures = (LinearLayout) bindings[13];
        this.layoutPictures.setTag(null);
        this.tvPicTips = (TextView) bindings[14];
        this.tvPicTips.setTag(null);
        this.layoutStayTime = (LinearLayout) bindings[15];
        this.layoutStayTime.setTag(null);
        this.tvStayTime = (TextView) bindings[16];
        this.tvStayTime.setTag(null);
        this.layoutVisitRecord = (LinearLayout) bindings[17];
        this.layoutVisitRecord.setTag(null);
        this.tvVisitRecord = (TextView) bindings[18];
        this.tvVisitRecord.setTag(null);
        this.tvDiagnosis = (TextView) bindings[19];
        this.tvDiagnosis.setTag(null);
        this.layoutReviewResult = (LinearLayout) bindings[20];
        this.layoutReviewResult.setTag(null);
        this.layoutDoctorAdvice = (LinearLayout) bindings[22];
        this.layoutDoctorAdvice.setTag(null);
        this.layoutSurgicalRecord = (LinearLayout) bindings[24];
        this.layoutSurgicalRecord.setTag(null);
        this.layoutPatientInfo = (LinearLayout) bindings[3];
        this.layoutPatientInfo.setTag(null);
        this.tvPatientName = (TextView) bindings[4];
        this.tvPatientName.setTag(null);
        this.tvGender = (TextView) bindings[5];
        this.tvGender.setTag(null);
        this.tvAge = (TextView) bindings[6];
        this.tvAge.setTag(null);
        this.tvProjectName = (TextView) bindings[7];
        this.tvProjectName.setTag(null);
        // The included layout's binding from slot 28; registering it as contained lets it share
        // this binding's lifecycle owner and pending-binding state.
        mboundView1 = (MensesFertilityViewBinding) bindings[28];
        setContainedBinding(this.mboundView1);
        this.tvDoctorName = (TextView) bindings[9];
        this.tvDoctorName.setTag(null);
        this.doctorText.setTag(null);
        this.footerLayout.setTag(null);
        this.adviceText.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so views show their
        // bean-derived text even before any variable is set.
        invalidateAll();
    }

    /**
     * Assigning 0x8 rather than ORing it is enough, because 0x8 is part of every mask that
     * executeBindings tests (0xa, 0xb and 0xc), so every view group is rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local bit is set or if the included binding has its own work,
     * because executeBindings drives both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids are the variable ids used in the layout. Any other id leaves everything unchanged
     * and returns false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: healthRecord, 2: treatVO
        if (8 == variableId) {
            setHealthRecord((HealthRecordBean) variable);
        }
        else if (2 == variableId) {
            setBaseTreatVO((BaseTreatVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 so the next executeBindings recomputes every view fed by the health record and
     * its patient, but not the treatment-record views.
     */
    @Override
    public void setHealthRecord(@Nullable HealthRecordBean HealthRecord) {
        this.mHealthRecord = HealthRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which only the 0xc blocks in executeBindings test, so only the doctor,
     * address and time texts, the header visibility and the included layout are refreshed.
     */
    @Override
    public void setBaseTreatVO(@Nullable BaseTreatVOBean TreatVO) {
        this.mBaseTreatVO = TreatVO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local id 0 is the patient registered by updateRegistration(0, ...) in executeBindings. A
     * false return means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHealthRecordPatient((MedicCardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1; notifications for single properties of the patient
     * are ignored and return false.
     */
    private boolean onChangeHealthRecordPatient(MedicCardBean HealthRecordPatient, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. Each group of views is recomputed only when its mask matches:
     * 0xa for health record fields, 0xb for those fields plus the patient's gender and age, and
     * 0xc for treatment record fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost. Bits derived
            // later are added only to the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthRecordBean healthRecord = mHealthRecord;
        BaseTreatVOBean treatVO = mBaseTreatVO;
        boolean healthRecordDiagnosisEmpty;
        String healthRecordPatientAgeText;
        int healthRecordDataUrlEmptyVisibility;
        String healthRecordReviewResult;
        boolean healthRecordSurgicalProcedureRecordEmpty;
        boolean healthRecordReviewResultEmpty;
        int healthRecordReviewStatus;
        String healthRecordPatientGenderStr;
        boolean healthRecordVisitRecordEmpty;
        boolean healthRecordAttentionAfterSurgicalEmpty;
        boolean healthRecordStayTimeEmpty;
        int healthRecordReviewStatusOneVisibility;
        int healthRecordReviewRemarkEmptyVisibility;
        boolean healthRecordReviewStatusTwo;
        boolean healthRecordServiceTypeTwo;
        String healthRecordVisitRecord;
        String healthRecordAttentionAfterSurgical;
        String healthRecordStayTime;
        String healthRecordSurgicalProcedureRecord;
        boolean healthRecordDoctorAdviceEmpty;
        String healthRecordDiagnosis;
        int healthRecordServiceType;
        String assistUserNameText;
        String projectNameText;
        String healthRecordPatientName;
        int healthRecordPatientNameEmptyVisibility;
        int healthRecordServiceTypeThreeVisibility;
        String healthRecordDoctorAdvice;

        // 0xb covers patient change, health record set and invalidate all. For example, flags of
        // 0x1 alone enter here but skip the inner 0xa block, so only gender and age are
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null health record gives null strings and zero for service type and review status,
            // so every emptiness check below becomes true.
            if ((dirtyFlags & 0xaL) != 0) {
                String healthRecordAssistUserName;
                String healthRecordDataUrl;
                String healthRecordReviewRemark;
                String healthRecordServiceName;
                if (healthRecord != null) {
                    healthRecordAssistUserName = healthRecord.getAssistUserName();
                    healthRecordReviewStatus = healthRecord.getReviewStatus();
                    healthRecordServiceName = healthRecord.getServiceName();
                    healthRecordReviewResult = healthRecord.getReviewResult();
                    healthRecordSurgicalProcedureRecord = healthRecord.getSurgicalProcedureRecord();
                    healthRecordDoctorAdvice = healthRecord.getDoctorAdvice();
                    healthRecordStayTime = healthRecord.getStayTime();
                    healthRecordAttentionAfterSurgical = healthRecord.getAttentionAfterSurgical();
                    healthRecordVisitRecord = healthRecord.getVisitRecord();
                    healthRecordPatientName = healthRecord.getPatientName();
                    healthRecordDataUrl = healthRecord.getDataUrl();
                    healthRecordServiceType = healthRecord.getServiceType();
                    healthRecordDiagnosis = healthRecord.getDiagnosis();
                    healthRecordReviewRemark = healthRecord.getReviewRemark();
                } else {
                    healthRecordDiagnosis = null;
                    healthRecordAssistUserName = null;
                    healthRecordServiceName = null;
                    healthRecordReviewResult = null;
                    healthRecordSurgicalProcedureRecord = null;
                    healthRecordDoctorAdvice = null;
                    healthRecordStayTime = null;
                    healthRecordAttentionAfterSurgical = null;
                    healthRecordVisitRecord = null;
                    healthRecordPatientName = null;
                    healthRecordDataUrl = null;
                    healthRecordReviewRemark = null;
                    healthRecordServiceType = 0;
                    healthRecordReviewStatus = 0;
                }

                // String concatenation turns a null assist user name into the text null after the
                // resource prefix; the project name on the line below works the same way.
                assistUserNameText = tvAssistUserName.getResources().getString(R.string.assist_user_name) + healthRecordAssistUserName;
                // Status 1 and status 2 are tested here; status 3 is tested later, and only when
                // the status is not 2.
                healthRecordReviewStatusTwo = healthRecordReviewStatus == 2;
                boolean healthRecordReviewStatusOne = healthRecordReviewStatus == 1;
                projectNameText = tvProjectName.getResources().getString(R.string.project_name) + healthRecordServiceName;
                healthRecordReviewResultEmpty = TextUtils.isEmpty(healthRecordReviewResult);
                healthRecordSurgicalProcedureRecordEmpty = TextUtils.isEmpty(healthRecordSurgicalProcedureRecord);
                healthRecordDoctorAdviceEmpty = TextUtils.isEmpty(healthRecordDoctorAdvice);
                healthRecordStayTimeEmpty = TextUtils.isEmpty(healthRecordStayTime);
                healthRecordAttentionAfterSurgicalEmpty = TextUtils.isEmpty(healthRecordAttentionAfterSurgical);
                healthRecordVisitRecordEmpty = TextUtils.isEmpty(healthRecordVisitRecord);
                boolean healthRecordPatientNameEmpty = TextUtils.isEmpty(healthRecordPatientName);
                boolean healthRecordDataUrlEmpty = TextUtils.isEmpty(healthRecordDataUrl);
                healthRecordServiceTypeTwo = healthRecordServiceType == 2;
                boolean healthRecordServiceTypeNotThree = healthRecordServiceType != 3;
                healthRecordDiagnosisEmpty = TextUtils.isEmpty(healthRecordDiagnosis);

                // Each bit pair records one outcome of a test in the local flags, one bit for true
                // and one for false. Later steps read some of these bits to decide whether a
                // follow-up comparison is needed.
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordReviewStatusTwo ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordReviewStatusOne ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordReviewResultEmpty ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordSurgicalProcedureRecordEmpty ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordDoctorAdviceEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordStayTimeEmpty ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordAttentionAfterSurgicalEmpty ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordVisitRecordEmpty ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordPatientNameEmpty ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordDataUrlEmpty ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // Service type 2 sets 0x20 and 0x800000000. Any other type sets 0x10 and
                    // 0x400000000, which later make the code compare the type with 3 and with 6.
                    if(healthRecordServiceTypeTwo) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordServiceTypeNotThree ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordDiagnosisEmpty ? 0x80000000L : 0x40000000L;
                }

                // a null remark counts as not empty
                boolean healthRecordReviewRemarkEmpty;
                if (healthRecordReviewRemark != null) {
                    healthRecordReviewRemarkEmpty = healthRecordReviewRemark.isEmpty();
                } else {
                    healthRecordReviewRemarkEmpty = false;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= healthRecordReviewRemarkEmpty ? 0x20000000L : 0x10000000L;
                }

                // Review status 1 shows one view. A non-empty patient name shows the patient
                // block, an empty data URL shows the picture tip, and only service type 3 shows
                // the review result block.
                healthRecordReviewStatusOneVisibility = (healthRecordReviewStatusOne) ? View.VISIBLE : View.GONE;
                healthRecordPatientNameEmptyVisibility = (healthRecordPatientNameEmpty) ? View.GONE : View.VISIBLE;
                healthRecordReviewRemarkEmptyVisibility = (healthRecordReviewRemarkEmpty) ? View.GONE : View.VISIBLE;
                healthRecordDataUrlEmptyVisibility = (healthRecordDataUrlEmpty) ? View.VISIBLE : View.GONE;
                healthRecordServiceTypeThreeVisibility = (healthRecordServiceTypeNotThree) ? View.GONE : View.VISIBLE;
            } else {
                healthRecordDiagnosis = null;
                healthRecordReviewResult = null;
                healthRecordSurgicalProcedureRecord = null;
                healthRecordDoctorAdvice = null;
                healthRecordStayTime = null;
                healthRecordAttentionAfterSurgical = null;
                healthRecordVisitRecord = null;
                healthRecordPatientName = null;
                assistUserNameText = null;
                projectNameText = null;
                healthRecordServiceType = 0;
                healthRecordServiceTypeTwo = false;
                healthRecordReviewStatusTwo = false;
                healthRecordReviewRemarkEmptyVisibility = 0;
                healthRecordReviewStatusOneVisibility = 0;
                healthRecordReviewResultEmpty = false;
                healthRecordPatientNameEmptyVisibility = 0;
                healthRecordSurgicalProcedureRecordEmpty = false;
                healthRecordServiceTypeThreeVisibility = 0;
                healthRecordDoctorAdviceEmpty = false;
                healthRecordDataUrlEmptyVisibility = 0;
                healthRecordReviewStatus = 0;
                healthRecordStayTimeEmpty = false;
                healthRecordAttentionAfterSurgicalEmpty = false;
                healthRecordVisitRecordEmpty = false;
                healthRecordDiagnosisEmpty = false;
            }

            // The patient is read whenever the record or the patient changes, so a replaced health
            // record also moves the listener to its new patient.
            MedicCardBean healthRecordPatient = (healthRecord != null) ? healthRecord.getPatient() : null;
            // Moves the slot 0 listener to the current patient, so a later whole-object change on
            // it reaches onFieldChange and sets bit 0x1.
            updateRegistration(0, healthRecordPatient);
            String healthRecordPatientAgeMonth;
            String healthRecordPatientAge;
            if (healthRecordPatient != null) {
                healthRecordPatientGenderStr = healthRecordPatient.getGenderStr();
                healthRecordPatientAgeMonth = healthRecordPatient.getAgeMonth();
                healthRecordPatientAge = healthRecordPatient.getAge();
            } else {
                healthRecordPatientAge = null;
                healthRecordPatientAgeMonth = null;
                healthRecordPatientGenderStr = null;
            }
            // Age text is the age, a fixed suffix, then the month value. For example, age 3 and
            // month 2 give 3, the suffix, then 2. A null patient gives the text null on both sides
            // of the suffix.
            String healthRecordPatientAgeYears = healthRecordPatientAge + "\u5c81";
            healthRecordPatientAgeText = healthRecordPatientAgeYears + healthRecordPatientAgeMonth;
        } else {
            assistUserNameText = null;
            projectNameText = null;
            healthRecordPatientName = null;
            healthRecordDiagnosis = null;
            healthRecordSurgicalProcedureRecord = null;
            healthRecordDoctorAdvice = null;
            healthRecordStayTime = null;
            healthRecordAttentionAfterSurgical = null;
            healthRecordVisitRecord = null;
            healthRecordReviewResult = null;
            healthRecordPatientAgeText = null;
            healthRecordPatientGenderStr = null;
            healthRecordDataUrlEmptyVisibility = 0;
            healthRecordServiceType = 0;
            healthRecordServiceTypeThreeVisibility = 0;
            healthRecordServiceTypeTwo = false;
            healthRecordReviewStatusTwo = false;
            healthRecordReviewStatus = 0;
            healthRecordReviewResultEmpty = false;
            healthRecordPatientNameEmptyVisibility = 0;
            healthRecordSurgicalProcedureRecordEmpty = false;
            healthRecordDoctorAdviceEmpty = false;
            healthRecordReviewStatusOneVisibility = 0;
            healthRecordStayTimeEmpty = false;
            healthRecordAttentionAfterSurgicalEmpty = false;
            healthRecordVisitRecordEmpty = false;
            healthRecordReviewRemarkEmptyVisibility = 0;
            healthRecordDiagnosisEmpty = false;
        }

        String doctorNameText;
        String projectAddressText;
        int treatVOMedicDoctorNameEmptyVisibility;
        String projectTimeText;
        // 0xc covers a new treatment record and invalidate all. A null record makes each prefixed
        // text end in the text null.
        if ((dirtyFlags & 0xcL) != 0) {
            String treatVOMedicDoctorName;
            String treatVOStartTime;
            String treatVOEndTimeFormate;
            String treatVOInstOfficeName;
            if (treatVO != null) {
                treatVOMedicDoctorName = treatVO.getMedicDoctorName();
                treatVOStartTime = treatVO.getStartTime();
                treatVOInstOfficeName = treatVO.getInstOfficeName();
                treatVOEndTimeFormate = treatVO.getEndTimeFormate();
            } else {
                treatVOInstOfficeName = null;
                treatVOMedicDoctorName = null;
                treatVOStartTime = null;
                treatVOEndTimeFormate = null;
            }
            boolean treatVOMedicDoctorNameEmpty = TextUtils.isEmpty(treatVOMedicDoctorName);
            doctorNameText = tvDoctorName.getResources().getString(R.string.docname_tips) + treatVOMedicDoctorName;
            projectAddressText = tvProjectAddress.getResources().getString(R.string.project_address) + treatVOInstOfficeName;
            // The project_time resource is used as a format string with two arguments, start time
            // first and the formatted end time second.
            projectTimeText = String.format(tvProjectTime.getResources().getString(R.string.project_time), treatVOStartTime,
                    treatVOEndTimeFormate);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= treatVOMedicDoctorNameEmpty ? 0x200000L : 0x100000L;
            }
            // An empty doctor name makes the view INVISIBLE rather than GONE, so it still takes up
            // its space in the layout.
            treatVOMedicDoctorNameEmptyVisibility = (treatVOMedicDoctorNameEmpty) ? View.INVISIBLE : View.VISIBLE;
        } else {
            projectAddressText = null;
            doctorNameText = null;
            projectTimeText = null;
            treatVOMedicDoctorNameEmptyVisibility = 0;
        }

        String healthRecordSurgicalProcedureRecordText;
        String healthRecordStayTimeText;
        String healthRecordVisitRecordText;
        String healthRecordAttentionAfterSurgicalText;
        String healthRecordReviewResultText;
        String healthRecordDiagnosisText;
        // Any empty or null field is replaced by the R.string.empty text, so a missing field shows
        // that text and not a blank view. The doctor advice reuses its own variable for the
        // replaced value.
        if ((dirtyFlags & 0xaL) != 0) {
            if (healthRecordDoctorAdviceEmpty) {
                healthRecordDoctorAdvice = nameText.getResources().getString(R.string.empty);
            }
            healthRecordSurgicalProcedureRecordText = healthRecordSurgicalProcedureRecordEmpty ? ageText.getResources().getString(R.string.empty) : healthRecordSurgicalProcedureRecord;
            healthRecordStayTimeText = healthRecordStayTimeEmpty ? tvStayTime.getResources().getString(R.string.empty) : healthRecordStayTime;
            healthRecordAttentionAfterSurgicalText = healthRecordAttentionAfterSurgicalEmpty ? titleText.getResources().getString(R.string.empty) : healthRecordAttentionAfterSurgical;
            healthRecordDiagnosisText = healthRecordDiagnosisEmpty ? tvDiagnosis.getResources().getString(R.string.empty) : healthRecordDiagnosis;
            healthRecordVisitRecordText = healthRecordVisitRecordEmpty ? tvVisitRecord.getResources().getString(R.string.empty) : healthRecordVisitRecord;
            healthRecordReviewResultText = healthRecordReviewResultEmpty ? genderText.getResources().getString(R.string.empty) : healthRecordReviewResult;
        } else {
            healthRecordReviewResultText = null;
            healthRecordVisitRecordText = null;
            healthRecordDoctorAdvice = null;
            healthRecordSurgicalProcedureRecordText = null;
            healthRecordDiagnosisText = null;
            healthRecordStayTimeText = null;
            healthRecordAttentionAfterSurgicalText = null;
        }

        boolean healthRecordServiceTypeTwoOrThree;
        // The bit 0x400000000 is set only when the service type is not 2, so type 3 is compared
        // only in that case; type 2 is folded in further down.
        if ((dirtyFlags & 0x400000000L) != 0) {
            healthRecordServiceTypeTwoOrThree = healthRecordServiceType == 3;
        } else {
            healthRecordServiceTypeTwoOrThree = false;
        }
        // The status is compared with 3 only when the status-is-2 test set its false bit
        // (0x100000000000). The type is compared with 6 only when 0x10 marks it as not 2.
        boolean healthRecordReviewStatusTwoOrThree = (dirtyFlags & 0x100000000000L) != 0 && healthRecordReviewStatus == 3;
        boolean healthRecordServiceTypeTwoThreeOrSix = (dirtyFlags & 0x10L) != 0 && healthRecordServiceType == 6;

        int healthRecordServiceTypeTwoOrSixGone;
        int healthRecordServiceTypeTwoOrSixVisibility;
        int healthRecordReviewStatusTwoOrThreeVisibility;
        // Combines the partial tests. Type 2 or 6 counts as two-or-six, type 2 or 3 counts as
        // two-or-three, and review status 2 or 3 counts as two-or-three.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean healthRecordServiceTypeTwoOrSix;
            // For example, type 6 gives false at the type-2 test but true at the earlier test for
            // 6, so pictures, stay time and surgical record show and doctor advice hides.
            if (healthRecordServiceTypeTwo) {
                healthRecordServiceTypeTwoOrSix = true;
            } else {
                healthRecordServiceTypeTwoOrSix = healthRecordServiceTypeTwoThreeOrSix;
            }
            if (healthRecordServiceTypeTwo) {
                healthRecordServiceTypeTwoOrThree = true;
            }
            if (healthRecordReviewStatusTwo) {
                healthRecordReviewStatusTwoOrThree = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(healthRecordServiceTypeTwoOrSix) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= healthRecordServiceTypeTwoOrThree ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= healthRecordReviewStatusTwoOrThree ? 0x20000L : 0x10000L;
            }
            healthRecordServiceTypeTwoOrSixGone = (healthRecordServiceTypeTwoOrSix) ? View.GONE : View.VISIBLE;
            healthRecordServiceTypeTwoOrSixVisibility = (healthRecordServiceTypeTwoOrSix) ? View.VISIBLE : View.GONE;
            healthRecordReviewStatusTwoOrThreeVisibility = (healthRecordReviewStatusTwoOrThree) ? View.VISIBLE : View.GONE;
        } else {
            healthRecordServiceTypeTwoOrSixGone = 0;
            healthRecordServiceTypeTwoOrSixVisibility = 0;
            healthRecordReviewStatusTwoOrThreeVisibility = 0;
            healthRecordServiceTypeTwoOrThree = false;
        }
        // 0x40 marks the type as neither 2 nor 3, and only then is it compared with 6. For
        // example, type 3 sets 0x80 and skips this comparison.
        if ((dirtyFlags & 0x40L) != 0) {
            healthRecordServiceTypeTwoThreeOrSix = healthRecordServiceType == 6;
        }
        int healthRecordServiceTypeTwoThreeOrSixVisibility;
        // After this step the flag is true exactly for types 2, 3 and 6, and those three types
        // hide the visit record block.
        if ((dirtyFlags & 0xaL) != 0) {
            if (healthRecordServiceTypeTwoOrThree) {
                healthRecordServiceTypeTwoThreeOrSix = true;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= healthRecordServiceTypeTwoThreeOrSix ? 0x200000000L : 0x100000000L;
            }
            healthRecordServiceTypeTwoThreeOrSixVisibility = (healthRecordServiceTypeTwoThreeOrSix) ? View.GONE : View.VISIBLE;
        } else {
            healthRecordServiceTypeTwoThreeOrSixVisibility = 0;
        }

        // Applied only when the health record or everything was invalidated; a patient-only change
        // leaves all of these views as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, healthRecordAttentionAfterSurgicalText);
            TextViewBindingAdapter.setText(this.nameText, healthRecordDoctorAdvice);
            TextViewBindingAdapter.setText(this.genderText, healthRecordReviewResultText);
            TextViewBindingAdapter.setText(this.ageText, healthRecordSurgicalProcedureRecordText);
            TextViewBindingAdapter.setText(this.tvAssistUserName, assistUserNameText);
            // The same two-or-six visibility drives pictures, stay time and the surgical record,
            // while doctor advice uses the opposite value from that test.
            this.layoutPictures.setVisibility(healthRecordServiceTypeTwoOrSixVisibility);
            this.tvPicTips.setVisibility(healthRecordDataUrlEmptyVisibility);
            this.layoutStayTime.setVisibility(healthRecordServiceTypeTwoOrSixVisibility);
            TextViewBindingAdapter.setText(this.tvStayTime, healthRecordStayTimeText);
            this.layoutVisitRecord.setVisibility(healthRecordServiceTypeTwoThreeOrSixVisibility);
            TextViewBindingAdapter.setText(this.tvVisitRecord, healthRecordVisitRecordText);
            TextViewBindingAdapter.setText(this.tvDiagnosis, healthRecordDiagnosisText);
            this.layoutReviewResult.setVisibility(healthRecordServiceTypeThreeVisibility);
            this.layoutDoctorAdvice.setVisibility(healthRecordServiceTypeTwoOrSixGone);
            this.layoutSurgicalRecord.setVisibility(healthRecordServiceTypeTwoOrSixVisibility);
            // An empty patient name hides the whole patient block, including the name view set on
            // the next line.
            this.layoutPatientInfo.setVisibility(healthRecordPatientNameEmptyVisibility);
            TextViewBindingAdapter.setText(this.tvPatientName, healthRecordPatientName);
            TextViewBindingAdapter.setText(this.tvProjectName, projectNameText);
            // Shown for review status 2 or 3. The view below it is hidden only by an empty remark
            // string, and the next one shows only for status 1.
            this.doctorText.setVisibility(healthRecordReviewStatusTwoOrThreeVisibility);
            this.footerLayout.setVisibility(healthRecordReviewRemarkEmptyVisibility);
            this.adviceText.setVisibility(healthRecordReviewStatusOneVisibility);
        }
        // Treatment record views, including the included layout, which gets the same treatment
        // record object.
        if ((dirtyFlags & 0xcL) != 0) {
            // The view that was given its own tag-clearing in the constructor is hidden or shown
            // according to the doctor name test above.
            this.headerLayout.setVisibility(treatVOMedicDoctorNameEmptyVisibility);
            TextViewBindingAdapter.setText(this.tvProjectTime, projectTimeText);
            TextViewBindingAdapter.setText(this.tvProjectAddress, projectAddressText);
            this.mboundView1.setTreatVO(treatVO);
            TextViewBindingAdapter.setText(this.tvDoctorName, doctorNameText);
        }
        // Gender and age also refresh on a patient-only change (bit 0x1), which is why this block
        // uses 0xb and not 0xa.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvGender, healthRecordPatientGenderStr);
            TextViewBindingAdapter.setText(this.tvAge, healthRecordPatientAgeText);
        }
        // Runs the included binding's pending work at once, so the treatment record set on it
        // above shows up in the same pass.
        executeBindingsOn(mboundView1);
    }
}
