/*
 * Declares the typed view holder for the activity_change_phone layout and the static ways to
 * obtain one. Each inflate overload and each bind overload narrows down to one call into
 * ViewDataBinding, either inflateInternal or bind, with R.layout.activity_change_phone. Overloads
 * without a component parameter fill it in from DataBindingUtil.getDefaultComponent(). The
 * constructor only forwards the component, root and field count to the superclass and stores the
 * seven views, which are final and assigned once. A concrete subclass supplies those views in
 * parameter order.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradaro.msop.medic.R;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetcode;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText registerEtAccount;
    @NonNull
    public final EditText registerEtCode;
    @NonNull
    public final TextInputLayout rlCode;
    @NonNull
    public final TextView tvAccountTips;
    @NonNull
    public final TextView tvHintSend;
    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the subclass
     * shown in this document passes 0. The view arguments are stored as given, so their order must
     * match the field meaning: btnGetcode is a Button, while btnNext is typed only as TextView.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnGetcode
        , TextView btnNext
        , EditText registerEtAccount
        , EditText registerEtCode
        , TextInputLayout rlCode
        , TextView tvAccountTips
        , TextView tvHintSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetcode = btnGetcode;
        this.btnNext = btnNext;
        this.registerEtAccount = registerEtAccount;
        this.registerEtCode = registerEtCode;
        this.rlCode = rlCode;
        this.tvAccountTips = tvAccountTips;
        this.tvHintSend = tvHintSend;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Chain: this overload goes through the deprecated two-argument inflate, which inflates
        // with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form so every parented inflate ends in a single
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the layout is added under root. If it is false, root is used
        // only for layout parameters.
        return (ActivityChangePhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view has no layout parameters from a container.
        return (ActivityChangePhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the base class can check the view against
        // activity_change_phone before building the binding. The cast then narrows the result to
        // this type.
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
