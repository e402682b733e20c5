/*
 * An abstract data-binding class for the health report layout. It holds fixed references to that
 * layout's views and two bindable values: a health record and a treatment summary. Instances come
 * from the static inflate or bind factories, each tied to the activity_look_health_report layout,
 * and get data through the abstract setters. A concrete subclass implements those setters to
 * refresh the views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.HealthRecordBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Every view is kept in a final field set once in the constructor, so callers can use them right
 * after inflation.
 */
public abstract class ActivityLookHealthReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final PtrClassicFrameLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView diagnosisText;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final TextView officeText;

  @NonNull
  public final TextView hospitalText;

  /**
   * The health record last passed to setHealthRecord, returned as-is by the getter. It may be
   * null.
   */
  @Bindable
  protected HealthRecordBean mHealthRecord;

  /**
   * The treatment summary last passed to setBaseTreatVO, returned as-is by the getter. It may be
   * null.
   */
  @Bindable
  protected BaseTreatVOBean mBaseTreatVO;

  /**
   * The view arguments must come in exactly this order, since each is stored by position into the
   * field of the same name. _localFieldCount tells the base class how many observed values the
   * subclass tracks.
   */
  protected ActivityLookHealthReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView titleText, TextView nameText,
      TextView genderText, TextView ageText, LinearLayout headerLayout, LinearLayout infoLayout,
      LinearLayout contentLayout, RecyclerView picRecyclerView,
      PtrClassicFrameLayout pullRefreshLayout, RecyclerView reviewRecyclerView,
      RecyclerView commentRecyclerView, ObservableNestedScrollView scrollView,
      RelativeLayout topBar, TextView summaryText, TextView diagnosisText, TextView adviceText,
      TextView remarkText, TextView timeText, LinearLayout footerLayout, TextView doctorText,
      TextView officeText, TextView hospitalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.nameText = nameText;
    this.genderText = genderText;
    this.ageText = ageText;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.contentLayout = contentLayout;
    this.picRecyclerView = picRecyclerView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.reviewRecyclerView = reviewRecyclerView;
    this.commentRecyclerView = commentRecyclerView;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.summaryText = summaryText;
    this.diagnosisText = diagnosisText;
    this.adviceText = adviceText;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.doctorText = doctorText;
    this.officeText = officeText;
    this.hospitalText = hospitalText;
  }

  /**
   * A subclass stores the record and refreshes the views that depend on it. Null is accepted.
   */
  public abstract void setHealthRecord(@Nullable HealthRecordBean healthRecord);

  @Nullable
  public HealthRecordBean getHealthRecord() {
    return mHealthRecord;
  }

  /**
   * A subclass stores the treatment summary and refreshes the views that depend on it. Null is
   * accepted.
   */
  public abstract void setBaseTreatVO(@Nullable BaseTreatVOBean baseTreatVO);

  @Nullable
  public BaseTreatVOBean getBaseTreatVO() {
    return mBaseTreatVO;
  }

  /**
   * Inflates with no parent and the default binding component, returning a detached view tree
   * wrapped in this binding.
   */
  @NonNull
  public static ActivityLookHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers choose the parent and whether to attach to it while keeping the default
   * component.
   */
  @NonNull
  public static ActivityLookHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The common end point of the inflate overloads. inflateInternal inflates the fixed health
   * report layout and returns the matching binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityLookHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookHealthReportBinding>inflateInternal(inflater, R.layout.activity_look_health_report, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the new views are never added to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLookHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookHealthReportBinding>inflateInternal(inflater, R.layout.activity_look_health_report, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from activity_look_health_report.
   */
  public static ActivityLookHealthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup for this layout id returning this binding type.
   */
  @Deprecated
  public static ActivityLookHealthReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLookHealthReportBinding)bind(component, view, R.layout.activity_look_health_report);
  }
}
