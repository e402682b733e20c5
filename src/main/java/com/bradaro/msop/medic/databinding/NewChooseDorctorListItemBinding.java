/*
 * Gives typed access to the avatar, the two icons and the name view of the
 * new_choose_dorctor_list_item layout, and holds the DoctorDetailsBean bound into it. The static
 * inflate methods build the layout and return the matching binding, while bind wraps a view
 * already inflated from that layout; the concrete subclass supplies setDoctorDetails and the
 * actual view updates.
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

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public abstract class NewChooseDorctorListItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Stored by the subclass in setDoctorDetails and returned unchanged by getDoctorDetails.
   */
  @Bindable
  protected DoctorDetailsBean mDoctorDetails;

  protected NewChooseDorctorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XCRoundImageView ivAvatar, ImageView ivRight, ImageView ivSelect,
      TextView tvName) {
    // The parent uses _localFieldCount to size the slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    return mDoctorDetails;
  }

  @NonNull
  public static NewChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewChooseDorctorListItemBinding>inflateInternal(inflater, R.layout.new_choose_dorctor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the row comes back detached.
    return ViewDataBinding.<NewChooseDorctorListItemBinding>inflateInternal(inflater, R.layout.new_choose_dorctor_list_item, null, false, component);
  }

  public static NewChooseDorctorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewChooseDorctorListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, and this casts its result to this type.
    return (NewChooseDorctorListItemBinding)bind(component, view, R.layout.new_choose_dorctor_list_item);
  }
}
