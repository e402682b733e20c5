/*
 * Binds one doctor row in a chooser list from a DoctorDetailsBean. The public constructor maps the
 * inflated view tree into seven slots, and the private one hands four views to the superclass,
 * keeps three itself and queues a first full pass. setDoctorDetails stores the bean, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings then clears the dirty bits, reads avatar, name,
 * degree and goodat values and writes them to the avatar image and three text views. mDirtyFlags
 * is the state these methods share, and every method touches it inside synchronized(this).
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

public class NewChooseDorctorListItemBindingImpl extends NewChooseDorctorListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; mapBindings stores each at the index
        // given here, which is why the constructor reads iv_select from slot 5 and iv_right from
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView degreeText;
    @NonNull
    private final android.widget.TextView goodAtText;

    public NewChooseDorctorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root layout, 1 avatar, 2 name, 3 degree, 4 goodat text, 5 and 6 the
        // id-only image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewChooseDorctorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the bean is not observed, so edits inside it show only after
        // setDoctorDetails or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.degreeText = (android.widget.TextView) bindings[3];
        this.degreeText.setTag(null);
        this.goodAtText = (android.widget.TextView) bindings[4];
        this.goodAtText.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the pass it queues writes to those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing still forces a full pass, since executeBindings
                // tests the mask 0x3 and any bit in it rewrites every view.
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
        // 2 is the id of the doctorDetails variable (BindingAdapter sets rows under it); any other id returns false, telling the
        // caller this layout does not declare it.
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
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under id 2, the same id setVariable accepts, before
        // the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing is dispatched and every notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step: a setter running while views are written sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorDetailsAvatar = null;
        java.lang.String doctorDetailsName = null;
        java.lang.String doctorDetailsGoodat = null;
        java.lang.String doctorDetailsDegreeName = null;
        com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean doctorDetails = mDoctorDetails;

        // Example: after setDoctorDetails(null), dirtyFlags is 0x1, the test passes, the getters
        // are skipped and all four values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (doctorDetails != null) {
                    // read doctorDetails.avatar
                    doctorDetailsAvatar = doctorDetails.getAvatar();
                    // read doctorDetails.name
                    doctorDetailsName = doctorDetails.getName();
                    // read doctorDetails.goodat
                    doctorDetailsGoodat = doctorDetails.getGoodat();
                    // read doctorDetails.degreeName
                    doctorDetailsDegreeName = doctorDetails.getDegreeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar url, null when the bean is null, goes to ImageLoader with the doc_icon
            // drawable.
            app.image.ImageLoader.loadAvatar(this.ivAvatar, doctorDetailsAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.doc_icon));
            // Nulls reach setText too, so a null bean replaces the previous row's text with empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degreeText, doctorDetailsDegreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodAtText, doctorDetailsGoodat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, doctorDetailsName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
