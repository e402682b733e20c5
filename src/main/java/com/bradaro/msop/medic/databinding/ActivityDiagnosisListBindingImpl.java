/*
 * Binds activity_diagnosis_list, which has no binding variables or expressions. The static map
 * links four view ids to slots 1 to 4 of the array that mapBindings fills, with the root in slot
 * 0. The private constructor casts those slots into the parent's four view fields, clears the
 * root's tag and calls invalidateAll, so one rebind is scheduled that only resets dirtyFlags.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityDiagnosisListBindingImpl extends ActivityDiagnosisListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Each index here must match the cast in the constructor; for example R.id.et_search_input
        // maps to 3, and bindings[3] becomes searchInput.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ptr_frame, 1);
        viewIndexMap.put(R.id.scorll_view, 2);
        viewIndexMap.put(R.id.et_search_input, 3);
        viewIndexMap.put(R.id.recyclerview, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public ActivityDiagnosisListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 is the root plus the four mapped ids; adding a mapped id needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private ActivityDiagnosisListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent's parameter order: searchInput,
        // ptrFrame, recyclerView, scrollView.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (PtrClassicFrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ObservableNestedScrollView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first rebind.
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
        // Always returns true and stores nothing, whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so clearing the flags under the lock is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
