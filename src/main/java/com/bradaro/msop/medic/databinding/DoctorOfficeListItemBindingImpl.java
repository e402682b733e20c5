/*
 * Binds one office row. setOffice stores a DoctorOfficeBean, raises dirty bit 0x1 and requests a
 * rebind. executeBindings then writes the office name, address, a work-time line and a formatted
 * price into four TextViews under the root LinearLayout. The work-time text is chosen in stages
 * using extra bits in the local dirtyFlags copy: 0x20 when workTime is empty, 0x10 otherwise, then
 * 0x8 when it equals the unfixed string and 0x4 when it does not. mDirtyFlags is shared by
 * setters, invalidateAll and executeBindings, and is read and cleared under the object's lock.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class DoctorOfficeListItemBindingImpl extends DoctorOfficeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the five views are located by binding tags alone and there are no
        // included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;


    @Override
    public void setOffice(@Nullable DoctorOfficeBean office) {
        this.office = office;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public DoctorOfficeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        // Slot 0 is the root LinearLayout. Slots 1 to 4 are the name, address, work-time and price
        // TextViews.
        this(bindingComp, root, mapBindings(bindingComp, root, 5, sIncludes, sViewsWithIds));
    }
    private DoctorOfficeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes every 0x3 test in executeBindings, so all four views are
                // rewritten.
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
        // Only id 2 maps to setOffice. Any other id returns false.
        if (2 == variableId) {
            setOffice((DoctorOfficeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officeGetWorkTime = null;
        boolean textUtilsIsEmptyOfficeGetWorkTime = false;
        boolean textUtilsEqualsOfficeGetWorkTimeUnfixed = false;
        // Price defaults to 0 and work time to null. A null office therefore still formats a price
        // and ends on the unfixed hint.
        int officeGetPrice = 0;
        java.lang.String officeGetAddress = null;
        java.lang.String officeGetInstOfficeName = null;
        java.lang.String stringFormatPrice = null;
        java.lang.String workTimeText = null;
        DoctorOfficeBean office = this.office;

        // Each bean value is read once per pass. The price goes through
        // MoneyFormatUtils.formatMoneyWithComma and is then inserted into the format_money string
        // resource with String.format.
        if ((dirtyFlags & 0x3L) != 0) {
                if (office != null) {
                    // read office.address
                    officeGetAddress = office.getAddress();
                    // read office.instOfficeName
                    officeGetInstOfficeName = office.getInstOfficeName();
                    // read office.workTime
                    officeGetWorkTime = office.getWorkTime();
                    // read office.price
                    officeGetPrice = office.getPrice();
                }
                // read TextUtils.isEmpty(office.workTime)
                textUtilsIsEmptyOfficeGetWorkTime = TextUtils.isEmpty(officeGetWorkTime);
            // TextUtils.isEmpty is true for null as well as for a zero-length string, so a null
            // office takes the 0x20 branch.
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyOfficeGetWorkTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read String.format(format_money, MoneyFormatUtils.formatMoneyWithComma(office.price))
                stringFormatPrice = String.format(mboundView4.getResources().getString(R.string.format_money), MoneyFormatUtils.formatMoneyWithComma(officeGetPrice));
        }
        // Reached only for a non-empty workTime. It is compared with the unfixed string resource,
        // so a work time equal to that text shows the hint instead of itself.
        if ((dirtyFlags & 0x10L) != 0) {
            if (office != null) {
                // read office.workTime
                officeGetWorkTime = office.getWorkTime();
            }
                // read TextUtils.equals(office.workTime, unfixed)
                textUtilsEqualsOfficeGetWorkTimeUnfixed = TextUtils.equals(officeGetWorkTime, mboundView3.getResources().getString(R.string.unfixed));
            if ((dirtyFlags & 0x10L) != 0) {
                if (textUtilsEqualsOfficeGetWorkTimeUnfixed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 means a non-empty value other than unfixed. replace swaps every comma, so both
        // commas in "Mon,Wed,Fri" are replaced.
        if ((dirtyFlags & 0x4L) != 0 && officeGetWorkTime != null) {
                // list the work days separated by the ideographic comma
                workTimeText = officeGetWorkTime.replace(',', '\u3001');
        }
        // Order matters here. This block sets the hint for the unfixed case, and its else clears
        // the text when 0x10 is absent, which means an empty work time. The next block then sets
        // the hint for that empty case.
        if ((dirtyFlags & 0x10L) != 0) {
            if (textUtilsEqualsOfficeGetWorkTimeUnfixed) {
                    workTimeText = mboundView3.getResources().getString(R.string.hint_work_time_unfixed);
            }
        }
        else {
            workTimeText = null;
        }
        // An empty or null workTime gets the hint here. The final text is therefore the hint for
        // empty or unfixed values, and the comma-replaced text otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            if (textUtilsIsEmptyOfficeGetWorkTime) {
                    workTimeText = mboundView3.getResources().getString(R.string.hint_work_time_unfixed);
            }
        }
        else {
            workTimeText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, officeGetInstOfficeName);
            TextViewBindingAdapter.setText(this.mboundView2, officeGetAddress);
            TextViewBindingAdapter.setText(this.mboundView3, workTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, stringFormatPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): office
        flag 1 (0x2L): null
    flag mapping end*/
}
