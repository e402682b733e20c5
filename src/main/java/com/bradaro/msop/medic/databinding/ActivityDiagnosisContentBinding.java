/*
 * Holds typed references to the views of the activity_diagnosis_content layout together with a
 * bindable QuestionBean, and offers static inflate and bind entry points for it. A caller hands a
 * question to the subclass's setQuestion, which stores it in mQuestion, and getQuestion reads back
 * that stored value. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default one. They forward to the deprecated versions, which call
 * ViewDataBinding with this layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.QuestionBean;

/**
 * Abstract so a subclass decides how a new question reaches the views; instances come from the
 * static inflate and bind methods.
 */
public abstract class ActivityDiagnosisContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout conclusionLayout;
    @NonNull
    public final RelativeLayout finishLayout;
    @NonNull
    public final RelativeLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView conclusionView;
    @NonNull
    public final TextView nextStepView;
    @NonNull
    public final TextView previousStepView;
    @NonNull
    public final TextView questionView;
    @NonNull
    public final Button refreshButton;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView reportView;

    /**
     * Bindable so listeners can observe it; null until setQuestion runs, so getQuestion returns
     * null on a fresh binding.
     */
    @Bindable
    protected QuestionBean mQuestion;

    /**
     * Stores each view as given; no lookup happens here, so the views must come from the inflated
     * hierarchy.
     */
    protected ActivityDiagnosisContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout conclusionLayout, RelativeLayout finishLayout,
        RelativeLayout refreshLayout, RecyclerView recyclerView, TextView conclusionView,
        TextView nextStepView, TextView previousStepView, TextView questionView, Button refreshButton,
        TextView remarkView, TextView reportView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conclusionLayout = conclusionLayout;
        this.finishLayout = finishLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.conclusionView = conclusionView;
        this.nextStepView = nextStepView;
        this.previousStepView = previousStepView;
        this.questionView = questionView;
        this.refreshButton = refreshButton;
        this.remarkView = remarkView;
        this.reportView = reportView;
    }

    /**
     * The shown implementation stores the value and requests a rebind. A null question leaves the
     * conclusion and remark empty, so both are hidden on the next pass.
     */
    public abstract void setQuestion(@Nullable QuestionBean question);

    @Nullable
    public QuestionBean getQuestion() {
        return mQuestion;
    }

    @NonNull
    public static ActivityDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiagnosisContentBinding>inflateInternal(inflater, R.layout.activity_diagnosis_content, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<ActivityDiagnosisContentBinding>inflateInternal(inflater, R.layout.activity_diagnosis_content, null, false, component);
    }

    public static ActivityDiagnosisContentBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated activity_diagnosis_content layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiagnosisContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns.
        return (ActivityDiagnosisContentBinding)bind(component, view, R.layout.activity_diagnosis_content);
    }
}
