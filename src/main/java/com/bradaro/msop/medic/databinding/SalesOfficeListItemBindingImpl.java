/*
 * Binds one sales office row, showing the office name from a RegistOfficesBean in a text view. The
 * public constructor maps three slots: the root layout and the name view come from tags, and the
 * iv_choose icon is found by id. setOffice, or setVariable with id 2, stores the bean and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * object lock and writes the name. The choose icon is only exposed for callers and is never
 * written here.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class SalesOfficeListItemBindingImpl extends SalesOfficeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_choose has no binding expression, so it is located by id and placed in slot 2, which
        // becomes chooseIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public SalesOfficeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SalesOfficeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, so the public rootLayout field and the binding root
        // refer to the same view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the name view is written on the first pass even before an
        // office is set.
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
        // Id 2 matches the id notified by setOffice. Any other id returns false.
        if (2 == variableId) {
            setOffice((com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffice(@Nullable com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean Office) {
        this.office = Office;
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
            // Reading and clearing in one locked step keeps a setOffice call made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officeOfficeName = null;
        com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean office = this.office;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null office leaves the name null, so the text view is given null text rather
                // than keeping the previous row's name.
                if (office != null) {
                    // read office.officeName
                    officeOfficeName = office.getOfficeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, officeOfficeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): office
        flag 1 (0x2L): null
    flag mapping end*/
}
