/*
 * Exposes the add-bank-card layout's views as typed final fields: a submit button, three input
 * fields, a scroll container and a name label. No variable is bindable. The static inflate and
 * bind factories pass activity_add_bank_card and a binding component, by default
 * DataBindingUtil's, to ViewDataBinding and cast the result to this type. Callers then read and
 * write the views directly through these fields.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText bankOfDepositEdit;
    @NonNull
    public final EditText branchInfoEdit;
    @NonNull
    public final EditText cardNumberEdit;
    @NonNull
    public final ObservableNestedScrollView scrollView;
    @NonNull
    public final TextView nameText;

    /**
     * Stores views the subclass has already located; _localFieldCount, the number of observable
     * fields watched, is passed through to ViewDataBinding.
     */
    protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button submitButton, EditText bankOfDepositEdit, EditText branchInfoEdit, EditText cardNumberEdit, ObservableNestedScrollView scrollView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.bankOfDepositEdit = bankOfDepositEdit;
        this.branchInfoEdit = branchInfoEdit;
        this.cardNumberEdit = cardNumberEdit;
        this.scrollView = scrollView;
        this.nameText = nameText;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are deprecated; the plain overloads pass the default
        // component and reach this same inflateInternal call.
        return (ActivityAddBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // container.
        return (ActivityAddBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
    }

    /**
     * The view must be the root of an activity_add_bank_card layout, because the lookup uses that
     * layout id and the result is cast to this type.
     */
    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddBankCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_bank_card);
    }
}
