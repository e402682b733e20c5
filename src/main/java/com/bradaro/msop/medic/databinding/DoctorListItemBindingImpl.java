/*
 * Binds one doctor row to its views. setDoctorDetails or setVariable stores a DoctorDetailsBean,
 * raises dirty bit 0x1 and requests a rebind. executeBindings later copies the bean's avatar,
 * name, goodat and degreeName into the row. The avatar, name and department views are passed to
 * the DoctorListItemBinding superclass. The root layout and the degree TextView are held here.
 * mDirtyFlags is the shared state: setters and invalidateAll write it under the object's lock, and
 * executeBindings reads and clears it in one locked step.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public class DoctorListItemBindingImpl extends DoctorListItemBinding  {

    /**
     * Both stay null, so mapBindings finds every view by its binding tag and there are no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;


    @Override
    public void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails) {
        this.doctorDetails = doctorDetails;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DoctorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root LinearLayout, 1 the avatar
        // ImageView, 2 and 4 the superclass TextViews, and 3 the degree TextView.
        this(bindingComp, root, mapBindings(bindingComp, root, 5, sIncludes, sViewsWithIds));
    }
    private DoctorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.deptText.setTag(null);
        setRootTag(root);
        // Forces one full bind at construction, so the views are written even before any bean is
        // set. A null bean writes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 alone passes every 0x3 test in
                // executeBindings, so all views are rewritten.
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
        // Only variable id 2 is recognised. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setDoctorDetails((DoctorDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock. A setter that runs during the bind
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ImageViewBindingAdaptersloadRoundImageAvatar = null;
        java.lang.String stringValueName = null;
        java.lang.String stringValueGoodat = null;
        java.lang.String stringValueDegreeName = null;
        com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean doctorDetails = this.doctorDetails;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, so the text views are cleared and
                // loadRoundImage receives a null URL.
                if (doctorDetails != null) {
                    // read doctorDetails.avatar
                    ImageViewBindingAdaptersloadRoundImageAvatar = doctorDetails.getAvatar();
                    // read doctorDetails.name
                    stringValueName = doctorDetails.getName();
                    // read doctorDetails.goodat
                    stringValueGoodat = doctorDetails.getGoodat();
                    // read doctorDetails.degreeName
                    stringValueDegreeName = doctorDetails.getDegreeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The doc_icon drawable is resolved from avatarView's resources and passed to
            // loadRoundImage together with the avatar URL.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadRoundImage(this.avatarView, ImageViewBindingAdaptersloadRoundImageAvatar, getDrawableFromResource(avatarView, R.drawable.doc_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueDegreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueGoodat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptText, stringValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
