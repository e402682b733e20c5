/*
 * Fills a consultation list row from an OrderBean: patient name, office name joined to the finish
 * time, a service icon, and a settled or unsettled label whose text and colour depend on
 * settlementStatus. Unlike a plain setter-only binding, the bean is registered as observable field
 * 0, so a property change notified by the bean also sets dirty bit 0x1 and leads to a rebind.
 * Setters and callbacks only set bits in mDirtyFlags under synchronized(this); executeBindings
 * takes a copy of the bits, clears them, computes every value and writes it to the views.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class MyconsultationListItemBindingImpl extends MyconsultationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_item holds no expression, so it is mapped by id into slot 5.
        sViewsWithIds.put(R.id.ll_item, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyconsultationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, 0 to 5: the root, four bound views and ll_item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyconsultationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setOrderBean fills with the observed bean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The settlement label in slot 2 has no public field, so it is kept privately here.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvOfficeTime.setTag(null);
        this.ivServiceIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 is enough to force every value to be recomputed, since executeBindings tests the
     * 0x3 mask.
     */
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
        // Id 2 matches the property id notified in setOrderBean; other ids are reported as not
        // set.
        if (2 == variableId) {
            setOrderBean((com.bradaro.msop.medic.app.patient.visithistory.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.bradaro.msop.medic.app.patient.visithistory.OrderBean OrderBean) {
        // Must run before the field is assigned: it moves the change listener in slot 0 from the
        // old bean to the new one, and a null bean leaves the slot without a listener.
        updateRegistration(0, OrderBean);
        this.mOrderBean = OrderBean;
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
                // Slot 0 is the only registered slot, so every other id falls through to false.
                return onChangeOrderBean((com.bradaro.msop.medic.app.patient.visithistory.OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderBean(com.bradaro.msop.medic.app.patient.visithistory.OrderBean OrderBean, int fieldId) {
        // field id 0 means any property of the bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            // Returning true tells the parent class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderBeanSettlementStatus = 0;
        java.lang.String orderBeanFinishTime = null;
        int orderBeanServiceTypeIcon = 0;
        java.lang.String orderBeanOfficeName = null;
        java.lang.String orderBeanPatientName = null;
        com.bradaro.msop.medic.app.patient.visithistory.OrderBean orderBean = mOrderBean;
        boolean orderBeanSettlementStatusInt1 = false;
        java.lang.String officeNameWithLine = null;
        java.lang.String settlementText = null;
        int settlementColor = 0;
        java.lang.String officeTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves settlementStatus at 0, so the row shows R.string.unsettled in
                // colour c_ef5.
                if (orderBean != null) {
                    // read orderBean.settlementStatus
                    orderBeanSettlementStatus = orderBean.getSettlementStatus();
                    // read orderBean.finishTime
                    orderBeanFinishTime = orderBean.getFinishTime();
                    // read orderBean.serviceTypeIcon
                    orderBeanServiceTypeIcon = orderBean.getServiceTypeIcon();
                    // read orderBean.officeName
                    orderBeanOfficeName = orderBean.getOfficeName();
                    // read orderBean.patientName
                    orderBeanPatientName = orderBean.getPatientName();
                }


                // read orderBean.settlementStatus == 1
                orderBeanSettlementStatusInt1 = (orderBeanSettlementStatus) == (1);
                // read orderBean.officeName + tvOfficeTime.getResources().getString(R.string.n_line)
                officeNameWithLine = (orderBeanOfficeName) + (tvOfficeTime.getResources().getString(R.string.n_line));
            // Marks in the local copy which text and colour branch applies, 0x8 and 0x20 for
            // settled, 0x4 and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderBeanSettlementStatusInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read orderBean.settlementStatus == 1 ? R.string.settled : R.string.unsettled
                settlementText = mboundView2.getResources().getString(orderBeanSettlementStatusInt1 ? R.string.settled : R.string.unsettled);
                // read orderBean.settlementStatus == 1 ? R.color.C_90a : R.color.c_ef5
                settlementColor = getColorFromResource(mboundView2, orderBeanSettlementStatusInt1 ? R.color.C_90a : R.color.c_ef5);
                // read orderBean.officeName + tvOfficeTime.getResources().getString(R.string.n_line) + orderBean.finishTime
                officeTimeText = (officeNameWithLine) + (orderBeanFinishTime);
        }
        // Example: officeName "A" and finishTime "B" give tvOfficeTime the text "A", then the
        // R.string.n_line text, then "B".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settlementText);
            // The colour is already a resolved colour value from getColorFromResource, not a
            // resource id.
            this.mboundView2.setTextColor(settlementColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, orderBeanPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeTime, officeTimeText);
            // The icon is passed as the integer resource id read from the bean, which is 0 when no
            // bean is set.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.setImageResource(this.ivServiceIcon, orderBeanServiceTypeIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): settled text, orderBean.settlementStatus == 1 is false
        flag 3 (0x8L): settled text, orderBean.settlementStatus == 1 is true
        flag 4 (0x10L): settled color, orderBean.settlementStatus == 1 is false
        flag 5 (0x20L): settled color, orderBean.settlementStatus == 1 is true
    flag mapping end*/
}
