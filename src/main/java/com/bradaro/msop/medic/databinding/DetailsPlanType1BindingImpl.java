/*
 * Binds details_plan_type1 so that its root LinearLayout is shown only when the bound order's
 * service type is 1; otherwise it is GONE, including when no order is set. Setters and property
 * callbacks record changes as bits in mDirtyFlags, 0x1 for order and 0x4 for a full refresh, and
 * then ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and touches the view only when a bit in mask 0x5 is set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean;

public class DetailsPlanType1BindingImpl extends DetailsPlanType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DetailsPlanType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the view tree; with no include or id tables,
        // slot 0 receives the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailsPlanType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only order is registered for change notifications.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the visibility even before any
        // variable is assigned; with no order that result is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x4 alone already makes both mask checks
                // in executeBindings pass.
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
        // 2: order, 16: arrangeDetail
        if (2 == variableId) {
            setOrder((OrderBean) variable);
        }
        else if (16 == variableId) {
            setArrangeDetail((ArrangeDetailVOBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderBean Order) {
        // Moves the observation for local field 0 to the new order, so property callbacks from it
        // reach onFieldChange and those from a replaced order stop.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setArrangeDetail(@Nullable ArrangeDetailVOBean ArrangeDetail) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so calling
        // this alone leaves the view as it was.
        this.mArrangeDetail = ArrangeDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOrder((OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(OrderBean Order, int fieldId) {
        // Only a notification with field id 0 marks order dirty; any other field id returns false
        // and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        OrderBean order = mOrder;
        int orderServiceType1Visibility = 0;
        // Example: after only setOrder the flags are 0x1, and 0x1 & 0x5 is nonzero, so the
        // visibility is recomputed; an order with service type 2 yields GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean orderServiceType1Int = false;
                if (order != null) {
                    // read order.serviceType
                    orderServiceType1Int = order.getServiceType() == 1;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderServiceType1Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read order.serviceType == 1 ? View.VISIBLE : View.GONE
                orderServiceType1Visibility = orderServiceType1Int
            ? View.VISIBLE
            : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(orderServiceType1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
