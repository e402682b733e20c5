/*
 * Renders one message tip row: its title, content and formatted creation time. Title and content
 * are coloured by the tip's status. setMsgTips and invalidateAll set a dirty bit and request a
 * rebind. executeBindings then snapshots and clears the bits under the lock, reads the bean once,
 * and writes all three texts and both colours together. Nothing inside the bean is observed, so a
 * row changes only when a bean is set again or the binding is invalidated.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;

public class MsgTipsListItemBindingImpl extends MsgTipsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is set by setMsgTips and 0x2 by invalidateAll, and either one triggers a rebind
     * through the 0x3 mask. The initial -1 is replaced with 0x2 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;

    public MsgTipsListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four tagged views are collected, each at the index of its tag. No includes or id-only
        // views exist.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private MsgTipsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to the parent constructor as timeView. The final field is therefore set
        // before this constructor clears its tag.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id BindingAdapter sets its rows with, and the one setMsgTips notifies. Other ids return false.
        if (2 == variableId) {
            setMsgTips((com.bradaro.msop.medic.job.messageCenters.MsgTipsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsgTips(@Nullable MsgTipsBean MsgTips) {
        // The bean is stored before the dirty bit is raised, so the scheduled pass sees it.
        this.mMsgTips = MsgTips;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setMsgTips arriving mid-pass raises
            // a new bit and is not lost.
            mDirtyFlags = 0;
        }
        MsgTipsBean msgTips = mMsgTips;
        long msgTipsChanged = dirtyFlags & 0x3L;
        String msgTipsTitle = null;
        int titleColor = 0;
        String msgTipsContent;
        int contentColor;
        String msgTipsCreateTimeFormated;

        if (msgTipsChanged != 0) {
            String title;
            int msgTipsStatus;
            String createTimeFormated = null;
            if (msgTips != null) {
                createTimeFormated = msgTips.getCreateTimeFormated();
                title = msgTips.getTitle();
                msgTipsContent = msgTips.getContent();
                msgTipsStatus = msgTips.getStatus();
            } else {
                // A null bean counts as status 0, so an empty row still gets the C_253 colours,
                // with null texts.
                title = null;
                msgTipsContent = null;
                msgTipsStatus = 0;
            }
            // Example: status 0 gives both title and content C_253. Any other status, such as 1 or
            // -1, gives both C_ff9.
            boolean msgTipsStatusEQUALS0 = msgTipsStatus == 0;
            if (msgTipsChanged != 0) {
                if (msgTipsStatusEQUALS0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Each colour is resolved through the context of the view it will be applied to.
            contentColor = msgTipsStatusEQUALS0 ? getColorFromResource(mboundView3, R.color.C_253)
                    : getColorFromResource(mboundView3, R.color.C_ff9);
            titleColor = msgTipsStatusEQUALS0 ? getColorFromResource(mboundView1, R.color.C_253)
                    : getColorFromResource(mboundView1, R.color.C_ff9);
            msgTipsCreateTimeFormated = createTimeFormated;
            msgTipsTitle = title;
        } else {
            // These values are never used, because the writes below run only when the same 0x3
            // test passes.
            msgTipsCreateTimeFormated = null;
            msgTipsContent = null;
            contentColor = 0;
        }

        // The title, content and time texts and both colours are always written together, so a row
        // never mixes values from two beans.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, msgTipsTitle);
            this.mboundView1.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.mboundView3, msgTipsContent);
            this.mboundView3.setTextColor(contentColor);
            TextViewBindingAdapter.setText(this.timeView, msgTipsCreateTimeFormated);
        }
    }
}
