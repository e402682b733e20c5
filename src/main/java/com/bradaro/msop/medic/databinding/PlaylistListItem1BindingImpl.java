/*
 * Shows a class hour's total duration as formatted text in the playlist item. The name view is
 * found by its tv_name id and the duration view by mapping. Only the duration text is written
 * during binding. setClassHour and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then recomputes and writes the text.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.ClassHourBean;

public class PlaylistListItem1BindingImpl extends PlaylistListItem1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the tv_name view in slot 2 of the bindings array. Slot 0 is the root and slot 1 the
        // duration view.
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // bit 0: bound class hour changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public PlaylistListItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped slots are passed to the superclass as slot 2 for the name and slot 1
        // for the duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaylistListItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 test, so the text is rebuilt from whatever bean is
                // currently held.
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
        // Only id 2, the id also passed to notifyPropertyChanged, is accepted. Other ids return
        // false.
        if (2 == variableId) {
            setClassHour((ClassHourBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassHour(@Nullable ClassHourBean ClassHour) {
        this.classHour = ClassHour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the same bean updates the text only after
        // setClassHour or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classHourTotalDurationClassHourTotalDuration = null;
        com.bradaro.msop.medic.app.mycourse.ClassHourBean classHour = this.classHour;
        int classHourTotalDuration = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the duration stays 0, so formatDuration(0) is still written
                // instead of leaving the text untouched.
                if (classHour != null) {
                    // read classHour.totalDuration
                    classHourTotalDuration = classHour.getTotalDuration();
                }


                // read com.base.appfragment.utils.DateUtils.formatDuration(classHour.totalDuration)
                classHourTotalDurationClassHourTotalDuration = com.base.appfragment.utils.DateUtils.formatDuration(classHourTotalDuration);
        }
        // Example: flags of 0x1 after setClassHour pass the 0x3 mask, so the string computed above
        // is set. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, classHourTotalDurationClassHourTotalDuration);
        }
    }
}
