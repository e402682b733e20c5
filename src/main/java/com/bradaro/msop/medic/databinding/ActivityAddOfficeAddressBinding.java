/*
 * Exposes the add-office-address layout's views as typed final fields: two text views and three
 * input fields. No variable is bindable. The static inflate and bind factories pass
 * activity_add_office_address and a binding component, by default DataBindingUtil's, to
 * ViewDataBinding and cast the result to this type. Callers then use the fields directly.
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

import com.bradaro.msop.medic.R;

public abstract class ActivityAddOfficeAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText areaEdit;

    /**
     * Stores views the subclass has already located; _localFieldCount, the number of observable
     * fields watched, is passed through to ViewDataBinding.
     */
    protected ActivityAddOfficeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView backText, TextView loginText, EditText addressEdit, EditText accountEdit, EditText areaEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.loginText = loginText;
        this.addressEdit = addressEdit;
        this.accountEdit = accountEdit;
        this.areaEdit = areaEdit;
    }

    @NonNull
    public static ActivityAddOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload; the plain overloads pass the default component and reach this same
        // inflateInternal call.
        return (ActivityAddOfficeAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_office_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddOfficeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddOfficeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ActivityAddOfficeAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_office_address, null, false, component);
    }

    /**
     * The view must be the root of an activity_add_office_address layout, because the lookup uses
     * that layout id and the result is cast to this type.
     */
    public static ActivityAddOfficeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddOfficeAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddOfficeAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_office_address);
    }
}
