/*
 * Binds one reply row, a LinearLayout holding two TextViews: the first shows the repty_title
 * string formatted with the comment's creater name, and the second shows the comment content. The
 * public constructor collects the inflated views into a three-slot array and passes it to the
 * private constructor, which keeps the views, clears their tags and marks the whole row dirty.
 * setReviewComment, or setVariable with id 2, stores the bean and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock and pushes both strings to the views.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReportCommentReplyItemBindingImpl extends ReportCommentReplyItemBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ReportCommentReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, and slots 1 and 2 are the two text views. Both lookup tables
        // are null, so there are no includes and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportCommentReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x2, so the first executeBindings pass
        // writes every view even if no bean has been set.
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
        // Id 2 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (2 == variableId) {
            setReviewComment((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewComment(@Nullable com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean ReviewComment) {
        this.reviewComment = ReviewComment;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change made during a bind pass is therefore either seen by that pass or left
        // for the next one.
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
            // The copy and the reset happen in one locked step, so a setter call during the rest
            // of the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean reviewComment = this.reviewComment;
        java.lang.String reviewCommentCreaterName = null;
        java.lang.String stringFormatReviewCommentGetCreaterName2131755299ReviewCommentGetContent = null;
        java.lang.String reviewCommentContent = null;

        // Either a new bean (0x1) or a full invalidate (0x2) runs this block. With a null bean,
        // both strings stay null: the title is still formatted, with a null name argument, and the
        // content view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reviewComment != null) {
                    // read reviewComment.createrName
                    reviewCommentCreaterName = reviewComment.getCreaterName();
                    // read reviewComment.content
                    reviewCommentContent = reviewComment.getContent();
                }

                // read @string/repty_title
                stringFormatReviewCommentGetCreaterName2131755299ReviewCommentGetContent = mboundView1.getResources().getString(com.bradaro.msop.medic.R.string.repty_title);
                // read String.format(@string/repty_title, reviewComment.createrName)
                stringFormatReviewCommentGetCreaterName2131755299ReviewCommentGetContent = String.format(stringFormatReviewCommentGetCreaterName2131755299ReviewCommentGetContent, reviewCommentCreaterName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatReviewCommentGetCreaterName2131755299ReviewCommentGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewCommentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewComment
        flag 1 (0x2L): null
    flag mapping end*/
}
