/*
 * Typed handle for the select_mechanism_list_item layout, exposing a choose icon, a root
 * LinearLayout and a bindable RegistOfficesBean held under the name mechanism. The inflate
 * overloads without a component pass the default binding component to deprecated twins, which
 * inflate this layout through ViewDataBinding. bind wraps an already inflated view. A concrete
 * subclass supplies setMechanism, and getMechanism returns the stored field.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public abstract class SelectMechanismListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until setMechanism is called. It has the same bean type as the sales office row, bound
   * under a different variable name.
   */
  @Bindable
  protected RegistOfficesBean mechanism;

  protected SelectMechanismListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chooseIcon, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = chooseIcon;
    this.rootLayout = rootLayout;
  }

  /**
   * Left abstract, so storing the bean and scheduling a rebind are up to the subclass.
   */
  public abstract void setMechanism(@Nullable RegistOfficesBean mechanism);

  @Nullable
  public RegistOfficesBean getMechanism() {
    return mechanism;
  }

  @NonNull
  public static SelectMechanismListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach choice unchanged, filling in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectMechanismListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMechanismListItemBinding>inflateInternal(inflater, R.layout.select_mechanism_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMechanismListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that inflates with a null parent and attachToRoot false, so the caller
    // must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectMechanismListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectMechanismListItemBinding>inflateInternal(inflater, R.layout.select_mechanism_list_item, null, false, component);
  }

  public static SelectMechanismListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMechanismListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view using this layout's id, then casts the result to
    // this type.
    return (SelectMechanismListItemBinding)bind(component, view, R.layout.select_mechanism_list_item);
  }
}
