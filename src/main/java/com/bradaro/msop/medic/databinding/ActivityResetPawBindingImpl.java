/*
 * Builds the reset password binding from the inflated tree and keeps no variables, so its rebind
 * pass only clears the dirty flag. mapBindings fills an eight-slot array from the id table, and
 * the private constructor casts slots 1 to 7 into the base fields. rootLayout keeps slot 0, and
 * invalidateAll schedules the first pass.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

/**
 * Slot 0 is the root, found without an id; slots 1 to 7 are the views with ids.
 */
public class ActivityResetPawBindingImpl extends ActivityResetPawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers fix the cast types in the constructor: tv_phone 1 is a TextView,
        // register_et_code 2 an EditText, register_et_paw 5 an EditText, btn_iscanlook 6 an
        // ImageView and btn_login 7 a Button.
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.register_et_code, 2);
        sViewsWithIds.put(R.id.btn_getcode, 3);
        sViewsWithIds.put(R.id.tv_hint_send, 4);
        sViewsWithIds.put(R.id.register_et_paw, 5);
        sViewsWithIds.put(R.id.btn_iscanlook, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityResetPawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer at the bottom runs before this constructor body, so
                // after construction only bit 0x1 is set until the pass clears it.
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
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed under the lock, so hasPendingBindings reads false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
