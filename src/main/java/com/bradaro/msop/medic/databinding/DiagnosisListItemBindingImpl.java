/*
 * Writes a DiagnosisBean's name and creation time into the two texts of a diagnosis list row.
 * Views are found once through a static id-to-slot map. setDiagnosis sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each requesting a rebind. executeBindings takes and clears the bits
 * under the lock and, when either is set, writes both texts, with null for both when no diagnosis
 * is set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradaro.msop.medic.R;

public class DiagnosisListItemBindingImpl extends DiagnosisListItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Slot 0 is the root, so name_text and time_text take slots 1 and 2, and mapBindings is
        // asked for 3 slots.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.name_text, 1);
        viewIndexMap.put(R.id.time_text, 2);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 has every bit set, so the binding counts as pending from construction until invalidateAll
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    public DiagnosisListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back with the root in slot 0 and the mapped views in the slots given
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexMap));
    }
    private DiagnosisListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept only so its tag can be cleared. No data is bound to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1, which is harmless because both bits
                // produce the same full rebind.
                dirtyFlags = 0x2L;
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
        // Variable id 2 is the only one handled. Any other id returns false, and a value of
        // another type fails in the cast.
        if (2 == variableId) {
            setDiagnosis((com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagnosis(@Nullable com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean diagnosis) {
        this.diagnosis = diagnosis;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a pass in progress either sees this
            // bit or leaves it for the next pass.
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
            // Clearing inside the lock means a diagnosis set during the writes raises a new bit
            // and so gets another pass.
            this.dirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean diagnosis = this.diagnosis;
        java.lang.String value0 = null;
        java.lang.String value1 = null;

        // Either bit recomputes both strings. A null diagnosis leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (diagnosis != null) {
                value0 = diagnosis.getName();
                value1 = diagnosis.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written on each pass, so a reused row shows empty text rather than
            // the old values when the diagnosis is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, value1);
        }
    }
}
