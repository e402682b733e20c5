/*
 * Declares typed view fields and the course variable for the course playback layout, plus static
 * factories that inflate or bind that layout and return a concrete binding. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_course_play, so the returned
 * object is the subclass made for that layout. Callers supply data through setCourse, which the
 * subclass implements, and read it back with getCourse.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;

/**
 * Holds view references and the course only; filling the views from the course happens in the
 * subclass's executeBindings.
 */
public abstract class ActivityCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final XCRoundRectImageView coverImage;

  @NonNull
  public final RelativeLayout llCourseInfo;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayout playBgLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView classHourTitle;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView tvManuscript;

  @NonNull
  public final TextView noComment;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlaylist;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView studyPeople;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvDoctorInfo;

  /**
   * Typed as a plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View videoLayout;

  /**
   * Player widget; this class only stores the reference and does not configure playback.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  @Bindable
  protected CourseBean mCourse;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the fixed order in which the subclass casts its bindings array, so this list and
   * those casts must change together.
   */
  protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backButton, CoordinatorLayout coordinatorLayout,
      XCRoundRectImageView coverImage, RelativeLayout llCourseInfo, RelativeLayout playLayout,
      RelativeLayout playBgLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      RelativeLayout topLayout, TextView classHourTitle, TextView commentMore,
      TextView commentNum, TextView tvManuscript, TextView noComment, TextView tvStudyCount,
      TextView tvPlay, TextView tvPlaylist, TextView tvShare, TextView studyPeople,
      TextView tvRecommend, TextView tvDoctorInfo, View videoLayout, AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImage = coverImage;
    this.llCourseInfo = llCourseInfo;
    this.playLayout = playLayout;
    this.playBgLayout = playBgLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.classHourTitle = classHourTitle;
    this.commentMore = commentMore;
    this.commentNum = commentNum;
    this.tvManuscript = tvManuscript;
    this.noComment = noComment;
    this.tvStudyCount = tvStudyCount;
    this.tvPlay = tvPlay;
    this.tvPlaylist = tvPlaylist;
    this.tvShare = tvShare;
    this.studyPeople = studyPeople;
    this.tvRecommend = tvRecommend;
    this.tvDoctorInfo = tvDoctorInfo;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  /**
   * The shown implementation stores the course, marks it dirty and schedules a rebind, so the
   * views are not updated inside this call.
   */
  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for this layout;
    // when attachToRoot is true, the inflated root is added to the given parent.
    return (ActivityCoursePlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached anywhere.
    return (ActivityCoursePlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
  }

  /**
   * The view must be the root of activity_course_play, since binding goes by that layout id.
   */
  public static ActivityCoursePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoursePlayBinding)bind(component, view, R.layout.activity_course_play);
  }
}
