/*
 * Declares the view fields and the course variable of the doctor_course_share_dialog_layout
 * binding, plus the static entry points that inflate or bind that layout. Every inflate and bind
 * overload resolves to a ViewDataBinding call with R.layout.doctor_course_share_dialog_layout, and
 * the shorter overloads fill in DataBindingUtil's default component. The concrete subclass
 * supplies setCourse and the pass that writes the views. This class only holds the view references
 * handed to its constructor and the mCourse value that getCourse returns.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;

public abstract class DoctorCourseShareDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout screenshotLayout;

  @NonNull
  public final TextView circleOfFriendsText;

  @NonNull
  public final TextView degreeText;

  @NonNull
  public final TextView deptNameText;

  @NonNull
  public final TextView doctorNameText;

  @NonNull
  public final TextView officeNameText;

  @NonNull
  public final TextView savePicText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView wechatText;

  /**
   * This stays null until the subclass's setCourse stores a value; getCourse returns it as is.
   */
  @Bindable
  protected CourseBean mCourse;

  protected DoctorCourseShareDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, ImageView closeIcon, LinearLayout bottomLayout,
      LinearLayout screenshotLayout, TextView circleOfFriendsText, TextView degreeText,
      TextView deptNameText, TextView doctorNameText, TextView officeNameText,
      TextView savePicText, TextView recommendText, TextView nameText, TextView wechatText) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.screenshotLayout = screenshotLayout;
    this.circleOfFriendsText = circleOfFriendsText;
    this.degreeText = degreeText;
    this.deptNameText = deptNameText;
    this.doctorNameText = doctorNameText;
    this.officeNameText = officeNameText;
    this.savePicText = savePicText;
    this.recommendText = recommendText;
    this.nameText = nameText;
    this.wechatText = wechatText;
  }

  /**
   * The concrete subclass stores the course, marks it dirty, notifies property 2 and schedules a
   * rebind.
   */
  public abstract void setCourse(@Nullable CourseBean course);

  @Nullable
  public CourseBean getCourse() {
    return mCourse;
  }

  @NonNull
  public static DoctorCourseShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorCourseShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<DoctorCourseShareDialogLayoutBinding>inflateInternal(inflater, R.layout.doctor_course_share_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DoctorCourseShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoctorCourseShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached.
    return ViewDataBinding.<DoctorCourseShareDialogLayoutBinding>inflateInternal(inflater, R.layout.doctor_course_share_dialog_layout, null, false, component);
  }

  public static DoctorCourseShareDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoctorCourseShareDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, casting the result of
    // ViewDataBinding.bind to this type.
    return (DoctorCourseShareDialogLayoutBinding)bind(component, view, R.layout.doctor_course_share_dialog_layout);
  }
}
