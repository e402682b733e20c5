/*
 * Holds the seven views of R.layout.activity_reset_paw as final fields typed TextView, EditText,
 * ImageView and Button, filled once by the implementation's constructor. Callers get an instance
 * from inflate, which creates the tree from the layout, or from bind, which wraps a tree that
 * already exists. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Base type for activity_reset_paw: the session phone, the code and new-password inputs, the resend button and the submit button.
 */
public abstract class ActivityResetPawBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView getCodeButton;
    /**
     * Filled from the tv_hint_send view in slot 4.
     */
    @NonNull
    public final TextView codeLayout;
    @NonNull
    public final EditText passwordInput;
    /**
     * Filled from btn_iscanlook in slot 6, an ImageView.
     */
    @NonNull
    public final ImageView showPasswordButton;
    /**
     * Filled from btn_login in slot 7.
     */
    @NonNull
    public final Button loginButton;

    /**
     * Parameter order follows the implementation's slots 1 to 7; each argument is stored
     * unchanged.
     */
    protected ActivityResetPawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView phoneText
        , EditText codeInput
        , TextView getCodeButton
        , TextView codeLayout
        , EditText passwordInput
        , ImageView showPasswordButton
        , Button loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.codeInput = codeInput;
        this.getCodeButton = getCodeButton;
        this.codeLayout = codeLayout;
        this.passwordInput = passwordInput;
        this.showPasswordButton = showPasswordButton;
        this.loginButton = loginButton;
    }

    @NonNull
    public static ActivityResetPawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the tree is returned detached, and root, if given, only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates activity_reset_paw and returns the binding created for it.
        return ViewDataBinding.<ActivityResetPawBinding>inflateInternal(inflater, R.layout.activity_reset_paw, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResetPawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false.
        return ViewDataBinding.<ActivityResetPawBinding>inflateInternal(inflater, R.layout.activity_reset_paw, null, false, component);
    }
    public static ActivityResetPawBinding bind(@NonNull View view) {
        // Expects the root view of a tree inflated from activity_reset_paw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetPawBinding bind(@NonNull View view, @Nullable Object component) {
        // Library lookup keyed by the layout id; the result is cast to this type.
        return (ActivityResetPawBinding)bind(component, view, R.layout.activity_reset_paw);
    }
}
