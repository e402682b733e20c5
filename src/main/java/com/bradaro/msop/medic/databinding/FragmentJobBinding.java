/*
 * Exposes the views of the fragment_job layout as final fields and carries three bindable
 * variables: a UserBean, a TodayDataBean and the JobFragment. Each variable has an abstract
 * setter, so how a new value is stored and when the layout is rebound are up to the subclass,
 * while each getter just returns the protected field as last written. inflate builds a new tree
 * from the layout and bind wraps an existing one, both through ViewDataBinding keyed by
 * R.layout.fragment_job, which returns the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.job.JobFragment;
import com.bradaro.msop.medic.job.TodayDataBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shortcutImage;

  @NonNull
  public final ImageView messageImage;

  /**
   * Typed as XCRoundImageView, so the subclass has to supply a view of that class at this
   * position.
   */
  @NonNull
  public final XCRoundImageView avatarImage;

  @NonNull
  public final LinearLayout treatmentLayout;

  @NonNull
  public final LinearLayout revenueLayout;

  @NonNull
  public final LinearLayout diagnosesLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView generalDoctorText;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView waitReviewText;

  @NonNull
  public final TextView waitReadText;

  @NonNull
  public final TextView waitTreatmentText;

  /**
   * Typed only as View, so callers can change things like visibility without a cast but nothing
   * widget-specific.
   */
  @NonNull
  public final View unreadDot;

  /**
   * All three bindable fields start null and are written only by subclass setters; the getters
   * below return them unchanged.
   */
  @Bindable
  protected UserBean user;

  @Bindable
  protected TodayDataBean todayData;

  @Bindable
  protected JobFragment fragment;

  /**
   * Sixteen views arrive in the same order as the fields are declared, and each is assigned
   * exactly once.
   */
  protected FragmentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shortcutImage, ImageView messageImage, XCRoundImageView avatarImage, LinearLayout treatmentLayout,
      LinearLayout revenueLayout, LinearLayout diagnosesLayout, PtrClassicFrameLayout ptrFrame,
      RecyclerView recyclerView, TextView generalDoctorText, TextView tvYearMonth, TextView moreText, TextView doctorNameText,
      TextView waitReviewText, TextView waitReadText, TextView waitTreatmentText, View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutImage = shortcutImage;
    this.messageImage = messageImage;
    this.avatarImage = avatarImage;
    this.treatmentLayout = treatmentLayout;
    this.revenueLayout = revenueLayout;
    this.diagnosesLayout = diagnosesLayout;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.generalDoctorText = generalDoctorText;
    this.tvYearMonth = tvYearMonth;
    this.moreText = moreText;
    this.doctorNameText = doctorNameText;
    this.waitReviewText = waitReviewText;
    this.waitReadText = waitReadText;
    this.waitTreatmentText = waitTreatmentText;
    this.unreadDot = unreadDot;
  }

  /**
   * Passing null clears the stored user; whether the layout is then rebound is decided by the
   * subclass.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return user;
  }

  public abstract void setTodayData(@Nullable TodayDataBean todayData);

  @Nullable
  public TodayDataBean getTodayData() {
    return todayData;
  }

  public abstract void setFragment(@Nullable JobFragment fragment);

  @Nullable
  public JobFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // attached.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, null, false, component);
  }

  public static FragmentJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from fragment_job, since the generic result
    // is cast to this type.
    return (FragmentJobBinding)ViewDataBinding.bind(component, view, R.layout.fragment_job);
  }
}
