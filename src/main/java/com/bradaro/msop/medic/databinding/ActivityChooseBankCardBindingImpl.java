/*
 * Fills the ActivityChooseBankCardBinding fields from an inflated bank-card layout and drives the
 * rebind cycle. Ten view ids map to slots 1 through 10. Slot 0 is the root LinearLayout, found by
 * tag, so mapBindings is given 11 slots. The constructor casts each slot to the superclass
 * parameter type, clears the root tag, links the binding to the root view and marks everything
 * dirty. With no variables or observed fields, the dirty flag is the only state that changes.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

public class ActivityChooseBankCardBindingImpl extends ActivityChooseBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id top is given slot 1 and passed as the RelativeLayout topBar; back at slot 2
        // becomes backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.ptr_frame, 5);
        sViewsWithIds.put(R.id.scorll_view, 6);
        sViewsWithIds.put(R.id.tv_big_title, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ll_no_bank_card, 9);
        sViewsWithIds.put(R.id.btn_add_bank_card, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChooseBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 equals the ten id slots plus the tagged root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in parameter order, not slot order. For example, bindings[10]
        // (btn_add_bank_card) is the second argument, and bindings[6] (scorll_view) is cast to
        // ObservableNestedScrollView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.base.appfragment.utils.view.ObservableNestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found by its tag, and the tag is cleared once the reference is stored.
        this.rootLayout.setTag(null);
        // Puts this binding in the root view's tag so it can be retrieved from the view.
        setRootTag(root);
        // The flags become 1 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held during scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so
            // the value seen is current.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view properties depend on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
