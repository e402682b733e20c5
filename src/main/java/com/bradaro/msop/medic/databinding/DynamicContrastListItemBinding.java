/*
 * Declares the binding contract for a dynamic_contrast_list_item row: it keeps two
 * XCRoundRectImageView references and a label TextView, and holds the bindable ContrastAddVOBean
 * in mContrast. setContrast is left to a concrete subclass. The inflate and bind factories resolve
 * R.layout.dynamic_contrast_list_item through ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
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

import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.ContrastAddVOBean;

public abstract class DynamicContrastListItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView leftImageView;

  @NonNull
  public final XCRoundRectImageView rightImageView;

  @NonNull
  public final TextView labelView;

  /**
   * Read back by getContrast. It stays null until setContrast stores a bean.
   */
  @Bindable
  protected ContrastAddVOBean mContrast;

  /**
   * The three views are handed in once by the subclass constructor and kept in final fields.
   */
  protected DynamicContrastListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XCRoundRectImageView leftImageView,
      XCRoundRectImageView rightImageView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.labelView = labelView;
  }

  public abstract void setContrast(@Nullable ContrastAddVOBean contrast);

  @Nullable
  public ContrastAddVOBean getContrast() {
    return mContrast;
  }

  @NonNull
  public static DynamicContrastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicContrastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded, so a non-null root supplies layout params, and true
    // also adds the inflated view to it.
    return ViewDataBinding.<DynamicContrastListItemBinding>inflateInternal(inflater, R.layout.dynamic_contrast_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicContrastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicContrastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicContrastListItemBinding>inflateInternal(inflater, R.layout.dynamic_contrast_list_item, null, false, component);
  }

  public static DynamicContrastListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicContrastListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for this layout id, and the cast narrows the result to this type.
    return (DynamicContrastListItemBinding)bind(component, view, R.layout.dynamic_contrast_list_item);
  }
}
