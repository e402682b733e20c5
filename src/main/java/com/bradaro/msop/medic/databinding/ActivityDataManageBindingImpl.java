/*
 * Binds a UserBean into the data-manage views. setUser stores the value, sets a dirty bit and asks
 * for a rebind; executeBindings later reads the user's fields and writes them into the two edit
 * texts, the degree name text and the two image views. mDirtyFlags is the state shared by the
 * setters and executeBindings, and after construction every read and write of it sits in
 * synchronized(this). executeBindings copies and zeroes it in one step, so a setUser arriving
 * during a pass leaves its bit for the next pass. The constructor maps all views before
 * invalidateAll, because the first pass touches them.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.appfragment.utils.view.ObservableScrollView;
import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class ActivityDataManageBindingImpl extends ActivityDataManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array (7 through 15) so mapBindings
        // can place those views; slots 0 through 6 are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scorll_view, 7);
        sViewsWithIds.put(R.id.tv_big_title, 8);
        sViewsWithIds.put(R.id.tv_auth_tips, 9);
        sViewsWithIds.put(R.id.tv_title_tips, 10);
        sViewsWithIds.put(R.id.tv_idCode, 11);
        sViewsWithIds.put(R.id.tv_practiceOffice_tips, 12);
        sViewsWithIds.put(R.id.ll_degree, 13);
        sViewsWithIds.put(R.id.tv_degreePic_ps, 14);
        sViewsWithIds.put(R.id.btn_update, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityDataManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 16 slots, one for each index 0 to 15 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDataManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false. Each cast picks
        // a slot by index, so the index must match the view type in that slot; for example slot 15
        // is the update button and slot 7 the scroll view.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (XCRoundRectImageView) bindings[5]
            , (XCRoundRectImageView) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[13]
            , (ObservableScrollView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been mapped.
        this.degreePicView.setTag(null);
        this.educationPicView.setTag(null);
        this.idCardEdit.setTag(null);
        this.practiceOfficeEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.degreeNameView.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the views are filled even if
        // setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. executeBindings tests the 0x3 mask, and 0x2 & 0x3 = 2 is
                // nonzero, so a full pass follows. Assigning instead of OR-ing loses nothing,
                // because either bit leads to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the "user" variable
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
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 11 before the rebind is scheduled, so observers learn
        // of the change even though the views update later.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The rest of the method tests only this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userPracticeOffice = null;
        String userDegreePic = null;
        String userEducationPic = null;
        String userIdCard = null;
        UserBean user = mUser;
        String userDegreeName = null;

        // Example: after setUser the flags are 0x1, and 0x1 & 0x3 = 1, so the user is read; with a
        // null user every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.practiceOffice
                    userPracticeOffice = user.getPracticeOffice();
                    // read user.degreePic
                    userDegreePic = user.getDegreePic();
                    // read user.educationPic
                    userEducationPic = user.getEducationPic();
                    // read user.idCard
                    userIdCard = user.getIdCard();
                    // read user.degreeName
                    userDegreeName = user.getDegreeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both images get the list_img_zj drawable as their error image; a null user passes a
            // null url to loadImageWithError.
            ImageViewBindingAdapters.loadImageWithError(this.degreePicView, userDegreePic, getDrawableFromResource(this.degreePicView, R.drawable.list_img_zj));
            ImageViewBindingAdapters.loadImageWithError(this.educationPicView, userEducationPic, getDrawableFromResource(this.educationPicView, R.drawable.list_img_zj));
            // Null strings are passed to TextViewBindingAdapter.setText as they are.
            TextViewBindingAdapter.setText(this.idCardEdit, userIdCard);
            TextViewBindingAdapter.setText(this.practiceOfficeEdit, userPracticeOffice);
            TextViewBindingAdapter.setText(this.degreeNameView, userDegreeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
