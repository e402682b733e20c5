/*
 * Maps the activity_month_income views into ActivityMonthIncomeBinding and keeps the bind cycle
 * trivial, since the layout has no variables. mapBindings fills an eight-slot array, with the root
 * at 0 and seven views found by id at 1 to 7. The private constructor passes them on in the
 * parent's parameter order. The dirty flag is set only by invalidateAll and cleared only by
 * executeBindings.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.view.RingRate;

public class ActivityMonthIncomeBindingImpl extends ActivityMonthIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices here must match the casts below; for example, R.id.ringView at 7 is cast to
        // RingRate and R.id.back at 2 to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_my_income_explain, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.tv_my_income_question, 6);
        sViewsWithIds.put(R.id.ringView, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public ActivityMonthIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMonthIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (R.id.top) is passed third because the parent lists topLayout after
        // ringView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RingRate) bindings[7]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the lone flag, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to read from data, so the pass just clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
