/*
 * Binds a FollowUpRecordBean to the follow time and detail text views of a follow-up row.
 * setRecord stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, if either bit is set,
 * writes the bean's follow time and detail into the two texts. The RecyclerView slot is mapped and
 * handed to the base class but gets no binding.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradaro.msop.medic.R;

public class FollowUpRecordsItemBindingImpl extends FollowUpRecordsItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slot 3 is the RecyclerView and slot 0 the root, so mapBindings is asked for 4 slots.
        viewIndexMap.put(R.id.follow_time_text, 1);
        viewIndexMap.put(R.id.record_detail_text, 2);
        viewIndexMap.put(R.id.record_list, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long dirtyFlags = -1;
    public FollowUpRecordsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }
    private FollowUpRecordsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so both texts are written, as null, even before a record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does not matter, since 0x2 passes
                // the same 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the record variable, is accepted; for any other id nothing changes and false
        // is returned.
        if (2 == variableId) {
            setRecord((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean record) {
        this.record = record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 2 before the rebind is scheduled.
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
            // Swap and clear under the lock: a setRecord during this pass sets new bits and asks
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A single read of the field keeps both values from the same bean.
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean record = this.record;
        java.lang.String value0 = null;
        java.lang.String value1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves both values null and so empties both texts. With flags at 0x2
            // after construction, setRecord(null) makes them 0x3; 0x3 & 0x3 is non-zero, so both
            // setText calls run.
            if (record != null) {
                value0 = record.getFollowTime();
                value1 = record.getRecordDetail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTimeText, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordDetailText, value1);
        }
    }
}
