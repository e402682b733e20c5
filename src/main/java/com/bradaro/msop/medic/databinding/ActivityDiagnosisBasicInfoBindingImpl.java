/*
 * Wires the diagnosis basic info views into the binding and keeps the rebind bookkeeping, but
 * binds no values: executeBindings only zeroes mDirtyFlags. The flag word lets hasPendingBindings
 * report true between invalidateAll and the next pass, and false after it. Every view except the
 * root comes from sViewsWithIds slots 1 to 7, and the root sits in slot 0.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.MyGridView;
import com.bradaro.msop.medic.R;

public class ActivityDiagnosisBasicInfoBindingImpl extends ActivityDiagnosisBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_sex, 2);
        sViewsWithIds.put(R.id.et_date_of_birth, 3);
        sViewsWithIds.put(R.id.et_phone_number, 4);
        sViewsWithIds.put(R.id.et_inspection_time, 5);
        sViewsWithIds.put(R.id.gridview, 6);
        sViewsWithIds.put(R.id.tv_next_step, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDiagnosisBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 8 slots: index 0 for the root layout and 1 to 7 for the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts must agree with slot order; for example slot 1 is
        // the name edit and slot 6 the grid.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (MyGridView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can later be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, so any nonzero value means a pass is pending.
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
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
