/*
 * Binds the empirical value layout to a GeneralDoctorInfoBean. The constructor pulls six views out
 * of the inflated tree. setGeneralDoctorInfo stores the bean and marks it dirty, and
 * executeBindings later writes four of its values into the four header text views. A long bit mask
 * guarded by synchronized(this) is the only state the setter, invalidateAll and executeBindings
 * share: bit 0x1 means the bean changed, and 0x2 means everything must be rewritten.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;

public class ActivityEmpiricalValueBindingImpl extends ActivityEmpiricalValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recyclerview is found by id, landing in slot 5 of the six slots; slots 0 to 4 are
        // filled without this id map.
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityEmpiricalValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEmpiricalValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The casts rely on slot order: slot 0 is the LinearLayout root, and slots 1 to 4 are the
        // text views that executeBindings fills from the bean.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Registers this binding on the root view so later lookups from that view find it;
        // invalidateAll then queues the first pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because any set bit already forces the full rewrite;
                // this also replaces the all-ones starting value.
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
        // Id 1 is the same id the setter passes to notifyPropertyChanged. A value of another type
        // fails the cast, and any other id returns false with nothing changed.
        if (1 == variableId) {
            setGeneralDoctorInfo((com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeneralDoctorInfo(@Nullable com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean generalDoctorInfo) {
        this.mGeneralDoctorInfo = generalDoctorInfo;
        synchronized(this) {
            // OR keeps a pending 0x2, so a set that comes right after construction still rewrites
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists that could
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a set that arrives during the
        // writes marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean generalDoctorInfo = mGeneralDoctorInfo;
        // Either bit triggers all four writes; for example, after setGeneralDoctorInfo the flags
        // are 0x1, and 0x1 & 0x3 = 1. A null bean blanks every view, and String.valueOf shows a
        // count of 12 as the text 12.
        if ((dirtyFlags & 0x3L) != 0) {
            // read generalDoctorInfo.getName()
            TextViewBindingAdapter.setText(this.mboundView1, generalDoctorInfo == null ? null : generalDoctorInfo.getName());
            // read generalDoctorInfo.getLevelName()
            TextViewBindingAdapter.setText(this.mboundView2, generalDoctorInfo == null ? null : generalDoctorInfo.getLevelName());
            // read generalDoctorInfo.getExperience()
            TextViewBindingAdapter.setText(this.mboundView3, generalDoctorInfo == null ? null : String.valueOf(generalDoctorInfo.getExperience()));
            // read generalDoctorInfo.getDiagnosesNum()
            TextViewBindingAdapter.setText(this.mboundView4, generalDoctorInfo == null ? null : String.valueOf(generalDoctorInfo.getDiagnosesNum()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
