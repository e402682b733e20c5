/*
 * Holds typed references to the seven views of the activity_diagnosis_basic_info layout and offers
 * static inflate and bind entry points for it. It carries no bindable value, so the fields are
 * plain view handles set once in the constructor and read directly by callers. The overloads
 * without a component argument add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.MyGridView;
import com.bradaro.msop.medic.R;

/**
 * Callers get instances through the static inflate and bind methods rather than a public
 * constructor.
 */
public abstract class ActivityDiagnosisBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateOfBirthView;
    @NonNull
    public final TextView inspectionTimeView;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView sexView;
    @NonNull
    public final MyGridView gridView;
    @NonNull
    public final TextView nextStepView;

    protected ActivityDiagnosisBasicInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView dateOfBirthView, TextView inspectionTimeView,
        EditText nameEdit, EditText phoneEdit, TextView sexView, MyGridView gridView,
        TextView nextStepView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirthView = dateOfBirthView;
        this.inspectionTimeView = inspectionTimeView;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.sexView = sexView;
        this.gridView = gridView;
        this.nextStepView = nextStepView;
    }

    @NonNull
    public static ActivityDiagnosisBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiagnosisBasicInfoBinding>inflateInternal(inflater, R.layout.activity_diagnosis_basic_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDiagnosisBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDiagnosisBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
        return ViewDataBinding.<ActivityDiagnosisBasicInfoBinding>inflateInternal(inflater, R.layout.activity_diagnosis_basic_info, null, false, component);
    }

    public static ActivityDiagnosisBasicInfoBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated activity_diagnosis_basic_info layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiagnosisBasicInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the base bind returns.
        return (ActivityDiagnosisBasicInfoBinding)bind(component, view, R.layout.activity_diagnosis_basic_info);
    }
}
