/*
 * Concrete binding for the update-order screen, which locates each view of the layout once, hands
 * it to the parent constructor, and copies four strings from UpdateInterrogationParams into the
 * four MyEditText inputs on every rebind. mapBindings walks the root with the id table below and
 * fills a 36-slot array. Slot 0 holds the RelativeLayout kept as mboundView0, slots 1 to 4 hold
 * the bound inputs, and slots 5 to 35 hold views found by id. mDirtyFlags is the shared state,
 * guarded by synchronized(this): setParams and invalidateAll raise bits and request a rebind, and
 * executeBindings snapshots and clears them before reading mParams.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityUpdateGeneralDoctorOrderBindingImpl extends ActivityUpdateGeneralDoctorOrderBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, starting at 5 because slots 0 to 4 are filled
        // without an id entry. For example, R.id.btn_send lands in slot 31, which the constructor
        // passes on as sendButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_base_info_up_down, 8);
        sViewsWithIds.put(R.id.tv_base_info_up_down, 9);
        sViewsWithIds.put(R.id.ll_base_info, 10);
        sViewsWithIds.put(R.id.ll_disease_development_up_down, 11);
        sViewsWithIds.put(R.id.tv_disease_development_up_down, 12);
        sViewsWithIds.put(R.id.ll_disease_development, 13);
        sViewsWithIds.put(R.id.ll_disease_development_list, 14);
        sViewsWithIds.put(R.id.ll_add_disease_development, 15);
        sViewsWithIds.put(R.id.ll_diagnostic_basis_up_down, 16);
        sViewsWithIds.put(R.id.tv_diagnostic_basis_up_down, 17);
        sViewsWithIds.put(R.id.ll_diagnostic_basis, 18);
        sViewsWithIds.put(R.id.ll_diagnostic_basis_list, 19);
        sViewsWithIds.put(R.id.ll_add_diagnostic_basis, 20);
        sViewsWithIds.put(R.id.ll_treatment_process_up_down, 21);
        sViewsWithIds.put(R.id.tv_treatment_process_up_down, 22);
        sViewsWithIds.put(R.id.ll_treatment_process, 23);
        sViewsWithIds.put(R.id.ll_treatment_process_list, 24);
        sViewsWithIds.put(R.id.ll_add_treatment_process, 25);
        sViewsWithIds.put(R.id.ll_inspection_done_up_down, 26);
        sViewsWithIds.put(R.id.tv_inspection_done_up_down, 27);
        sViewsWithIds.put(R.id.ll_inspection_done, 28);
        sViewsWithIds.put(R.id.ll_inspection_done_list, 29);
        sViewsWithIds.put(R.id.ll_add_inspection_done, 30);
        sViewsWithIds.put(R.id.btn_send, 31);
        sViewsWithIds.put(R.id.ll_time_dialog, 32);
        sViewsWithIds.put(R.id.tv_start_time, 33);
        sViewsWithIds.put(R.id.tv_end_time, 34);
        sViewsWithIds.put(R.id.btn_confirm, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityUpdateGeneralDoctorOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 36 must exceed the highest slot in the id table, 35, or that view could
        // not be stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateGeneralDoctorOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields means nothing is registered for change callbacks, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[2]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[3]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[1]
            , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags mapBindings used to find the four bound inputs, leaving those tags free
        // for other use.
        this.coreDemandInput.setTag(null);
        this.existDiseaseInput.setTag(null);
        this.mainSymptomInput.setTag(null);
        this.historyDiseaseInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup on that view returns it instead of
        // creating a second binding.
        setRootTag(root);
        // Schedules the first pass, so the inputs are emptied while params is still null.
        invalidateAll();
    }

    /**
     * Replaces the pending flags with bit 1 instead of ORing it in. executeBindings tests mask
     * 0x3, so a pending 0x1 replaced by 0x2 still rebinds all four inputs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings, and the lock keeps the read consistent with concurrent setters.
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
        if (2 == variableId) {
            setParams((com.bradaro.msop.medic.job.interrogation.update.UpdateInterrogationParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable com.bradaro.msop.medic.job.interrogation.update.UpdateInterrogationParams Params) {
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and resets the flags in one locked step, so a setter racing with this pass raises
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paramsCoreDemand = null;
        java.lang.String paramsExistDisease = null;
        java.lang.String paramsHistoryDisease = null;
        java.lang.String paramsMainSymptom = null;
        // Read once into a local so all four strings come from the same object even if setParams
        // runs meanwhile.
        com.bradaro.msop.medic.job.interrogation.update.UpdateInterrogationParams params = mParams;

        // True when bit 0 (params) or bit 1 (invalidateAll) is set. For example, dirtyFlags 0x1
        // gives 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null params the four strings stay null, so the inputs are cleared rather
                // than keeping old text.
                if (params != null) {
                    // read params.coreDemand
                    paramsCoreDemand = params.getCoreDemand();
                    // read params.existDisease
                    paramsExistDisease = params.getExistDisease();
                    // read params.historyDisease
                    paramsHistoryDisease = params.getHistoryDisease();
                    // read params.mainSymptom
                    paramsMainSymptom = params.getMainSymptom();
                }
        }
        // Same mask as the read step, so the inputs are written exactly when their values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coreDemandInput, paramsCoreDemand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existDiseaseInput, paramsExistDisease);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainSymptomInput, paramsMainSymptom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.historyDiseaseInput, paramsHistoryDisease);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
