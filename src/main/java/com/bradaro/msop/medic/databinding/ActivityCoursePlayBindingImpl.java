/*
 * Fills the course playback screen from a CourseBean. The constructor maps 26 views into the
 * parent's fields plus two private image and text views, then queues a first bind; setCourse marks
 * the course dirty and schedules another bind. executeBindings copies the dirty bits out under a
 * lock, and when the course or the whole binding is dirty it loads the vertical poster and player
 * background images and sets the study-count, recommendation and two doctor-and-course texts. Only
 * the course variable drives these views, and nothing else is observed.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import app.image.ImageLoader;

public class ActivityCoursePlayBindingImpl extends ActivityCoursePlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 7 to 25 are views found by id; slots 0 to 6 are the root and the views given values in
   * executeBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 7);
    sViewsWithIds.put(R.id.top, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.tv_share, 10);
    sViewsWithIds.put(R.id.ll_course_info, 11);
    sViewsWithIds.put(R.id.tv_class_hour_title, 12);
    sViewsWithIds.put(R.id.v_play, 13);
    sViewsWithIds.put(R.id.scroll_view, 14);
    sViewsWithIds.put(R.id.tv_playlist, 15);
    sViewsWithIds.put(R.id.tv_manuscript, 16);
    sViewsWithIds.put(R.id.tv_study_people, 17);
    sViewsWithIds.put(R.id.tv_comment_num, 18);
    sViewsWithIds.put(R.id.recyclerview, 19);
    sViewsWithIds.put(R.id.tv_no_comment, 20);
    sViewsWithIds.put(R.id.tv_comment_more, 21);
    sViewsWithIds.put(R.id.ll_play, 22);
    sViewsWithIds.put(R.id.video_view, 23);
    sViewsWithIds.put(R.id.ll_play_bg, 24);
    sViewsWithIds.put(R.id.tv_play, 25);
  }

  // views
  @NonNull
  private final TextView mboundView5;

  /**
   * Image at slot 6 showing the player background; like slot 5, it has no public field in
   * ActivityCoursePlayBinding.
   */
  @NonNull
  private final ImageView mboundView6;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityCoursePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots, indexes 0 through 25, where 25 is the highest index used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityCoursePlayBindingImpl(DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Arguments follow the parent constructor's parameter order; for example, bindings[0], the
    // root, becomes coordinatorLayout, and bindings[4] becomes tvStudyCount.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.base.appfragment.utils.view.XCRoundRectImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[13]
        , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[23]
        );
    // Each bound view's tag is reset to null after mapping.
    this.coordinatorLayout.setTag(null);
    this.coverImage.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvStudyCount.setTag(null);
    this.tvRecommend.setTag(null);
    this.tvDoctorInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; together with 0x1 from setCourse it makes the 0x3 mask
        // tested in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 8 is the course variable id, matching the id in setCourse's notifyPropertyChanged; other
      // ids return false and store nothing.
      if (8 == variableId) {
        setCourse((com.bradaro.msop.medic.app.mycourse.CourseBean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setCourse(@Nullable CourseBean Course) {
    // The course is stored before the dirty bit is set under the lock, so a bind pass that sees
    // 0x1 also reads this value.
    this.mCourse = Course;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Reports the course property change and then schedules executeBindings, so the views change
    // on the next bind pass.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together means a setCourse during this pass leaves new
        // bits, and those trigger the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        CourseBean course = mCourse;
        String courseDoctorName = null;
        String courseRecommend = null;
        String coursePlayerBg = null;
        String courseVerticalPoster = null;
        String studyPeopleText = null;
        String doctorInfoText = null;
        String doctorTitleText = null;

    // Either dirty bit rebuilds every value, since all views here depend only on the course.
    if ((dirtyFlags & 0x3L) != 0) {
            int courseTotalNumber = 0;
            String courseName = null;

            // A null course leaves every string null and the count 0, so the images get null URLs
            // and the texts are formatted from null names and a count of 0.
            if (course != null) {
                // read course.playerBg
                coursePlayerBg = course.getPlayerBg();
                // read course.doctorName
                courseDoctorName = course.getDoctorName();
                // read course.recommend
                courseRecommend = course.getRecommend();
                // read course.totalNumber
                courseTotalNumber = course.getTotalNumber();
                // read course.name
                courseName = course.getName();
                // read course.verticalPoster
                courseVerticalPoster = course.getVerticalPoster();
            }

            studyPeopleText = String.format(tvStudyCount.getResources().getString(R.string.format_people_study), courseTotalNumber);
            // mboundView5 and tvDoctorInfo both get the same format resource with the same doctor
            // name and course name, so they show identical text; each reads the resource through
            // its own view.
            doctorInfoText = String.format(mboundView5.getResources().getString(R.string.format_doctor_name_and_title), courseDoctorName, courseName);
            doctorTitleText = String.format(tvDoctorInfo.getResources().getString(R.string.format_doctor_name_and_title), courseDoctorName, courseName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The cover uses the vertical poster and slot 6 uses the player background, and each
        // passes its own drawable resource alongside the URL.
        ImageLoader.loadImage(this.coverImage, courseVerticalPoster, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.content_kc));
        TextViewBindingAdapter.setText(this.mboundView5, doctorInfoText);
        ImageLoader.loadImage(this.mboundView6, coursePlayerBg, AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.content_img_banner));
        TextViewBindingAdapter.setText(this.tvStudyCount, studyPeopleText);
        TextViewBindingAdapter.setText(this.tvRecommend, courseRecommend);
        TextViewBindingAdapter.setText(this.tvDoctorInfo, doctorTitleText);
    }
  }
}
