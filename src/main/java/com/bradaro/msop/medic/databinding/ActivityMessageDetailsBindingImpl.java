/*
 * Shows one MessageRecordBean in two TextViews: its creation time and its content.
 * setMessageRecord stores the record, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under a lock; if either bit is set, it
 * reads both getters and writes both views. The contact Button is only located here, never filled
 * from data.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.message.MessageRecordBean;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id (index 3); the root and the two TextViews take indices 0
        // to 2 from layout tags, so mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.btn_contact_assistant, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvContent;
    // dirty flag
    private long dirtyFlags = -1;

    public ActivityMessageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMessageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button at bindings[3] goes to the parent's public field, while the TextViews stay
        // private because only executeBindings writes them.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (TextView) bindings[1];
        this.tvCreateTime.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes null text into both views if no record has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the all-ones start value; bit 0x1 is left to
            // setMessageRecord.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; other ids return false and the value is dropped.
        if (2 == variableId) {
            setMessageRecord((MessageRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageRecord(@Nullable MessageRecordBean MessageRecord) {
        this.messageRecord = MessageRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports property 2 as changed to observers, then leaves the view updates to
        // executeBindings.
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
        synchronized (this) {
            // Copy-then-clear under the lock, so a setter call made while binding sets a fresh bit
            // and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageRecordContent = null;
        java.lang.String messageRecordCreateTime = null;
        MessageRecordBean messageRecord = this.messageRecord;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null record leaves both strings null, so both views are emptied rather than
            // keeping the previous message.
            if (messageRecord != null) {
                // read messageRecord.content
                messageRecordContent = messageRecord.getContent();
                // read messageRecord.createTime
                messageRecordCreateTime = messageRecord.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCreateTime, messageRecordCreateTime);
            TextViewBindingAdapter.setText(this.tvContent, messageRecordContent);
        }
    }
}
