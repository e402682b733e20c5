/*
 * Fills the activity_apply_details views from an ApplyOfficeBean. setApplyOfficeBean stores the
 * bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those flags under the instance lock. When either bit is set, it reads the
 * bean, formats its times, builds the time and number text, and picks label visibility from
 * applyStatus. mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, and each method touches it only inside synchronized(this).
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

public class ActivityApplyDetailsBindingImpl extends ActivityApplyDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_big_title is looked up by id, into slot 11; the other bound views in slots 0 to
        // 10 are located through their binding tags.
        sViewsWithIds.put(R.id.tv_big_title, 11);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCheckTime;
    @NonNull
    private final android.widget.TextView tvApplyTime;
    @NonNull
    private final android.widget.TextView tvStatusApproved;
    @NonNull
    private final android.widget.TextView tvStatusPending;
    @NonNull
    private final android.widget.TextView tvStatusRejected;
    @NonNull
    private final android.widget.LinearLayout layoutRejectReason;
    @NonNull
    private final android.widget.TextView tvApplyRemark;

    /**
     * Starts with every bit set, so hasPendingBindings reports true at once; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indices 0 to 11, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange has no case.
        // The four base views come from slots 1, 2, 3 and 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been found, so the binding tag is not
        // left on the view.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCheckTime = (android.widget.TextView) bindings[10];
        this.tvCheckTime.setTag(null);
        this.tvApplyTime = (android.widget.TextView) bindings[4];
        this.tvApplyTime.setTag(null);
        this.tvStatusApproved = (android.widget.TextView) bindings[5];
        this.tvStatusApproved.setTag(null);
        this.tvStatusPending = (android.widget.TextView) bindings[6];
        this.tvStatusPending.setTag(null);
        this.tvStatusRejected = (android.widget.TextView) bindings[7];
        this.tvStatusRejected.setTag(null);
        this.layoutRejectReason = (android.widget.LinearLayout) bindings[8];
        this.layoutRejectReason.setTag(null);
        this.tvApplyRemark = (android.widget.TextView) bindings[9];
        this.tvApplyRemark.setTag(null);
        this.tvOfficeName.setTag(null);
        this.tvOfficeAddress.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds whatever bean is set by the time it runs, or nulls
        // if none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll call not yet handled by executeBindings
            // means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same one setApplyOfficeBean passes to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (2 == variableId) {
            setApplyOfficeBean((com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyOfficeBean(@Nullable com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean ApplyOfficeBean) {
        this.mApplyOfficeBean = ApplyOfficeBean;
        synchronized(this) {
            // ORs in 0x1 so that a 0x2 left by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of id 2 that the bean changed; the rebind is requested after
        // that.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call that arrives during the pass
            // sets fresh flags and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyNumber = null;
        // Read once into a local, so the whole pass works from one bean even if the field is
        // replaced meanwhile.
        com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean applyOfficeBean = mApplyOfficeBean;
        java.lang.String applyTimeTvtApplynumber = null;
        java.lang.String modifyTime = null;
        boolean applyStatus1 = false;
        boolean applyStatus01 = false;
        boolean applyStatus2 = false;
        java.lang.String createTime = null;
        java.lang.String CreateTime = null;
        boolean applyStatus0 = false;
        int applyStatus = 0;
        java.lang.String modifyTimeTvtCheckTime = null;
        java.lang.String applyTimeTvtApplytime = null;
        java.lang.String instOfficeAvatar = null;
        java.lang.String instOfficeAddress = null;
        java.lang.String applyRemark = null;
        java.lang.String instOfficeName = null;
        int tvStatusApprovedVisibility = 0;
        int tvStatusPendingVisibility = 0;
        int tvStatusRejectedVisibility = 0;
        int tvCheckTimeAndroidVisibilityInvisible = 0;

        // Either bit 0x1 (new bean) or bit 0x2 (invalidate all) triggers a full recompute of every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read string stays null and applyStatus stays 0. The
                // pending label is then shown and the approved and rejected labels are hidden.
                if (applyOfficeBean != null) {
                    // read applyOfficeBean.applyNumber
                    applyNumber = applyOfficeBean.getApplyNumber();
                    // read applyOfficeBean.modifyTime
                    modifyTime = applyOfficeBean.getModifyTime();
                    // read applyOfficeBean.createTime
                    CreateTime = applyOfficeBean.getCreateTime();
                    // read applyOfficeBean.instOfficeName
                    instOfficeName = applyOfficeBean.getInstOfficeName();
                    // read applyOfficeBean.instOfficeAvatar
                    instOfficeAvatar = applyOfficeBean.getInstOfficeAvatar();
                    // read applyOfficeBean.instOfficeAddress
                    instOfficeAddress = applyOfficeBean.getInstOfficeAddress();
                    // read applyOfficeBean.applyRemark
                    applyRemark = applyOfficeBean.getApplyRemark();
                    // read applyOfficeBean.applyStatus
                    applyStatus = applyOfficeBean.getApplyStatus();
                }
                // read ChatStringUtils.formatTime(applyOfficeBean.modifyTime)
                modifyTimeTvtCheckTime = com.bradaro.msop.medic.utils.chatutils.ChatStringUtils.formatTime(modifyTime);
                // read ChatStringUtils.formatTime(applyOfficeBean.createTime)
                createTime = com.bradaro.msop.medic.utils.chatutils.ChatStringUtils.formatTime(CreateTime);


                // read applyOfficeBean.applyStatus == 1
                applyStatus1 = (applyStatus) == (1);
                // read !(applyOfficeBean.applyStatus == 1)
                applyStatus01 = !(applyStatus1);
                // read applyOfficeBean.applyStatus == 2
                applyStatus2 = (applyStatus) == (2);
                // read applyOfficeBean.applyStatus == 0
                applyStatus0 = (applyStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(applyStatus1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(applyStatus01) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(applyStatus2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(applyStatus0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read @string/check_time + formatted modifyTime
                modifyTimeTvtCheckTime = tvCheckTime.getResources().getString(R.string.check_time) + modifyTimeTvtCheckTime;
                // read @string/apply_time + formatted createTime
                applyTimeTvtApplytime = tvApplyTime.getResources().getString(R.string.apply_time) + createTime;
            // read applyOfficeBean.applyStatus == 1 ? View.VISIBLE : View.GONE
            tvStatusApprovedVisibility = ((applyStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read applyOfficeBean.applyStatus == 1 ? View.GONE : View.VISIBLE
            tvCheckTimeAndroidVisibilityInvisible = ((applyStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read applyOfficeBean.applyStatus == 2 ? View.VISIBLE : View.GONE
            tvStatusRejectedVisibility = ((applyStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read applyOfficeBean.applyStatus == 0 ? View.VISIBLE : View.GONE
            tvStatusPendingVisibility = ((applyStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ... + @string/applyNumber1
                applyTimeTvtApplynumber = applyTimeTvtApplytime + tvApplyTime.getResources().getString(R.string.applyNumber1);
                // read ... + @string/applyNumber1 + applyOfficeBean.applyNumber
                applyTimeTvtApplynumber = applyTimeTvtApplynumber + applyNumber;
        }
        // Example: applyStatus 2 shows tvStatusRejected and layoutRejectReason, hides the approved
        // and pending labels, and keeps tvCheckTime visible. applyStatus 1 shows only the approved
        // label and hides tvCheckTime. A status outside 0 to 2 hides all three labels but keeps
        // tvCheckTime visible.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL and the list_img drawable to the project's loadImageWithError
            // adapter.
            com.bradaro.msop.medic.utils.ImageViewBindingAdapters.loadImageWithError(this.avatarImage, instOfficeAvatar, androidx.databinding.ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.list_img));
            // Text is the check_time string followed by the formatted modifyTime; it is visible
            // only when the status is not 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckTime, modifyTimeTvtCheckTime);
            this.tvCheckTime.setVisibility(tvCheckTimeAndroidVisibilityInvisible);
            // Joins, in order, the apply_time string, the formatted createTime, the applyNumber1
            // string and applyNumber. A null applyNumber is appended by Java string concatenation
            // as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, applyTimeTvtApplynumber);
            this.tvStatusApproved.setVisibility(tvStatusApprovedVisibility);
            this.tvStatusPending.setVisibility(tvStatusPendingVisibility);
            this.tvStatusRejected.setVisibility(tvStatusRejectedVisibility);
            // Reuses the rejected label's visibility, so the reason block appears only for status
            // 2.
            this.layoutRejectReason.setVisibility(tvStatusRejectedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyRemark, applyRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeName, instOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeAddress, instOfficeAddress);
        }
    }
}
