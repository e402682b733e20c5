/*
 * Keeps three edit fields on the diagnosis screen in step with an InterrogationParams: the fee
 * estimate, the diagnosis and its basis, and the treatment advice. setParams stores the object and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. The next executeBindings snapshots and
 * clears the flags under the instance lock, reads the three strings, and writes them to the edit
 * fields. Text typed by the user does not flow back into params here, because nothing is observed
 * and no listener is attached.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityWriteGeneralDoctorDiagnosisBindingImpl extends ActivityWriteGeneralDoctorDiagnosisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root and the three edit fields, which have no id entry. The table
        // therefore starts at 4 and runs to R.id.btn_send in slot 11.
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.gridview, 7);
        sViewsWithIds.put(R.id.ll_doctor, 8);
        sViewsWithIds.put(R.id.tv_doctor, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.btn_send, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteGeneralDoctorDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 through 11, cover the four views without ids and the eight ids
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWriteGeneralDoctorDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed on. The casts follow the slots, so diagnosisEdit is slot
        // 1, treatmentEdit slot 2, feeEstimateEdit slot 3, and sendButton slot 11 under
        // R.id.btn_send.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[3]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[1]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[2]
            , (com.base.appfragment.utils.view.MyGridView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The three edit fields are reached by slot rather than by id, and their tags are cleared
        // once they are mapped.
        this.feeEstimateEdit.setTag(null);
        this.diagnosisEdit.setTag(null);
        this.treatmentEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, because the pass it schedules writes into the three edit fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is separate from 0x1 for params. The 0x3 test in
                // executeBindings fires for either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit for params or for a full refresh counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id that setParams notifies. Other ids leave mParams as
        // it is and return false.
        if (2 == variableId) {
            setParams((com.bradaro.msop.medic.job.interrogation.write.InterrogationParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable com.bradaro.msop.medic.job.interrogation.write.InterrogationParams Params) {
        // The object is stored before its bit is set, so the pass this call requests reads the new
        // params.
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed; only setParams and invalidateAll start a
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setParams that arrives
            // later in the pass sets a new bit, and that bit gives another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paramsTreatmentAdvice = null;
        java.lang.String paramsFeeEstimate = null;
        java.lang.String paramsDiagnosisAndBasis = null;
        com.bradaro.msop.medic.job.interrogation.write.InterrogationParams params = mParams;

        // Bits 0x1 and 0x2 together form 0x3, so both a new params object and a full refresh
        // re-read the strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null params, all three strings stay null.
                if (params != null) {
                    // read params.treatmentAdvice
                    paramsTreatmentAdvice = params.getTreatmentAdvice();
                    // read params.feeEstimate
                    paramsFeeEstimate = params.getFeeEstimate();
                    // read params.diagnosisAndBasis
                    paramsDiagnosisAndBasis = params.getDiagnosisAndBasis();
                }
        }
        // The edit fields are rewritten only when a relevant bit was set. For null params, each of
        // the three receives null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each field receives the getter with the matching name, except diagnosisEdit, which
            // receives getDiagnosisAndBasis.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeEstimateEdit, paramsFeeEstimate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisEdit, paramsDiagnosisAndBasis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.treatmentEdit, paramsTreatmentAdvice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
