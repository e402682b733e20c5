/*
 * Declares the binding for the activity_message_details layout: one public Button and a bindable
 * MessageRecordBean that a subclass turns into view text. setMessageRecord is abstract, so the
 * subclass can set its dirty flag and schedule a rebind, while getMessageRecord just returns the
 * stored field. Static inflate and bind methods build instances for
 * R.layout.activity_message_details with the default or a given binding component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.message.MessageRecordBean;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {

    @Bindable
    protected MessageRecordBean messageRecord;
    @NonNull
    public final Button btnContactAssistant;

    protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            Button btnContactAssistant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactAssistant = btnContactAssistant;
    }

    public abstract void setMessageRecord(@Nullable MessageRecordBean messageRecord);

    @Nullable
    public MessageRecordBean getMessageRecord() {
        // Returns null until setMessageRecord has been called.
        return messageRecord;
    }

    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_details, null, false,
                bindingComponent);
    }

    public static ActivityMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDetailsBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // The view must be the root of an activity_message_details layout, since the result is
        // cast to this type.
        return (ActivityMessageDetailsBinding) bind(bindingComponent, view, R.layout.activity_message_details);
    }
}
