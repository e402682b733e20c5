/*
 * Binds a follow-up record bean onto a list item whose root LinearLayout holds two TextViews,
 * showing the record's follow time and detail, and a RecyclerView handed up to the parent binding.
 * Setting the record, or the bean reporting a change through its listener in slot 0, sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read both getters and
 * push the values into the text views. The dirty flags are shared state guarded by synchronizing
 * on the binding, and executeBindings takes and clears them under that lock before touching any
 * view.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;

public class HisFollowUpRecordsItemBindingImpl extends HisFollowUpRecordsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so it gets slot 3 after the tagged root
        // and the two text views in slots 0 to 2, which is why mapBindings is given a count of 4.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HisFollowUpRecordsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a four-element array indexed as root,
        // first text, second text, recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private HisFollowUpRecordsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots; slot 0 tracks the record bean for change
        // callbacks.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the initial record, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x2, and executeBindings
                // treats 0x2 like 0x1 because both fall inside its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a bind is scheduled that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the bound bean variable
        if (2 == variableId) {
            setRecord((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean) variable);
        }
        else {
            // Any id other than 2 belongs to another layout, and returning false lets the caller
            // know nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean Record) {
        // Moves the change listener in slot 0 to the new bean, dropping the old one, so later
        // property changes reach onFieldChange.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other slot falls through to false.
                return onBeanChanged((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean Bean, int fieldId) {
        // field id 0 stands for any property of the bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind, while other field ids are
            // ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the bind set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordFollowTime = null;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean record = this.mRecord;
        java.lang.String recordRecordDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record both strings stay null and the views are set to null,
                // clearing old text from a recycled item.
                if (record != null) {
                    // read record.followTime
                    recordFollowTime = record.getFollowTime();
                    // read record.recordDetail
                    recordRecordDetail = record.getRecordDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordFollowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordRecordDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
