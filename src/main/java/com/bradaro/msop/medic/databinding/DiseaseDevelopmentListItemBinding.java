/*
 * Abstract binding for disease_development_list_item with an icon, a title and a separator view,
 * plus a DiseaseDevelopmentBean variable. Its static inflate and bind overloads all lead to the
 * layout id disease_development_list_item and cast the result to this type. setBean is abstract,
 * so storing the bean and updating the views is left to a subclass.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.details.DiseaseDevelopmentBean;

public abstract class DiseaseDevelopmentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorView;

  /**
   * Declared bindable, and getBean returns it exactly as stored.
   */
  @Bindable
  protected DiseaseDevelopmentBean bean;

  /**
   * The local field count comes from the subclass and tells ViewDataBinding how many observable
   * fields it tracks.
   */
  protected DiseaseDevelopmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView titleText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.separatorView = separatorView;
  }

  public abstract void setBean(@Nullable DiseaseDevelopmentBean bean);

  @Nullable
  public DiseaseDevelopmentBean getBean() {
    return bean;
  }

  @NonNull
  public static DiseaseDevelopmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so component-based adapters resolve without the
    // caller passing one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiseaseDevelopmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Inflating through inflateInternal yields the binding rather than the bare view. With
    // attachToParent true the root is also added to parent.
    return (DiseaseDevelopmentListItemBinding)ViewDataBinding.<DiseaseDevelopmentListItemBinding>inflateInternal(inflater, R.layout.disease_development_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DiseaseDevelopmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiseaseDevelopmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is not attached and gets no parent layout
    // params.
    return (DiseaseDevelopmentListItemBinding)ViewDataBinding.<DiseaseDevelopmentListItemBinding>inflateInternal(inflater, R.layout.disease_development_list_item, null, false, bindingComponent);
  }

  public static DiseaseDevelopmentListItemBinding bind(@NonNull View view) {
    // Binds an already inflated root; the deprecated overload below takes the component
    // explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiseaseDevelopmentListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is created for the view, which makes the cast valid for
    // roots of that layout.
    return (DiseaseDevelopmentListItemBinding)bind(bindingComponent, view, R.layout.disease_development_list_item);
  }
}
