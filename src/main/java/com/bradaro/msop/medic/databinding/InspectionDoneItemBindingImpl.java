/*
 * Copies an InspectionDoneParams onto an inspection item: the examination name goes to nameEdit,
 * the result to editResult and the time to timeView. setInspectionDoneParams sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings, run later, takes and clears the flags under the
 * object lock and writes all three texts when either bit is set. Data flows one way only: nothing
 * here copies typed text back into the params, and changes inside the params are not observed.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.appfragment.utils.view.MyGridView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.update.InspectionDoneParams;
import com.bradaro.msop.medic.utils.view.MyEditText;

public class InspectionDoneItemBindingImpl extends InspectionDoneItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nameView, deleteView and gridView have ids but no expressions, so they take slots 4 to 6
        // after the root and the three tagged views, for a total of 7.
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.gridview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InspectionDoneItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private InspectionDoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable slots; views follow the parent constructor's order of
        // editResult, nameEdit, gridView, deleteView, nameView, timeView.
        super(bindingComponent, root, 0
            , (MyEditText) bindings[3]
            , (EditText) bindings[2]
            , (MyGridView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only the root and the views with binding expressions carry tags to clear.
        this.editResult.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Queues the first bind, which fills the fields from the initial params or clears them if
        // there are none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the bound bean variable
        if (2 == variableId) {
            setInspectionDoneParams((com.bradaro.msop.medic.job.interrogation.update.InspectionDoneParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspectionDoneParams(@Nullable InspectionDoneParams InspectionDoneParams) {
        // Held without a change listener, so later edits inside the params need another set call
        // or invalidateAll to show.
        this.inspectionDoneParams = InspectionDoneParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during the bind for the next pass.
            mDirtyFlags = 0;
        }
        InspectionDoneParams inspectionDoneParams = this.inspectionDoneParams;
        java.lang.String inspectionDoneParamsExaminationResult = null;
        java.lang.String inspectionDoneParamsExaminationName = null;
        java.lang.String inspectionDoneParamsExaminationTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null params leave all three strings null, which clears the views, including any
                // text already typed into the two edit fields.
                if (inspectionDoneParams != null) {
                    inspectionDoneParamsExaminationName = inspectionDoneParams.getExaminationName();
                    inspectionDoneParamsExaminationResult = inspectionDoneParams.getExaminationResult();
                    inspectionDoneParamsExaminationTime = inspectionDoneParams.getExaminationTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips views whose text is unchanged, so rebinding
            // equal values leaves the edit fields and their cursors alone.
            TextViewBindingAdapter.setText(this.editResult, inspectionDoneParamsExaminationResult);
            TextViewBindingAdapter.setText(this.nameEdit, inspectionDoneParamsExaminationName);
            TextViewBindingAdapter.setText(this.timeView, inspectionDoneParamsExaminationTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionDoneParams
        flag 1 (0x2L): null
    flag mapping end*/
}
