/*
 * Fills the activity_base_data layout from a UserBean. mapBindings locates 17 views by id into an
 * array, and the constructor hands slots 1–16 to the base type's fields and keeps slot 0 as
 * rootLayout. setUser and invalidateAll each record a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the object's lock and writes the user's
 * intro and goodat text into introEdit and goodAtEdit.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradaro.msop.medic.base.login.UserBean;

/**
 * Dirty bit 0x1 means user changed and 0x2 asks for a full refresh; the user fills the intro and speciality inputs.
 */
public class ActivityBaseDataBindingImpl extends ActivityBaseDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array, matched by index to the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_user_icon, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_sex_tips, 3);
        sViewsWithIds.put(R.id.et_sex, 4);
        sViewsWithIds.put(R.id.tv_title_tips, 5);
        sViewsWithIds.put(R.id.tv_user_title, 6);
        sViewsWithIds.put(R.id.tv_office_tips, 7);
        sViewsWithIds.put(R.id.tv_office, 8);
        sViewsWithIds.put(R.id.ll_office, 9);
        sViewsWithIds.put(R.id.tv_orther_title_tips, 10);
        sViewsWithIds.put(R.id.tv_orther_title, 11);
        sViewsWithIds.put(R.id.ll_other_title, 12);
        sViewsWithIds.put(R.id.tv_other_title_add, 13);
        sViewsWithIds.put(R.id.tv_other_title_add_line, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.tv_goodat, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBaseDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 plus the 16 ids above; a new id needs both a larger count and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaseDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bradaro.msop.medic.utils.view.TextViewEditTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so the inputs get the current user, or null text if none has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1, but 0x2 alone still passes the 0x3 mask
                // in executeBindings, so the user is reread anyway.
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
        // 11 is the generated id of the user variable, the same one passed to
        // notifyPropertyChanged; any other id returns false and stores nothing.
        if (11 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // mUser is written outside the lock; only the dirty bits are guarded.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are told before the rebind is scheduled.
        notifyPropertyChanged(11);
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
            // Flags are copied and reset in one locked step, so a setUser during the rebind sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userIntro = null;
        String userGoodat = null;
        UserBean user = mUser;

        // Example: invalidateAll then setUser leaves flags at 0x3, and 0x3 & 0x3 is nonzero, so
        // the user is read; with a null user both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.intro
                    userIntro = user.getIntro();
                    // read user.goodat
                    userGoodat = user.getGoodat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same intro leaves the field as it is.
            TextViewBindingAdapter.setText(this.introEdit, userIntro);
            TextViewBindingAdapter.setText(this.goodAtEdit, userGoodat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
