/*
 * Declares the typed views and the record variable for follow_up_records_item: two text views and
 * a RecyclerView, plus a FollowUpRecordBean set through the abstract setRecord.
 * FollowUpRecordsItemBindingImpl supplies setRecord and fills the two texts from the bean, while
 * recordList is only handed out and neither class here sets its contents. The static factories
 * forward the component-less overloads to DataBindingUtil's default component and end in
 * inflateInternal or bind with the follow_up_records_item resource.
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
import androidx.recyclerview.widget.RecyclerView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean;

/**
 * Base binding for follow_up_records_item.
 */
public abstract class FollowUpRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView followTimeText;

  @NonNull
  public final TextView recordDetailText;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Null until setRecord is called; getRecord returns whatever was last set, including null.
   */
  @Bindable
  protected FollowUpRecordBean record;

  /**
   * The three views arrive already located by the subclass, from its slots 1 to 3.
   */
  protected FollowUpRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followTimeText,
      TextView recordDetailText,
      RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTimeText = followTimeText;
    this.recordDetailText = recordDetailText;
    this.recordList = recordList;
  }

  public abstract void setRecord(@Nullable FollowUpRecordBean record);

  @Nullable
  public FollowUpRecordBean getRecord() {
    return record;
  }

  @NonNull
  public static FollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FollowUpRecordsItemBinding>inflateInternal(inflater, R.layout.follow_up_records_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowUpRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view has no layout parameters until it is added.
    return ViewDataBinding.<FollowUpRecordsItemBinding>inflateInternal(inflater, R.layout.follow_up_records_item, null, false, component);
  }

  public static FollowUpRecordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowUpRecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a follow_up_records_item layout.
    return (FollowUpRecordsItemBinding)bind(component, view, R.layout.follow_up_records_item);
  }
}
