/*
 * An abstract data-binding class for the follow-up record layout. It holds fixed references to the
 * layout's views and two bindable values: a follow-up record and a treatment summary. Callers get
 * an instance from one of the static inflate or bind factories, all of which go through the
 * activity_look_follow_up_records layout. They then pass in data through the abstract setters,
 * which a concrete subclass implements to refresh the views.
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

/**
 * Exposes only the views with ids that calling code works with directly. Text views filled purely
 * from the bound data are kept private in the subclass.
 */
public abstract class ActivityLookFollowUpRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewComment;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView reviewrecyclerview;

  /**
   * Keeps the layout id's spelling. A rename here must match the id used in the layout and in any
   * callers.
   */
  @NonNull
  public final ObservableNestedScrollView scorllView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBaseMsg;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvNextFollowTip;

  @NonNull
  public final LinearLayout tvReviewLayout;

  @NonNull
  public final TextView tvReviewTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisHistory;

  /**
   * The current follow-up record, read back by getFollowUpRecord. Only the subclass setter writes
   * it, so reads reflect the last value set, which can be null.
   */
  @Bindable
  protected FollowUpRecordBean mFollowUpRecord;

  /**
   * The current treatment summary, written only by setBaseTreatVO in the subclass and returned
   * as-is by getBaseTreatVO.
   */
  @Bindable
  protected BaseTreatVOBean mBaseTreatVO;

  /**
   * The view arguments arrive already resolved from the inflated layout, and each is stored once
   * in its final field. Note the parameter order puts tvNextFollowTip before tvEmptyTips, unlike
   * the field order, so callers must pass views in this order.
   */
  protected ActivityLookFollowUpRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout header, LinearLayout ll,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerview, RecyclerView recyclerviewComment,
      RecyclerView recyclerviewPic, RecyclerView reviewrecyclerview,
      ObservableNestedScrollView scorllView, RelativeLayout top, TextView tvBaseMsg,
      TextView tvNextFollowTip, TextView tvEmptyTips, LinearLayout tvReviewLayout,
      TextView tvReviewTip, TextView tvTitle, TextView tvVisHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.header = header;
    this.ll = ll;
    this.ptrFrame = ptrFrame;
    this.recyclerview = recyclerview;
    this.recyclerviewComment = recyclerviewComment;
    this.recyclerviewPic = recyclerviewPic;
    this.reviewrecyclerview = reviewrecyclerview;
    this.scorllView = scorllView;
    this.top = top;
    this.tvBaseMsg = tvBaseMsg;
    this.tvNextFollowTip = tvNextFollowTip;
    this.tvEmptyTips = tvEmptyTips;
    this.tvReviewLayout = tvReviewLayout;
    this.tvReviewTip = tvReviewTip;
    this.tvTitle = tvTitle;
    this.tvVisHistory = tvVisHistory;
  }

  /**
   * Subclasses store the record and schedule a rebind. Null is allowed and clears the dependent
   * texts on the next binding pass.
   */
  public abstract void setFollowUpRecord(@Nullable FollowUpRecordBean followUpRecord);

  @Nullable
  public FollowUpRecordBean getFollowUpRecord() {
    return mFollowUpRecord;
  }

  public abstract void setBaseTreatVO(@Nullable BaseTreatVOBean baseTreatVO);

  @Nullable
  public BaseTreatVOBean getBaseTreatVO() {
    return mBaseTreatVO;
  }

  /**
   * The shortest factory: it inflates without a parent and uses the default binding component. It
   * returns a new view tree not yet attached anywhere.
   */
  @NonNull
  public static ActivityLookFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLookFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next method. inflateInternal inflates the fixed
   * layout and wraps it in this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityLookFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookFollowUpRecordsBinding>inflateInternal(inflater, R.layout.activity_look_follow_up_records, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachToRoot, so the inflated views are never added
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLookFollowUpRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookFollowUpRecordsBinding>inflateInternal(inflater, R.layout.activity_look_follow_up_records, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The view must come from
   * activity_look_follow_up_records, since the lookup below is keyed by that layout id.
   */
  public static ActivityLookFollowUpRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the layout-to-binding lookup for this layout yields this type.
   */
  @Deprecated
  public static ActivityLookFollowUpRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLookFollowUpRecordsBinding)bind(component, view, R.layout.activity_look_follow_up_records);
  }
}
