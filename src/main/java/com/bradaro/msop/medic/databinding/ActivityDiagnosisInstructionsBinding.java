/*
 * Gives a binding for the activity_diagnosis_instructions layout that exposes no view fields and
 * no bindable values, only the static ways to create it. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding with this layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityDiagnosisInstructionsBinding extends ViewDataBinding {

    /**
     * Only forwards to the base; no view references are kept.
     */
    protected ActivityDiagnosisInstructionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDiagnosisInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiagnosisInstructionsBinding>inflateInternal(inflater, R.layout.activity_diagnosis_instructions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiagnosisInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisInstructionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityDiagnosisInstructionsBinding>inflateInternal(inflater, R.layout.activity_diagnosis_instructions, null, false, component);
    }

    public static ActivityDiagnosisInstructionsBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated activity_diagnosis_instructions layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiagnosisInstructionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns.
        return (ActivityDiagnosisInstructionsBinding)bind(component, view, R.layout.activity_diagnosis_instructions);
    }
}
