/*
 * Pushes a DoctorDetailsBean into a doctor choice list row. The avatar URL is loaded into the
 * round image with doc_icon as the error drawable, and the name, department and degree strings go
 * into three text views. setDoctorDetails and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and writes all four views
 * when bit 0x1 or 0x2 is set; the selection image is located but not written.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ChooseDorctorListItemBindingImpl extends ChooseDorctorListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_select has no binding expression and gets slot 5; slots 0 to 4 hold the root and the
        // bound views.
        sViewsWithIds.put(R.id.iv_select, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The department and degree text views are kept privately because the base class exposes no
     * fields for them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ChooseDorctorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChooseDorctorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind writes the views even without a bean, passing null to
        // every view setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted; a non-null value of another type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setDoctorDetails((com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorDetails(@Nullable com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean DoctorDetails) {
        this.mDoctorDetails = DoctorDetails;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, and notifyPropertyChanged(2) then tells listeners
            // of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so a bean set during binding leaves a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String java8DoctorDetailsAvatar = null;
        java.lang.String java8DoctorDeptName = null;
        java.lang.String java8DoctorDegreeName = null;
        java.lang.String java8DoctorName = null;
        com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean java8DoctorDetails = mDoctorDetails;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four strings stay null and are still written, which clears the
            // row.
            if (java8DoctorDetails != null) {
                // read java8DoctorDetails.avatar
                java8DoctorDetailsAvatar = java8DoctorDetails.getAvatar();
                // read java8DoctorDetails.name
                java8DoctorName = java8DoctorDetails.getName();
                // read java8DoctorDetails.deptName
                java8DoctorDeptName = java8DoctorDetails.getDeptName();
                // read java8DoctorDetails.degreeName
                java8DoctorDegreeName = java8DoctorDetails.getDegreeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's loadImageWithError adapter, with doc_icon,
            // resolved from the avatar view, as the fallback drawable.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.avatarView, java8DoctorDetailsAvatar, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.doc_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java8DoctorDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java8DoctorDegreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, java8DoctorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
