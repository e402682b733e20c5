/*
 * Implements the treatment process item binding. The constructor maps the layout's views into
 * slots; each params change then sets a dirty bit and asks for a rebind, and executeBindings later
 * copies the programme and evaluation into the two edit texts. Binding runs one way only: no
 * listener is registered, so text typed into the fields is not copied back into params by this
 * class.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;

public class TreatmentProcessItemBindingImpl extends TreatmentProcessItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the views found by id; slot 0 is the root and slots 4 and 5 are the two
        // edit texts, which are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TreatmentProcessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots read from the layout, matching indexes 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TreatmentProcessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to find these views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.etTreatmentProgram.setTag(null);
        this.etEvaluation.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale; together with 0x1 for params it makes the 0x3 mask
                // tested in executeBindings. The field starts with every bit set, but the
                // constructor's call here replaces that with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id setParams passes to notifyPropertyChanged; any other id is refused by
        // returning false.
        if (1 == variableId) {
            setParams((com.bradaro.msop.medic.job.interrogation.update.TreatmentProcessParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable com.bradaro.msop.medic.job.interrogation.update.TreatmentProcessParams params) {
        this.mParams = params;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setParams arriving during the rebind
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradaro.msop.medic.job.interrogation.update.TreatmentProcessParams params = mParams;
        // Example: after setParams(null) the flags are 0x1, the mask test passes and both edit
        // texts receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read params.getTreatmentProgram()
            TextViewBindingAdapter.setText(this.etTreatmentProgram, params == null ? null : params.getTreatmentProgram());
            // read params.getEvaluation()
            TextViewBindingAdapter.setText(this.etEvaluation, params == null ? null : params.getEvaluation());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
