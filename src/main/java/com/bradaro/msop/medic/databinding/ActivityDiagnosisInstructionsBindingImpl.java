/*
 * Binds a layout whose only mapped view is its LinearLayout root, so there is nothing to bind. The
 * constructor maps that root, tags it with this binding and calls invalidateAll, which schedules
 * one executeBindings that just clears dirtyFlags. hasPendingBindings reads the same field under
 * the object lock, so it stays true from construction until that pass runs.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityDiagnosisInstructionsBindingImpl extends ActivityDiagnosisInstructionsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor overwrites it with 0x1 through invalidateAll; zero means
     * no rebind is pending.
     */
    private long dirtyFlags = -1;
    public ActivityDiagnosisInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexMap));
    }
    private ActivityDiagnosisInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 of the mapBindings array is the root; its tag is cleared once the view has been
        // found.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
}
