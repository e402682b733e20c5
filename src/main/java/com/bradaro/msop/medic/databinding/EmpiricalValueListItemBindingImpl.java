/*
 * Binds one EmpiricalBean to a row with a type name, a signed experience value colored by its
 * sign, and a line that shows the remark or, when the remark is empty, the creation time.
 * setEmpiricalBean and invalidateAll set dirty bits and request a rebind. executeBindings then
 * computes three conditions on the bean, records each outcome as a local branch bit, and uses
 * those bits to compute only the strings it will show. The views are written together at the end,
 * in one block.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

public class EmpiricalValueListItemBindingImpl extends EmpiricalValueListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the remark, or the creation time when the remark is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings returns 4 slots: 0 is the root RelativeLayout, 1 and 2 become tvExperience and
     * tvTypeName, and 3 is the remark line.
     */
    public EmpiricalValueListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmpiricalValueListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvExperience.setTag(null);
        this.tvTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2, which the 0x3 tests treat like a new bean and so recompute every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 2 is accepted, as the bean; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEmpiricalBean((com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the next pass reads the new reference.
     */
    @Override
    public void setEmpiricalBean(@Nullable com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean EmpiricalBean) {
        this.mEmpiricalBean = EmpiricalBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base was built with a local field count of 0, so no bean property is observed and only
     * the setter triggers refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is swapped for 0 under the lock, so a setter that runs mid-pass marks a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bradaro.msop.medic.job.interrogation.empirical.EmpiricalBean empiricalBean = mEmpiricalBean;
        int empiricalBeanExperience = 0;
        java.lang.String empiricalBeanRemark = null;
        java.lang.String empiricalBeanTypeName = null;
        java.lang.String emptyJavaLangStringEmpiricalBeanCreateTimeEmpiricalBeanRemark = null;
        boolean empiricalBeanExperienceNotNegative = false;
        boolean empiricalBeanExperiencePositive = false;
        boolean textUtilsIsEmptyEmpiricalBeanRemark = false;
        java.lang.String empiricalBeanExperienceText = null;
        java.lang.String empiricalBeanExperienceJavaLangString = null;
        java.lang.String empiricalBeanCreateTime = null;
        int tvExperienceColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves experience at 0 and the strings null, which shows "0" in the
                // main color and a null remark line.
                if (empiricalBean != null) {
                    // read empiricalBean.experience
                    empiricalBeanExperience = empiricalBean.getExperience();
                    // read empiricalBean.remark
                    empiricalBeanRemark = empiricalBean.getRemark();
                    // read empiricalBean.typeName
                    empiricalBeanTypeName = empiricalBean.getTypeName();
                }


                // read empiricalBean.experience >= 0
                empiricalBeanExperienceNotNegative = (empiricalBeanExperience) >= (0);
                // read empiricalBean.experience > 0
                empiricalBeanExperiencePositive = (empiricalBeanExperience) > (0);
                // read TextUtils.isEmpty(empiricalBean.remark)
                textUtilsIsEmptyEmpiricalBeanRemark = android.text.TextUtils.isEmpty(empiricalBeanRemark);

                // Branch bits are ORed only into the local copy, so the 0x80, 0x40 and 0x20 checks
                // below pick which strings to build in this same pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(empiricalBeanExperienceNotNegative) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(empiricalBeanExperiencePositive) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyEmpiricalBeanRemark) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read empiricalBean.experience >= 0 ? @color/new_main_color : @color/c_ff4
                tvExperienceColor = getColorFromResource(this.tvExperience, empiricalBeanExperienceNotNegative ? R.color.new_main_color : R.color.c_ff4);
        }

        // Only a positive value uses format_positive_number; for example, experience 5 is
        // formatted from that resource with argument 5.
        if ((dirtyFlags & 0x80L) != 0) {
                // read String.format(@string/format_positive_number, empiricalBean.experience)
                empiricalBeanExperienceText = java.lang.String.format(this.tvExperience.getResources().getString(R.string.format_positive_number), empiricalBeanExperience);
        }
        // Zero or a negative value is shown as plain digits, for example "0" or "-3".
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(empiricalBean.experience)
                empiricalBeanExperienceJavaLangString = java.lang.String.valueOf(empiricalBeanExperience);
        }
        // createTime is read only when the remark is empty, since only then is it displayed.
        if ((dirtyFlags & 0x20L) != 0) {
                if (empiricalBean != null) {
                    // read empiricalBean.createTime
                    empiricalBeanCreateTime = empiricalBean.getCreateTime();
                }
        }

        // The bean's three outcomes pick the final texts: for example, experience -3 gives "-3" in
        // color c_ff4, and 0 gives "0" in new_main_color because 0 is not negative.
        if ((dirtyFlags & 0x3L) != 0) {
                // read TextUtils.isEmpty(empiricalBean.remark) ? empiricalBean.createTime : empiricalBean.remark
                emptyJavaLangStringEmpiricalBeanCreateTimeEmpiricalBeanRemark = textUtilsIsEmptyEmpiricalBeanRemark ? empiricalBeanCreateTime : empiricalBeanRemark;
                // When the value is positive, the formatted text from the 0x80 block is kept.
                if (!empiricalBeanExperiencePositive) {
                    empiricalBeanExperienceText = empiricalBeanExperienceJavaLangString;
                }
        }
        else {
                // Reached only when no 0x3 bit is set, and the writes below are skipped in that
                // case too.
                empiricalBeanExperienceText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emptyJavaLangStringEmpiricalBeanCreateTimeEmpiricalBeanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExperience, empiricalBeanExperienceText);
            // The color is reapplied on every refresh, so a recycled row never keeps a previous
            // bean's color.
            this.tvExperience.setTextColor(tvExperienceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, empiricalBeanTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empiricalBean
        flag 1 (0x2L): null
        flag 2 (0x4L): empiricalBean.experience >= 0 is false
        flag 3 (0x8L): empiricalBean.experience >= 0 is true
        flag 4 (0x10L): TextUtils.isEmpty(empiricalBean.remark) is false
        flag 5 (0x20L): TextUtils.isEmpty(empiricalBean.remark) is true
        flag 6 (0x40L): empiricalBean.experience > 0 is false
        flag 7 (0x80L): empiricalBean.experience > 0 is true
    flag mapping end*/
}
