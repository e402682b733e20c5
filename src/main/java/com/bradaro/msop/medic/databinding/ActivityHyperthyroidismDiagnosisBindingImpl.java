/*
 * Concrete binding for the hyperthyroidism diagnosis layout: it finds the root and the records
 * container through slot mapping and tracks only a dirty flag. The layout has no bound variables,
 * so invalidateAll just sets the single flag and requests a rebind. executeBindings takes and
 * clears it under the lock without touching any view, and hasPendingBindings reports whether that
 * flag is still set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradaro.msop.medic.R;

public class ActivityHyperthyroidismDiagnosisBindingImpl extends ActivityHyperthyroidismDiagnosisBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // The records container takes slot 1; slot 0 is the root.
        viewIndexMap.put(R.id.diagnosis_records_layout, 1);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first binding pass.
     */
    private long dirtyFlags = -1;
    public ActivityHyperthyroidismDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the records container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }
    private ActivityHyperthyroidismDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with flag 0x1 and schedules the first pass.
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
        // The local copy is never used after the swap; the only effect of this pass is that no
        // flags remain pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
