/*
 * Binds one schedule group, writing a DoctorScheduleBean's office name and office address into two
 * text views. The recycler view and divider carry no expressions and are simply exposed. The
 * public constructor maps five slots, and the private one hands them to the base class in its
 * parameter order, clears tags and marks everything dirty. setSchedule, or setVariable with id 2,
 * stores the bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings consumes the bits
 * under the lock and writes both texts.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ScheduleListBindingImpl extends ScheduleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recyclerview and item_line views have no expressions, so they are found by id and
        // placed in slots 3 and 4.
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.item_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScheduleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the office name, 2 the address, 3 the recycler view
        // and 4 the divider line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScheduleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slot 4 to lineView, 1 to officeNameView, 3 to recyclerView and 2
        // to addressView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.officeNameView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so both texts are written on the first pass even without a
        // schedule.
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
        // Id 2 matches the id notified by setSchedule. Any other id returns false.
        if (2 == variableId) {
            setSchedule((com.bradaro.msop.medic.app.myschedule.DoctorScheduleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchedule(@Nullable com.bradaro.msop.medic.app.myschedule.DoctorScheduleBean Schedule) {
        this.schedule = Schedule;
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
            // Reading and clearing in one locked step keeps a setSchedule call made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleInstOfficeAddress = null;
        java.lang.String scheduleInstOfficeName = null;
        com.bradaro.msop.medic.app.myschedule.DoctorScheduleBean schedule = this.schedule;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null schedule leaves both strings null, so both text views are cleared rather
                // than keeping earlier values.
                if (schedule != null) {
                    // read schedule.instOfficeAddress
                    scheduleInstOfficeAddress = schedule.getInstOfficeAddress();
                    // read schedule.instOfficeName
                    scheduleInstOfficeName = schedule.getInstOfficeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeNameView, scheduleInstOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, scheduleInstOfficeAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
    flag mapping end*/
}
