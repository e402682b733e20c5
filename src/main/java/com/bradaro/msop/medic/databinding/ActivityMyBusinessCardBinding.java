/*
 * Declares the business-card layout's view references, its single bindable variable (a
 * DoctorDetailsBean) and the factory methods for R.layout.activity_my_business_card. Callers
 * inflate or bind, then call setDoctorDetails. The implementing subclass stores the bean, marks
 * the binding dirty and schedules a pass that copies bean fields into the views. Inflate overloads
 * funnel into inflateInternal and bind overloads into the ViewDataBinding bind lookup, with the
 * default component when none is given.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

public abstract class ActivityMyBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvCircleOfFriends;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSaveToAlbum;

  @NonNull
  public final TextView tvWechatFriend;

  /**
   * Last bean given to setDoctorDetails; null until one is set or after null is passed.
   */
  @Bindable
  protected DoctorDetailsBean mDoctorDetails;

  /**
   * The views arrive already cast by the subclass, in exactly this parameter order.
   */
  protected ActivityMyBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, ObservableNestedScrollView scrollView, TextView tvBigTitle,
      TextView tvCircleOfFriends, TextView tvDate, TextView tvSaveToAlbum,
      TextView tvWechatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvBigTitle = tvBigTitle;
    this.tvCircleOfFriends = tvCircleOfFriends;
    this.tvDate = tvDate;
    this.tvSaveToAlbum = tvSaveToAlbum;
    this.tvWechatFriend = tvWechatFriend;
  }

  /**
   * The implementation also sets a dirty bit and schedules a rebind; assigning mDoctorDetails
   * directly would leave the views unchanged.
   */
  public abstract void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails);

  @Nullable
  public DoctorDetailsBean getDoctorDetails() {
    // Returns the stored reference without triggering any binding.
    return mDoctorDetails;
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root, attaching only when attachToRoot is true.
    return (ActivityMyBusinessCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return (ActivityMyBusinessCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_business_card, null, false, component);
  }

  public static ActivityMyBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout.
    return (ActivityMyBusinessCardBinding)bind(component, view, R.layout.activity_my_business_card);
  }
}
