/*
 * Binds a diagnosis-details screen to two beans. An InterrogationBean supplies the patient's name,
 * phone, gender, age, case notes and the visibility of several list sections. A
 * DiagnosisDoctorBean supplies the doctor's avatar, names and an optional comment with its rating.
 * Each setter stores its bean, sets that bean's bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and updates only the view groups whose bits
 * are set. The constructor maps all 55 views into slots, hands most of them to the base class and
 * calls invalidateAll so that the first pass binds everything.
 */
package com.bradaro.msop.medic.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosisAddBean;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosticBasisBean;
import com.bradaro.msop.medic.job.interrogation.details.DiseaseDevelopmentBean;
import com.bradaro.msop.medic.job.interrogation.details.InspectionDoneBean;
import com.bradaro.msop.medic.job.interrogation.details.InterrogationCommentBean;
import com.bradaro.msop.medic.job.interrogation.details.TreatmentProcessBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

import java.util.List;

public class ActivityGeneralDoctorDiagnosisDetailsBindingImpl extends ActivityGeneralDoctorDiagnosisDetailsBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. These slots, 27 to 54, hold views found by
     * id that get no bound value, while slots 0 to 26 hold the root and the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 27);
        sViewsWithIds.put(R.id.back, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.tv_full_report, 30);
        sViewsWithIds.put(R.id.ll_patient_info_up_down, 31);
        sViewsWithIds.put(R.id.tv_patient_info_up_down, 32);
        sViewsWithIds.put(R.id.ll_patient_info, 33);
        sViewsWithIds.put(R.id.tv_user_data, 34);
        sViewsWithIds.put(R.id.tv_user_report, 35);
        sViewsWithIds.put(R.id.ll_evaluate_up_down, 36);
        sViewsWithIds.put(R.id.tv_evaluate_up_down, 37);
        sViewsWithIds.put(R.id.ll_evaluate, 38);
        sViewsWithIds.put(R.id.ll_doctor_advice_up_down, 39);
        sViewsWithIds.put(R.id.tv_doctor_advice_up_down, 40);
        sViewsWithIds.put(R.id.ll_doctor_advice, 41);
        sViewsWithIds.put(R.id.doctor_advice_recycler_view, 42);
        sViewsWithIds.put(R.id.ll_assistant_supplementary_up_down, 43);
        sViewsWithIds.put(R.id.tv_assistant_supplementary_up_down, 44);
        sViewsWithIds.put(R.id.ll_assistant_supplementary, 45);
        sViewsWithIds.put(R.id.tv_update_data, 46);
        sViewsWithIds.put(R.id.disease_development_recycler_view, 47);
        sViewsWithIds.put(R.id.diagnostic_basis_recycler_view, 48);
        sViewsWithIds.put(R.id.treatment_process_recycler_view, 49);
        sViewsWithIds.put(R.id.inspection_done_recycler_view, 50);
        sViewsWithIds.put(R.id.ll_question_up_down, 51);
        sViewsWithIds.put(R.id.tv_question_up_down, 52);
        sViewsWithIds.put(R.id.ll_question, 53);
        sViewsWithIds.put(R.id.btn_write, 54);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and mboundView11 show the doctor comment's creation time and content.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only when the doctor bean has no comment, the opposite of mboundView5.
     */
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
    /**
     * mboundView17 to mboundView20 are hidden when the symptom, basis, treatment and examination
     * lists, in that order, are empty.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shown when the interrogation data string is empty; dataRecyclerView is hidden in that case.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Holds the comment block and is set GONE when getDoctorComment returns null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Receives the doctor's avatar image.
     */
    @NonNull
    private final com.base.appfragment.utils.view.XCRoundImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityGeneralDoctorDiagnosisDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 55-slot array, which is enough for the highest index,
        // 54, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralDoctorDiagnosisDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The
        // casts follow the parameter order of the base constructor, so each slot must hold the
        // view type expected at that position or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            );
        // Clearing each tag after mapping removes the marker the view was located by.
        // dataRecyclerView sits in slot 26 and is the only list whose visibility is bound.
        this.dataRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.base.appfragment.utils.view.XCRoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingBar.setTag(null);
        this.tvAge.setTag(null);
        this.tvGender.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvPatientPhone.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, because invalidateAll marks every group dirty.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the 0x4 bit alone. 0x4 falls inside both masks that
     * executeBindings tests, 0x5 and 0x6, so one pass refreshes the patient views and the doctor
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, whether from a setter or from invalidateAll, has not yet
     * been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 2 to setInterrogationBean and id 4 to setDiagnosisDoctorBean, and returns
     * false for any other id. An object of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setInterrogationBean((com.bradaro.msop.medic.job.interrogation.InterrogationBean) variable);
        }
        else if (4 == variableId) {
            setDiagnosisDoctorBean((com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean (null allowed) and sets bit 0x1 so that only the patient group is rebound.
     * It then notifies listeners of property 2 and schedules a rebind.
     */
    @Override
    public void setInterrogationBean(@Nullable com.bradaro.msop.medic.job.interrogation.InterrogationBean InterrogationBean) {
        this.mInterrogationBean = InterrogationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setInterrogationBean, with bit 0x2 and property 4; only the
     * doctor views depend on this bean.
     */
    @Override
    public void setDiagnosisDoctorBean(@Nullable com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean DiagnosisDoctorBean) {
        this.mDiagnosisDoctorBean = DiagnosisDoctorBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is handled here and false is always
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Works in two groups: bits 0x5 drive the patient views and bits 0x6 drive the doctor views.
     * While conditions are evaluated, extra bits are added to record which branch each one took,
     * and later steps test some of them: 0x8000 for a known birthday, 0x200 for a known gender,
     * and 0x2000000 or 0x4000000 for the age format.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass therefore
        // marks its bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rest of the pass reads these locals rather than the fields.
        InterrogationBean interrogationBean = mInterrogationBean;
        DiagnosisDoctorBean diagnosisDoctorBean = mDiagnosisDoctorBean;
        // Nonzero when the interrogation bean was set (0x1) or when everything was invalidated
        // (0x4).
        long interrogationBeanDirty = dirtyFlags & 0x5L;
        boolean genderUnknown;
        boolean birthdayEmpty;
        String mainSymptom;
        String uncomfortablePosition;
        String historyDisease;
        String problemsToSolve;
        int patientGender;
        String patientPhone;
        String treatedDoctors;
        String patientName;
        String treated;
        String existDisease;
        String coreDemand;
        int basisVisibility;
        int noDataVisibility;
        int examinationVisibility;
        int symptomVisibility;
        int treatmentVisibility;
        int dataVisibility;
        if (interrogationBeanDirty != 0) {
            String data;
            DiagnosisAddBean assistAdded;
            String patientBirthday;
            // A null bean leaves every text null and gender 0, and gender 0 is later shown as
            // unknown.
            if (interrogationBean != null) {
                uncomfortablePosition = interrogationBean.getUncomfortablePosition();
                data = interrogationBean.getData();
                assistAdded = interrogationBean.getAssistAdded();
                problemsToSolve = interrogationBean.getProblemsToSolve();
                patientGender = interrogationBean.getPatientGender();
                patientPhone = interrogationBean.getPatientPhone();
                treatedDoctors = interrogationBean.getTreatedDoctors();
                patientBirthday = interrogationBean.getPatientBirthday();
                patientName = interrogationBean.getPatientName();
                treated = interrogationBean.getTreated();
            } else {
                uncomfortablePosition = null;
                data = null;
                assistAdded = null;
                problemsToSolve = null;
                patientPhone = null;
                treatedDoctors = null;
                patientBirthday = null;
                patientName = null;
                treated = null;
                patientGender = 0;
            }
            // An empty or null data string hides dataRecyclerView and shows mboundView25 instead.
            boolean dataEmpty = TextUtils.isEmpty(data);
            // Gender 0 means unknown; further down, 1 becomes male and any other value becomes
            // female.
            genderUnknown = patientGender == 0;
            birthdayEmpty = TextUtils.isEmpty(patientBirthday);
            if (interrogationBeanDirty != 0) {
                if (dataEmpty) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                }
            }
            // Bit 0x200 marks a known gender, and only that bit triggers the male or female
            // resource lookup below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (genderUnknown) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x8000 marks a non-empty birthday; only then is the age read and formatted.
            if ((dirtyFlags & 0x5L) != 0) {
                if (birthdayEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            List<DiagnosticBasisBean> basisList;
            List<InspectionDoneBean> examinationList;
            List<DiseaseDevelopmentBean> symptomList;
            List<TreatmentProcessBean> treatmentList;
            // Without an assistant-added block every text is null and every list is null, so all
            // four list headings stay visible.
            if (assistAdded != null) {
                mainSymptom = assistAdded.getMainSymptom();
                basisList = assistAdded.getBasisList();
                examinationList = assistAdded.getExaminationList();
                symptomList = assistAdded.getSymptomList();
                existDisease = assistAdded.getExistDisease();
                treatmentList = assistAdded.getTreatmentList();
                coreDemand = assistAdded.getCoreDemand();
                historyDisease = assistAdded.getHistoryDisease();
            } else {
                mainSymptom = null;
                basisList = null;
                historyDisease = null;
                examinationList = null;
                symptomList = null;
                existDisease = null;
                treatmentList = null;
                coreDemand = null;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of dataRecyclerView and
            // mboundView25 is visible.
            dataVisibility = dataEmpty ? 8 : 0;
            noDataVisibility = dataEmpty ? 0 : 8;
            boolean basisListEmpty;
            // A null list counts as not empty and its heading is shown; only a list that is
            // present but empty hides it.
            if (basisList != null) {
                basisListEmpty = basisList.isEmpty();
            } else {
                basisListEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= basisListEmpty ? 0x10L : 0x8L;
            }
            boolean examinationListEmpty;
            if (examinationList != null) {
                examinationListEmpty = examinationList.isEmpty();
            } else {
                examinationListEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= examinationListEmpty ? 0x40000L : 0x20000L;
            }
            boolean symptomListEmpty;
            if (symptomList != null) {
                symptomListEmpty = symptomList.isEmpty();
            } else {
                symptomListEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= symptomListEmpty ? 0x1000L : 0x800L;
            }
            boolean treatmentListEmpty;
            if (treatmentList != null) {
                treatmentListEmpty = treatmentList.isEmpty();
            } else {
                treatmentListEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= treatmentListEmpty ? 0x40L : 0x20L;
            }
            // Example: an empty symptom list and a one-item treatment list give symptomVisibility
            // 8 and treatmentVisibility 0, which hides mboundView17 and shows mboundView19.
            examinationVisibility = examinationListEmpty ? 8 : 0;
            symptomVisibility = symptomListEmpty ? 8 : 0;
            treatmentVisibility = treatmentListEmpty ? 8 : 0;
            basisVisibility = basisListEmpty ? 8 : 0;
        } else {
            problemsToSolve = null;
            uncomfortablePosition = null;
            mainSymptom = null;
            existDisease = null;
            coreDemand = null;
            patientPhone = null;
            treatedDoctors = null;
            patientName = null;
            treated = null;
            historyDisease = null;
            patientGender = 0;
            treatmentVisibility = 0;
            birthdayEmpty = false;
            genderUnknown = false;
            symptomVisibility = 0;
            examinationVisibility = 0;
            dataVisibility = 0;
            noDataVisibility = 0;
            basisVisibility = 0;
        }
        // Nonzero when the doctor bean was set (0x2) or when everything was invalidated (0x4).
        long diagnosisDoctorBeanDirty = dirtyFlags & 0x6L;
        String doctorName;
        int commentVisibility;
        int noCommentVisibility;
        String doctorAvatar;
        String genlUserName;
        String content;
        String createTime;
        int level;
        if (diagnosisDoctorBeanDirty != 0) {
            InterrogationCommentBean doctorComment;
            if (diagnosisDoctorBean != null) {
                doctorComment = diagnosisDoctorBean.getDoctorComment();
                doctorAvatar = diagnosisDoctorBean.getDoctorAvatar();
                genlUserName = diagnosisDoctorBean.getGenlUserName();
                doctorName = diagnosisDoctorBean.getDoctorName();
            } else {
                doctorName = null;
                doctorComment = null;
                doctorAvatar = null;
                genlUserName = null;
            }
            // Without a comment, content and time are null and the rating is 0.
            if (doctorComment != null) {
                content = doctorComment.getContent();
                createTime = doctorComment.getCreateTime();
                level = doctorComment.getLevel();
            } else {
                content = null;
                createTime = null;
                level = 0;
            }
            // commentMissing decides which of mboundView5 and mboundView12 is visible.
            boolean commentMissing = doctorComment == null;
            if (diagnosisDoctorBeanDirty != 0) {
                if (commentMissing) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
            }
            commentVisibility = commentMissing ? 8 : 0;
            noCommentVisibility = commentMissing ? 0 : 8;
        } else {
            content = null;
            doctorAvatar = null;
            createTime = null;
            genlUserName = null;
            doctorName = null;
            noCommentVisibility = 0;
            commentVisibility = 0;
            level = 0;
        }
        // the age is only read when a birthday is known
        long birthdayKnownDirty = dirtyFlags & 0x8000L;
        int patientAge;
        boolean showYearsOnly;
        // A null bean gives age 0, which takes the path that shows years with months.
        if (birthdayKnownDirty != 0) {
            if (interrogationBean != null) {
                patientAge = interrogationBean.getPatientAge();
            } else {
                patientAge = 0;
            }
            // from 14 years on the age is shown in years only, below that with months
            showYearsOnly = patientAge >= 14;
            if (birthdayKnownDirty != 0) {
                if (showYearsOnly) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            patientAge = 0;
            showYearsOnly = false;
        }
        // Example: gender 1 yields the male string and gender 2 yields the female string. Gender 0
        // never sets 0x200, so it skips this block.
        long genderKnownDirty = dirtyFlags & 0x200L;
        String gender;
        if (genderKnownDirty != 0) {
            boolean male = patientGender == 1;
            if (genderKnownDirty != 0) {
                dirtyFlags |= male ? 0x400000L : 0x200000L;
            }
            Resources resources;
            int genderRes;
            if (male) {
                resources = this.tvGender.getResources();
                genderRes = R.string.male;
            } else {
                resources = this.tvGender.getResources();
                genderRes = R.string.female;
            }
            gender = resources.getString(genderRes);
        } else {
            gender = null;
        }
        long patientDirty = dirtyFlags & 0x5L;
        // An unknown gender replaces the result above with the unknow string. Outside a patient
        // rebind, gender is cleared, because tvGender is not written then.
        if (patientDirty != 0) {
            if (genderUnknown) {
                gender = this.tvGender.getResources().getString(R.string.unknow);
            }
        } else {
            gender = null;
        }
        String age;
        // Bit 0x2000000 means a known birthday with age under 14. format_age_month then receives
        // years and months; for example, age 5 and month 3 are passed as 5 and 3.
        if ((dirtyFlags & 0x2000000L) != 0) {
            int patientAgeMonth = interrogationBean != null ? interrogationBean.getPatientAgeMonth() : 0;
            age = String.format(this.tvAge.getResources().getString(R.string.format_age_month),
                    Integer.valueOf(patientAge), Integer.valueOf(patientAgeMonth));
        } else {
            age = null;
        }
        // format_age receives the years alone, for example 30 for a 30-year-old patient.
        String ageInYears = (dirtyFlags & 0x4000000L) != 0
                ? String.format(this.tvAge.getResources().getString(R.string.format_age),
                Integer.valueOf(patientAge)) : null;
        // With a known birthday, the years-only text replaces the month text when showYearsOnly is
        // true; without bit 0x8000 there is no age text.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (showYearsOnly) {
                age = ageInYears;
            }
        } else {
            age = null;
        }
        // An empty birthday shows the unknow string instead of any age; otherwise the text built
        // above is used.
        String ageText = patientDirty != 0
                ? birthdayEmpty ? this.tvAge.getResources().getString(R.string.unknow) : age : null;
        // Writes all patient-dependent views together, so none of them changes on a rebind
        // triggered only by the doctor bean.
        if (patientDirty != 0) {
            this.dataRecyclerView.setVisibility(dataVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, mainSymptom);
            TextViewBindingAdapter.setText(this.mboundView14, coreDemand);
            TextViewBindingAdapter.setText(this.mboundView15, existDisease);
            TextViewBindingAdapter.setText(this.mboundView16, historyDisease);
            this.mboundView17.setVisibility(symptomVisibility);
            this.mboundView18.setVisibility(basisVisibility);
            this.mboundView19.setVisibility(treatmentVisibility);
            this.mboundView20.setVisibility(examinationVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, uncomfortablePosition);
            TextViewBindingAdapter.setText(this.mboundView22, problemsToSolve);
            TextViewBindingAdapter.setText(this.mboundView23, treatedDoctors);
            TextViewBindingAdapter.setText(this.mboundView24, treated);
            this.mboundView25.setVisibility(noDataVisibility);
            TextViewBindingAdapter.setText(this.tvAge, ageText);
            TextViewBindingAdapter.setText(this.tvGender, gender);
            TextViewBindingAdapter.setText(this.tvPatientName, patientName);
            TextViewBindingAdapter.setText(this.tvPatientPhone, patientPhone);
        }
        // Writes the doctor-dependent views. When the comment is missing, the rating bar is set to
        // 0 and both comment texts to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, createTime);
            TextViewBindingAdapter.setText(this.mboundView11, content);
            this.mboundView12.setVisibility(noCommentVisibility);
            this.mboundView5.setVisibility(commentVisibility);
            XCRoundImageView avatarView = this.mboundView6;
            // Passes the avatar address, which may be null, together with the doc_icon drawable to
            // the project's image adapter.
            ImageViewBindingAdapters.loadImageWithError(avatarView, doctorAvatar,
                    getDrawableFromResource(avatarView, R.drawable.doc_icon));
            TextViewBindingAdapter.setText(this.mboundView7, doctorName);
            TextViewBindingAdapter.setText(this.mboundView8, genlUserName);
            RatingBarBindingAdapter.setRating(this.ratingBar, level);
        }
    }

}
