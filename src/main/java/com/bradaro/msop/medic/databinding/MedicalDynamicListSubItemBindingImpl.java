/*
 * Shows one grid image from an ImageGridViewBean. Setting the bean, or a whole-object change on
 * it, sets a dirty bit and requests a rebind; executeBindings then hands the bean's image URL and
 * a fallback drawable to ImageViewBindingAdapters.loadImageWithError. The dirty mask, guarded by
 * the object's lock, carries bit 0x1 for a bean change and 0x2 for a full invalidation. The
 * constructor calls invalidateAll so the first pass runs even with no bean.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class MedicalDynamicListSubItemBindingImpl extends MedicalDynamicListSubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id lookup table because both views of the layout are found through binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.base.appfragment.utils.view.XCRoundRectImageView imageView;

    public MedicalDynamicListSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the rounded image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MedicalDynamicListSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 selects the image bean; any other id returns false so the caller knows it was not
        // applied.
        if (2 == variableId) {
            setImageGridBean((com.bradaro.msop.medic.base.bean.ImageGridViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageGridBean(@Nullable com.bradaro.msop.medic.base.bean.ImageGridViewBean ImageGridBean) {
        // Registers this binding on the new bean as local field 0, so the bean's change
        // notifications reach onFieldChange.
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
                return onImageGridBeanChanged((com.bradaro.msop.medic.base.bean.ImageGridViewBean) object, fieldId);
        }
        return false;
    }
    private boolean onImageGridBeanChanged(com.bradaro.msop.medic.base.bean.ImageGridViewBean ImageGridBean, int fieldId) {
        // Only fieldId 0, the all-properties change id, marks the bean dirty; a change to one
        // property leaves the image as it is.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the mask in one locked step keeps a concurrent setImageGridBean
            // from being lost; that call simply schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.base.bean.ImageGridViewBean imageGridBean = this.imageGridBean;
        java.lang.String imageGridBeanImageUrl = null;
        android.graphics.drawable.Drawable imageViewAndroidDrawableJavaLangObjectNullableContentImgXqInt0 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (imageGridBean != null) {
                    // read imageGridBean.imageUrl
                    imageGridBeanImageUrl = imageGridBean.getImageUrl();
                }
            // read getDrawableFromResource(imageView, R.drawable.content_img_xq)
            imageViewAndroidDrawableJavaLangObjectNullableContentImgXqInt0 = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageView, R.drawable.content_img_xq);

            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.imageView, imageGridBeanImageUrl, imageViewAndroidDrawableJavaLangObjectNullableContentImgXqInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
