/*
 * Declares the typed view holder for the general-doctor diagnosis layout and its one bindable
 * property, an InterrogationParams held in mParams. The protected constructor stores eleven view
 * references once, including three MyEditText fields and a MyGridView. A subclass supplies the
 * views and setParams. The static inflate overloads resolve DataBindingUtil's default component
 * and forward to inflateInternal with R.layout.activity_write_general_doctor_diagnosis, and the
 * bind overloads wrap an existing view of that layout.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.MyGridView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.write.InterrogationParams;
import com.bradaro.msop.medic.utils.view.MyEditText;

public abstract class ActivityWriteGeneralDoctorDiagnosisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final MyEditText feeEstimateEdit;

    @NonNull
    public final MyEditText diagnosisEdit;

    @NonNull
    public final MyEditText treatmentEdit;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final LinearLayout doctorLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView doctorText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected InterrogationParams mParams;

    protected ActivityWriteGeneralDoctorDiagnosisBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backButton, TextView saveButton, TextView sendButton,
        MyEditText feeEstimateEdit, MyEditText diagnosisEdit, MyEditText treatmentEdit,
        MyGridView gridView, LinearLayout doctorLayout, RelativeLayout topLayout,
        TextView doctorText, TextView titleText) {
        // _localFieldCount sizes the parent's field observation. The subclass passes zero, so
        // edits inside the params object do not trigger a pass by themselves.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is assigned once. saveButton and sendButton are TextView fields, not
        // Button fields.
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.sendButton = sendButton;
        this.feeEstimateEdit = feeEstimateEdit;
        this.diagnosisEdit = diagnosisEdit;
        this.treatmentEdit = treatmentEdit;
        this.gridView = gridView;
        this.doctorLayout = doctorLayout;
        this.topLayout = topLayout;
        this.doctorText = doctorText;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies listeners and requests a rebind,
     * so the edit fields change on the following pass.
     */
    public abstract void setParams(@Nullable InterrogationParams params);

    @Nullable
    public InterrogationParams getParams() {
        // Returns the stored params unchanged, which is null before setParams is called or after
        // it is given null.
        return mParams;
    }

    @NonNull
    public static ActivityWriteGeneralDoctorDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWriteGeneralDoctorDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parent-aware inflate ends here, fixed to the diagnosis layout resource.
        return ViewDataBinding.<ActivityWriteGeneralDoctorDiagnosisBinding>inflateInternal(inflater, R.layout.activity_write_general_doctor_diagnosis, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWriteGeneralDoctorDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parentless overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWriteGeneralDoctorDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ActivityWriteGeneralDoctorDiagnosisBinding>inflateInternal(inflater, R.layout.activity_write_general_doctor_diagnosis, null, false, component);
    }

    public static ActivityWriteGeneralDoctorDiagnosisBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWriteGeneralDoctorDiagnosisBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the diagnosis layout id with the view, so the cast assumes the view was inflated
        // from that layout.
        return (ActivityWriteGeneralDoctorDiagnosisBinding)bind(component, view, R.layout.activity_write_general_doctor_diagnosis);
    }
}
