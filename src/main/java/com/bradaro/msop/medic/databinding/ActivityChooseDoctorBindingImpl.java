/*
 * Builds the concrete ActivityChooseDoctorBinding from an inflated doctor-chooser layout and keeps
 * the flag that the rebind cycle reads. Ten view ids get slots 1 to 10. The root LinearLayout is
 * found by tag at slot 0, and mapBindings fills all 11 slots in one walk. The private constructor
 * casts each slot to its superclass parameter type, clears the root's lookup tag, records the
 * binding on the root and schedules a first pass. The dirty flag is guarded by the instance lock
 * in every method that touches it.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

public class ActivityChooseDoctorBindingImpl extends ActivityChooseDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids tv_confirm at 4 and tv_title at 3 become confirmText and titleText; iv_close at
        // 5 becomes closeImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.layout_choose, 7);
        sViewsWithIds.put(R.id.choose_recyclerview, 8);
        sViewsWithIds.put(R.id.ptr_frame, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChooseDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the largest slot (recyclerview at 10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChooseDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow parameter order, not slot order. For example, bindings[8]
        // (choose_recyclerview) comes second as chooseRecyclerView, and bindings[10]
        // (recyclerview) comes seventh as recyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // The field initializer has left every bit set, and this call resets the flags to the
        // single bit 1 before scheduling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling is done after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending stays true from construction or invalidation until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is kept, and true is returned for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
