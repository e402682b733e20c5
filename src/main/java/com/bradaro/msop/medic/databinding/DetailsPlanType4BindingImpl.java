/*
 * Binds a four-view block to an order and an arrange-detail record: the root LinearLayout shows
 * only when the order's service type is 5, and three TextViews show treatment purpose, treatment
 * method and sickroom. setOrder, setArrangeDetail and the order's change callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, recomputes only the values whose source bit is set, and writes them to the views.
 * The constructor calls invalidateAll so the first pass covers every view.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class DetailsPlanType4BindingImpl extends DetailsPlanType4Binding  {

    /**
     * Both tables are null because this layout has no included layouts and no views picked out by
     * id, so views arrive only as indexed entries of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextViews 1, 2 and 3 receive treatment purpose, treatment method and sickroom text, in that
     * order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings collects 4 views from root into an array indexed 0 to 3, and the private
     * constructor casts each entry to its field.
     */
    public DetailsPlanType4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailsPlanType4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setOrder fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to root so a later bind on that view can find it, and
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x4 alone matches both the 0x5 and 0x6 masks in
        // executeBindings, so every view is recomputed, and it also replaces the all-ones start
        // value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 is the one setOrder reports and 16 the one setArrangeDetail reports. Any other id
        // returns false, and a value of the wrong type for a matching id fails on the cast.
        if (2 == variableId) {
            setOrder((com.bradaro.msop.medic.app.patient.visithistory.OrderBean) variable);
        }
        else if (16 == variableId) {
            setArrangeDetail((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.bradaro.msop.medic.app.patient.visithistory.OrderBean Order) {
        // Registering before the assignment moves observation to the new order, or drops it for
        // null, so the bean's later changes reach onFieldChange as local field 0.
        updateRegistration(0, Order);
        this.mOrder = Order;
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
                return onChangeOrder((com.bradaro.msop.medic.app.patient.visithistory.OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.bradaro.msop.medic.app.patient.visithistory.OrderBean Order, int fieldId) {
        // Only fieldId 0 marks the order dirty and returns true to ask for a rebind; other field
        // ids return false and leave the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setArrangeDetail(@Nullable com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean ArrangeDetail) {
        // Unlike setOrder this calls no updateRegistration, so only this setter or invalidateAll
        // makes executeBindings read arrangeDetail again.
        this.mArrangeDetail = ArrangeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets fresh bits
        // and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.patient.visithistory.OrderBean order = this.mOrder;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean arrangeDetail = this.mArrangeDetail;
        java.lang.String arrangeOrderArrangeDetailTreatmentPurpose = null;
        java.lang.String arrangeOrderArrangeDetailTreatmentMethod = null;
        int orderServiceType = 0;
        int orderServiceTypeEqual5ViewVISIBLEViewGONE = 0;
        java.lang.String arrangeOrderArrangeDetailSickroomEmptyBoolean = null;
        boolean orderServiceTypeEqual5 = false;
        java.lang.String arrangeOrderArrangeDetailSickroom = null;
        boolean arrangeOrderArrangeDetailSickroomEmpty = false;

        // This is the order branch, run for bit 0x1 or 0x4. A null order leaves serviceType at 0,
        // so the block is GONE. For example, serviceType 5 gives VISIBLE and 3 gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (order != null) {
                    // read order.serviceType
                    orderServiceType = order.getServiceType();
                }


                // read order.serviceType == 5
                orderServiceTypeEqual5 = (orderServiceType) == (5);
            // Bits 0x10 and 0x8 record in the local copy which side of the service type test was
            // taken, as the flag mapping below lists.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderServiceTypeEqual5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read order.serviceType == 5 ? View.VISIBLE : View.GONE
                orderServiceTypeEqual5ViewVISIBLEViewGONE = ((orderServiceTypeEqual5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This is the arrange-detail branch, run for bit 0x2 or 0x4. A null arrangeDetail leaves
        // all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (arrangeDetail != null) {
                    // read arrangeDetail.treatmentMethod
                    arrangeOrderArrangeDetailTreatmentMethod = arrangeDetail.getTreatmentMethod();
                    // read arrangeDetail.sickroom
                    arrangeOrderArrangeDetailSickroom = arrangeDetail.getSickroom();
                    // read arrangeDetail.treatmentPurpose
                    arrangeOrderArrangeDetailTreatmentPurpose = arrangeDetail.getTreatmentPurpose();
                }


                // read arrangeDetail.sickroom.empty
                if (arrangeOrderArrangeDetailSickroom != null) {
                    // A null sickroom counts as not empty, so the view gets null. Only "" switches
                    // to R.string.empty, looked up through the sickroom view's resources.
                    arrangeOrderArrangeDetailSickroomEmpty = (arrangeOrderArrangeDetailSickroom).isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(arrangeOrderArrangeDetailSickroomEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom
                arrangeOrderArrangeDetailSickroomEmptyBoolean = ((arrangeOrderArrangeDetailSickroomEmpty) ? (mboundView3.getResources().getString(R.string.empty)) : (arrangeOrderArrangeDetailSickroom));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE on the root LinearLayout removes the whole block, text views included, from
            // layout.
            this.mboundView0.setVisibility(orderServiceTypeEqual5ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three texts are rewritten together whenever the 0x2 or 0x4 bit was set, even if
            // only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, arrangeOrderArrangeDetailTreatmentPurpose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arrangeOrderArrangeDetailTreatmentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, arrangeOrderArrangeDetailSickroomEmptyBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): arrangeDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): order.serviceType == 5 ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): order.serviceType == 5 ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom == false
        flag 6 (0x40L): arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom == true
    flag mapping end*/
}
