/*
 * Declares typed fields for the image-crop screen's crop button, crop view, top bar, back button
 * and title. The static inflate and bind factories all resolve to
 * R.layout.activity_crop_image_view. No data variable is declared, so the binding only gives typed
 * access to the views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.choosepic.cropper.CropImageView;

public abstract class ActivityCropImageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCrop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments arrive in the order in which the subclass casts its bindings array, so changing
   * one side means changing the other.
   */
  protected ActivityCropImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCrop, CropImageView cropImageView, RelativeLayout topBar,
      ImageView backButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrop = btnCrop;
    this.cropImageView = cropImageView;
    this.topBar = topBar;
    this.backButton = backButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCropImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout, which is why the cast holds;
    // when attachToRoot is true, the root is added to the given parent.
    return (ActivityCropImageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return (ActivityCropImageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_image_view, null, false, component);
  }

  /**
   * The view must be the root of activity_crop_image_view, since binding goes by that layout id.
   */
  public static ActivityCropImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropImageViewBinding)bind(component, view, R.layout.activity_crop_image_view);
  }
}
