/*
 * Declares eleven typed view references for R.layout.activity_my_consultation_list: an ImageView,
 * a RelativeLayout, an ObservableNestedScrollView, a PtrClassicFrameLayout, a RecyclerView and six
 * TextViews. It also provides the static inflate and bind entry points. A concrete binding
 * supplies all eleven views through the protected constructor, which stores them in final fields.
 * Inflate and bind overloads delegate to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMyConsultationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ObservableNestedScrollView scrollView;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRightTips;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * The parameter order is fixed. Because the six TextViews share a type, passing two of them
   * swapped would still compile and run, just with the fields pointing at the wrong views.
   */
  protected ActivityMyConsultationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ObservableNestedScrollView scrollView,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, RelativeLayout top,
      TextView tvTitle, TextView tvTitleRightTips, TextView tvBigTitle, TextView tvDate,
      TextView tvTotalCount, TextView tvStatus) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvTitle = tvTitle;
    this.tvTitleRightTips = tvTitleRightTips;
    this.tvBigTitle = tvBigTitle;
    this.tvDate = tvDate;
    this.tvTotalCount = tvTotalCount;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityMyConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root, attaching only when attachToRoot is true, and casts the
    // result to this type.
    return (ActivityMyConsultationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return (ActivityMyConsultationListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consultation_list, null, false, component);
  }

  public static ActivityMyConsultationListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyConsultationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the given view using this layout id and casts it to this type.
    return (ActivityMyConsultationListBinding)bind(component, view, R.layout.activity_my_consultation_list);
  }
}
