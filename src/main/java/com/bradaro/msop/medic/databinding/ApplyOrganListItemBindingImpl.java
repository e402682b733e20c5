/*
 * Fills one application row from an ApplyOfficeBean: an avatar image, the office name and address
 * texts, and three status views, of which at most one is shown. setBean stores the bean, sets
 * dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the object lock and, when either bit is set, rewrites all six child views.
 * The dirty bits are the only state that the setters and the binding pass share.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class ApplyOrganListItemBindingImpl extends ApplyOrganListItemBinding {

    /**
     * The seven captured views, held privately: the root, the image, the name and address texts,
     * and the three status texts.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ApplyOrganListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 7 tagged views, with the root first.
        // There are no included layouts and no id-only views, so the array indices below match the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ApplyOrganListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, since the tag served only to find that
        // view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass therefore fills every view even when setBean is never called, and shows
        // the null-bean case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
            // because either bit leads to the same full rebind.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is the variable id this binding answers to. Any other id leaves it unchanged and
        // returns false. A value of the wrong type throws ClassCastException in the cast.
        if (2 == variableId) {
            setBean((ApplyOfficeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ApplyOfficeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 hear of the change before the rebind is scheduled.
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
            // The bits are copied and cleared inside the lock. A setBean call that lands while
            // views are being written then sets a fresh bit and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        ApplyOfficeBean bean = mBean;
        String beanInstOfficeAvatar = null;
        String beanInstOfficeName = null;
        String beanInstOfficeAddress = null;
        int beanApplyStatus = 0;
        int pendingVisibility = 0;
        int approvedVisibility = 0;
        int rejectedVisibility = 0;

        // Mask 0x3 covers both bits, so a new bean (0x1) or a full invalidation (0x2) recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three strings stay null and the status stays 0.
            if (bean != null) {
                beanInstOfficeAvatar = bean.getInstOfficeAvatar();
                beanInstOfficeName = bean.getInstOfficeName();
                beanInstOfficeAddress = bean.getInstOfficeAddress();
                beanApplyStatus = bean.getApplyStatus();
            }
            // The status picks the visible view. 0 shows mboundView4, 1 shows mboundView5, 2 shows
            // mboundView6, and any other value, such as 3, hides all three. A null bean counts as
            // status 0.
            pendingVisibility = beanApplyStatus == 0 ? View.VISIBLE : View.GONE;
            approvedVisibility = beanApplyStatus == 1 ? View.VISIBLE : View.GONE;
            rejectedVisibility = beanApplyStatus == 2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter gets the avatar string (null when there is no bean) and the
            // list_img drawable, resolved through the image view.
            ImageViewBindingAdapters.loadImageWithError(this.mboundView1, beanInstOfficeAvatar, getDrawableFromResource(this.mboundView1, R.drawable.list_img));
            TextViewBindingAdapter.setText(this.mboundView2, beanInstOfficeName);
            TextViewBindingAdapter.setText(this.mboundView3, beanInstOfficeAddress);
            // All three visibilities are written on every pass, so a recycled row never keeps a
            // status view from its previous bean.
            this.mboundView4.setVisibility(pendingVisibility);
            this.mboundView5.setVisibility(approvedVisibility);
            this.mboundView6.setVisibility(rejectedVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
