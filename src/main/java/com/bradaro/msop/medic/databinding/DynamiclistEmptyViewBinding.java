/*
 * Holds the view and two bindable inputs, a list fragment and an empty-state object, for the
 * empty-list layout. Its static inflate and bind overloads all resolve to that one layout
 * resource, and the framework picks the concrete subclass that fills the fields. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListEmptyBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment;

/**
 * The concrete subclass must implement both setters so that they store the value and schedule a
 * rebind; the getters here only return the stored fields.
 */
public abstract class DynamiclistEmptyViewBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches the fragment's click handler to this view; it does not carry the
   * tips text.
   */
  @NonNull
  public final TextView emptyText;

  @Bindable
  protected DynamicListFragment mFragment;

  @Bindable
  protected DynamicListEmptyBean mEmptyBean;

  protected DynamiclistEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  public abstract void setFragment(@Nullable DynamicListFragment fragment);

  @Nullable
  public DynamicListFragment getFragment() {
    return mFragment;
  }

  public abstract void setEmptyBean(@Nullable DynamicListEmptyBean emptyBean);

  @Nullable
  public DynamicListEmptyBean getEmptyBean() {
    return mEmptyBean;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when true and root is non-null, the inflated
   * view is added to root.
   */
  @NonNull
  public static DynamiclistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given component, which may be null, and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static DynamiclistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamiclistEmptyViewBinding>inflateInternal(inflater, R.layout.dynamiclist_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static DynamiclistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamiclistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamiclistEmptyViewBinding>inflateInternal(inflater, R.layout.dynamiclist_empty_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dynamiclist_empty_view; a view from another layout
   * is not a valid argument.
   */
  public static DynamiclistEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamiclistEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamiclistEmptyViewBinding)bind(component, view, R.layout.dynamiclist_empty_view);
  }
}
