/*
 * Maps the visit-details layout into ten slots and writes text into eight text views from two
 * beans. Each setter stores its bean, raises its own dirty bit (0x1 for the order, 0x2 for the
 * arrangement detail) and asks for a rebind. executeBindings then takes the accumulated bits once
 * and rewrites a group when its bit or the full-refresh bit 0x4 is set. The scroll view in slot 1
 * is passed to the base class but never written here.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradaro.msop.medic.R;

/**
 * Fills the order lines from order (variable 2) and the arrangement lines from arrangeDetail
 * (variable 16); each variable rebinds only its own lines.
 */
public class ActivityVisitDetailsBindingImpl extends ActivityVisitDetailsBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slot numbers follow the order of the base constructor's parameters: 1 is the scroll view
        // and 2 to 9 are the detail texts in sequence.
        viewIndexMap.put(R.id.scroll_view, 1);
        viewIndexMap.put(R.id.detail_text1, 2);
        viewIndexMap.put(R.id.detail_text2, 3);
        viewIndexMap.put(R.id.detail_text3, 4);
        viewIndexMap.put(R.id.detail_text4, 5);
        viewIndexMap.put(R.id.detail_text5, 6);
        viewIndexMap.put(R.id.detail_text6, 7);
        viewIndexMap.put(R.id.detail_text7, 8);
        viewIndexMap.put(R.id.detail_text8, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a changed order, 0x2 a changed arrangement detail and 0x4 a full refresh. The
     * initial -1 has all of them set.
     */
    private long dirtyFlags = -1;
    public ActivityVisitDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the scroll view at 1 and eight text views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    private ActivityVisitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.ObservableScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks in executeBindings (0x5 and 0x6), so a full refresh
                // rewrites all eight texts even when neither bean changed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 or 16 leaves both beans alone and reports false.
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
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps a pending 0x2 from setArrangeDetail. Setting both beans before one pass
            // gives 0x3, and both groups are rewritten.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setArrangeDetail(@Nullable com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean ArrangeDetail) {
        this.mArrangeDetail = ArrangeDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = this.dirtyFlags;
            // Copying the flags and zeroing them under the lock lets setters called during this
            // pass mark fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.patient.visithistory.OrderBean order = mOrder;
        com.bradaro.msop.medic.app.patient.visithistory.visitdetails.ArrangeDetailVOBean arrangeDetail = mArrangeDetail;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;
        java.lang.String value4 = null;
        java.lang.String value5 = null;
        java.lang.String value6 = null;
        java.lang.String value7 = null;

        // The order group runs when bit 0x1 or 0x4 is set. For example, after setOrder alone the
        // flags are 0x1: 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so only texts 1 to 6 change.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null order leaves value0 to value5 null, and the six texts are still written, with
            // null.
            if (order != null) {
                value0 = order.getPatientName();
                value1 = order.getServiceName();
                value2 = order.getOrderNo();
                value3 = order.getOfficeName();
                value4 = order.getVisitTime();
                value5 = order.getFinishTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText1, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText2, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText3, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText4, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText5, value4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText6, value5);
        }

        // The arrangement group runs on bit 0x2 or 0x4. A null arrangeDetail writes null into
        // texts 7 and 8.
        if ((dirtyFlags & 0x6L) != 0) {
            if (arrangeDetail != null) {
                value6 = arrangeDetail.getMajorDoctorName();
                value7 = arrangeDetail.getTreatmentDetail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText7, value6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText8, value7);
        }
    }
}
