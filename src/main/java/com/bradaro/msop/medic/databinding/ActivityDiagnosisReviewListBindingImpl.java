/*
 * Binds activity_diagnosis_review_list, which has no variables or expressions. The static map puts
 * four view ids into slots 1 to 4 of the array that mapBindings fills, with the root in slot 0.
 * The private constructor casts those slots into the parent's fields, clears the root's tag and
 * calls invalidateAll, which schedules one rebind that only clears dirtyFlags.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityDiagnosisReviewListBindingImpl extends ActivityDiagnosisReviewListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Indexes here and the casts in the constructor must agree; for example R.id.tv_big_title
        // maps to 3, and bindings[3] becomes bigTitleText.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ptr_frame, 1);
        viewIndexMap.put(R.id.scorll_view, 2);
        viewIndexMap.put(R.id.tv_big_title, 3);
        viewIndexMap.put(R.id.recyclerview, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public ActivityDiagnosisReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private ActivityDiagnosisReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, then the views in the parent's order, not slot order: slots 1, 4,
        // 2, 3.
        super(bindingComponent, root, 0
            , (PtrClassicFrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ObservableNestedScrollView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests the first rebind.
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
            // Non-zero until executeBindings has run once after construction or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flags under the lock is the whole binding pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
