/*
 * Wires the second registration layout's twenty view slots into the abstract binding and copies a
 * user's ID card and practice office strings into two edit texts. A SparseIntArray maps each view
 * id to a slot, mapBindings fills the slots, and the private constructor hands slots 1 to 19 to
 * the base while slot 0 stays here as the root. setUser and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and writes the texts.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityRegist2BindingImpl extends ActivityRegist2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: R.id.btn_next goes to
        // slot 1 and is cast to Button, R.id.upIdCardPic goes to slot 19 and is cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.certificatePic, 2);
        sViewsWithIds.put(R.id.degreePic, 3);
        sViewsWithIds.put(R.id.downIdCardPic, 4);
        sViewsWithIds.put(R.id.educationPic, 5);
        sViewsWithIds.put(R.id.et_id_card, 6);
        sViewsWithIds.put(R.id.et_practice_office, 7);
        sViewsWithIds.put(R.id.innerCertificatePic, 8);
        sViewsWithIds.put(R.id.innerPracticePic, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.practicePic, 11);
        sViewsWithIds.put(R.id.scorll_view, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_title_right_tips, 14);
        sViewsWithIds.put(R.id.tv_practiceOffice_ps, 15);
        sViewsWithIds.put(R.id.tv_certificatePic_ps, 16);
        sViewsWithIds.put(R.id.tv_practicePic_ps, 17);
        sViewsWithIds.put(R.id.tv_degreePic_ps, 18);
        sViewsWithIds.put(R.id.upIdCardPic, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; bit 0x1
     * marks a new user and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegist2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 for the root plus the nineteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegist2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.base.appfragment.utils.view.ObservableScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        // Slot 0 is the root LinearLayout, found without an entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes both edit texts even when no
        // user has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending user bit; the 0x3 test in
                // executeBindings still fires because 0x2 is set.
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
        // Only variable id 11 is recognised; any other id returns false and leaves mUser
        // untouched.
        if (11 == variableId) {
            setUser((com.bradaro.msop.medic.base.login.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bradaro.msop.medic.base.login.UserBean User) {
        // Null is accepted; executeBindings then writes null to both edit texts.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on property 11 hear of the
        // change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock the setters use means a setUser arriving
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.base.login.UserBean user = mUser;
        java.lang.String userIdCard = null;
        java.lang.String userPracticeOffice = null;

        // 0x3 covers both bits: after setUser alone the flags are 0x1, after invalidateAll they
        // are 0x2; either gives a non-zero result here, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.idCard
                    userIdCard = user.getIdCard();
                    // read user.practiceOffice
                    userPracticeOffice = user.getPracticeOffice();
                }
            // With a null user both strings stay null and both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, userIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPracticeOffice, userPracticeOffice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
