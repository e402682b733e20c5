/*
 * Binds the empty-list layout, putting the empty object's tips text in an inner TextView and
 * routing emptyText clicks to the bound fragment's onClick. Each input owns one dirty bit (0x1
 * object, 0x2 fragment) and invalidateAll owns 0x4. executeBindings tests the masks 0x5 and 0x6,
 * so changing one input refreshes only the view that depends on it. A single FragmentClickListener
 * instance is kept across passes, and only its target is updated.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DynamiclistEmptyViewBindingImpl extends DynamiclistEmptyViewBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private FragmentClickListener mFragmentOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings returns 3 slots: 0 is the root LinearLayout, 1 is the tips TextView kept here,
     * and 2 is emptyText.
     */
    public DynamiclistEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DynamiclistEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside both 0x5 and 0x6, so a full invalidate refreshes both the text and the
     * click listener.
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

    /**
     * Variable id 3 maps to the fragment and id 2 to the empty object; any other id returns false
     * and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment) variable);
        }
        else if (2 == variableId) {
            setEmptyBean((com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListEmptyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the fragment marks only bit 0x2, so the next pass redoes the listener and leaves the
     * tips text alone.
     */
    @Override
    public void setFragment(@Nullable com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Setting the empty object marks only bit 0x1. For example, a later pass with mask 0x1 sets
     * text (0x1 & 0x5 is non-zero) but skips the listener (0x1 & 0x6 is 0).
     */
    @Override
    public void setEmptyBean(@Nullable com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListEmptyBean EmptyBean) {
        this.mEmptyBean = EmptyBean;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListEmptyBean emptyBean = mEmptyBean;
        com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment fragment = mFragment;
        java.lang.String emptyBeanTips = null;
        // Left null when the fragment is null, so the assignment below then removes any earlier
        // click listener from emptyText.
        FragmentClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (emptyBean != null) {
                    // read emptyBean.tips
                    emptyBeanTips = emptyBean.getTips();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The stored listener is retargeted rather than rebuilt; setValue returns the same
                // instance because fragment is non-null here.
                if (fragment != null) {
                    // read (fragment)::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener;
                    if (fragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new FragmentClickListener();
                        fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener;
                    }
                    fragmentOnClickAndroidViewViewOnClickListener = fragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyText.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // With a null object, tips stays null and the TextView is given null text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, emptyBeanTips);
        }
    }
    // forwards clicks to the bound fragment
    public static class FragmentClickListener implements android.view.View.OnClickListener{
        /**
         * Set on each pass by setValue; onClick calls whatever fragment was stored last.
         */
        private com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
        /**
         * Returns null for a null fragment so that a caller can hand the result straight to
         * setOnClickListener and clear the listener.
         */
        public FragmentClickListener setValue(com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyBean
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
