/*
 * Fills the course details screen from a CourseBean. The constructor hands the view array built by
 * mapBindings to the parent class. setCourse or invalidateAll then sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings later copies the course fields into the doctor, poster,
 * recommendation, study-count, class-hour and name views. Every read and write of mDirtyFlags is
 * synchronized, and executeBindings takes and clears the flags in one step before reading mCourse.
 * The class-hour line uses a minutes or a seconds format depending on the total duration, and it
 * is hidden when the class-hour count is zero.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import app.image.ImageLoader;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array. Slots 10 to 19 hold views found by id, while
     * slots 0 to 9 hold the root and the views that get values in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_view, 10);
        sViewsWithIds.put(R.id.tv_enter, 11);
        sViewsWithIds.put(R.id.ptr_frame, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.ll_screenshot, 14);
        sViewsWithIds.put(R.id.wv_content, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.top, 17);
        sViewsWithIds.put(R.id.back, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Poster image at slot 1, filled from the course's horizontal poster in executeBindings.
     */
    private final android.widget.ImageView posterImage;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityCourseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, indexes 0 through 19, matching the highest index in
        // sViewsWithIds and in the casts below; a change to the view count has to move this number
        // and the indexes together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the parent constructor's parameter order; a wrong index either
        // throws ClassCastException or wires a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[12]
            , (RecyclerView) bindings[16]
            , (com.base.appfragment.utils.view.ObservableScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[15]
            );
        // Resets the tag on each bound view to null after mapping, which leaves setTag free for
        // other code.
        this.ivDoctorAvatar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (android.widget.ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.tvDoctorDegree.setTag(null);
        this.tvDoctorDept.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvStudyPeople.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvClassHour.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are filled even if setCourse is never called; with no
        // course, the texts are set from null values and the class-hour line is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 from setCourse it forms the 0x3
                // mask that executeBindings tests.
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
            // 8 is the variable id this binding accepts, the same id setCourse passes to
            // notifyPropertyChanged; any other id returns false and changes nothing.
            if (8 == variableId) {
                setCourse((com.bradaro.msop.medic.app.mycourse.CourseBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.bradaro.msop.medic.app.mycourse.CourseBean Course) {
        // The field is written before the dirty bit is set under the lock, so a bind pass that
        // sees 0x1 also sees the new course.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the course property change and then schedules executeBindings, so the views
        // change on the next bind pass, not here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setCourse that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseBean course = mCourse;
        String courseName = null;
        String courseRecommend = null;
        String courseDoctorDeptName = null;
        String studyPeopleText = null;
        String courseDoctorName = null;
        String courseHorizontalPoster = null;
        String courseDoctorDegreeName = null;
        String courseDoctorAvatar = null;
        int courseTotalDuration = 0;
        int classHourVisibility = 0;
        int courseTotalClassHourCount = 0;
        boolean showMinutes = false;
        String pitchNumberAndSecond = null;
        String pitchNumberAndMinute = null;
        String classHourText = null;

        // 0x3 means either setCourse or invalidateAll ran; every view here depends only on the
        // course, so both cases rebuild all values.
        if ((dirtyFlags & 0x3L) != 0) {
                int courseTotalNumber = 0;

                // With a null course, every string stays null and every count stays 0, so the
                // study line is formatted with 0 and the class-hour line is hidden.
                if (course != null) {
                    // read course.totalDuration
                    courseTotalDuration = course.getTotalDuration();
                    // read course.recommend
                    courseRecommend = course.getRecommend();
                    // read course.totalClassHourCount
                    courseTotalClassHourCount = course.getTotalClassHourCount();
                    // read course.doctorDeptName
                    courseDoctorDeptName = course.getDoctorDeptName();
                    // read course.doctorName
                    courseDoctorName = course.getDoctorName();
                    // read course.horizontalPoster
                    courseHorizontalPoster = course.getHorizontalPoster();
                    // read course.doctorDegreeName
                    courseDoctorDegreeName = course.getDoctorDegreeName();
                    // read course.totalNumber
                    courseTotalNumber = course.getTotalNumber();
                    // read course.doctorAvatar
                    courseDoctorAvatar = course.getDoctorAvatar();
                    // read course.name
                    courseName = course.getName();
                }

                // read course.totalDuration >= 60
                showMinutes = courseTotalDuration >= 60;
                // read course.totalClassHourCount == 0
                boolean noClassHour = courseTotalClassHourCount == 0;
                // Formats the learner count with a string resource read through the target view's
                // own Resources.
                studyPeopleText = String.format(tvStudyPeople.getResources().getString(R.string.format_people_study), courseTotalNumber);
            if((dirtyFlags & 0x3L) != 0) {
                // These bits are local to this pass and choose which class-hour string gets built:
                // 0x20 for the minutes form, 0x10 for the seconds form.
                if(showMinutes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noClassHour) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // hide the class hour text when the course has no class hours
                classHourVisibility = noClassHour ? 8 : 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Seconds form takes the count and the raw duration; for example, a count of 3 and
                // a duration of 45 pass (3, 45).
                pitchNumberAndSecond = String.format(tvClassHour.getResources().getString(R.string.format_pitch_number_and_second), courseTotalClassHourCount, courseTotalDuration);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read course.totalDuration / 60
                int courseTotalMinutes = courseTotalDuration / 60;
                // Integer division: a duration of 150 becomes 2 and the remaining 30 is dropped,
                // while 60 exactly gives 1.
                pitchNumberAndMinute = String.format(tvClassHour.getResources().getString(R.string.format_pitch_number_and_minute), courseTotalClassHourCount, courseTotalMinutes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Only one of the two strings was built, chosen by the same showMinutes test, so
                // the other stays null and is never shown.
                classHourText = showMinutes ? pitchNumberAndMinute : pitchNumberAndSecond;

                // Each image is loaded through ImageLoader with its URL and a drawable from the
                // app's resources. A null URL from a missing course is passed through unchanged.
                ImageLoader.loadAvatar(this.ivDoctorAvatar, courseDoctorAvatar, AppCompatResources.getDrawable(this.ivDoctorAvatar.getContext(), R.drawable.doc_icon));
                ImageLoader.loadImage(this.posterImage, courseHorizontalPoster, AppCompatResources.getDrawable(this.posterImage.getContext(), R.drawable.content_img_banner));
                TextViewBindingAdapter.setText(this.tvDoctorDegree, courseDoctorDegreeName);
                TextViewBindingAdapter.setText(this.tvDoctorDept, courseDoctorDeptName);
                TextViewBindingAdapter.setText(this.tvDoctorName, courseDoctorName);
                TextViewBindingAdapter.setText(this.tvStudyPeople, studyPeopleText);
                TextViewBindingAdapter.setText(this.tvRecommend, courseRecommend);
                // Visibility is set before the text: 8 (View.GONE) removes the line from layout
                // when the count is 0, and 0 is View.VISIBLE.
                this.tvClassHour.setVisibility(classHourVisibility);
                TextViewBindingAdapter.setText(this.tvClassHour, classHourText);
                TextViewBindingAdapter.setText(this.tvCourseName, courseName);
        }
    }
}
