/*
 * Renders a course row from a CourseBean: the cover poster, title, doctor name and degree, and
 * formatted study-count and class-hour texts. setCourse and invalidateAll mark a dirty bit and
 * request a rebind. executeBindings then snapshots and clears the bits under the lock, reads the
 * bean once, and pushes every value to the views. The play icon is found by id only and is never
 * written, and nothing inside the bean is observed.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import app.image.ImageLoader;

public class MyCourseListItemBindingImpl extends MyCourseListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps R.id.iv_play to slot 7, so mapBindings also collects that untagged view. The seven
        // tagged views fill slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public MyCourseListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 slots hold the seven tagged views plus iv_play.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private MyCourseListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 7, 3, 2, 6, 5 and 4 go to cover, play icon, degree, name, class hour, study
        // count and title in that order. This must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (XCRoundRectImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // playIcon is the one bound view whose tag is not cleared here. It was picked up by id
        // through sViewsWithIds.
        this.coverImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.doctorDegreeView.setTag(null);
        this.doctorNameView.setTag(null);
        this.classHourView.setTag(null);
        this.studyCountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, replacing the initial -1 on the first call. That bit alone passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With any other id, the binding is left unchanged and the method returns false.
        boolean variableSet = true;
        // 2 is the item id BindingAdapter sets and notifyPropertyChanged in setCourse uses. Other ids return false.
        if (2 == variableId) {
            setCourse((com.bradaro.msop.medic.app.mycourse.CourseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseBean Course) {
        // The bean is stored before the dirty bit and rebind request, so the pass that follows
        // reads it.
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setCourse arriving during a pass raises
        // a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseBean course = mCourse;
        long courseChanged = dirtyFlags & 0x3L;
        String courseVerticalPoster = null;
        // 0 is View.VISIBLE. It is replaced only when the class-hour count is 0.
        int classHourVisibility = 0;
        String courseDoctorDegreeName;
        String courseName;
        String courseDoctorName;
        String courseTotalNumberText;
        String courseTotalClassHourText;

        if (courseChanged != 0) {
            String doctorName = null;
            int courseGetTotalNumber;
            int courseGetTotalClassHourCount;
            String verticalPoster;
            if (course != null) {
                doctorName = course.getDoctorName();
                courseDoctorDegreeName = course.getDoctorDegreeName();
                courseGetTotalNumber = course.getTotalNumber();
                courseGetTotalClassHourCount = course.getTotalClassHourCount();
                courseName = course.getName();
                verticalPoster = course.getVerticalPoster();
            } else {
                // A null bean leaves both counts at 0. The row then still shows formatted texts
                // for 0, with the class-hour view hidden.
                verticalPoster = null;
                courseDoctorDegreeName = null;
                courseName = null;
                courseGetTotalNumber = 0;
                courseGetTotalClassHourCount = 0;
            }
            // Fills the format_people_study resource with the study count. The count is boxed to
            // Integer for String.format.
            courseTotalNumberText = String.format(studyCountView.getResources().getString(R.string.format_people_study),
                    Integer.valueOf(courseGetTotalNumber));
            boolean courseGetTotalClassHourCountEQUALS0 = courseGetTotalClassHourCount == 0;
            courseTotalClassHourText = String.format(classHourView.getResources().getString(R.string.format_pitch_number),
                    Integer.valueOf(courseGetTotalClassHourCount));
            if (courseChanged != 0) {
                if (courseGetTotalClassHourCountEQUALS0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: a count of 0 makes the class-hour view GONE. A count of 12 keeps it
            // visible, showing format_pitch_number filled with 12.
            if (courseGetTotalClassHourCountEQUALS0) {
                classHourVisibility = View.GONE;
            }
            courseDoctorName = doctorName;
            courseVerticalPoster = verticalPoster;
        } else {
            courseDoctorName = null;
            courseTotalNumberText = null;
            courseTotalClassHourText = null;
            courseDoctorDegreeName = null;
            courseName = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView coverImage = this.coverImage;
            // The content_kc drawable is passed to ImageLoader along with the poster string, which
            // stays null when no bean is set.
            ImageLoader.loadImage(coverImage, courseVerticalPoster,
                    AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.content_kc));
            TextViewBindingAdapter.setText(this.doctorDegreeView, courseDoctorDegreeName);
            TextViewBindingAdapter.setText(this.doctorNameView, courseDoctorName);
            // The class-hour text is written even when the view is hidden, so it is already
            // current if a later bean makes the view visible.
            this.classHourView.setVisibility(classHourVisibility);
            TextViewBindingAdapter.setText(this.classHourView, courseTotalClassHourText);
            TextViewBindingAdapter.setText(this.studyCountView, courseTotalNumberText);
            TextViewBindingAdapter.setText(this.titleView, courseName);
        }
    }
}
