/*
 * Binds the withdraw-cash-record screen's layout to typed view references and carries no data
 * variables. The constructor maps the inflated tree into a ten-slot array, hands the typed views
 * to the parent constructor, and then asks for one rebind. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags and touch it only under the instance lock. Because nothing in
 * the layout reads data, a binding pass only clears the flags.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityWithdrawCashRecordBindingImpl extends ActivityWithdrawCashRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these ids fill slots 1 through 9, for example R.id.recyclerview goes to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_filter, 4);
        sViewsWithIds.put(R.id.ptr_frame, 5);
        sViewsWithIds.put(R.id.scorll_view, 6);
        sViewsWithIds.put(R.id.tv_big_title, 7);
        sViewsWithIds.put(R.id.tv_data, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot plus one, so every slot from the root at 0 up to the
        // RecyclerView at 9 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the parent there are no observed local fields, which matches
        // onFieldChange always returning false. Each cast takes its slot from the id table, so
        // slot 5 is the PtrClassicFrameLayout under R.id.ptr_frame and slot 1 is the
        // RelativeLayout under R.id.top.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.base.appfragment.utils.view.ObservableNestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so that the first rebind request runs one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class, so any nonzero value means a pass is still
                // pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables, only the dirty flags are cleared
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
