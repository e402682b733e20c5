/*
 * Binds a five-view block to an order and an arrange-detail record: the root LinearLayout is
 * visible only when the order's service type is 6, and four TextViews show cosmeName, operation
 * room, sickroom and cosmeNurseName. Setters and the order's change callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes only what the set bits cover, and writes it out. The constructor's invalidateAll
 * forces the first complete pass.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class DetailsPlanType6BindingImpl extends DetailsPlanType6Binding  {

    /**
     * No included layouts and no id-only views, so all five views come from the bindings array by
     * index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextViews 1 to 4 get cosmeName, operation room, sickroom and cosmeNurseName, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DetailsPlanType6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 entries, indices 0 to 4, matching the five view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailsPlanType6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, local field 0, belongs to the order.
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the order and arrange-detail masks, so the next pass recomputes
                // every view and discards the all-ones start value.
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
        // 2 and 16 are the ids the two setters report. Any other id returns false, and a mistyped
        // value for a matching id fails on the cast.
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
        // updateRegistration swaps observation to the new order, or clears it for null, so the
        // bean's later changes reach onFieldChange.
        updateRegistration(0, Order);
        this.order = Order;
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
        // Only fieldId 0 marks the order dirty; other field ids return false with no rebind.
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
        // This value is not observed, so only this setter or invalidateAll causes it to be read
        // again.
        this.arrangeDetail = ArrangeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so bits set by a setter after this point trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.patient.visithistory.OrderBean order = this.order;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean arrangeDetail = this.arrangeDetail;
        java.lang.String arrangeOrderArrangeDetailCosmeNurseName = null;
        java.lang.String arrangeOrderArrangeDetailOperationRoom = null;
        java.lang.String arrangeOrderArrangeDetailCosmeName = null;
        int orderServiceType = 0;
        int orderServiceTypeEqual6ViewVISIBLEViewGONE = 0;
        java.lang.String arrangeOrderArrangeDetailSickroomEmptyBoolean = null;
        boolean orderServiceTypeEqual6 = false;
        java.lang.String arrangeOrderArrangeDetailSickroom = null;
        boolean arrangeOrderArrangeDetailSickroomEmpty = false;

        // Runs for bit 0x1 or 0x4. A null order gives serviceType 0, so the block is GONE. For
        // example, 6 gives VISIBLE and 2 gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (order != null) {
                    // read order.serviceType
                    orderServiceType = order.getServiceType();
                }


                // read order.serviceType == 6
                orderServiceTypeEqual6 = (orderServiceType) == (6);
            // 0x10 or 0x8 is added to the local copy to record the outcome of the == 6 test, as
            // the mapping below lists.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderServiceTypeEqual6) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read order.serviceType == 6 ? View.VISIBLE : View.GONE
                orderServiceTypeEqual6ViewVISIBLEViewGONE = ((orderServiceTypeEqual6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {


                // When arrangeDetail is null all four strings stay null, clearing the TextViews.
                if (arrangeDetail != null) {
                    // read arrangeDetail.cosmeNurseName
                    arrangeOrderArrangeDetailCosmeNurseName = arrangeDetail.getCosmeNurseName();
                    // read arrangeDetail.operationRoom
                    arrangeOrderArrangeDetailOperationRoom = arrangeDetail.getOperationRoom();
                    // read arrangeDetail.cosmeName
                    arrangeOrderArrangeDetailCosmeName = arrangeDetail.getCosmeName();
                    // read arrangeDetail.sickroom
                    arrangeOrderArrangeDetailSickroom = arrangeDetail.getSickroom();
                }


                // read arrangeDetail.sickroom.empty
                if (arrangeOrderArrangeDetailSickroom != null) {
                    // Null sickroom counts as not empty and shows as null. Only "" is shown as
                    // R.string.empty, resolved through the sickroom view's resources.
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

            this.mboundView0.setVisibility(orderServiceTypeEqual6ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The four texts are written together whenever 0x2 or 0x4 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, arrangeOrderArrangeDetailCosmeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arrangeOrderArrangeDetailOperationRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, arrangeOrderArrangeDetailSickroomEmptyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, arrangeOrderArrangeDetailCosmeNurseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): arrangeDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): order.serviceType == 6 ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): order.serviceType == 6 ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom == false
        flag 6 (0x40L): arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom == true
    flag mapping end*/
}
