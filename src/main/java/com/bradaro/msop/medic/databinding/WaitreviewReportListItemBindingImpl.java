/*
 * Binds one report-review row from a ReportBean. The timestamp and intro fill two text views, and
 * a color value of 1 switches the container's background to the gray drawable. setReport and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings then
 * copies and clears the bits and writes all three views in one pass. A null report binds null
 * texts and the non-gray background.
 */
package com.bradaro.msop.medic.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.reportreview.ReportBean;

public class WaitreviewReportListItemBindingImpl extends WaitreviewReportListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // bit 0: report changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public WaitreviewReportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WaitreviewReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, and no views are handed to the base
        // type.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards the initial -1L. After construction, the flags only ever
                // hold 0x1 and 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any dirty bit is still set, for example right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the one BindingAdapter sets) is accepted and other ids return false.
        // A value that is not a ReportBean throws ClassCastException.
        if (2 == variableId) {
            setReport((ReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable ReportBean Report) {
        // The field is set before the dirty bit so the requested rebind binds this report.
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 ties this notification to the variable that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any update that arrives
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportTime = null;
        int reportColor = 0;
        java.lang.String reportIntro = null;
        Drawable backgroundDrawable = null;
        ReportBean report = mReport;
        // Declared outside the block with false. It stays false when no dirty bit is set, though
        // it is only read inside that block.
        boolean reportColor1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report, time and intro stay null and color stays 0, which is treated
                // as not gray.
                if (report != null) {
                    // read report.timestamp
                    reportTime = report.getTimestamp();
                    // read report.color
                    reportColor = report.getColor();
                    // read report.intro
                    reportIntro = report.getIntro();
                }

                // read report.color == 1
                reportColor1 = (reportColor) == (1);
            // The branch bits 0x8 (color 1) and 0x4 (other) are added only to the local snapshot.
            // The shared flags are not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(reportColor1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read report.color == 1 ? @drawable/content_bg_history_gray : @drawable/content_bg_history
                backgroundDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), reportColor1 ? R.drawable.content_bg_history_gray : R.drawable.content_bg_history);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together after every value is ready, so a reused row
            // never keeps old text or background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reportTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reportIntro);
        }
    }
}
