/*
 * Binds the my_invitation_list_item row layout to a ReferrerBean: it keeps direct references to
 * the avatar, nickname, phone and registration-time views and offers static factories that inflate
 * the layout or attach to an inflated view. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id, and the overloads without a component pass DataBindingUtil's
 * default component. Callers inflate or bind first, then call setReferrer so the concrete subclass
 * pushes the bean's values into the views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.invitationregister.ReferrerBean;

/**
 * Abstract so the view-updating logic lives in a subclass; callers see only the view fields and
 * the referrer accessors.
 */
public abstract class MyInvitationListItemBinding extends ViewDataBinding {
    @NonNull
    public final XCRoundImageView avatarImage;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView registeredTimeView;

    /**
     * Receives view references already resolved by the subclass; _localFieldCount tells
     * ViewDataBinding how many observable fields it must track.
     */
    protected MyInvitationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, XCRoundImageView avatarImage, TextView nicknameView, TextView phoneView, TextView registeredTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nicknameView = nicknameView;
        this.phoneView = phoneView;
        this.registeredTimeView = registeredTimeView;
    }

    @Nullable
    public ReferrerBean getReferrer() {
        return mReferrer;
    }

    /**
     * The implementation in this package stores the bean in mReferrer and schedules a rebind; null
     * is accepted and empties the bound texts.
     */
    public abstract void setReferrer(@Nullable ReferrerBean referrer);

    @Bindable
    protected ReferrerBean mReferrer;

    @NonNull
    public static MyInvitationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyInvitationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyInvitationListItemBinding>inflateInternal(inflater, R.layout.my_invitation_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyInvitationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyInvitationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters until a container adds it.
        return ViewDataBinding.<MyInvitationListItemBinding>inflateInternal(inflater, R.layout.my_invitation_list_item, null, false, component);
    }

    public static MyInvitationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyInvitationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of my_invitation_list_item; any other layout would
        // not yield this binding type.
        return (MyInvitationListItemBinding)bind(component, view, R.layout.my_invitation_list_item);
    }
}
