/*
 * Concrete binding for activity_regist1 that copies a UserBean's name, intro and goodat values
 * into three edit fields. Construction maps the view tree into a 31-slot array, hands 28 slots to
 * ActivityRegist1Binding, keeps three LinearLayouts itself, then calls invalidateAll. A dirty mask
 * links the pieces: setUser sets bit 0x1 and invalidateAll sets 0x2. executeBindings then takes
 * and clears the mask before reading the user and setting the text. Every read and write of the
 * mask happens inside synchronized blocks on this binding.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityRegist1BindingImpl extends ActivityRegist1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 are absent from this table; mapBindings fills them from the tags on the
        // root, two inner LinearLayouts and the three edit fields, and the constructor later
        // clears those tags.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.back1, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_title_right_tips, 9);
        sViewsWithIds.put(R.id.scorll_view, 10);
        sViewsWithIds.put(R.id.tv_big_title, 11);
        sViewsWithIds.put(R.id.tv_account_tips, 12);
        sViewsWithIds.put(R.id.iv_user_icon, 13);
        sViewsWithIds.put(R.id.tv_sex_tips, 14);
        sViewsWithIds.put(R.id.et_sex, 15);
        sViewsWithIds.put(R.id.tv_title_tips, 16);
        sViewsWithIds.put(R.id.tv_user_title, 17);
        sViewsWithIds.put(R.id.tv_orther_title_tips, 18);
        sViewsWithIds.put(R.id.tv_orther_title, 19);
        sViewsWithIds.put(R.id.ll_other_title, 20);
        sViewsWithIds.put(R.id.tv_other_title_add, 21);
        sViewsWithIds.put(R.id.tv_other_title_add_line, 22);
        sViewsWithIds.put(R.id.tv_office_tips, 23);
        sViewsWithIds.put(R.id.tv_office, 24);
        sViewsWithIds.put(R.id.ll_office, 25);
        sViewsWithIds.put(R.id.tv_office_add, 26);
        sViewsWithIds.put(R.id.tv_office_add_line, 27);
        sViewsWithIds.put(R.id.tv_introduce, 28);
        sViewsWithIds.put(R.id.tv_goodat, 29);
        sViewsWithIds.put(R.id.btn_next, 30);
    }
    /**
     * These three LinearLayouts take slots 0, 1 and 3 and are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegist1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30, and 30 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }


    private ActivityRegist1BindingImpl(DataBindingComponent  bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the parameter order of ActivityRegist1Binding's
        // constructor; for example, slot 2 becomes nameEdit and slot 5 becomes goodatEdit.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[30]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (com.base.appfragment.utils.view.ObservableScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags mapBindings read from these views, now that they are held in fields.
        this.goodatEdit.setTag(null);
        this.introEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        // Stores this binding on root so it can be looked up from the view.
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings writes the current user,
        // possibly null, into the fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; the 0x3 test
                // in executeBindings treats both the same.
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
        // 11 is the same id setUser passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (11 == variableId) {
            // A value that is not a UserBean throws ClassCastException here; null passes through
            // and is stored.
            setUser((com.bradaro.msop.medic.base.login.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.bradaro.msop.medic.base.login.UserBean User) {
        // There is no equality check, so setting the same bean again still marks it dirty and
        // rebinds.
        this.mUser = User;
        synchronized(this) {
            // OR keeps any other pending bit, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the user changed before the rebind is
        // queued.
        notifyPropertyChanged(11);
        // Queues executeBindings; repeated calls before it runs collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change notification reaches this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a setUser arriving during the pass
            // sets a fresh bit and causes another pass rather than being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.base.login.UserBean _user = mUser;
        java.lang.String userNick = null;
        java.lang.String userIntro = null;
        java.lang.String userGoodat = null;

        // 0x3 covers both bits. After setUser alone, dirty is 0x1 and 0x1 & 0x3 = 1, so the values
        // are read. After invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user the three strings stay null, and null is written to the fields
                // below.
                if (_user != null) {
                    userNick = _user.getName();
                    userIntro = _user.getIntro();
                    userGoodat = _user.getGoodat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same value does not reset an edit field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodatEdit, userGoodat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introEdit, userIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, userNick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
