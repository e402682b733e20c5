/*
 * Pushes a DoctorOfficeBean into a row: the office name becomes the checkbox text, and a nonzero
 * noticeStatus checks the box. The container background is white when the status is zero and the
 * C_f6f color otherwise. Dirty bits in mDirtyFlags record what changed: bit 0 for the bean and bit
 * 1 for a full invalidate. setDoctorOffice and invalidateAll set them and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock before updating the
 * views.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;

public class AccountNoticeSettingOfficeItemBindingImpl extends AccountNoticeSettingOfficeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccountNoticeSettingOfficeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: 0 is the root, 1 the container and 2 the checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountNoticeSettingOfficeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CheckBox) bindings[2]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough to make the next executeBindings refresh every view, since its
            // check masks bits 0 and 1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setDoctorOffice((DoctorOfficeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDoctorOffice(@Nullable DoctorOfficeBean DoctorOffice) {
        this.mDoctorOffice = DoctorOffice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of the property before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a change that arrives during the
            // view update sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        DoctorOfficeBean doctorOffice = mDoctorOffice;
        int doctorOfficeNoticeStatus = 0;
        String doctorOfficeInstOfficeName = null;
        boolean doctorOfficeNoticeStatus2 = false;
        boolean doctorOfficeNoticeStatus1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxContainerAndroidColorWhiteContainerAndroidColorC_f6f1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean keeps the defaults, status 0 and a null name, which gives a white,
                // unchecked row with no text.
                if (doctorOffice != null) {
                    // read doctorOffice.noticeStatus
                    doctorOfficeNoticeStatus = doctorOffice.getNoticeStatus();
                    // read doctorOffice.instOfficeName
                    doctorOfficeInstOfficeName = doctorOffice.getInstOfficeName();
                }


                // read doctorOffice.noticeStatus == 0
                doctorOfficeNoticeStatus2 = (doctorOfficeNoticeStatus) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorOfficeNoticeStatus2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read !doctorOffice.noticeStatus == 0
                doctorOfficeNoticeStatus1 = !doctorOfficeNoticeStatus2;
                // read doctorOffice.noticeStatus == 0 ? @color/white : @color/C_f6f
                androidxDatabindingViewDataBindingSafeUnboxContainerAndroidColorWhiteContainerAndroidColorC_f6f1 = ((doctorOfficeNoticeStatus2) ? (getColorFromResource(container, R.color.white)) : (getColorFromResource(container, R.color.C_f6f)));
        }
        // Views are touched only when the bean changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, noticeStatus 1 gives a C_f6f background and a checked box, while
            // noticeStatus 0 gives white and unchecked.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxContainerAndroidColorWhiteContainerAndroidColorC_f6f1));
            CompoundButtonBindingAdapter.setChecked(this.checkBox, doctorOfficeNoticeStatus1);
            TextViewBindingAdapter.setText(this.checkBox, doctorOfficeInstOfficeName);
        }
    }
}
