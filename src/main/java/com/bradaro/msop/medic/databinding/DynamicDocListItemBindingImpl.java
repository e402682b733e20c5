/*
 * Shows one expert in a row. The head image loads expertHeadImgUrl with doc_icon as the error
 * image, titleView gets expertTitle, and nameView gets expertName. Setting the expert marks bit
 * 0x1 and invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock
 * before it writes every view. titleView is a private field here, so only this class reaches it.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.ExpertAddVOBean;

public class DynamicDocListItemBindingImpl extends DynamicDocListItemBinding  {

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
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public DynamicDocListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root layout, head image, name view and title view, which the casts
        // below read back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DynamicDocListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.XCRoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Every tagged view, the root included, has its tag cleared after mapping.
        this.headImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        // The root tag links this binding to its view. invalidateAll queues the first full bind,
        // so a row shown before any expert is set still gets cleared text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value. Any nonzero value makes
                // hasPendingBindings return true.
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
        // Id 2 is the only variable. A value that is not an ExpertAddVOBean fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setExpertAddVOBean((ExpertAddVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertAddVOBean(@Nullable ExpertAddVOBean ExpertAddVOBean) {
        this.mExpertAddVOBean = ExpertAddVOBean;
        // The flag change is made under the same lock that executeBindings uses, so a bind running
        // at the same time cannot drop it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the bean appears only when it is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertAddVOBeanExpertTitle = null;
        com.bradaro.msop.medic.app.dynamic.dynamiclist.ExpertAddVOBean expertAddVOBean = mExpertAddVOBean;
        java.lang.String expertAddVOBeanExpertHeadImgUrl = null;
        java.lang.String expertAddVOBeanExpertName = null;

        // Example: after setExpertAddVOBean(null) the flags are 0x1, which passes the mask. The
        // bean reads are skipped, so all three strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (expertAddVOBean != null) {
                    // read expertAddVOBean.expertTitle
                    expertAddVOBeanExpertTitle = expertAddVOBean.getExpertTitle();
                    // read expertAddVOBean.expertHeadImgUrl
                    expertAddVOBeanExpertHeadImgUrl = expertAddVOBean.getExpertHeadImgUrl();
                    // read expertAddVOBean.expertName
                    expertAddVOBeanExpertName = expertAddVOBean.getExpertName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded even when the URL is null, with doc_icon passed as the error
            // drawable.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.headImage, expertAddVOBeanExpertHeadImgUrl, getDrawableFromResource(headImage, R.drawable.doc_icon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, expertAddVOBeanExpertTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, expertAddVOBeanExpertName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertAddVOBean
        flag 1 (0x2L): null
        flag mapping end*/
}
