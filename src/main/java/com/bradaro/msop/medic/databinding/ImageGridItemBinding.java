/*
 * Abstract binding type for the image grid item layout. It exposes the round-rect image view and
 * holds the bindable image bean, whose setter is left to the concrete subclass that reacts to
 * changes. The static inflate and bind methods are the entry points: each overload without a
 * component forwards to its sibling with DataBindingUtil's default component. Those siblings pass
 * R.layout.image_grid_item to ViewDataBinding's inflate or bind helper, which builds the concrete
 * binding.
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

import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;

public abstract class ImageGridItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundRectImageView image;

  /**
   * Read by getImageGridBean and written by the subclass's setter, which also sets the dirty bit
   * that makes the image reload.
   */
  @Bindable
  protected ImageGridViewBean imageGridBean;

  protected ImageGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundRectImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageGridBean(@Nullable ImageGridViewBean imageGridBean);

  @Nullable
  public ImageGridViewBean getImageGridBean() {
    return imageGridBean;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root supplies layout
    // parameters either way.
    return ViewDataBinding.<ImageGridItemBinding>inflateInternal(inflater, R.layout.image_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ImageGridItemBinding>inflateInternal(inflater, R.layout.image_grid_item, null, false, component);
  }

  public static ImageGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view was not inflated from image_grid_item.
    return (ImageGridItemBinding)bind(component, view, R.layout.image_grid_item);
  }
}
