/*
 * Pushes the reason string into reasonText. setReason, and setVariable through it, record a change
 * in the dirty flags and request a rebind. executeBindings later takes and clears the flags under
 * a lock and calls TextViewBindingAdapter.setText when either bit is set. invalidateAll forces the
 * same write without a new value, which is how the constructor gets the first pass.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the bound reason (variable id 2, as BindingAdapter sets it) in reasonText.
 */
public class RecommendReasonListItemBindingImpl extends RecommendReasonListItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds both views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: reason changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * Two slots are used: the root LinearLayout at 0 and reasonText at 1.
     */
    public RecommendReasonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendReasonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both tagged views have their tags cleared after mapping, and setRootTag then records
        // this binding on root.
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops any earlier bits. The 0x3 mask in executeBindings
                // still sees it, so the current mReason is written even if setReason was never
                // called.
                mDirtyFlags = 0x2L;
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
        // Any other id is rejected: false is returned and mReason is left alone.
        if (2 == variableId) {
            // A non-String passed for this id makes the cast throw ClassCastException.
            setReason((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable String Reason) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        // The rebind is only requested here, so several setter calls before the pass collapse into
        // one setText.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock; a setReason that arrives during the pass
            // raises the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reason = mReason;
        // For example, after setReason("x") the flags are 0x1, and 0x1 & 0x3 = 1, so the text is
        // set. After a pass with no changes the flags are 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, reason);
        }
    }
}
