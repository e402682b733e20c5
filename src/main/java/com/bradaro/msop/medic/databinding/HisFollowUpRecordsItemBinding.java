/*
 * Declares the single RecyclerView field, the bindable FollowUpRecordBean and the entry points for
 * the his_follow_up_records_item layout. setRecord is abstract, so storing the record and binding
 * it belongs to a subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent and forward to the ones that take one. Those call
 * inflateInternal or the base bind with the layout id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean;

public abstract class HisFollowUpRecordsItemBinding extends ViewDataBinding {

    /**
     * The list view from the layout, exposed so callers can attach an adapter and items.
     */
    @NonNull
    public final RecyclerView recordsList;

    @Bindable
    protected FollowUpRecordBean mRecord;

    /**
     * Stores the RecyclerView that the subclass located, after passing the local field count to
     * the base class.
     */
    protected HisFollowUpRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RecyclerView recordsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordsList = recordsList;
    }

    public abstract void setRecord(@Nullable FollowUpRecordBean record);

    @Nullable
    public FollowUpRecordBean getRecord() {
        return mRecord;
    }

    @NonNull
    public static HisFollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HisFollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HisFollowUpRecordsItemBinding>inflateInternal(inflater, R.layout.his_follow_up_records_item, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload has no parent, so it inflates with a null root and attachToRoot false.
     */
    @NonNull
    public static HisFollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HisFollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return ViewDataBinding.<HisFollowUpRecordsItemBinding>inflateInternal(inflater, R.layout.his_follow_up_records_item, null, false, bindingComponent);
    }


    public static HisFollowUpRecordsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HisFollowUpRecordsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HisFollowUpRecordsItemBinding)bind(bindingComponent, view, R.layout.his_follow_up_records_item);
    }
}
