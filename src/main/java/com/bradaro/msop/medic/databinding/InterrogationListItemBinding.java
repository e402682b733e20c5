/*
 * Declares the typed handle for the interrogation_list_item layout. It exposes two container
 * layouts and four text views as public fields, plus a bindable InterrogationBean. The concrete
 * subclass supplies setBean and fills the views. The static inflate and bind methods create or
 * attach an instance through the default binding component unless one is passed in. A bean given
 * to setBean reaches the views on the next rebind.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;

public abstract class InterrogationListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView genderView;

  @NonNull
  public final TextView patientNameView;

  /**
   * Holds the bean from the last setBean call and may be null. The subclass reads it on each
   * rebind.
   */
  @Bindable
  protected InterrogationBean bean;

  protected InterrogationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nameLayout, LinearLayout timeLayout, TextView statusView, TextView ageView,
      TextView genderView, TextView patientNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLayout = nameLayout;
    this.timeLayout = timeLayout;
    this.statusView = statusView;
    this.ageView = ageView;
    this.genderView = genderView;
    this.patientNameView = patientNameView;
  }

  /**
   * The subclass stores the bean, flags it dirty and schedules a rebind.
   */
  public abstract void setBean(@Nullable InterrogationBean bean);

  @Nullable
  public InterrogationBean getBean() {
    return bean;
  }

  @NonNull
  public static InterrogationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterrogationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterrogationListItemBinding>inflateInternal(inflater, R.layout.interrogation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterrogationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterrogationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached and its root layout
    // params are not resolved against a parent.
    return ViewDataBinding.<InterrogationListItemBinding>inflateInternal(inflater, R.layout.interrogation_list_item, null, false, component);
  }

  public static InterrogationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterrogationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InterrogationListItemBinding)bind(component, view, R.layout.interrogation_list_item);
  }
}
