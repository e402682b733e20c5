/*
 * Binds an observable EmptyTipsBean to the empty-tips layout, putting its tips string into the
 * only bound TextView. Unlike a plain setter, setEmptyTipsBean also registers the bean as observed
 * local field 0, so the bean's own change notifications reach onFieldChange. That method maps them
 * to dirty bits: 0x1 for the whole bean and 0x2 for tips. executeBindings tests the mask 0x7,
 * which covers both bits and invalidateAll's 0x4, so any change re-reads tips.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyTipsViewBindingImpl extends EmptyTipsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EmptyTipsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 slots: 0 is the root RelativeLayout and 1 is the TextView for
        // tips.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyTipsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for watching the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 falls inside the 0x7 mask, so a full invalidate re-reads tips.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setEmptyTipsBean((com.bradaro.msop.medic.base.bean.EmptyTipsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only variable id 2 leads here, through setVariable.
     */
    @Override
    public void setEmptyTipsBean(@Nullable com.bradaro.msop.medic.base.bean.EmptyTipsBean EmptyTipsBean) {
        // Registering first moves the watch from any earlier bean to the new one, or drops it when
        // null is passed, before the reference is replaced.
        updateRegistration(0, EmptyTipsBean);
        this.mEmptyTipsBean = EmptyTipsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other slot returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateBeanDirty((com.bradaro.msop.medic.base.bean.EmptyTipsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base to schedule a rebind; fieldId 0 marks the whole bean dirty (bit
     * 0x1).
     */
    private boolean updateBeanDirty(com.bradaro.msop.medic.base.bean.EmptyTipsBean BeanObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // fieldId 14 sets bit 0x2, which the flag mapping ties to tips.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property of the bean return false, so they cause no refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bradaro.msop.medic.base.bean.EmptyTipsBean emptyTipsBean = mEmptyTipsBean;
        java.lang.String emptyTipsBeanTips = null;

        // Any of the three bits makes the pass re-read tips; a null bean leaves tips null, and the
        // TextView gets null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (emptyTipsBean != null) {
                    // read emptyTipsBean.tips
                    emptyTipsBeanTips = emptyTipsBean.getTips();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyTipsBeanTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyTipsBean
        flag 1 (0x2L): emptyTipsBean.tips
        flag 2 (0x4L): null
    flag mapping end*/
}
