/*
 * Implements ActivityAddOfficeAddressBinding for a layout with no bound expressions. The
 * constructor places the id'd views and the two container layouts into slots, clears the
 * containers' tags, tags the root and requests a pass. That pass only clears the dirty flag.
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

import com.bradaro.msop.medic.R;

public class ActivityAddOfficeAddressBindingImpl extends ActivityAddOfficeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id'd views fill slots 2 to 6; slots 0 and 1 are the outer and inner LinearLayouts,
        // which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.register_et_account, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.et_address, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityAddOfficeAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAddOfficeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 (R.id.btn_login)
        // becomes loginText, and slot 3 (R.id.register_et_account) becomes accountEdit.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find the two containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound; any non-zero value means a pass is
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flag, which turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
