package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for the invitation list layout. It declares no variables, so it only hands out view
 * references: the refresh frame, the list and two texts. Nothing here sets their content.
 */
public abstract class FragmentMyInvitationBinding extends ViewDataBinding {

    @NonNull
    public final PtrClassicFrameLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView hintText;

    /**
     * The views are assigned once and never change. The parameter order decides which view ends up
     * in which field.
     */
    protected FragmentMyInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PtrClassicFrameLayout refreshLayout
            , RecyclerView recyclerView
            , TextView emptyText
            , TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

    /**
     * This method inflates the view and returns the FragmentMyInvitationBinding binding class instance.
     * The view is also then added to the parent view hierarchy.
     *
     * @param inflater       The LayoutInflater used to inflate the XML layout.
     * @param parent         The parent to which the view will be added.
     * @param attachToParent Boolean determining if the view should be added to the view hierarchy.
     * @return A new FragmentMyInvitationBinding binding class instance.
     */
    @NonNull
    public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Delegates to the deprecated overload with the default component. Whether the root is
        // attached depends on attachToParent, not on the presence of a parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method inflates the view and returns the FragmentMyInvitationBinding binding class instance.
     *
     * @param inflater         The LayoutInflater used to inflate the XML layout.
     * @param bindingComponent A data binding component if custom components are needed.
     * @return A new FragmentMyInvitationBinding binding class instance.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // With no parent and attachToParent false, the root is returned detached and without
        // layout params from a container.
        return (FragmentMyInvitationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_my_invitation, null, false, bindingComponent);
    }

    /**
     * This method inflates the view and returns the FragmentMyInvitationBinding binding class instance.
     * The view is also then added to the parent view hierarchy.
     *
     * @param inflater           The LayoutInflater used to inflate the XML layout.
     * @param parent             The parent to which the view will be added.
     * @param attachToParent     Boolean determining if the view should be added to the view hierarchy.
     * @param bindingComponent A data binding component if custom components are needed.
     * @return A new FragmentMyInvitationBinding binding class instance.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent,
                                                      @Nullable Object bindingComponent) {
        // When attachToParent is true, the caller must not add the root to parent again.
        return (FragmentMyInvitationBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_my_invitation, parent, attachToParent, bindingComponent);
    }

    /**
     * This overload takes no parent, so the caller must add the returned root to a view hierarchy.
     */
    @NonNull
    public static FragmentMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the binding class to a view.
     *
     * @param view The view with which we bind our layout with.
     * @return A new FragmentMyInvitationBinding binding class instance.
     */
    public static FragmentMyInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the binding class to a view and a binding component.
     *
     * @param view             The view with which we bind our layout with.
     * @param component        A data binding component if custom components are needed.
     * @return A new FragmentMyInvitationBinding binding class instance.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentMyInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is fragment_my_invitation. The view should
        // be the root of that layout.
        return (FragmentMyInvitationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_invitation);
    }


}
