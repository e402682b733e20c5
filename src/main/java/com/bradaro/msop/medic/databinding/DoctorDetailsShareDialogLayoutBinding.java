/*
 * Holds the view fields and the doctor details variable of the doctor_details_share_dialog_layout
 * binding, plus the static ways to create it. Inflate and bind overloads all resolve to
 * ViewDataBinding calls with R.layout.doctor_details_share_dialog_layout, and the shorter ones
 * fill in DataBindingUtil's default component. The concrete subclass implements setDoctorDetails
 * and writes the views. This class keeps the constructor's view references and the mDoctorDetails
 * value returned by getDoctorDetails.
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
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public abstract class DoctorDetailsShareDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout screenshotLayout;

  @NonNull
  public final TextView circleOfFriendsText;

  @NonNull
  public final TextView degreeText;

  @NonNull
  public final TextView deptNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView officeNameText;

  @NonNull
  public final TextView savePicText;

  @NonNull
  public final TextView wechatText;

  /**
   * This stays null until the subclass's setDoctorDetails runs; getDoctorDetails returns it
   * unchanged.
   */
  @Bindable
  protected DoctorDetailsBean mDoctorDetails;

  protected DoctorDetailsShareDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, ImageView closeIcon, LinearLayout bottomLayout,
      LinearLayout screenshotLayout, TextView circleOfFriendsText, TextView degreeText,
      TextView deptNameText, TextView nameText, TextView officeNameText, TextView savePicText,
      TextView wechatText) {
    // This is the count of observable local fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.screenshotLayout = screenshotLayout;
    this.circleOfFriendsText = circleOfFriendsText;
    this.degreeText = degreeText;
    this.deptNameText = deptNameText;
    this.nameText = nameText;
    this.officeNameText = officeNameText;
    this.savePicText = savePicText;
    this.wechatText = wechatText;
  }

  /**
   * The concrete subclass stores the value, sets its dirty bit, notifies property 2 and schedules
   * a rebind.
   */
  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    return mDoctorDetails;
  }

  @NonNull
  public static DoctorDetailsShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorDetailsShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<DoctorDetailsShareDialogLayoutBinding>inflateInternal(inflater, R.layout.doctor_details_share_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorDetailsShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorDetailsShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached.
    return ViewDataBinding.<DoctorDetailsShareDialogLayoutBinding>inflateInternal(inflater, R.layout.doctor_details_share_dialog_layout, null, false, component);
  }

  public static DoctorDetailsShareDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorDetailsShareDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the ViewDataBinding result.
    return (DoctorDetailsShareDialogLayoutBinding)bind(component, view, R.layout.doctor_details_share_dialog_layout);
  }
}
