/*
 * Fills the pre-diagnosis detail screen from two data objects. The treatment record supplies the
 * project name, time, assistant, address and place lines. PreMedicineInfoBean supplies the
 * complaint texts, list-or-placeholder visibility, the patient's gender and age, and the patient
 * name. Each setter, and the observed patient object, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock, recomputes
 * only the values whose input bits are set, and then writes those groups to their views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.PreMedicineInfoBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public class ActivityLookBeforeMsgBindingImpl extends ActivityLookBeforeMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the four views that receive no bound value to slots 16 to 19 of the 20-slot
        // bindings array. The constructor reads top from 16, back from 17, tvBaseMsg from 18 and
        // the scroll view from 19.
        sViewsWithIds.put(R.id.top, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.tv_base_msg, 18);
        sViewsWithIds.put(R.id.scorll_view, 19);
    }
    // dirty bits: 0x1 patient, 0x2 treatVO, 0x4 preMedicineInfo, 0x8 invalidateAll
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityLookBeforeMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots. Slots 0 to 15 are not in sViewsWithIds; they are the views
        // that receive bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLookBeforeMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot; executeBindings registers the patient object in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[14]
            , (ObservableScrollView) bindings[19]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.assistUserLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // From here on, the field suffix is one lower than the slot: mboundView4 is slot 5, up to
        // mboundView8 at slot 9, because slot 4 is assistUserLayout.
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[9];
        this.mboundView8.setTag(null);
        this.problemsToSolveText.setTag(null);
        this.recyclerView.setTag(null);
        this.treatedText.setTag(null);
        this.treatedDoctorsText.setTag(null);
        this.tvDiagnosisInformation.setTag(null);
        this.uncomfortableText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass computes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every group mask (0xa, 0xc, 0xd, 0xe), so this single bit
                // forces a full recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 9 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (6 == variableId) {
            setTreatVO((BaseTreatVOBean) variable);
        }
        else if (9 == variableId) {
            setPreMedicineInfo((PreMedicineInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTreatVO(@Nullable BaseTreatVOBean TreatVO) {
        this.mTreatVO = TreatVO;
        synchronized(this) {
            // Sets only bit 0x2, which lies in masks 0xa and 0xe. The next pass redoes the
            // treatment texts and the patient-name line, but not the complaint texts or the age.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPreMedicineInfo(@Nullable PreMedicineInfoBean PreMedicineInfo) {
        this.mPreMedicineInfo = PreMedicineInfo;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe. The complaint texts, gender and age, and
            // patient name are recomputed; the treatment texts are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the patient, is ever registered. Returning true makes the base class
        // schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePatient((MedicCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatient(MedicCardBean Patient, int fieldId) {
        // fieldId 0 means the whole object changed, as sent by notifyChange. A change to a single
        // property is not marked and does not refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock. A setter that runs during this pass
        // sets its bit again, so it gets a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseTreatVOBean treatVO = mTreatVO;
        PreMedicineInfoBean preMedicineInfo = mPreMedicineInfo;
        // 0xa means treatVO was replaced (0x2) or everything was invalidated (0x8).
        long treatVODirtyFlags = dirtyFlags & 0xaL;
        String projectNameText;
        String projectTimeText;
        int assistUserLayoutVisibility;
        String assistUserText;
        String instPlaceInfosText;
        String projectAddressText;
        if (treatVODirtyFlags != 0L) {
            String treatVOInstOfficeName;
            String treatVOStartTime;
            String treatVOAssistUserName;
            String treatVOAssistUserMobile;
            String treatVOInstPlaceInfosText;
            String treatVOEndTimeFormate;
            String treatVOServiceName;
            if (treatVO != null) {
                treatVOInstOfficeName = treatVO.getInstOfficeName();
                treatVOAssistUserName = treatVO.getAssistUserName();
                treatVOEndTimeFormate = treatVO.getEndTimeFormate();
                treatVOServiceName = treatVO.getServiceName();
                treatVOStartTime = treatVO.getStartTime();
                treatVOAssistUserMobile = treatVO.getAssistUserMobile();
                treatVOInstPlaceInfosText = treatVO.getInstPlaceInfosText();
            } else {
                treatVOInstPlaceInfosText = null;
                treatVOAssistUserMobile = null;
                treatVOAssistUserName = null;
                treatVOInstOfficeName = null;
                treatVOServiceName = null;
                treatVOEndTimeFormate = null;
                treatVOStartTime = null;
            }
            projectAddressText = mboundView7.getResources().getString(R.string.project_address) + treatVOInstOfficeName;
            String assistUserNameText = mboundView6.getResources().getString(R.string.assist_user_name) + treatVOAssistUserName;
            boolean serviceNameEmpty = TextUtils.isEmpty(treatVOServiceName);
            projectNameText = mboundView4.getResources().getString(R.string.project_name) + treatVOServiceName;
            // The two arguments fill project_time's placeholders in order: start time first, then
            // the formatted end time.
            projectTimeText = String.format(mboundView5.getResources().getString(R.string.project_time), treatVOStartTime, treatVOEndTimeFormate);
            instPlaceInfosText = mboundView8.getResources().getString(R.string.instPlaceInfos) + treatVOInstPlaceInfosText;
            if (treatVODirtyFlags != 0L) {
                dirtyFlags |= serviceNameEmpty ? 0x2000L : 0x1000L;
            }
            // The result reads as the assistant label and name, then a whitespace string, then the
            // mobile number appended below.
            String assistUserNameWithSpace = assistUserNameText + mboundView6.getResources().getString(R.string.whitespace);
            // Keyed on the service name, not on the assistant fields. An empty service name gives
            // INVISIBLE, which hides the row but keeps its space.
            assistUserLayoutVisibility = serviceNameEmpty ? View.INVISIBLE : View.VISIBLE;
            assistUserText = assistUserNameWithSpace + treatVOAssistUserMobile;
        } else {
            projectAddressText = null;
            assistUserText = null;
            assistUserLayoutVisibility = 0;
            instPlaceInfosText = null;
            projectTimeText = null;
            projectNameText = null;
        }
        String problemsToSolve;
        String uncomfortablePosition;
        boolean treatedEmpty;
        boolean problemsToSolveEmpty;
        boolean treatedDoctorsEmpty;
        boolean uncomfortablePositionEmpty;
        boolean patientNameEmpty;
        String patientName;
        int emptyDataVisibility;
        int recyclerViewVisibility;
        String treated;
        String ageText;
        String genderStr;
        String treatedDoctors;
        // 0xf covers every input bit. The block runs even when only treatVO changed, because the
        // patient-name line (mask 0xe) depends on treatVO too.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc means preMedicineInfo was replaced (0x4) or everything was invalidated.
            long preMedicineInfoDirtyFlags = dirtyFlags & 0xcL;
            if (preMedicineInfoDirtyFlags != 0L) {
                String data;
                if (preMedicineInfo != null) {
                    treated = preMedicineInfo.getTreated();
                    data = preMedicineInfo.getData();
                    problemsToSolve = preMedicineInfo.getProblemsToSolve();
                    treatedDoctors = preMedicineInfo.getTreatedDoctors();
                    uncomfortablePosition = preMedicineInfo.getUncomfortablePosition();
                } else {
                    treated = null;
                    data = null;
                    problemsToSolve = null;
                    treatedDoctors = null;
                    uncomfortablePosition = null;
                }
                // These emptiness tests decide below whether each text shows its own value or the
                // R.string.empty placeholder.
                treatedEmpty = TextUtils.isEmpty(treated);
                boolean dataEmpty = TextUtils.isEmpty(data);
                problemsToSolveEmpty = TextUtils.isEmpty(problemsToSolve);
                treatedDoctorsEmpty = TextUtils.isEmpty(treatedDoctors);
                uncomfortablePositionEmpty = TextUtils.isEmpty(uncomfortablePosition);
                if (preMedicineInfoDirtyFlags != 0L) {
                    dirtyFlags |= treatedEmpty ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    if (dataEmpty) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= problemsToSolveEmpty ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= treatedDoctorsEmpty ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= uncomfortablePositionEmpty ? 0x8000L : 0x4000L;
                }
                // the list shows only when there is data, the placeholder only when there is none
                recyclerViewVisibility = dataEmpty ? View.GONE : View.VISIBLE;
                emptyDataVisibility = dataEmpty ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written to a view: the writes at the end are guarded by
                // the same 0xc test, and the bits ORed in above are all outside 0xc.
                emptyDataVisibility = 0;
                recyclerViewVisibility = 0;
                treated = null;
                problemsToSolve = null;
                treatedDoctors = null;
                uncomfortablePosition = null;
                treatedEmpty = false;
                problemsToSolveEmpty = false;
                treatedDoctorsEmpty = false;
                uncomfortablePositionEmpty = false;
            }
            // 0xd means the observed patient changed (0x1), preMedicineInfo was replaced (0x4), or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0L) {
                MedicCardBean patient;
                if (preMedicineInfo != null) {
                    patient = preMedicineInfo.getPatient();
                } else {
                    patient = null;
                }
                // Moves the slot-0 listener to the current patient and drops it from any earlier
                // one, so a later notifyChange reaches onChangePatient. A null patient leaves
                // nothing observed.
                updateRegistration(0, patient);
                String age;
                String ageMonth;
                if (patient != null) {
                    age = patient.getAge();
                    ageMonth = patient.getAgeMonth();
                    genderStr = patient.getGenderStr();
                } else {
                    genderStr = null;
                    age = null;
                    ageMonth = null;
                }
                // age_tip is filled with the age, then the age in months.
                ageText = String.format(mboundView3.getResources().getString(R.string.age_tip), age, ageMonth);
            } else {
                ageText = null;
                genderStr = null;
            }
            // 0xe also includes treatVO's bit, because the displayed name may fall back to
            // treatVO's patient name.
            long patientNameDirtyFlags = dirtyFlags & 0xeL;
            if (patientNameDirtyFlags != 0L) {
                if (preMedicineInfo != null) {
                    patientName = preMedicineInfo.getPatientName();
                } else {
                    patientName = null;
                }
                patientNameEmpty = TextUtils.isEmpty(patientName);
                if (patientNameDirtyFlags != 0L) {
                    // Bit 0x80000 marks an empty name. It is read below to decide whether
                    // treatVO's patient name is fetched.
                    if (patientNameEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                patientNameEmpty = false;
                patientName = null;
            }
        } else {
            emptyDataVisibility = 0;
            ageText = null;
            patientNameEmpty = false;
            recyclerViewVisibility = 0;
            genderStr = null;
            treated = null;
            patientName = null;
            problemsToSolve = null;
            treatedDoctors = null;
            uncomfortablePosition = null;
            treatedEmpty = false;
            problemsToSolveEmpty = false;
            treatedDoctorsEmpty = false;
            uncomfortablePositionEmpty = false;
        }
        long preMedicineInfoFlags = dirtyFlags & 0xcL;
        String treatedDisplay;
        String problemsToSolveDisplay;
        String uncomfortablePositionDisplay;
        if (preMedicineInfoFlags != 0L) {
            // Unlike the other three texts, treatedDoctors is overwritten in place, so the same
            // variable carries the display value to the view.
            if (treatedDoctorsEmpty) {
                treatedDoctors = treatedDoctorsText.getResources().getString(R.string.empty);
            }
            // An empty or null value shows the R.string.empty text. For example, problemsToSolve
            // "" is displayed as that placeholder instead of a blank.
            problemsToSolveDisplay = problemsToSolveEmpty ? problemsToSolveText.getResources().getString(R.string.empty) : problemsToSolve;
            uncomfortablePositionDisplay = uncomfortablePositionEmpty ? uncomfortableText.getResources().getString(R.string.empty) : uncomfortablePosition;
            treatedDisplay = treatedEmpty ? treatedText.getResources().getString(R.string.empty) : treated;
        } else {
            treatedDisplay = null;
            problemsToSolveDisplay = null;
            treatedDoctors = null;
            uncomfortablePositionDisplay = null;
        }
        // falls back to the treatment record's patient name when the pre-diagnosis one is empty
        String treatVOPatientName = (dirtyFlags & 0x80000L) != 0L && treatVO != null ? treatVO.getPatientName() : null;
        // Rebuilt when the pre-diagnosis name or the treatVO fallback may have changed.
        long patientNameFlags = dirtyFlags & 0xeL;
        String diagnosisInformationText;
        if (patientNameFlags != 0L) {
            // If the pre-diagnosis name is empty, treatVO's name is used. If treatVO is null too,
            // null is passed to the format string.
            String displayedPatientName = !patientNameEmpty ? patientName : treatVOPatientName;
            diagnosisInformationText = String.format(tvDiagnosisInformation.getResources().getString(R.string.format_pre_diagnosis_information), displayedPatientName);
        } else {
            diagnosisInformationText = null;
        }
        // Each group is written only when its own mask was dirty, so a pass for one input leaves
        // the other views' text as it is.
        if ((dirtyFlags & 0xaL) != 0L) {
            assistUserLayout.setVisibility(assistUserLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView4, projectNameText);
            TextViewBindingAdapter.setText(mboundView5, projectTimeText);
            TextViewBindingAdapter.setText(mboundView6, assistUserText);
            TextViewBindingAdapter.setText(mboundView7, projectAddressText);
            TextViewBindingAdapter.setText(mboundView8, instPlaceInfosText);
        }
        if (preMedicineInfoFlags != 0L) {
            // mboundView15 is the placeholder shown in place of the list when data is empty.
            mboundView15.setVisibility(emptyDataVisibility);
            TextViewBindingAdapter.setText(problemsToSolveText, problemsToSolveDisplay);
            recyclerView.setVisibility(recyclerViewVisibility);
            TextViewBindingAdapter.setText(treatedText, treatedDisplay);
            TextViewBindingAdapter.setText(treatedDoctorsText, treatedDoctors);
            TextViewBindingAdapter.setText(uncomfortableText, uncomfortablePositionDisplay);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // mboundView2 shows the gender string and mboundView3 the formatted age. Both are
            // written only when the patient or preMedicineInfo changed.
            TextViewBindingAdapter.setText(mboundView2, genderStr);
            TextViewBindingAdapter.setText(mboundView3, ageText);
        }
        if (patientNameFlags != 0L) {
            // Written under the same 0xe test used to build diagnosisInformationText, so the value
            // is never a stale null from the else branch.
            TextViewBindingAdapter.setText(tvDiagnosisInformation, diagnosisInformationText);
        }
    }
}
