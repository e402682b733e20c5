/*
 * Holds the reasonText view of recommend_reason_list_item and the String shown in it. Inflating or
 * binding goes through ViewDataBinding with this layout id, which supplies the concrete class.
 * That class receives reasonText through the protected constructor and implements setReason.
 * getReason returns the last value stored in mReason.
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

/**
 * Binding for R.layout.recommend_reason_list_item: one line of a course's harvest list.
 */
public abstract class RecommendReasonListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView reasonText;

  /**
   * Stays null until setReason stores a value; null is a valid state, and getReason then returns
   * null.
   */
  @Bindable
  protected String mReason;

  /**
   * reasonText arrives already looked up from the inflated tree.
   */
  protected RecommendReasonListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
  }

  /**
   * Abstract here; the concrete class both stores the string and flags the views for rebinding.
   */
  public abstract void setReason(@Nullable String reason);

  @Nullable
  public String getReason() {
    return mReason;
  }

  @NonNull
  public static RecommendReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the deprecated overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false root only lends layout
    // parameters.
    return ViewDataBinding.<RecommendReasonListItemBinding>inflateInternal(inflater, R.layout.recommend_reason_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is standalone.
    return ViewDataBinding.<RecommendReasonListItemBinding>inflateInternal(inflater, R.layout.recommend_reason_list_item, null, false, component);
  }

  public static RecommendReasonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendReasonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recommend_reason_list_item.
    return (RecommendReasonListItemBinding)bind(component, view, R.layout.recommend_reason_list_item);
  }
}
