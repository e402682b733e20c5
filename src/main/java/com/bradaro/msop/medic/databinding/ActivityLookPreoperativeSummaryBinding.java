/*
 * Abstract binding for the preoperative summary layout. It holds typed references to the layout's
 * named views and two bindable data variables: a preoperative summary and a base treatment record.
 * Every static inflate and bind method ends at ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_look_preoperative_summary, so the object returned is the subclass the
 * data-binding runtime maps to that layout. Callers fill the two variables through the abstract
 * setters, and each getter returns the value last set, or null before any call.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.PreoperativeSummaryBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityLookPreoperativeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout assistInfoLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView preoperativeDataList;

  @NonNull
  public final RecyclerView fullBodyPhotoList;

  @NonNull
  public final RecyclerView partialPhotoList;

  @NonNull
  public final RecyclerView examinateResultsList;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the value passed to setPreoperativeSummary and is null until one is set; the binding
   * pass reads it to fill the vitals, risk and list views.
   */
  @Bindable
  protected PreoperativeSummaryBean mPreoperativeSummary;

  /**
   * Holds the value passed to setBaseTreatVO; the patient card shown on screen is read through
   * this record, not stored separately.
   */
  @Bindable
  protected BaseTreatVOBean mBaseTreatVO;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable objects the subclass will
   * register for change callbacks. The view arguments are stored as given, so they must already be
   * the views found in the inflated layout.
   */
  protected ActivityLookPreoperativeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, LinearLayout assistInfoLayout,
      PtrClassicFrameLayout ptrFrame, RecyclerView preoperativeDataList,
      RecyclerView fullBodyPhotoList, RecyclerView partialPhotoList,
      RecyclerView examinateResultsList, RelativeLayout topBar, ImageView infoIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.assistInfoLayout = assistInfoLayout;
    this.ptrFrame = ptrFrame;
    this.preoperativeDataList = preoperativeDataList;
    this.fullBodyPhotoList = fullBodyPhotoList;
    this.partialPhotoList = partialPhotoList;
    this.examinateResultsList = examinateResultsList;
    this.topBar = topBar;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
  }

  public abstract void setPreoperativeSummary(
      @Nullable PreoperativeSummaryBean preoperativeSummary);

  @Nullable
  public PreoperativeSummaryBean getPreoperativeSummary() {
    return mPreoperativeSummary;
  }

  public abstract void setBaseTreatVO(@Nullable BaseTreatVOBean baseTreatVO);

  @Nullable
  public BaseTreatVOBean getBaseTreatVO() {
    return mBaseTreatVO;
  }

  /**
   * Supplies the process-wide default DataBindingComponent; attachToRoot follows LayoutInflater
   * rules and adds the inflated root to the given parent only when true.
   */
  @NonNull
  public static ActivityLookPreoperativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookPreoperativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookPreoperativeSummaryBinding>inflateInternal(inflater, R.layout.activity_look_preoperative_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookPreoperativeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is returned detached and the
   * caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityLookPreoperativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookPreoperativeSummaryBinding>inflateInternal(inflater, R.layout.activity_look_preoperative_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_look_preoperative_summary, using the default
   * component, instead of inflating a new one.
   */
  public static ActivityLookPreoperativeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookPreoperativeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLookPreoperativeSummaryBinding)bind(component, view, R.layout.activity_look_preoperative_summary);
  }
}
