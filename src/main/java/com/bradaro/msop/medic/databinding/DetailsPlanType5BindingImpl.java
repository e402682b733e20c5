/*
 * Binds a nine-view surgery block to an order and an arrange-detail record: the root LinearLayout
 * shows only when the order's service type is 2, and eight TextViews show operation and staff
 * fields plus the sickroom. Setters and the order's change callback set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, recomputes
 * the values behind each set bit, and pushes them to the views. invalidateAll from the constructor
 * guarantees an initial full pass.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class DetailsPlanType5BindingImpl extends DetailsPlanType5Binding  {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so all nine views
     * come from the bindings array by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextViews 1 to 8 receive operation name, hocusType, hocus doctor, assist doctor, tour nurse,
     * wash nurse, operation room and sickroom, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public DetailsPlanType5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array mapBindings fills, one entry per view field,
        // index 0 being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DetailsPlanType5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, local field 0, used only for the order.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value and matches both the 0x5 and 0x6
                // masks, forcing every view to be recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit, from a setter, an order change or invalidateAll, that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 16 match the ids that setOrder and setArrangeDetail pass to
        // notifyPropertyChanged. An unknown id returns false without touching state.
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
        // updateRegistration moves the observer to the new order, or drops it when Order is null,
        // so later changes on the bean arrive as local field 0.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here; they change only once the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.bradaro.msop.medic.app.patient.visithistory.OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.bradaro.msop.medic.app.patient.visithistory.OrderBean Order, int fieldId) {
        // Only fieldId 0 dirties the order and asks for a rebind. Any other field id returns false
        // and leaves the views unchanged.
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
        // arrangeDetail is not registered for observation, so in-place edits to it reach the views
        // only after this setter or invalidateAll runs again.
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
        // Reading and zeroing mDirtyFlags in one locked step means bits set by a concurrent setter
        // after the read start a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.patient.visithistory.OrderBean order = this.order;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean arrangeDetail = this.arrangeDetail;
        java.lang.String arrangeOrderArrangeDetailAssistDoctorName = null;
        java.lang.String arrangeOrderArrangeDetailOperationRoom = null;
        java.lang.String arrangeOrderArrangeDetailTourNurseName = null;
        java.lang.String arrangeOrderArrangeDetailWashNurseName = null;
        java.lang.String arrangeOrderArrangeDetailOperationName = null;
        java.lang.String arrangeOrderArrangeDetailHocusDoctorName = null;
        java.lang.String arrangeOrderArrangeDetailSickroomEmptyBoolean = null;
        java.lang.String arrangeOrderArrangeDetailSickroom = null;
        int orderServiceType = 0;
        int orderServiceTypeEqual2ViewVISIBLEViewGONE = 0;
        boolean arrangeOrderArrangeDetailSickroomEmpty = false;
        java.lang.String arrangeOrderArrangeDetailHocusType = null;
        boolean orderServiceTypeEqual2 = false;

        // Runs for bit 0x1 or 0x4. With a null order serviceType stays 0. For example, serviceType
        // 2 makes the block VISIBLE, while 0 or 5 makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (order != null) {
                    // read order.serviceType
                    orderServiceType = order.getServiceType();
                }


                // read order.serviceType == 2
                orderServiceTypeEqual2 = (orderServiceType) == (2);
            // The local copy gains 0x10 or 0x8 to record which outcome of the == 2 test applied,
            // per the flag mapping below.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderServiceTypeEqual2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read order.serviceType == 2 ? View.VISIBLE : View.GONE
                orderServiceTypeEqual2ViewVISIBLEViewGONE = ((orderServiceTypeEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for bit 0x2 or 0x4. A null arrangeDetail leaves all eight strings null, so every
        // TextView is cleared.
        if ((dirtyFlags & 0x6L) != 0) {


                if (arrangeDetail != null) {
                    // read arrangeDetail.assistDoctorName
                    arrangeOrderArrangeDetailAssistDoctorName = arrangeDetail.getAssistDoctorName();
                    // read arrangeDetail.operationRoom
                    arrangeOrderArrangeDetailOperationRoom = arrangeDetail.getOperationRoom();
                    // read arrangeDetail.tourNurseName
                    arrangeOrderArrangeDetailTourNurseName = arrangeDetail.getTourNurseName();
                    // read arrangeDetail.washNurseName
                    arrangeOrderArrangeDetailWashNurseName = arrangeDetail.getWashNurseName();
                    // read arrangeDetail.operationName
                    arrangeOrderArrangeDetailOperationName = arrangeDetail.getOperationName();
                    // read arrangeDetail.hocusDoctorName
                    arrangeOrderArrangeDetailHocusDoctorName = arrangeDetail.getHocusDoctorName();
                    // read arrangeDetail.sickroom
                    arrangeOrderArrangeDetailSickroom = arrangeDetail.getSickroom();
                    // read arrangeDetail.hocusType
                    arrangeOrderArrangeDetailHocusType = arrangeDetail.getHocusType();
                }


                // read arrangeDetail.sickroom.empty
                if (arrangeOrderArrangeDetailSickroom != null) {
                    // A null sickroom is treated as not empty and passed through as null. Only ""
                    // is replaced by R.string.empty from the sickroom view's resources.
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
                arrangeOrderArrangeDetailSickroomEmptyBoolean = ((arrangeOrderArrangeDetailSickroomEmpty) ? (mboundView8.getResources().getString(R.string.empty)) : (arrangeOrderArrangeDetailSickroom));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Hiding the root with GONE collapses the whole block, so its text values stay set but
            // unseen.
            this.mboundView0.setVisibility(orderServiceTypeEqual2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight texts are rewritten together whenever 0x2 or 0x4 was set, even when only
            // one field differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, arrangeOrderArrangeDetailOperationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arrangeOrderArrangeDetailHocusType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, arrangeOrderArrangeDetailHocusDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, arrangeOrderArrangeDetailAssistDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, arrangeOrderArrangeDetailTourNurseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, arrangeOrderArrangeDetailWashNurseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, arrangeOrderArrangeDetailOperationRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, arrangeOrderArrangeDetailSickroomEmptyBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): arrangeDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): order.serviceType == 2 ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): order.serviceType == 2 ? View.VISIBLE : View.GONE == true
        flag 5 (0x20L): arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom == false
        flag 6 (0x40L): arrangeDetail.sickroom.empty ? @string/empty : arrangeDetail.sickroom == true
    flag mapping end*/
}
