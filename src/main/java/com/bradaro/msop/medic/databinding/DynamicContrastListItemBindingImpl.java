/*
 * Binds one contrast item to a row with two images and a label. The left image gets imgUp, the
 * right image gets imgDown, and the label gets title. setContrast or setVariable stores the item
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then takes and clears
 * both bits under the lock and writes all three views. Either bit leads to the same full update,
 * and a null item leaves every URL and the text null.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.ContrastAddVOBean;

public class DynamicContrastListItemBindingImpl extends DynamicContrastListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DynamicContrastListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the tagged views, 0 to 3. No included layouts and no id-only views
        // exist, so both lookup tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicContrastListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[2]
            , (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every tagged view once mapping has used them.
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then queues the first full
        // bind, so the views are filled even before a contrast is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the all-ones start value. 0x2 alone is
                // enough because executeBindings only tests the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false. A value that is not a ContrastAddVOBean fails the cast with ClassCastException.
        if (2 == variableId) {
            setContrast((ContrastAddVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContrast(@Nullable ContrastAddVOBean Contrast) {
        this.mContrast = Contrast;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a bind running at the same time cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing inside the item is observed, so a change to a
        // ContrastAddVOBean shows only after setContrast is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contrastTitle = null;
        com.bradaro.msop.medic.app.dynamic.dynamiclist.ContrastAddVOBean contrast = mContrast;
        java.lang.String contrastImgDown = null;
        java.lang.String contrastImgUp = null;

        // Example: a fresh binding with no contrast has flags 0x2, and 0x2 & 0x3 is nonzero. The
        // null check below is then skipped, and all three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contrast != null) {
                    // read contrast.title
                    contrastTitle = contrast.getTitle();
                    // read contrast.imgDown
                    contrastImgDown = contrast.getImgDown();
                    // read contrast.imgUp
                    contrastImgUp = contrast.getImgUp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.leftImageView, contrastImgUp, getDrawableFromResource(leftImageView, R.drawable.content_img_xq));
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.rightImageView, contrastImgDown, getDrawableFromResource(rightImageView, R.drawable.content_img_xq));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, contrastTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contrast
        flag 1 (0x2L): null
        flag mapping end*/
}
