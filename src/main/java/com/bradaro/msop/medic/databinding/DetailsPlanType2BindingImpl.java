/*
 * Binds details_plan_type2. The root LinearLayout is visible only when the order's service type is
 * 3, and two TextViews show the arrange detail's test purpose and service detail. mDirtyFlags
 * holds 0x1 for order, 0x2 for arrangeDetail and 0x4 for a full refresh; each setter sets its bit
 * and requests a rebind. executeBindings applies mask 0x5 to the visibility and mask 0x6 to the
 * texts, so changing one variable leaves the views fed by the other untouched. Flag reads and
 * writes happen under the instance lock.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean;

public class DetailsPlanType2BindingImpl extends DetailsPlanType2Binding {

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
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DetailsPlanType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 receives the test purpose and slot
        // 2 the service detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailsPlanType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only order is observed; arrangeDetail changes are noticed only
        // through its setter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass computes both the visibility and the two texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Switches the observation for local field 0 to the new order, so its property callbacks
        // arrive through onFieldChange and a replaced order's stop.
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
        // The bean is not registered for observation, so edits made inside it reach the TextViews
        // only after this setter or invalidateAll runs again.
        this.mArrangeDetail = ArrangeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        // A notification with field id 0 marks order dirty; any other field id returns false and
        // triggers no rebind.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        OrderBean order = mOrder;
        ArrangeDetailVOBean arrangeDetail = mArrangeDetail;
        String arrangeDetailTestPurpose = null;
        int orderServiceType = 0;
        String arrangeDetailServiceDetail = null;
        boolean orderServiceType3Int = false;
        int orderServiceType3Visibility = 0;

        // Example: setArrangeDetail alone gives 0x2, and 0x2 & 0x5 is 0, so this block and the
        // visibility call are skipped and the root keeps its last visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                // read order.serviceType
                orderServiceType = 0;
                // A null order leaves the type at 0, which is not 3, so the root becomes GONE.
                if (order != null) {
                    orderServiceType = order.getServiceType();
                }


                // read order.serviceType == 3
                orderServiceType3Int = (orderServiceType) == (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(orderServiceType3Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read order.serviceType == 3 ? View.VISIBLE : View.GONE
                orderServiceType3Visibility = orderServiceType3Int
            ? View.VISIBLE
            : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null arrangeDetail both strings stay null, so both TextViews are given
                // null text.
                if (arrangeDetail != null) {
                    // read arrangeDetail.serviceDetail
                    arrangeDetailServiceDetail = arrangeDetail.getServiceDetail();
                    // read arrangeDetail.testPurpose
                    arrangeDetailTestPurpose = arrangeDetail.getTestPurpose();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(orderServiceType3Visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so
            // repeated passes with the same strings leave the views alone.
            TextViewBindingAdapter.setText(this.mboundView1, arrangeDetailTestPurpose);
            TextViewBindingAdapter.setText(this.mboundView2, arrangeDetailServiceDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
