/*
 * Binds one doctor's diagnosis entry to a list-item layout. setDiagnosisDoctor stores the bean and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then call requestRebind so that
 * executeBindings runs later. executeBindings takes a snapshot of mDirtyFlags and clears it under
 * the object lock. It then reads the doctor and its nested diagnosis result, checking for null at
 * each level, formats the name and time strings from resources, and writes the avatar, the texts
 * and the visibilities. Whether the result data and the recommend-doctor list are empty decides
 * which view in each of two pairs is shown and which is gone.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosisResultBean;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

import java.util.List;

/**
 * Concrete binding for the diagnosis advice item. The avatar, the two RecyclerViews and adviceText
 * are superclass fields; the root and six plain TextViews are held here as private fields.
 */
public class GeneralDorctorAdviceListItemBindingImpl extends GeneralDorctorAdviceListItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; every one of the eleven slots is filled from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 3 to 6 receive the diagnosis time, diagnosis and basis, treatment advice and fee
     * estimate texts. Slots 7 and 9 are TextViews whose only binding is their visibility.
     */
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
    private final TextView mboundView9;

    /**
     * Maps the inflated view tree into an eleven-slot array, indices 0 to 10, which the private
     * constructor then unpacks by index.
     */
    public GeneralDorctorAdviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GeneralDorctorAdviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes which view becomes which superclass field: slot 1 is the avatar,
        // slots 8 and 10 are the two RecyclerViews, and slot 2 is adviceText. The 0 is the number
        // of observable local fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (XCRoundImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerView2.setTag(null);
        this.adviceText.setTag(null);
        // Associates the root view with this binding, so a later lookup or bind on that root finds
        // this instance.
        setRootTag(root);
        // Schedules a first full bind even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten with 0x2 rather than OR-ed, because 0x2 alone already falls
        // inside the 0x3 mask that executeBindings tests, so every view gets rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        boolean variableSet = true;
            if (2 == variableId) {
                setDiagnosisDoctor((DiagnosisDoctorBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDiagnosisDoctor(@Nullable DiagnosisDoctorBean DiagnosisDoctor) {
        // The bean is stored first and bit 0x1 is set after, so the rebind scheduled by
        // requestRebind reads the new bean.
        this.mDiagnosisDoctor = DiagnosisDoctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null bean or a null diagnosis result leaves every read value null. The steps below
        // turn that into the empty-data, non-empty-list case.
        java.lang.String diagnosisDoctorDiagnosisResultFeeEstimate = null;
        java.lang.String stringFormatDoctorNameColonDiagnosisDoctorDoctorName = null;
        java.lang.String diagnosisDoctorDiagnosisResultDiagnosisAndBasis = null;
        java.lang.String diagnosisDoctorDiagnosisResultTreatmentAdvice = null;
        java.lang.String diagnosisDoctorDiagnosisResultCreateTime = null;
        java.lang.String stringFormatDiagnosisTimeColonDiagnosisDoctorDiagnosisResultCreateTime = null;
        java.lang.String diagnosisDoctorDiagnosisResultData = null;
        List<DoctorDetailsBean> diagnosisDoctorDiagnosisResultRecommendDoctorList = null;
        boolean textUtilsIsEmptyDiagnosisDoctorDiagnosisResultData = false;
        boolean diagnosisDoctorDiagnosisResultRecommendDoctorListIsEmpty = false;
        DiagnosisDoctorBean diagnosisDoctor = mDiagnosisDoctor;
        java.lang.String diagnosisDoctorDoctorName = null;
        java.lang.String diagnosisDoctorDoctorAvatar = null;
        DiagnosisResultBean diagnosisDoctorDiagnosisResult = null;
        int dataIsEmptyInt0Int8 = 0;
        int dataIsEmptyInt8Int0 = 0;
        int recommendDoctorListIsEmptyInt0Int8 = 0;
        int recommendDoctorListIsEmptyInt8Int0 = 0;

        // Bit 0x1 (setter) and bit 0x2 (invalidate) both lead into the recompute, and 0x3 is their
        // union.
        if ((dirtyFlags & 0x3L) != 0) {

                if (diagnosisDoctor != null) {
                    // read diagnosisDoctor.diagnosisResult
                    diagnosisDoctorDiagnosisResult = diagnosisDoctor.getDiagnosisResult();
                    // read diagnosisDoctor.doctorName
                    diagnosisDoctorDoctorName = diagnosisDoctor.getDoctorName();
                    // read diagnosisDoctor.doctorAvatar
                    diagnosisDoctorDoctorAvatar = diagnosisDoctor.getDoctorAvatar();
                }


                // This is skipped both when the bean is null and when its result is null; in those
                // cases all six result values stay null.
                if (diagnosisDoctorDiagnosisResult != null) {
                    // read diagnosisDoctor.diagnosisResult.feeEstimate
                    diagnosisDoctorDiagnosisResultFeeEstimate = diagnosisDoctorDiagnosisResult.getFeeEstimate();
                    // read diagnosisDoctor.diagnosisResult.diagnosisAndBasis
                    diagnosisDoctorDiagnosisResultDiagnosisAndBasis = diagnosisDoctorDiagnosisResult.getDiagnosisAndBasis();
                    // read diagnosisDoctor.diagnosisResult.treatmentAdvice
                    diagnosisDoctorDiagnosisResultTreatmentAdvice = diagnosisDoctorDiagnosisResult.getTreatmentAdvice();
                    // read diagnosisDoctor.diagnosisResult.createTime
                    diagnosisDoctorDiagnosisResultCreateTime = diagnosisDoctorDiagnosisResult.getCreateTime();
                    // read diagnosisDoctor.diagnosisResult.data
                    diagnosisDoctorDiagnosisResultData = diagnosisDoctorDiagnosisResult.getData();
                    // read diagnosisDoctor.diagnosisResult.recommendDoctorList
                    diagnosisDoctorDiagnosisResultRecommendDoctorList = diagnosisDoctorDiagnosisResult.getRecommendDoctorList();
                }

            // The doctor name goes to String.format even when it is null. The format string is
            // read from resources through adviceText.
            stringFormatDoctorNameColonDiagnosisDoctorDoctorName
                    = java.lang.String.format(this.adviceText.getResources().getString(R.string.format_doctor_name_colon), diagnosisDoctorDoctorName);


            stringFormatDiagnosisTimeColonDiagnosisDoctorDiagnosisResultCreateTime
                    = java.lang.String.format(
                    this.mboundView3.getResources().getString(R.string.format_diagnosis_time_colon),
                    diagnosisDoctorDiagnosisResultCreateTime);


            // TextUtils.isEmpty is true for both null and zero-length data, so a missing result
            // counts as empty data.
            textUtilsIsEmptyDiagnosisDoctorDiagnosisResultData = TextUtils.isEmpty(diagnosisDoctorDiagnosisResultData);

            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyDiagnosisDoctorDiagnosisResultData) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }

            }

            // A null list is treated as not empty, unlike the data check above. Example: a null
            // list gives false, so mboundView7 becomes gone and recyclerView visible, whereas an
            // empty list shows mboundView7 and hides recyclerView.
            if(diagnosisDoctorDiagnosisResultRecommendDoctorList == null) {
                diagnosisDoctorDiagnosisResultRecommendDoctorListIsEmpty = false;
            }else {
                diagnosisDoctorDiagnosisResultRecommendDoctorListIsEmpty = diagnosisDoctorDiagnosisResultRecommendDoctorList.isEmpty();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (diagnosisDoctorDiagnosisResultRecommendDoctorListIsEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }


            }

            // 0 and 8 are View.VISIBLE and View.GONE, and each pair is complementary. Example:
            // empty data gives mboundView9 0 and recyclerView2 8, and non-empty data gives the
            // reverse.
            dataIsEmptyInt0Int8 = textUtilsIsEmptyDiagnosisDoctorDiagnosisResultData ? 0 : 8;
            dataIsEmptyInt8Int0 = textUtilsIsEmptyDiagnosisDoctorDiagnosisResultData ? 8 : 0;
            recommendDoctorListIsEmptyInt0Int8 = diagnosisDoctorDiagnosisResultRecommendDoctorListIsEmpty ? 0 : 8;
            recommendDoctorListIsEmptyInt8Int0 = diagnosisDoctorDiagnosisResultRecommendDoctorListIsEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The doc_icon drawable is passed as the avatar's error image. The URL is passed
            // exactly as read and may be null.
            ImageViewBindingAdapters.loadImageWithError(this.avatar,
                    diagnosisDoctorDoctorAvatar, ViewDataBinding.getDrawableFromResource(this.avatar,
                            R.drawable.doc_icon));

            TextViewBindingAdapter.setText(this.mboundView3, stringFormatDiagnosisTimeColonDiagnosisDoctorDiagnosisResultCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, diagnosisDoctorDiagnosisResultDiagnosisAndBasis);
            TextViewBindingAdapter.setText(this.mboundView5, diagnosisDoctorDiagnosisResultTreatmentAdvice);
            TextViewBindingAdapter.setText(this.mboundView6, diagnosisDoctorDiagnosisResultFeeEstimate);
            // Only visibility is set here; the two RecyclerViews get no adapter or items in this
            // method.
            this.mboundView7.setVisibility(recommendDoctorListIsEmptyInt0Int8);
            this.mboundView9.setVisibility(dataIsEmptyInt0Int8);
            this.recyclerView.setVisibility(recommendDoctorListIsEmptyInt8Int0);
            this.recyclerView2.setVisibility(dataIsEmptyInt8Int0);
            TextViewBindingAdapter.setText(this.adviceText, stringFormatDoctorNameColonDiagnosisDoctorDoctorName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
