/*
 * Exposes the six views of activity_setting_paw_by_code as final public fields and supplies the
 * ways to get a binding for that layout. The two inflate forms build a new view tree, with or
 * without a parent, while bind wraps a tree that already exists. Each short form fills in
 * DataBindingUtil's default component and delegates to the matching deprecated overload.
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
 * Base type for activity_setting_paw_by_code: phone, code and password inputs, the code button, the password-visibility toggle and the submit button.
 */
public abstract class ActivitySettingPawByCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final TextView getCodeButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText pawEdit;
    @NonNull
    public final ImageView lookToggle;
    @NonNull
    public final Button loginButton;

    /**
     * Subclasses must pass the views in the order the fields are declared. Swapping two of the
     * EditText arguments would still compile but would wire up the wrong inputs.
     */
    protected ActivitySettingPawByCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText accountEdit
        , TextView getCodeButton
        , EditText codeEdit
        , EditText pawEdit
        , ImageView lookToggle
        , Button loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.getCodeButton = getCodeButton;
        this.codeEdit = codeEdit;
        this.pawEdit = pawEdit;
        this.lookToggle = lookToggle;
        this.loginButton = loginButton;
    }

    @NonNull
    public static ActivitySettingPawByCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPawByCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root as the parent only when attachToRoot is true. Otherwise root just supplies
        // layout parameters, and the caller attaches the returned root view.
        return ViewDataBinding.<ActivitySettingPawByCodeBinding>inflateInternal(inflater, R.layout.activity_setting_paw_by_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingPawByCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPawByCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated root detached, with no layout parameters
        // from a container.
        return ViewDataBinding.<ActivitySettingPawByCodeBinding>inflateInternal(inflater, R.layout.activity_setting_paw_by_code, null, false, component);
    }
    public static ActivitySettingPawByCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPawByCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Only wraps existing views. The cast relies on view being the root of an
        // activity_setting_paw_by_code layout.
        return (ActivitySettingPawByCodeBinding)bind(component, view, R.layout.activity_setting_paw_by_code);
    }
}
