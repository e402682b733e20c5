/*
 * Shows one AnswerBean in a diagnosis answer row: its sequence goes to answerText and its comment
 * to contentText. Two RelativeLayouts, answer_layout and check_layout, are captured and handed to
 * the base class but get no data here. setAnswer sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock and rewrites both texts when either
 * bit is set.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradaro.msop.medic.R;

public class DiagnosisAnswerListItemBindingImpl extends DiagnosisAnswerListItemBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Slot 0 is the root, and the four id'd views take slots 1 to 4. That is why mapBindings
        // asks for 5 slots and the constructor reads bindings[1] to bindings[4].
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.answer_layout, 1);
        viewIndexMap.put(R.id.check_layout, 2);
        viewIndexMap.put(R.id.answer_text, 3);
        viewIndexMap.put(R.id.content_text, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    public DiagnosisAnswerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexMap));
    }
    private DiagnosisAnswerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: two RelativeLayouts, then the answer
        // text and the content text.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is held only so its tag can be cleared. It gets no data.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because either bit makes executeBindings
                // rewrite both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings has consumed the pending
            // change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Other ids return false, and a non-AnswerBean value fails
        // in the cast.
        if (2 == variableId) {
            setAnswer((com.bradaro.msop.medic.app.diagnosis.aidiagnosis.AnswerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.bradaro.msop.medic.app.diagnosis.aidiagnosis.AnswerBean answer) {
        this.answer = answer;
        synchronized(this) {
            // Set under the same lock that executeBindings reads under, so the change cannot be
            // cleared unseen.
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
            // Copying and clearing inside the lock means an answer set during the pass raises a
            // new bit and gets its own rebind.
            this.dirtyFlags = 0;
        }
        com.bradaro.msop.medic.app.diagnosis.aidiagnosis.AnswerBean answer = this.answer;
        java.lang.String value0 = null;
        java.lang.String value1 = null;

        // With a null answer both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (answer != null) {
                value0 = answer.getSequence();
                value1 = answer.getComment();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text is written on every pass, so a reused row shows empty text rather than the
            // previous answer when the answer is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, value0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, value1);
        }
    }
}
