/*
 * Declares the abstract binding for a doctor choice list row. It exposes the avatar, selection and
 * name views as final fields, holds the bound DoctorDetailsBean, and supplies static inflate and
 * bind factories that all route to ViewDataBinding with the choose_dorctor_list_item layout. The
 * concrete subclass implements setDoctorDetails and pushes the bean into the views, while
 * getDoctorDetails only returns the stored reference.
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

public abstract class ChooseDorctorListItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundImageView avatarView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView nameView;

  /**
   * Null until setDoctorDetails stores a bean; the subclass reads it on each rebind.
   */
  @Bindable
  protected DoctorDetailsBean mDoctorDetails;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ChooseDorctorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundImageView avatarView, ImageView selectView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.selectView = selectView;
    this.nameView = nameView;
  }

  /**
   * The subclass in this package stores the bean, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean DoctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    return mDoctorDetails;
  }

  @NonNull
  public static ChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by going through the component overload below with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give a parent for layout params and choose whether to attach, still using
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_dorctor_list_item, optionally into root, and returns its binding typed as
    // this class.
    return ViewDataBinding.<ChooseDorctorListItemBinding>inflateInternal(inflater, R.layout.choose_dorctor_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseDorctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseDorctorListItemBinding>inflateInternal(inflater, R.layout.choose_dorctor_list_item, null, false, component);
  }

  public static ChooseDorctorListItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDorctorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns; the view is expected to be the root of
    // choose_dorctor_list_item.
    return (ChooseDorctorListItemBinding)bind(component, view, R.layout.choose_dorctor_list_item);
  }
}
