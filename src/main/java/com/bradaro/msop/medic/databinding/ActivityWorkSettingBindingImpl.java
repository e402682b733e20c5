/*
 * Keeps the work-setting screen in step with an office record: its status drives the CheckBox, and
 * its office name and work time fill two text views. setOffice stores the record and sets dirty
 * bit 0x1. invalidateAll sets bit 0x2. Either bit makes the next executeBindings read the office
 * and push values into the views. All three methods share mDirtyFlags under the instance lock, and
 * executeBindings snapshots and clears it before reading mOffice.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityWorkSettingBindingImpl extends ActivityWorkSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 have no id entry, so the id table starts at 5. Those first slots hold the
        // root, the inner LinearLayout, the CheckBox and the two office text views.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title_right_tips, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.tv_300, 10);
        sViewsWithIds.put(R.id.tv_600, 11);
        sViewsWithIds.put(R.id.tv_800, 12);
        sViewsWithIds.put(R.id.tv_1000, 13);
        sViewsWithIds.put(R.id.tv_2000, 14);
        sViewsWithIds.put(R.id.tv_5000, 15);
        sViewsWithIds.put(R.id.tv_10000, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWorkSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0 through 16, cover the five views without ids and the twelve
        // ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWorkSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed on. The casts follow the slot numbers, so amount1000Text
        // comes from slot 13 under R.id.tv_1000, checkBox from slot 2, and workTimeText from slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The views reached by slot rather than by id have their tags cleared once they are
        // mapped. This covers the CheckBox here, both inner layouts and both office texts.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.officeNameText.setTag(null);
        this.workTimeText.setTag(null);
        setRootTag(root);
        // Runs after every reference is assigned, because the pass it schedules writes to checkBox
        // and both office texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is kept apart from the office bit 0x1. The 0x3
                // test in executeBindings fires for either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether office or full refresh, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id that setOffice notifies. Any other id leaves mOffice
        // untouched and returns false.
        if (10 == variableId) {
            setOffice((com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffice(@Nullable com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean Office) {
        // Only the office bit is added, so a pending full refresh keeps its bit 0x2. Listeners
        // hear about property 10 before the rebind is requested.
        this.mOffice = Office;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed field by field; only setOffice and
        // invalidateAll trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setOffice that arrives
        // during the pass sets a fresh bit and so causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officeWorkTime = null;
        boolean officeStatusEqualsZero = false;
        java.lang.String officeOfficeName = null;
        boolean officeStatusNotZero = false;
        int officeStatus = 0;
        com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean office = mOffice;

        // Bits 0x1 and 0x2 together form 0x3. Either a new office or a full refresh makes the pass
        // read the office again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null office, all three values keep their defaults: null texts and status
                // 0.
                if (office != null) {
                    // read office.workTime
                    officeWorkTime = office.getWorkTime();
                    // read office.status
                    officeStatus = office.getStatus();
                    // read office.officeName
                    officeOfficeName = office.getOfficeName();
                }


                // read (office.status) == (0)
                officeStatusEqualsZero = (officeStatus) == (0);
            // Status 0 leaves the box unchecked, and any other status checks it. For example,
            // status 1 gives officeStatusEqualsZero false, sets local bit 0x4, and makes
            // officeStatusNotZero true. A null office behaves like status 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(officeStatusEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !(officeStatusEqualsZero)
                officeStatusNotZero = !officeStatusEqualsZero;
        }
        // The views are written only when a relevant bit was set, so a pass with no office or
        // refresh bit changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null office leaves the CheckBox unchecked and gives both text views null text.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, officeStatusNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officeNameText, officeOfficeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTimeText, officeWorkTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): office
        flag 1 (0x2L): null
        flag 2 (0x4L): (office.status) == (0) is false
        flag 3 (0x8L): (office.status) == (0) is true
    flag mapping end*/
}
