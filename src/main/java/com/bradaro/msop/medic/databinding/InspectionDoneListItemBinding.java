/*
 * Declares the typed handle for the inspection_done_list_item layout: the root view plus five
 * child views as public fields, and a bindable bean. The concrete subclass supplies setBean and
 * writes the views. Callers get an instance in one of two ways: an inflate method builds the view
 * tree, and bind attaches to a view that already exists. Both use the default binding component
 * unless one is passed in. A bean given to setBean reaches the views on the next rebind, not
 * during the call itself.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.details.InspectionDoneBean;

public abstract class InspectionDoneListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView timeLeftView;

  @NonNull
  public final View lineView;

  /**
   * Holds the bean from the last setBean call and may be null. The subclass reads this field each
   * time it refreshes the views.
   */
  @Bindable
  protected InspectionDoneBean bean;

  protected InspectionDoneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView circleImage, TextView timeView, TextView timeLeftView,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.circleImage = circleImage;
    this.timeView = timeView;
    this.timeLeftView = timeLeftView;
    this.lineView = lineView;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and asks for a rebind.
   */
  public abstract void setBean(@Nullable InspectionDoneBean bean);

  @Nullable
  public InspectionDoneBean getBean() {
    return bean;
  }

  @NonNull
  public static InspectionDoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionDoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspectionDoneListItemBinding>inflateInternal(inflater, R.layout.inspection_done_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionDoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<InspectionDoneListItemBinding>inflateInternal(inflater, R.layout.inspection_done_list_item, null, false, component);
  }

  public static InspectionDoneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDoneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InspectionDoneListItemBinding)bind(component, view, R.layout.inspection_done_list_item);
  }
}
