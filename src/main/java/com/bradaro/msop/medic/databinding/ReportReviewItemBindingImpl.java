/*
 * Binds one review log row, a remark line and a time line whose text and colors depend on a
 * ReportReviewLogListBean. setReviewLog stores the bean and raises dirty bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears the flags, reads the doctor, time and
 * highlight, and picks both text colors from the highlight. It then shows either the plain remark
 * or a report_result string formatted with doctor and remark, depending on whether the doctor name
 * is empty. Branch bits such as 0x10 and 0x20 go only into a local copy of the flags, so they
 * steer one pass and never persist in mDirtyFlags.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ReportReviewItemBindingImpl extends ReportReviewItemBinding {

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

    public ReportReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the time view and 2 the remark view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes remarkView and slot 1 becomes timeView, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes text and colors even with no log set.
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
        // Id 2 matches the id notified by setReviewLog. Other ids are rejected with false.
        if (2 == variableId) {
            setReviewLog((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.ReportReviewLogListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewLog(@Nullable com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.ReportReviewLogListBean ReviewLog) {
        this.reviewLog = ReviewLog;
        synchronized(this) {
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
            // The read and the reset happen in one locked step, so a setReviewLog call during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewLogReviewedDoctor = null;
        java.lang.String reviewLogReviewTime = null;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.ReportReviewLogListBean reviewLog = this.reviewLog;
        int timeViewAndroidColorCBEndTimeViewAndroidColorC667TimeViewAndroidColorCBEndTimeViewAndroidColorC667 = 0;
        int remarkViewAndroidColorCBEndRemarkViewAndroidColorC253RemarkViewAndroidColorCBEndRemarkViewAndroidColorC253 = 0;
        boolean reviewLogIsHightLight = false;
        java.lang.String stringFormatRemarkViewGetStringRemarkViewAndroidStringReportResultReviewLogReviewedDoctorReviewLogReviewRemark = null;
        java.lang.String reviewLogReviewRemark = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewLogReviewedDoctorIsEmpty = false;
        java.lang.String reviewedDoctorRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null log, the doctor and time stay null and highlight stays false. The
                // row then gets the non-highlight colors, and the time view gets null text.
                if (reviewLog != null) {
                    // read reviewLog.reviewedDoctor
                    reviewLogReviewedDoctor = reviewLog.getReviewedDoctor();
                    // read reviewLog.reviewTime
                    reviewLogReviewTime = reviewLog.getReviewTime();
                    // read reviewLog.hightLight
                    reviewLogIsHightLight = reviewLog.isHightLight();
                }
            // A highlighted log uses C_0cb for both views; otherwise the time uses C_667 and the
            // remark uses C_253. The colors are resolved right after these bits are set.
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewLogIsHightLight) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read reviewLog.hightLight ? @color/C_0cb : @color/C_667
                timeViewAndroidColorCBEndTimeViewAndroidColorC667TimeViewAndroidColorCBEndTimeViewAndroidColorC667 = ((reviewLogIsHightLight) ? (getColorFromResource(timeView, R.color.C_0cb)) : (getColorFromResource(timeView, R.color.C_667)));
                // read reviewLog.hightLight ? @color/C_0cb : @color/C_253
                remarkViewAndroidColorCBEndRemarkViewAndroidColorC253RemarkViewAndroidColorCBEndRemarkViewAndroidColorC253 = ((reviewLogIsHightLight) ? (getColorFromResource(remarkView, R.color.C_0cb)) : (getColorFromResource(remarkView, R.color.C_253)));

                // A null doctor counts as not empty, so it takes the formatted branch with a null
                // doctor argument; only an empty string shows the bare remark. Example: doctor ""
                // and remark "ok" shows "ok". Doctor "A" and remark "ok" shows report_result
                // formatted with "A" and "ok".
                androidxDatabindingViewDataBindingSafeUnboxReviewLogReviewedDoctorIsEmpty = reviewLogReviewedDoctor != null ? reviewLogReviewedDoctor.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x20 (empty) or 0x10 (not empty) is set whenever 0x3 was dirty,
                // so the remark read below runs on every such pass.
                if(androidxDatabindingViewDataBindingSafeUnboxReviewLogReviewedDoctorIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The remark is read in both cases because the empty-doctor branch shows it
                // directly.
                if (reviewLog != null) {
                    // read reviewLog.reviewRemark
                    reviewLogReviewRemark = reviewLog.getReviewRemark();
                }
            // Only the not-empty case needs the formatted string; in the empty case it stays null
            // and is not used.
            if((dirtyFlags & 0x10L) != 0) {

                    // read @string/report_result
                    stringFormatRemarkViewGetStringRemarkViewAndroidStringReportResultReviewLogReviewedDoctorReviewLogReviewRemark = remarkView.getResources().getString(R.string.report_result);
                    // read String.format(@string/report_result, reviewLog.reviewedDoctor, reviewLog.reviewRemark)
                    stringFormatRemarkViewGetStringRemarkViewAndroidStringReportResultReviewLogReviewedDoctorReviewLogReviewRemark = String.format(stringFormatRemarkViewGetStringRemarkViewAndroidStringReportResultReviewLogReviewedDoctorReviewLogReviewRemark, reviewLogReviewedDoctor, reviewLogReviewRemark);
            }
        }

            // The same 0x3 test guards the choice, so reviewedDoctorRemark is set whenever the
            // views are about to be written.
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxReviewLogReviewedDoctorIsEmpty) {

                        reviewedDoctorRemark = reviewLogReviewRemark;
                    }
                    else {

                        reviewedDoctorRemark = stringFormatRemarkViewGetStringRemarkViewAndroidStringReportResultReviewLogReviewedDoctorReviewLogReviewRemark;
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both colors and both texts are written whenever 0x1 or 0x2 was dirty. Setting a new
            // log therefore always resets the highlight colors along with the text.
            this.remarkView.setTextColor(remarkViewAndroidColorCBEndRemarkViewAndroidColorC253RemarkViewAndroidColorCBEndRemarkViewAndroidColorC253);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, reviewedDoctorRemark);
            this.timeView.setTextColor(timeViewAndroidColorCBEndTimeViewAndroidColorC667TimeViewAndroidColorCBEndTimeViewAndroidColorC667);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, reviewLogReviewTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewLog
        flag 1 (0x2L): null
        flag 2 (0x4L): !reviewLog.hightLight
        flag 3 (0x8L): reviewLog.hightLight
        flag 4 (0x10L): !reviewLog.reviewedDoctor.isEmpty()
        flag 5 (0x20L): reviewLog.reviewedDoctor.isEmpty()
        flag 6 (0x40L): !reviewLog.hightLight
        flag 7 (0x80L): reviewLog.hightLight
    flag mapping end*/
}
