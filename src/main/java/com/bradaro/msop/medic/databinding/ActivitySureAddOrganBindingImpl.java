/*
 * Implements the organ binding. The constructor maps the tree, and setOrganBean stores a bean,
 * marks the single dirty bit and requests a rebind. executeBindings then copies the bean's name
 * and address into the two text views and loads its cover image, so view updates are deferred to
 * that pass. The checkbox is mapped but never written.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import app.image.ImageLoader;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivitySureAddOrganBindingImpl extends ActivitySureAddOrganBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_agreement, 1);
        sViewsWithIds.put(R.id.tv_organ_name, 2);
        sViewsWithIds.put(R.id.tv_organ_address, 3);
        sViewsWithIds.put(R.id.iv_organ_cover, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at first. invalidateAll in the constructor then narrows the value to 0x1,
     * the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ActivitySureAddOrganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySureAddOrganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 routes to setOrganBean. Any other id is rejected with false, so the caller
        // can tell the value was not applied.
        if (2 == variableId) {
            setOrganBean((OrganBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrganBean(@Nullable OrganBean organBean) {
        this.mOrganBean = organBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setOrganBean that arrives during
            // this pass sets the bit again and brings another rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        OrganBean organBean = mOrganBean;
        // When organBean is null, none of the three views is written.
        if ((dirtyFlags & 0x1L) != 0 && organBean != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, organBean.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, organBean.getAddress());
            ImageLoader.load(this.coverImage.getContext(), organBean.getCoverImage(), this.coverImage);
        }
    }
}
