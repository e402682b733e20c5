/*
 * Binds one treatment-process row: the views come from the layout, and a TreatmentProcessBean
 * provides the program name, the evaluation and a start–end time string formatted from
 * R.string.format_start_end_time. Setting the bean or calling invalidateAll marks dirty bits under
 * the object lock and asks the base class for a rebind. executeBindings then takes a snapshot of
 * those bits, clears them and writes the three text views. A null bean still rebinds: the program
 * and evaluation views get null text, and the time format gets null start and end values.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.details.TreatmentProcessBean;

public class TreatmentProcessListItemBindingImpl extends TreatmentProcessListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_circle, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_time_left, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // bit 0: bean changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public TreatmentProcessListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 must cover the highest index used, 6 from sViewsWithIds. A smaller
        // count would leave those views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TreatmentProcessListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. bindings[1] becomes tvTime
        // in the base class, next to the unbound circle, line and left-time views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been picked from the bindings array, so
        // no lookup tag stays on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first rebind it requests can
        // reach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces any pending bits with 0x2. This also
                // overwrites the initial -1L, so after construction only 0x1 and 0x2 can ever be
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including from the end of the constructor until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted (BindingAdapter sets rows under it), and any other id returns false with no state change. A
        // value of another type throws ClassCastException from the cast.
        if (2 == variableId) {
            setTreatmentProcessBean((TreatmentProcessBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTreatmentProcessBean(@Nullable TreatmentProcessBean TreatmentProcessBean) {
        // The field is stored before the flag is raised, so a rebind that sees bit 0x1 also reads
        // the new bean.
        this.mTreatmentProcessBean = TreatmentProcessBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id accepted in setVariable, so listeners on this binding learn
        // the bean changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter called during binding
        // raises a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreatmentProcessBean bean = this.mTreatmentProcessBean;
        java.lang.String treatmentProgram = null;
        java.lang.String startTime = null;
        java.lang.String evaluation = null;
        java.lang.String startEndTime = null;
        java.lang.String endTime = null;

        // Mask 0x3 accepts both a bean change (0x1) and a full rebind (0x2). For example, after
        // setTreatmentProcessBean following invalidateAll, the flags are 0x3 and the block runs
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.evaluation
                    evaluation = bean.getEvaluation();
                    // read bean.treatmentProgram
                    treatmentProgram = bean.getTreatmentProgram();
                    // read bean.endTime
                    endTime = bean.getEndTime();
                    // read bean.startTime
                    startTime = bean.getStartTime();
                }

                // read String.format(format_start_end_time, bean.startTime, bean.endTime)
                startEndTime = java.lang.String.format(tvTime.getResources().getString(R.string.format_start_end_time), startTime, endTime);
        }
        // The views are written only after every value has been computed. Values stay null when
        // the bean is null, so stale text from a recycled row is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, treatmentProgram);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, evaluation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, startEndTime);
        }
    }
}
