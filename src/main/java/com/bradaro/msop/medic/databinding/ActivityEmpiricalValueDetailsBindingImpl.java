/*
 * Fills the details layout from an EmpiricalBean. The constructor takes seven views from the
 * inflated tree, setEmpiricalBean stores the bean and flags it, and executeBindings copies six of
 * its values into six text views. A dirty-flag mask under synchronized(this) links the setter,
 * invalidateAll and executeBindings: bit 0x1 marks a new bean and 0x2 a full rewrite. Either bit
 * makes the next pass rewrite all six texts.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;

public class ActivityEmpiricalValueDetailsBindingImpl extends ActivityEmpiricalValueDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all seven slots are filled without an id map.
        sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityEmpiricalValueDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the LinearLayout root, and 1 to 6 are the text views in the
        // order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEmpiricalValueDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x2 alone forces every text to be rewritten;
                // it also replaces the all-ones starting value.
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
        // Only id 1, the one the setter notifies, is accepted; any other id returns false and
        // leaves the bean as it was.
        if (1 == variableId) {
            setEmpiricalBean((com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpiricalBean(@Nullable com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean empiricalBean) {
        this.mEmpiricalBean = empiricalBean;
        synchronized(this) {
            // OR keeps any other pending bit, so an earlier full-rewrite request is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step lets a set that arrives during the writes mark a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean empiricalBean = mEmpiricalBean;
        // For example, a new bean gives flags 0x1, and 0x1 & 0x3 is nonzero, so all six views are
        // written. With a null bean each view gets null text. getExperience goes through
        // String.valueOf, so 30 shows as 30.
        if ((dirtyFlags & 0x3L) != 0) {
            // read empiricalBean.getTypeName()
            TextViewBindingAdapter.setText(this.mboundView1, empiricalBean == null ? null : empiricalBean.getTypeName());
            // read empiricalBean.getExperience()
            TextViewBindingAdapter.setText(this.mboundView2, empiricalBean == null ? null : String.valueOf(empiricalBean.getExperience()));
            // read empiricalBean.getSource()
            TextViewBindingAdapter.setText(this.mboundView3, empiricalBean == null ? null : empiricalBean.getSource());
            // read empiricalBean.getAssistUserName()
            TextViewBindingAdapter.setText(this.mboundView4, empiricalBean == null ? null : empiricalBean.getAssistUserName());
            // read empiricalBean.getCreateTime()
            TextViewBindingAdapter.setText(this.mboundView5, empiricalBean == null ? null : empiricalBean.getCreateTime());
            // read empiricalBean.getRemark()
            TextViewBindingAdapter.setText(this.mboundView6, empiricalBean == null ? null : empiricalBean.getRemark());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
