/*
 * Builds the concrete binding for activity_protocol, which contains an included error_tips_view
 * with its own binding. Construction maps the views into slots, registers the included binding as
 * a child, then invalidates both. Each step of the rebind cycle also reaches the child.
 * invalidateAll marks it dirty, hasPendingBindings checks it after this binding's own flag,
 * executeBindings runs it, and setLifecycleOwner hands it the same owner.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the include, and 2 to 5 the ids below. setIncludes(0, ...)
        // places the include under the view in slot 0, tagged error_tips_view, with its binding
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"error_tips_view"},
            new int[] {1},
            new int[] {R.layout.error_tips_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myProgressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.cb_agree, 4);
        sViewsWithIds.put(R.id.btn_next_step, 5);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.bradaro.msop.medic.databinding.ErrorTipsViewBinding errorTipsBinding;

    public ActivityProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must match the IncludedLayouts size and the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Slot 1 holds a binding rather than a view, because mapBindings creates the included
        // layout's binding. setContainedBinding makes this binding its parent.
        this.errorTipsBinding = (com.bradaro.msop.medic.databinding.ErrorTipsViewBinding) bindings[1];
        setContainedBinding(this.errorTipsBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll uses errorTipsBinding without a null check, so the layout must supply the
        // include before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the child dirty too; executeBindings below then reaches it in the same pass.
        errorTipsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if the child still has work, even when this binding's own flag is clear.
        if (errorTipsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding follows this one's lifecycle.
        errorTipsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared before the child runs; this layout has no expressions of its
            // own.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(errorTipsBinding);
    }
}
