/*
 * Shows a RegistOfficesBean's office name in a list item. mapBindings finds the item container,
 * the office-name text and the choose icon by id and puts them in slots 1 to 3, next to the root
 * at 0. The icon and the container go to the base class, while the text view stays in a private
 * field. setMechanism stores the bean, sets dirty bit 0 and requests a rebind, and executeBindings
 * then writes getOfficeName() into the text view.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class SelectMechanismListItemBindingImpl extends SelectMechanismListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor: container 1, name
        // 2, icon 3.
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_office_name, 2);
        sViewsWithIds.put(R.id.iv_choose, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private here because only executeBindings writes to it, while the base class gets the
     * other two views.
     */
    @NonNull
    private final android.widget.TextView mboundOfficeName;

    public SelectMechanismListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectMechanismListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the icon from slot 3 before the container from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has a binding tag to clear, because the three children were found by id.
        this.mboundView0.setTag(null);
        this.mboundOfficeName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone requests a full pass that rewrites the office name from the current
                // bean.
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
        // Any other id returns false and leaves mechanism unchanged.
        if (2 == variableId) {
            setMechanism((com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMechanism(@Nullable com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean mechanism) {
        // mechanism is inherited from the base class, and it is written before the dirty bit so
        // the next pass reads it.
        this.mechanism = mechanism;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable accepts.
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
            // Copies and clears the flags under the lock; a setter that runs during the pass
            // raises the flag again for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mechanismOfficeName = null;
        com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean mechanism = this.mechanism;

        // For example, after setMechanism(bean) the flags are 0x1, and 0x1 & 0x3 = 1, so
        // getOfficeName is read. With a null bean the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mechanism != null) {
                    // read mechanism.officeName
                    mechanismOfficeName = mechanism.getOfficeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundOfficeName, mechanismOfficeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mechanism
        flag 1 (0x2L): null
    flag mapping end*/
}
