/*
 * Concrete binding for the doctor profile layout: it maps the inflated views into slots, keeps a
 * dirty-flag word and copies the DoctorDetailsBean into seven bound views. setBean or
 * invalidateAll set a flag and request a rebind. The library later calls executeBindings, which
 * takes and clears the flags under the lock, reads the bean's avatar, name, degree, department,
 * specialty and intro, and pushes them into the image and text views. The bean is the only
 * variable, and no observable fields are tracked.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class ActivityHomePageDetailsBindingImpl extends ActivityHomePageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 are the views that have ids but no expressions; slots 0 to 6 are the
        // tagged views that executeBindings updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bespeak_count, 7);
        sViewsWithIds.put(R.id.tv_office_address, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityHomePageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0, the six expression views at 1 to 6, and the two
        // id views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityHomePageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the library's binding marker once the view has
        // been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) marks a full refresh; it replaces the initial all-ones value, so only
            // this bit is pending after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the bean; any other id is reported as not set by returning false.
        if (2 == variableId) {
            setBean((DoctorDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable DoctorDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0 (0x1) records a bean change; OR keeps a pending full refresh set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setBean arriving during
            // binding sets a new flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorDetailsBean bean = mBean;
        String beanAvatar = null;
        String beanName = null;
        String beanDegreeName = null;
        String beanDeptName = null;
        String beanGoodat = null;
        String beanIntro = null;
        String stringFormatGoodAtBeanGoodat = null;

        // Mask 0x3 covers both flags: after setBean the flags are 0x1, 0x1 & 0x3 = 1, and all six
        // values are recomputed; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value stays null, and the format_good_at string is still
            // formatted with a null argument.
            if (bean != null) {
                beanAvatar = bean.getAvatar();
                beanName = bean.getName();
                beanDegreeName = bean.getDegreeName();
                beanDeptName = bean.getDeptName();
                beanGoodat = bean.getGoodat();
                beanIntro = bean.getIntro();
            }
            // The specialty is wrapped in the format_good_at resource, read through mboundView5's
            // resources.
            stringFormatGoodAtBeanGoodat = String.format(mboundView5.getResources().getString(R.string.format_good_at), beanGoodat);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar URL into the image view through the project adapter, which also
            // receives the doc_icon drawable from resources.
            ImageViewBindingAdapters.loadRoundImage(this.mboundView1, beanAvatar, getDrawableFromResource(this.mboundView1, R.drawable.doc_icon));
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanDegreeName);
            TextViewBindingAdapter.setText(this.mboundView4, beanDeptName);
            TextViewBindingAdapter.setText(this.mboundView5, stringFormatGoodAtBeanGoodat);
            TextViewBindingAdapter.setText(this.mboundView6, beanIntro);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
