/*
 * Fills the course share dialog from a CourseBean. Doctor name, department, office, degree
 * (wrapped by the format_brackets string), recommendation text and course name go into text views.
 * The doctor avatar and the share code string go to ImageViewBindingAdapters loaders, each with a
 * drawable resource. setCourse or setVariable records the course, raises dirty bit 0x1 and
 * requests a rebind; executeBindings then takes and clears the bits under the lock, reads each
 * getter once and writes all bound views. The constructor maps 15 view slots and calls
 * invalidateAll so the first pass runs with or without a course.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class DoctorCourseShareDialogLayoutBindingImpl extends DoctorCourseShareDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 14 are located by id and back bottomLayout, wechatText, circleOfFriendsText,
        // savePicText, closeIcon and screenshotLayout. executeBindings writes none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_wechat, 10);
        sViewsWithIds.put(R.id.tv_circle_of_friends, 11);
        sViewsWithIds.put(R.id.tv_save_pic, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.ll_screenshot, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the share-code image in slot 8. It has no public field, so only executeBindings
     * writes it.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    public DoctorCourseShareDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: 0 to 8 are tagged views and 9 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DoctorCourseShareDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the slot for a base field, in constructor order. For example,
        // avatarView is slot 1, doctorNameText 2, degreeText 3, officeNameText 4, deptNameText 5,
        // nameText 6 and recommendText 7. A mismatched index gives a ClassCastException or binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are reset only on slots 0 to 8, which are the root and the views this binding
        // writes.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.degreeText.setTag(null);
        this.deptNameText.setTag(null);
        this.doctorNameText.setTag(null);
        this.officeNameText.setTag(null);
        this.recommendText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright is enough, because it still meets the 0x3 mask and a
                // pending course change is covered by the full rebind.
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
        // Only id 2 maps to the course. Null is allowed, a non-CourseBean value throws
        // ClassCastException, and other ids return false.
        boolean variableSet = true;
        // 2 is the binding variable id of the course
        if (2 == variableId) {
            setCourse((com.bradaro.msop.medic.app.mycourse.CourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.bradaro.msop.medic.app.mycourse.CourseBean Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are notified first; the scheduled rebind will then read the new
        // course.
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
            // Clearing the flags inside the lock keeps a setCourse call made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.mycourse.CourseBean course = mCourse;
        java.lang.String courseDoctorDoctorName = null;
        java.lang.String courseDoctorDeptName = null;
        java.lang.String courseDoctorDoctorDegreeName = null;
        java.lang.String courseDoctorDoctorAvatar = null;
        java.lang.String degreeTextResourcesGetStringFormatBracketsCourseDoctorDoctorDegreeName = null;
        java.lang.String courseDoctorOfficeName = null;
        java.lang.String courseDoctorShareCode = null;
        java.lang.String courseRecommend = null;
        java.lang.String courseName = null;
        java.lang.String courseDoctorAvatarMboundView1AndroidAttrDrawableDocIcon = null;

        // Either bit (course 0x1 or full 0x2) triggers the whole recompute. There is no per-view
        // bit, so every bound view is rewritten on any change.
        if ((dirtyFlags & 0x3L) != 0) {



                // On a null course all eight values stay null. The degree text becomes
                // format_brackets applied to null, and both image loaders receive a null source
                // with their drawables.
                if (course != null) {
                    // read course.doctorDeptName
                    courseDoctorDeptName = course.getDoctorDeptName();
                    // read course.doctorOfficeName
                    courseDoctorOfficeName = course.getDoctorOfficeName();
                    // read course.doctorName
                    courseDoctorDoctorName = course.getDoctorName();
                    // read course.shareCode
                    courseDoctorShareCode = course.getShareCode();
                    // read course.recommend
                    courseRecommend = course.getRecommend();
                    // read course.doctorDegreeName
                    courseDoctorDoctorDegreeName = course.getDoctorDegreeName();
                    // read course.doctorAvatar
                    courseDoctorDoctorAvatar = course.getDoctorAvatar();
                    // read course.name
                    courseName = course.getName();
                }


                // read @string/format_brackets
                degreeTextResourcesGetStringFormatBracketsCourseDoctorDoctorDegreeName = java.lang.String.format(degreeText.getResources().getString(R.string.format_brackets), courseDoctorDoctorDegreeName);
                // The avatar string is handed unchanged to the round-image loader.
                courseDoctorAvatarMboundView1AndroidAttrDrawableDocIcon = courseDoctorDoctorAvatar;
        }
        // This applies the values computed above. After a pass that left the flags at 0, the mask
        // test fails and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapters.loadRoundImage(this.avatarView, courseDoctorAvatarMboundView1AndroidAttrDrawableDocIcon, getDrawableFromResource(this.avatarView, R.drawable.doc_icon));
            // The share code string is the image source for slot 8, passed along with the
            // content_img_xq drawable resolved against that view.
            ImageViewBindingAdapters.loadImageWithError(this.mboundView8, courseDoctorShareCode, getDrawableFromResource(this.mboundView8, R.drawable.content_img_xq));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.degreeText, degreeTextResourcesGetStringFormatBracketsCourseDoctorDoctorDegreeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deptNameText, courseDoctorDeptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, courseDoctorDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeNameText, courseDoctorOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendText, courseRecommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, courseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
