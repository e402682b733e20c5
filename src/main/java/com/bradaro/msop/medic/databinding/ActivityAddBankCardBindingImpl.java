/*
 * Implements ActivityAddBankCardBinding for a layout with no bound expressions. The constructor
 * locates the views by id and tag, clears the tags on the two container layouts and tags the root.
 * Each binding pass only resets the dirty flag, so hasPendingBindings reports true from
 * construction until the first pass runs.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 7 are filled by id. Slots 0 and 1 are the outer and inner LinearLayouts,
        // which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scorll_view, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_card_number, 4);
        sViewsWithIds.put(R.id.et_bank_of_deposit, 5);
        sViewsWithIds.put(R.id.et_branch_information, 6);
        sViewsWithIds.put(R.id.btn_complete, 7);
    }

    private final LinearLayout contentLayout;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAddBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7
        // (R.id.btn_complete) becomes submitButton, and slot 4 becomes cardNumberEdit.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (ObservableNestedScrollView) bindings[2]
                , (TextView) bindings[3]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        // Removes the binding tags that mapBindings used to find the two containers.
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, even though that pass changes nothing on
        // screen.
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
        // With no expressions to evaluate, a pass only resets the flag, which turns
        // hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
