/*
 * Binds an OrderBean to an appointment row by writing its service name, office name, visit time
 * and status string into four text views. The views are found once through a static id-to-index
 * map. After that, setOrder sets dirty bit 0x1 and invalidateAll sets 0x2, and each asks for a
 * rebind. executeBindings clears the bits under the lock and, when either was set, pushes all four
 * strings, with null for each one when no order is set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradaro.msop.medic.R;

public class AppointListItemBindingImpl extends AppointListItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the four text views
        // take slots 1 to 4 and mapBindings is asked for 5 slots.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.service_name_text, 1);
        viewIndexMap.put(R.id.office_name_text, 2);
        viewIndexMap.put(R.id.visit_time_text, 3);
        viewIndexMap.put(R.id.status_text, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 has every bit set, so a pass is pending from construction. invalidateAll then replaces it
     * with 0x2.
     */
    private long dirtyFlags = -1;
    public AppointListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private AppointListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept only so its tag can be cleared. No data is written to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Both bits cause the same full rebind, so a pending
                // 0x1 need not survive.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setOrder or invalidateAll, means the views are behind the data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id handled. Other ids return false and change nothing, and a
        // value of the wrong type fails in the cast.
        if (2 == variableId) {
            setOrder((com.bradaro.msop.medic.app.patient.visithistory.OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.bradaro.msop.medic.app.patient.visithistory.OrderBean order) {
        this.order = order;
        synchronized(this) {
            // Shares the lock with executeBindings, so this bit cannot be cleared between being
            // set and being read.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared inside the lock. An order set while the texts are
            // being written leaves a new bit and so triggers another pass.
            this.dirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.patient.visithistory.OrderBean order = this.order;
        java.lang.String value0 = null;
        java.lang.String value1 = null;
        java.lang.String value2 = null;
        java.lang.String value3 = null;

        // Mask 0x3 means a new order (0x1) or a full invalidation (0x2) recomputes all four
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
            if (order != null) {
                value0 = order.getServiceName();
                value1 = order.getOfficeName();
                value2 = order.getVisitTime();
                value3 = order.getAppointStatusStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null order writes null into every text view, which TextView shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameText, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeNameText, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTimeText, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, value3);
        }
    }
}
