/*
 * Finishes the binding for activity_setting_paw_by_code by locating its views once, at
 * construction, and keeping them for the base class. The layout declares no variables, so the only
 * state is a single dirty flag. invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

/**
 * Slot 0 is the root, found without an id; slots 1 to 6 are the views with ids.
 */
public class ActivitySettingPawByCodeBindingImpl extends ActivitySettingPawByCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots that mapBindings fills and the private constructor reads
        // back. If a view moves to another slot here, the casts there must move too.
        sViewsWithIds.put(R.id.register_et_account, 1);
        sViewsWithIds.put(R.id.btn_getcode, 2);
        sViewsWithIds.put(R.id.register_et_code, 3);
        sViewsWithIds.put(R.id.register_et_paw, 4);
        sViewsWithIds.put(R.id.btn_iscanlook, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySettingPawByCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPawByCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the layout marker used during mapping, and setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
