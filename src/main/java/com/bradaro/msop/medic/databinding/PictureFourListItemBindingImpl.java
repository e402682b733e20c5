/*
 * Keeps the root LinearLayout and the rounded image view, and loads the bound image URL into that
 * image view. setImageUrl and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and, if either bit is
 * set, loads the URL with a fallback drawable.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class PictureFourListItemBindingImpl extends PictureFourListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.base.appfragment.utils.view.XCRoundRectImageView roundImage;

    // bit 0: bound image url changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    public PictureFourListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root layout and slot 1 the rounded
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PictureFourListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundImage = (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[1];
        this.roundImage.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass loads the image even if no URL has been set,
        // passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending URL bit, but 0x2 on its own still passes the 0x3
                // test, so the image reloads.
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
        // Only id 2, the same id sent to notifyPropertyChanged, is accepted. Any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no fields are observed and no change
        // is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // Example: flags of 0x2 after the constructor, or 0x1 after setImageUrl, are nonzero when
        // masked with 0x3, so the image reloads. Flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.roundImage, imageUrl, getDrawableFromResource(roundImage, R.drawable.content_img_xq));
        }
    }
}
