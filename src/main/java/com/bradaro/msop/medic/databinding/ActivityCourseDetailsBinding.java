/*
 * Declares the public view fields of activity_course_details and the static inflate and bind
 * methods that produce the binding, plus the bindable CourseBean held in mCourse. A subclass finds
 * the views and passes them to the protected constructor in a fixed order. setCourse is abstract,
 * so the subclass decides which views the course fills and when they rebind, while getCourse just
 * returns the stored bean. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated ones with a component call inflateInternal
 * or bind with R.layout.activity_course_details.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.base.appfragment.utils.view.ObservableScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binding for R.layout.activity_course_details: the course poster, its doctor and its details.
 */
public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llScreenshot;

  /**
   * A PtrClassicFrameLayout from the in.srain.cube pull-to-refresh library.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An ObservableScrollView from com.base.appfragment, not the framework ScrollView.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDoctorDegree;

  @NonNull
  public final TextView tvDoctorDept;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvStudyPeople;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvCourseName;

  /**
   * A framework WebView, separate from the TextViews above.
   */
  @NonNull
  public final WebView webDetail;

  /**
   * Null until setCourse runs; getCourse returns it unchanged.
   */
  @Bindable
  protected CourseBean mCourse;

  /**
   * Takes eighteen views, nine of them TextViews, so a misordered argument still compiles; the
   * order must match the subclass casts.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivDoctorAvatar, LinearLayout llBottomView, LinearLayout llScreenshot, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, ObservableScrollView scrollView, RelativeLayout rlTop, TextView tvDoctorDegree, TextView tvDoctorDept, TextView tvEnter, TextView tvDoctorName, TextView tvStudyPeople, TextView tvShare, TextView tvRecommend, TextView tvClassHour, TextView tvCourseName, WebView webDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llBottomView = llBottomView;
    this.llScreenshot = llScreenshot;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.rlTop = rlTop;
    this.tvDoctorDegree = tvDoctorDegree;
    this.tvDoctorDept = tvDoctorDept;
    this.tvEnter = tvEnter;
    this.tvDoctorName = tvDoctorName;
    this.tvStudyPeople = tvStudyPeople;
    this.tvShare = tvShare;
    this.tvRecommend = tvRecommend;
    this.tvClassHour = tvClassHour;
    this.tvCourseName = tvCourseName;
    this.webDetail = webDetail;
  }

  /**
   * The subclass stores the bean and schedules the rebind that writes it into the views.
   */
  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned view is detached.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_course_details.
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}
