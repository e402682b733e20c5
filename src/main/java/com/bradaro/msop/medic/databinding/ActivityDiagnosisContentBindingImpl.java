/*
 * Shows a QuestionBean in the diagnosis content views. setQuestion stores it, sets dirty bit 0x1,
 * notifies listeners of property 2 and requests a rebind. executeBindings then reads the question,
 * remark and short conclusion and pushes them into the text views. The conclusion block and the
 * remark view are shown only when their text is non-empty, and the remark text is built from a
 * string resource with the remark inserted. mDirtyFlags is shared between the setters and
 * executeBindings under synchronized(this), and executeBindings takes and clears it in one step.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.QuestionBean;

public class ActivityDiagnosisContentBindingImpl extends ActivityDiagnosisContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the listed views in slots 6 to 12 of the bindings array; slots 0 to 5 are filled
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.tv_previous_step, 7);
        sViewsWithIds.put(R.id.tv_next_step, 8);
        sViewsWithIds.put(R.id.ll_finish_diagnosis, 9);
        sViewsWithIds.put(R.id.tv_view_diagnosis_report, 10);
        sViewsWithIds.put(R.id.ll_refresh, 11);
        sViewsWithIds.put(R.id.tv_refresh, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout wrapperLayout;

    public ActivityDiagnosisContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots, covering indices 0 to 12 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast picks a slot by index and must match the view type
        // there; for example slot 12 is the refresh button and slot 9 the finish layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (Button) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // Clears the tags on the bound views once they have been mapped.
        this.conclusionLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wrapperLayout = (LinearLayout) bindings[1];
        this.wrapperLayout.setTag(null);
        this.conclusionView.setTag(null);
        this.questionView.setTag(null);
        this.remarkView.setTag(null);
        // Links this binding to the root view so it can later be found from it.
        setRootTag(root);
        // Starts a first pass, so visibilities are set even before any question arrives: with
        // mQuestion null, the conclusion layout and the remark view both become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2 is nonzero, so the pending pass reads the question fully.
                mDirtyFlags = 0x2L;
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
        // 2 is the binding id of the "question" variable
        if (2 == variableId) {
            setQuestion((QuestionBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionBean Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 2 before the views update on the scheduled pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quRemark = null;
        int conclusionLayoutVisibleGone = 0;
        String quQuestion = null;
        // Reads the question once into a local, so one pass uses a single consistent value.
        QuestionBean question = mQuestion;
        String quLittleConclusion = null;
        String remarkText = null;
        boolean remarkNotEmpty = false;
        boolean conclusionNotEmpty = false;

        // Either flag bit (setQuestion's 0x1 or invalidateAll's 0x2) passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.remark
                    quRemark = question.getRemark();
                    // read question.question
                    quQuestion = question.getQuestion();
                    // read question.littleConclusion
                    quLittleConclusion = question.getLittleConclusion();
                }


                // read !TextUtils.isEmpty(question.littleConclusion)
                conclusionNotEmpty = !TextUtils.isEmpty(quLittleConclusion);
                // read !TextUtils.isEmpty(question.remark)
                remarkNotEmpty = !TextUtils.isEmpty(quRemark);
                // The format runs even when the remark is empty; that text is still set, but the
                // view is hidden below.
                remarkText = String.format(this.remarkView.getResources().getString(R.string.format_question_remark), quRemark);


                // read TextUtils.isEmpty(question.littleConclusion) ? View.GONE : View.VISIBLE
                conclusionLayoutVisibleGone = ((conclusionNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text come from the same snapshot, so a shown block always holds the
            // current conclusion.
            this.conclusionLayout.setVisibility(conclusionLayoutVisibleGone);
            TextViewBindingAdapter.setText(this.conclusionView, quLittleConclusion);
            TextViewBindingAdapter.setText(this.questionView, quQuestion);
            this.remarkView.setVisibility(((remarkNotEmpty) ? (View.VISIBLE) : (View.GONE)));
            TextViewBindingAdapter.setText(this.remarkView, remarkText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
