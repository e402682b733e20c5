/*
 * Fills the doctor details share dialog from a DoctorDetailsBean. Name, department and degree
 * (through format_brackets) go into named text views, and the good-at text goes through
 * format_good_at into a text view with no public field. The avatar and wxacode strings go to
 * ImageViewBindingAdapters loaders. setDoctorDetails or setVariable stores the bean, raises dirty
 * bit 0x1 and requests a rebind; executeBindings snapshots and clears the bits under the lock,
 * then reads six getters and writes six views. The constructor maps 14 slots and calls
 * invalidateAll so the first pass runs before any bean is set.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class DoctorDetailsShareDialogLayoutBindingImpl extends DoctorDetailsShareDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 13 are located by id and back bottomLayout, wechatText, circleOfFriendsText,
        // savePicText, closeIcon, screenshotLayout and officeNameText. executeBindings writes none
        // of them, officeNameText included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.tv_wechat, 8);
        sViewsWithIds.put(R.id.tv_circle_of_friends, 9);
        sViewsWithIds.put(R.id.tv_save_pic, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.ll_screenshot, 12);
        sViewsWithIds.put(R.id.tv_office_name, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 4 holds the good-at text and slot 5 below holds the wxacode image. Neither has a public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DoctorDetailsShareDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: 0 to 6 are tagged views and 7 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DoctorDetailsShareDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor order: nameText is slot 1, degreeText 2,
        // deptNameText 3, avatarView 6 and officeNameText 13. A wrong index yields a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are reset on slots 0 to 6 only.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.degreeText.setTag(null);
        this.deptNameText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits but still matches the 0x3 mask, so a pending bean
                // change is covered by the full rebind.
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
        // Id 2 is the only variable. Null is passed through, a value of the wrong type fails the
        // cast, and other ids return false.
        boolean variableSet = true;
        // 2 is the binding variable id of the doctor details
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are told before the rebind is scheduled.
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
            // The flags are cleared under the lock, so a setter call made during the pass marks
            // the next pass.
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean doctorDetails = mDoctorDetails;
        java.lang.String doctorDetailsName = null;
        java.lang.String doctorDetailsAvatar = null;
        java.lang.String doctorDetailsGoodat = null;
        java.lang.String stringFormatGoodAtDoctorDetailsGoodat = null;
        java.lang.String doctorDetailsDegreeName = null;
        java.lang.String doctorDetailsWxacode = null;
        java.lang.String degreeTextResourcesGetStringFormatBracketsDoctorDetailsDegreeName = null;
        java.lang.String doctorDetailsDeptName = null;

        // For example, invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the first pass
        // computes every value even with a null bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null, and both String.format calls still
                // run with a null argument.
                if (doctorDetails != null) {
                    // read doctorDetails.avatar
                    doctorDetailsAvatar = doctorDetails.getAvatar();
                    // read doctorDetails.wxacode
                    doctorDetailsWxacode = doctorDetails.getWxacode();
                    // read doctorDetails.deptName
                    doctorDetailsDeptName = doctorDetails.getDeptName();
                    // read doctorDetails.goodat
                    doctorDetailsGoodat = doctorDetails.getGoodat();
                    // read doctorDetails.name
                    doctorDetailsName = doctorDetails.getName();
                    // read doctorDetails.degreeName
                    doctorDetailsDegreeName = doctorDetails.getDegreeName();
                }


                // read @string/format_good_at
                stringFormatGoodAtDoctorDetailsGoodat = java.lang.String.format(mboundView4.getResources().getString(R.string.format_good_at), doctorDetailsGoodat);
                // read @string/format_brackets
                degreeTextResourcesGetStringFormatBracketsDoctorDetailsDegreeName = java.lang.String.format(degreeText.getResources().getString(R.string.format_brackets), doctorDetailsDegreeName);
        }
        // The good-at view and the wxacode image (slots 4 and 5) are written here together with
        // the named fields, each image with its own drawable resource.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapters.loadRoundImage(this.avatarView, doctorDetailsAvatar, getDrawableFromResource(this.avatarView, R.drawable.doc_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatGoodAtDoctorDetailsGoodat);
            ImageViewBindingAdapters.loadImageWithError(this.mboundView5, doctorDetailsWxacode, getDrawableFromResource(this.mboundView5, R.drawable.content_img_xq));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degreeText, degreeTextResourcesGetStringFormatBracketsDoctorDetailsDegreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameText, doctorDetailsDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, doctorDetailsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
