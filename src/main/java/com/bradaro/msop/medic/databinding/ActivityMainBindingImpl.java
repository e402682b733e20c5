/*
 * Wires the activity_main views into ActivityMainBinding. mapBindings finds the root by tag index
 * 0 and thirteen views by id, and the private constructor hands them to the parent in its
 * parameter order. The layout has no variables or expressions, so the dirty flag only records that
 * a pass is pending, and executeBindings simply clears it. invalidateAll, hasPendingBindings and
 * executeBindings share that flag under a lock on this object.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to indices 1 to 13 and the root takes 0, so mapBindings needs 14 slots; each
        // index here must match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.homepage, 4);
        sViewsWithIds.put(R.id.homeimage, 5);
        sViewsWithIds.put(R.id.hometext, 6);
        sViewsWithIds.put(R.id.doc, 7);
        sViewsWithIds.put(R.id.iv_health, 8);
        sViewsWithIds.put(R.id.healthtext, 9);
        sViewsWithIds.put(R.id.mine, 10);
        sViewsWithIds.put(R.id.mineimage, 11);
        sViewsWithIds.put(R.id.minetext, 12);
        sViewsWithIds.put(R.id.red_point, 13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root is kept locally, and everything else goes to the parent's public fields in
        // constructor order; for example, bindings[9] is the R.id.healthtext TextView and becomes
        // healthText.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[8]
                , (View) bindings[2]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
        // No observable fields exist (the count passed above is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
