/*
 * Concrete binding for the login layout. It has mapBindings locate the layout's views, hands them
 * to the abstract parent, and marks itself dirty once. Nothing in the layout is bound to data, so
 * a binding pass only clears the dirty flag. The flag is read and written under the instance lock
 * by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradaro.msop.medic.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. The private
        // constructor indexes that array by these numbers; for example, R.id.back at slot 2
        // becomes backImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_quest_login, 3);
        sViewsWithIds.put(R.id.tv_account_login, 4);
        sViewsWithIds.put(R.id.til_phone, 5);
        sViewsWithIds.put(R.id.register_et_account, 6);
        sViewsWithIds.put(R.id.btn_getcode, 7);
        sViewsWithIds.put(R.id.rl_code, 8);
        sViewsWithIds.put(R.id.register_et_code, 9);
        sViewsWithIds.put(R.id.rl_paw, 10);
        sViewsWithIds.put(R.id.register_et_paw, 11);
        sViewsWithIds.put(R.id.btn_iscanlook, 12);
        sViewsWithIds.put(R.id.tv_hint_send, 13);
        sViewsWithIds.put(R.id.tv_forget_paw, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.tv_agree, 16);
        sViewsWithIds.put(R.id.tv_policy, 17);
    }
    /**
     * Starts as -1 (all bits set), so the binding reports pending work until the first pass clears
     * it. After that, only bit 0x1 is ever set, by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 18 slots. Slots 0 and 1 are not in
        // sViewsWithIds; they become mboundView0 and mboundView1 below, and slots 2 to 17 are the
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[12]
            , (Button) bindings[15]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (TextInputLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextInputLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, which lets a later bind call for the same view
        // find it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this instance's lock, the same lock that hasPendingBindings and
        // executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and no pass has cleared it yet; the initial -1
            // counts as pending.
            if (mDirtyFlags != 0) {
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
        // The parent was given a local field count of 0, so no observable object is registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
}
