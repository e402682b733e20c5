/*
 * Exposes the views of the follow-up record screen as typed fields, and holds its two data
 * variables: a follow-up record and a treatment summary. The views include a pull-to-refresh
 * frame, a scroll view, a list and a review-status text. Each variable has a public getter here
 * and an abstract setter. The concrete binding implements the setters to store the value and
 * refresh the screen. Static factories either inflate activity_history_follow_up_records or bind
 * to a view already inflated from it. All of them go through ViewDataBinding by layout id, with
 * DataBindingUtil's default component unless one is passed.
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
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.FollowUpRecordBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityHistoryFollowUpRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llBaseData;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the concrete setter, and read back by the getter and by the binding pass.
   */
  @Bindable
  protected FollowUpRecordBean mFollowUpRecord;

  /**
   * Set through setBaseTreatVO. The concrete binding reads it to fill the patient name, service,
   * time, assistant and address texts.
   */
  @Bindable
  protected BaseTreatVOBean mBaseTreatVO;

  /**
   * _localFieldCount is the number of observable objects the subclass registers. The concrete
   * binding passes 2, one for the record and one for its patient.
   */
  protected ActivityHistoryFollowUpRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout llBaseData,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, ObservableNestedScrollView scrollView,
      RelativeLayout top, TextView tvReviewStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llBaseData = llBaseData;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.top = top;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mFollowUpRecord before a pass runs, because
   * executeBindings reads that field rather than the argument.
   */
  public abstract void setFollowUpRecord(@Nullable FollowUpRecordBean followUpRecord);

  @Nullable
  public FollowUpRecordBean getFollowUpRecord() {
    return mFollowUpRecord;
  }

  /**
   * A null argument is allowed; the dependent texts then show the label followed by the literal
   * word null.
   */
  public abstract void setBaseTreatVO(@Nullable BaseTreatVOBean baseTreatVO);

  @Nullable
  public BaseTreatVOBean getBaseTreatVO() {
    return mBaseTreatVO;
  }

  @NonNull
  public static ActivityHistoryFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the tree is returned detached and root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityHistoryFollowUpRecordsBinding>inflateInternal(inflater, R.layout.activity_history_follow_up_records, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHistoryFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, yielding a detached tree.
    return ViewDataBinding.<ActivityHistoryFollowUpRecordsBinding>inflateInternal(inflater, R.layout.activity_history_follow_up_records, null, false, bindingComponent);
  }

  public static ActivityHistoryFollowUpRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryFollowUpRecordsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view inflated from activity_history_follow_up_records, because the binding
    // is looked up by that layout id.
    return (ActivityHistoryFollowUpRecordsBinding)bind(bindingComponent, view, R.layout.activity_history_follow_up_records);
  }
}
