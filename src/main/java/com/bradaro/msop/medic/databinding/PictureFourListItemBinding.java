/*
 * Declares the binding for the picture_four_list_item layout, which holds one bindable image URL
 * and provides static factories that either inflate that layout or bind to a view that already
 * exists. Each overload without a component argument passes the default component from
 * DataBindingUtil to the overload that takes one. A concrete subclass supplies setImageUrl.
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

import com.bradaro.msop.medic.R;

public abstract class PictureFourListItemBinding extends ViewDataBinding {
  /**
   * Read back by getImageUrl and null until a value is set.
   */
  @Bindable
  protected String imageUrl;

  protected PictureFourListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static PictureFourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureFourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureFourListItemBinding>inflateInternal(inflater, R.layout.picture_four_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureFourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<PictureFourListItemBinding>inflateInternal(inflater, R.layout.picture_four_list_item, null, false, component);
  }

  public static PictureFourListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureFourListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to come from the same layout
    // id passed here.
    return (PictureFourListItemBinding)bind(component, view, R.layout.picture_four_list_item);
  }
}
