/*
 * Fills a doctor card from a DoctorDetailsBean: the avatar image into mboundView1, the name into
 * mboundView2 and the title into mboundView3. No view is looked up by id, so both static tables
 * are null and mapBindings finds the four views by their binding tags alone. setBean sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings clears them under the lock and, if either was set,
 * writes all three views, passing null for each one when the bean is null.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;

public class DiagnosisDoctorListItemBindingImpl extends DiagnosisDoctorListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views that are
        // referenced only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DiagnosisDoctorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiagnosisDoctorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once it is captured, since the tag served only to find the
        // view during mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because either bit makes executeBindings redo all
                // three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Other ids return false, and a value of another type fails
        // in the cast.
        if (2 == variableId) {
            setBean((com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Taken under the lock shared with executeBindings, so the bit is either seen by the
            // current pass or left for the next one.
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
            // Copy and clear in one locked step. A bean set during the writes below sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean bean = mBean;
        // Mask 0x3 covers a new bean (0x1) and a full invalidation (0x2). Each of the three writes
        // checks the bean for null itself.
        if ((dirtyFlags & 0x3L) != 0) {
            // read bean.getAvatar()
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImage(this.mboundView1, bean == null ? null : bean.getAvatar());
            // read bean.getName()
            TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getName());
            // read bean.getTitle()
            TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
