/*
 * Binds one disease-development list row. A DiseaseDevelopmentBean's symptom goes into one
 * TextView, and its start and end times, formatted with the format_start_end_time string, go into
 * titleText. setBean or setVariable stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes both text
 * views. The constructor locates views through mapBindings, then calls invalidateAll so the first
 * pass writes the text views even before any bean is set.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

public class DiseaseDevelopmentListItemBindingImpl extends DiseaseDevelopmentListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag, and each value is the
        // view's slot in the bindings array: iv_circle lands at index 3 and v_line at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DiseaseDevelopmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots. Slots 0 to 2 are tagged views (root, titleText, symptom text) and
        // 3 to 4 come from sViewsWithIds, so the count must cover the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiseaseDevelopmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 3 becomes the image, slot 1
        // titleText and slot 4 the plain View. The 0 means no observable fields are tracked, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are reset only on the views that carry data or form the root (slots 0 to 2); the
        // id-located slots 3 and 4 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so a pending bean bit that gets overwritten still ends in a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. A value of another type fails the cast with ClassCastException,
        // and null passes through to setBean(null). Any other id returns false, so the caller
        // knows this layout has no such variable.
        boolean variableSet = true;
        // 2 is the binding variable id of the bean
        if (2 == variableId) {
            setBean((com.bradaro.msop.medic.job.interrogation.details.DiseaseDevelopmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.bradaro.msop.medic.job.interrogation.details.DiseaseDevelopmentBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 2 are notified before the rebind is scheduled.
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
            // The flags are snapshotted and cleared under the lock, so a setBean call made during
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.job.interrogation.details.DiseaseDevelopmentBean bean = this.bean;
        java.lang.String titleTextResourcesGetStringFormatStartEndTimeStartTimeEndTime = null;
        java.lang.String beanStartTime = null;
        java.lang.String beanEndTime = null;
        java.lang.String beanSymptom = null;

        // The 0x3 mask covers both the bean bit and the full-invalidate bit. For example, after
        // setBean the flags are 0x1, and 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null: the symptom view receives null,
                // and the time format still runs with two null arguments.
                if (bean != null) {
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                    // read bean.endTime
                    beanEndTime = bean.getEndTime();
                    // read bean.symptom
                    beanSymptom = bean.getSymptom();
                }


                // read @string/format_start_end_time
                titleTextResourcesGetStringFormatStartEndTimeStartTimeEndTime = java.lang.String.format(titleText.getResources().getString(R.string.format_start_end_time), beanStartTime, beanEndTime);
        }
        // Views are written only here, after every value has been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSymptom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringFormatStartEndTimeStartTimeEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
