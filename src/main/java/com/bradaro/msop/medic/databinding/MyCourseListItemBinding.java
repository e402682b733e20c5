/*
 * Declares the binding for the my_course_list_item layout. It holds one bindable CourseBean and
 * final public references to the cover image, the play icon and five text views. The protected
 * constructor takes those views in a fixed order, which the concrete subclass fills from its view
 * array. Every bind and inflate overload targets the one layout. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(). The concrete setCourse stores the bean
 * and schedules the view updates.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;

public abstract class MyCourseListItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseBean mCourse;

  @NonNull
  public final XCRoundRectImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView doctorDegreeView;

  @NonNull
  public final TextView doctorNameView;

  @NonNull
  public final TextView classHourView;

  @NonNull
  public final TextView studyCountView;

  @NonNull
  public final TextView titleView;

  protected MyCourseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundRectImageView coverImage, ImageView playIcon, TextView doctorDegreeView,
      TextView doctorNameView, TextView classHourView, TextView studyCountView, TextView titleView) {
    // Each view parameter is stored unchanged. The subclass passes them positionally, so swapping
    // two parameters would swap the views they refer to.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.doctorDegreeView = doctorDegreeView;
    this.doctorNameView = doctorNameView;
    this.classHourView = classHourView;
    this.studyCountView = studyCountView;
    this.titleView = titleView;
  }

  @Deprecated
  public static MyCourseListItemBinding bind(@NonNull View root, @Nullable Object component) {
    return (MyCourseListItemBinding)bind(component, root, R.layout.my_course_list_item);
  }

  public static MyCourseListItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  public abstract void setCourse(@Nullable CourseBean course);

  @Deprecated
  @NonNull
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return (MyCourseListItemBinding)inflateInternal(inflater, R.layout.my_course_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned view itself.
    return (MyCourseListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_course_list_item, null, false, component);
  }
}
