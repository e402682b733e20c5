/*
 * Binds a DoctorNoticeVOBean to the notice settings screen. Its noticeStatus decides whether the
 * checkbox is checked and whether the start and end time rows are shown, and its two time remarks
 * fill their text views. Setting the bean or calling invalidateAll raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * bean once and pushes each derived value to the views. No observable fields are tracked, so views
 * update only after the bean is set or the binding is invalidated.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.accountnoticesetting.DoctorNoticeVOBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityAccountNoticeSettingBindingImpl extends ActivityAccountNoticeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expression to bindings-array slots 6 to 12.
        // Slots 0 to 5 are the root and the expression-bound views, which are found through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ptr_frame, 9);
        sViewsWithIds.put(R.id.scorll_view, 10);
        sViewsWithIds.put(R.id.tv_all_select, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pass is pending from construction; the constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountNoticeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per indexed view, numbered 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAccountNoticeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 7
        // (R.id.back) becomes backButton, slot 2 becomes noticeCheckBox, and slot 1 becomes
        // noticeEndLayoutText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (CheckBox) bindings[2]
                , (LinearLayout) bindings[3]
                , (PtrClassicFrameLayout) bindings[9]
                , (RecyclerView) bindings[12]
                , (ObservableNestedScrollView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
        );
        // Clears the binding tags that mapBindings read to find the expression-bound views.
        this.noticeCheckBox.setTag(null);
        this.noticeStartLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeEndText.setTag(null);
        this.noticeStartText.setTag(null);
        this.noticeEndLayoutText.setTag(null);
        // Tags the root view with this binding, so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Forces a first pass, so the views show the null-bean state even if setDoctorNoticeVO is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. executeBindings treats it the same as a bean change,
            // because both bits fall inside its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This layout has no included child bindings, so only this binding's own dirty bits
            // decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the binding variable id of doctorNoticeVO
        if (1 == variableId) {
            setDoctorNoticeVO((DoctorNoticeVOBean) variable);
        } else {
            // Any other id is left unset and reported as false, which tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctorNoticeVO(@Nullable DoctorNoticeVOBean DoctorNoticeVO) {
        // Stores the bean, then raises bit 0x1 under the lock and requests a rebind; the views
        // themselves change later, in executeBindings.
        this.mDoctorNoticeVO = DoctorNoticeVO;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that doctorNoticeVO changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and every change report
        // is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. If a setter runs while the views are
            // being updated, it raises fresh bits and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorNoticeVONoticeStartTimeRemark = null;
        int noticeEndLayoutVisibility = 0;
        boolean noticeChecked = false;
        boolean isDefaultNoticeTime = false;
        int noticeStartLayoutVisibility = 0;
        java.lang.String doctorNoticeVONoticeEndTimeRemark = null;
        int doctorNoticeVONoticeStatus = 0;
        DoctorNoticeVOBean doctorNoticeVO = mDoctorNoticeVO;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the remarks stay null and noticeStatus stays 0, so the next step
            // treats a missing bean as the default notice time.
            if (doctorNoticeVO != null) {
                // read doctorNoticeVO.noticeStartTimeRemark
                doctorNoticeVONoticeStartTimeRemark = doctorNoticeVO.getNoticeStartTimeRemark();
                // read doctorNoticeVO.noticeEndTimeRemark
                doctorNoticeVONoticeEndTimeRemark = doctorNoticeVO.getNoticeEndTimeRemark();
                // read doctorNoticeVO.noticeStatus
                doctorNoticeVONoticeStatus = doctorNoticeVO.getNoticeStatus();
            }


            // read isDefaultNoticeTime
            isDefaultNoticeTime = doctorNoticeVONoticeStatus == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDefaultNoticeTime) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Worked case: noticeStatus 0 hides both time rows with GONE and leaves the box
            // unchecked. noticeStatus 1, or any other non-zero value, makes the rows VISIBLE and
            // checks the box.
            noticeStartLayoutVisibility = ((isDefaultNoticeTime) ? (View.GONE) : (View.VISIBLE));
            noticeChecked = !isDefaultNoticeTime;
            noticeEndLayoutVisibility = ((isDefaultNoticeTime) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so rebinding the same value does not fire the checkbox's change listener.
            CompoundButtonBindingAdapter.setChecked(this.noticeCheckBox, noticeChecked);
            this.noticeStartLayout.setVisibility(noticeStartLayoutVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // remark leaves the view empty.
            TextViewBindingAdapter.setText(this.noticeEndText, doctorNoticeVONoticeEndTimeRemark);
            TextViewBindingAdapter.setText(this.noticeStartText, doctorNoticeVONoticeStartTimeRemark);
            this.noticeEndLayoutText.setVisibility(noticeEndLayoutVisibility);
        }
    }
}
