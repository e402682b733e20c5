/*
 * Concrete binding for the image grid item. It wires the root LinearLayout and the round-rect
 * image view, and loads the bean's image URL into that view, with a default drawable to fall back
 * on. setImageGridBean or a change reported by the registered bean sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings runs later, reads and clears those bits under the object
 * lock, then calls the image loader. With no bean, the loader receives a null URL together with
 * the fallback drawable.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;

public class ImageGridItemBindingImpl extends ImageGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // No view needs an id-only slot, so mapBindings collects only the two tagged views, root
        // at index 0 and image at index 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private ImageGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which watches the image bean.
        super(bindingComponent, root, 1
            , (XCRoundRectImageView) bindings[1]
            );
        // The tag was only needed for mapBindings to locate the view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so the image loads as soon as the binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which forces a full rebind through the 0x3 mask
                // in executeBindings.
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
        // 2 is the id of the bound bean variable
        if (2 == variableId) {
            setImageGridBean((com.bradaro.msop.medic.base.bean.ImageGridViewBean) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageGridBean(@Nullable ImageGridViewBean ImageGridBean) {
        // Moves the change listener in slot 0 to the new bean, detaching it from the previous one.
        updateRegistration(0, ImageGridBean);
        this.imageGridBean = ImageGridBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((ImageGridViewBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(ImageGridViewBean Bean, int fieldId) {
        // field id 0 stands for any property of the bean
        if (fieldId == 0) {
            synchronized(this) {
                    // Any property change on the bean marks the whole bean dirty, so the image is
                    // reloaded even when imageUrl itself did not change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive during the bind for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageGridBeanImageUrl = null;
        com.bradaro.msop.medic.base.bean.ImageGridViewBean imageGridBean = this.imageGridBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (imageGridBean != null) {
                    // read imageGridBean.imageUrl
                    imageGridBeanImageUrl = imageGridBean.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fallback drawable is fetched from the image view's resources on each bind and
            // handed to the loader along with the URL, which may be null.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.image, imageGridBeanImageUrl, getDrawableFromResource(this.image, R.drawable.img_news_default_pic));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageGridBean
        flag 1 (0x2L): null
    flag mapping end*/
}
