/*
 * Exposes avatarImage, deleteImage and nameText of relation_doctor_item and keeps the
 * DoctorDetailsBean bound to them. Only one inflate method and one bind method are offered, and
 * both are fixed to the default component. The concrete class fills the view fields through the
 * protected constructor and implements setDoctorDetails.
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

/**
 * Views and variable of the relation_doctor_item layout: one chosen doctor in the grid.
 */
public abstract class RelationDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundImageView avatarImage;

  /**
   * No binding expression writes to this view, so any behaviour comes from code outside the
   * binding.
   */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView nameText;

  /**
   * Stays null until setDoctorDetails stores a bean; getDoctorDetails returns whatever was stored
   * last.
   */
  @Bindable
  protected DoctorDetailsBean mDoctorDetails;

  protected RelationDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundImageView avatarImage, ImageView deleteImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.deleteImage = deleteImage;
    this.nameText = nameText;
  }

  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    return mDoctorDetails;
  }

  @NonNull
  public static RelationDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root, and there is no overload that takes no root at all.
    return ViewDataBinding.<RelationDoctorItemBinding>inflateInternal(inflater,
        R.layout.relation_doctor_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RelationDoctorItemBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from relation_doctor_item.
    return (RelationDoctorItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.relation_doctor_item);
  }
}
