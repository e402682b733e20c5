/*
 * Gives typed entry points for the activity_invitation_register layout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * library's bind with the same id, which lets the library choose which implementation class to
 * build. Overloads without a component pass DataBindingUtil.getDefaultComponent(). No view fields
 * or variables are declared here.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Base type for activity_invitation_register: the two invite links and my invitations.
 */
public abstract class ActivityInvitationRegisterBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; the implementation passes 0 because
     * it observes nothing.
     */
    protected ActivityInvitationRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityInvitationRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload, which does
        // the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the new view is not added to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the library returns the binding registered for
        // R.layout.activity_invitation_register.
        return (ActivityInvitationRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_register, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityInvitationRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInvitationRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_register, null, false, component);
    }
    public static ActivityInvitationRegisterBinding bind(@NonNull View view) {
        // Supplies the default component; the view handed in is expected to be the root of an
        // activity_invitation_register layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvitationRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvitationRegisterBinding)bind(component, view, R.layout.activity_invitation_register);
    }
}
