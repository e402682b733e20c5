/*
 * Binds details_plan_type3. The root LinearLayout is visible only when the order's service type is
 * 4, and seven TextViews show the arrange detail's infusion fields and its sickroom. mDirtyFlags
 * marks what changed: 0x1 for order, 0x2 for arrangeDetail and 0x4 for a full refresh.
 * executeBindings uses mask 0x6 for the texts and mask 0x5 for the visibility, so each setter
 * rewrites only its own views. The sickroom is the only derived text: an empty string is replaced
 * by the R.string.empty resource, while null passes through unchanged.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean;

public class DetailsPlanType3BindingImpl extends DetailsPlanType3Binding {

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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public DetailsPlanType3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are the TextViews for purpose, detail,
        // method, time, speed, nurse name and sickroom, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailsPlanType3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, since only order is registered for property callbacks.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces flags to 0x4, so the first pass fills all seven texts and sets the visibility
        // even with no variables assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, because 0x4 already satisfies both masks 0x5 and 0x6.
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
        // Rebinds the observation for local field 0 to this order, so its property callbacks
        // arrive via onFieldChange and the previous order's stop.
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
        // No observation is registered for this bean, so edits inside it show only after this
        // setter or invalidateAll marks the texts dirty again.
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
        // Field id 0 marks order dirty and returns true; any other id returns false and causes no
        // rebind.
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
            // Copy and reset under the lock, so a setter running during this pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        OrderBean order = mOrder;
        ArrangeDetailVOBean arrangeDetail = mArrangeDetail;
        String arrangeDetailInfusionTime = null;
        String arrangeDetailInfusionNurseName = null;
        int orderServiceType = 0;
        String arrangeDetailInfusionSpeed = null;
        String arrangeDetailInfusionPurpose = null;
        String arrangeDetailSickroom = null;
        String arrangeDetailInfusionDetail = null;
        String arrangeDetailInfusionMethod = null;
        boolean orderServiceType4Int = false;
        int orderServiceType4Visibility = 0;

        boolean arrangeDetailSickroomEmpty = false;
        String arrangeDetailSickroomText = null;

        // Example: setArrangeDetail alone gives 0x2; 0x2 & 0x6 is nonzero, so all seven strings
        // are read, while 0x2 & 0x5 is 0, so the root visibility keeps its last value.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null arrangeDetail every string stays null, and all seven TextViews
                // receive null text.
                if (arrangeDetail != null) {
                    // read arrangeDetail.infusionTime
                    arrangeDetailInfusionTime = arrangeDetail.getInfusionTime();
                    // read arrangeDetail.infusionNurseName
                    arrangeDetailInfusionNurseName = arrangeDetail.getInfusionNurseName();
                    // read arrangeDetail.infusionSpeed
                    arrangeDetailInfusionSpeed = arrangeDetail.getInfusionSpeed();
                    // read arrangeDetail.infusionPurpose
                    arrangeDetailInfusionPurpose = arrangeDetail.getInfusionPurpose();
                    // read arrangeDetail.sickroom
                    arrangeDetailSickroom = arrangeDetail.getSickroom();
                    // read arrangeDetail.infusionDetail
                    arrangeDetailInfusionDetail = arrangeDetail.getInfusionDetail();
                    // read arrangeDetail.infusionMethod
                    arrangeDetailInfusionMethod = arrangeDetail.getInfusionMethod();
                }


                // read arrangeDetail.sickroom.isEmpty()
                if (arrangeDetailSickroom != null) {
                    // Reached only for a non-null sickroom, so null keeps the flag false and
                    // passes through as null, while an empty string sets it.
                    arrangeDetailSickroomEmpty = arrangeDetailSickroom.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(arrangeDetailSickroomEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // an empty sickroom shows the R.string.empty text instead
                arrangeDetailSickroomText = arrangeDetailSickroomEmpty ? (mboundView7.getResources().getString(R.string.empty)) : arrangeDetailSickroom;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read order.serviceType
                orderServiceType = 0;
                if (order != null) {
                    orderServiceType = order.getServiceType();
                }


                // read order.serviceType == 4
                orderServiceType4Int = (orderServiceType) == (4);
            if((dirtyFlags & 0x5L) != 0) {
                if(orderServiceType4Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read order.serviceType == 4 ? View.VISIBLE : View.GONE
                orderServiceType4Visibility = orderServiceType4Int
            ? View.VISIBLE
            : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(orderServiceType4Visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The texts go to slots 1 to 7 in order; the adapter skips any view whose text has not
            // changed.
            TextViewBindingAdapter.setText(this.mboundView1, arrangeDetailInfusionPurpose);
            TextViewBindingAdapter.setText(this.mboundView2, arrangeDetailInfusionDetail);
            TextViewBindingAdapter.setText(this.mboundView3, arrangeDetailInfusionMethod);
            TextViewBindingAdapter.setText(this.mboundView4, arrangeDetailInfusionTime);
            TextViewBindingAdapter.setText(this.mboundView5, arrangeDetailInfusionSpeed);
            TextViewBindingAdapter.setText(this.mboundView6, arrangeDetailInfusionNurseName);
            // Receives the derived sickroom text, so an empty sickroom shows the resource string,
            // a non-empty one shows itself, and null blanks the view.
            TextViewBindingAdapter.setText(this.mboundView7, arrangeDetailSickroomText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
