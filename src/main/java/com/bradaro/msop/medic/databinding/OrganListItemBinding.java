/*
 * Declares the organization list row binding: four public view fields, the bindable organBean
 * slot, and static factories that inflate R.layout.organ_list_item or bind an existing view and
 * cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setOrganBean is implemented by the subclass, which stores
 * the bean and schedules the view update.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;

public abstract class OrganListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  /**
   * Also the row root in the subclass, where it comes from mapped slot 0.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  /**
   * Returned by getOrganBean; the subclass registers it for change notifications when it is set.
   */
  @Bindable
  protected OrganBean mOrganBean;

  /**
   * The subclass passes 1 as _localFieldCount, reserving the slot it uses to observe the bean.
   */
  protected OrganListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout itemLayout, TextView nameText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  public abstract void setOrganBean(@Nullable OrganBean organBean);

  @Nullable
  public OrganBean getOrganBean() {
    return mOrganBean;
  }

  @NonNull
  public static OrganListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (OrganListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.organ_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrganListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrganListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; with attachToRoot true the row is added to it, otherwise root only
    // supplies layout params.
    return (OrganListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.organ_list_item, root, attachToRoot, bindingComponent);
  }

  public static OrganListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrganListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from organ_list_item instead of inflating a new one.
    return (OrganListItemBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.organ_list_item);
  }
}
