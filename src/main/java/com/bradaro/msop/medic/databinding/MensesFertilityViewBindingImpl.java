/*
 * Fills a menses and fertility panel from a BaseTreatVOBean. setTreatVO and invalidateAll each set
 * a dirty bit and request a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads the bean once, and writes texts and visibilities to the eleven views
 * collected by mapBindings. An empty menses field shows the not_write string instead. Whether the
 * first-menses value is empty switches between a hint view and a group of detail views. Nothing
 * inside the bean is observed, so edits to it appear only after setTreatVO or invalidateAll is
 * called again.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;

public class MensesFertilityViewBindingImpl extends MensesFertilityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means everything must be redrawn.
     * executeBindings works only when one of them is set (mask 0x3). The field starts at -1, so
     * every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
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
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public MensesFertilityViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root and returns the 11 tagged views, each at the index of its tag.
        // Both lookup tables are null because this layout has no includes and no views found by id
        // alone.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private MensesFertilityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each view's tag is cleared right after it is taken from the array, which removes the
        // marker mapBindings used to find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Forces a first pass even if setTreatVO is never called. With a null bean, gender is 0
        // and the root is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping 0x1 is harmless because 0x2 alone meets the 0x3
            // mask.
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
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. Any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setTreatVO((com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTreatVO(@Nullable BaseTreatVOBean TreatVO) {
        // The bean is stored before the dirty bit is set and the rebind is requested, so the pass
        // that follows reads the new value.
        this.mTreatVO = TreatVO;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that property 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so nothing is observed here and no rebind
        // is ever requested.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step. A setTreatVO that lands during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once after the flags, so the whole pass works from one bean even if it
        // is replaced meanwhile.
        BaseTreatVOBean treatVO = mTreatVO;
        long treatVOChanged = dirtyFlags & 0x3L;
        String treatVOMensesPeriod;
        String treatVOMensesCycle;
        String treatVOPregnancyQuantity;
        String treatVOFirstMenses;
        String treatVOLastMenses;
        boolean treatVOMensesPeriodEmpty;
        String treatVOMenopauseText;
        boolean treatVOLastMensesEmpty;
        int treatVOFirstMensesVisibility;
        int treatVOFirstMensesHintVisibility;
        int treatVOMenopauseVisibility;
        String treatVOFertilityQuantity;
        boolean treatVOMensesCycleEmpty;
        boolean treatVOFirstMensesEmpty;

        if (treatVOChanged != 0) {
            int treatVOGender;
            String treatVOMenopauseTips;
            // For a null bean, every string is null and gender is 0. Every emptiness check is then
            // true and the root is hidden.
            if (treatVO != null) {
                treatVOMensesPeriod = treatVO.getMensesPeriod();
                treatVOMensesCycle = treatVO.getMensesCycle();
                treatVOPregnancyQuantity = treatVO.getPregnancyQuantity();
                treatVOFirstMenses = treatVO.getFirstMenses();
                treatVOFertilityQuantity = treatVO.getFertilityQuantity();
                treatVOGender = treatVO.getGender();
                treatVOMenopauseTips = treatVO.getMenopauseTips();
                treatVOLastMenses = treatVO.getLastMenses();
            } else {
                treatVOLastMenses = null;
                treatVOGender = 0;
                treatVOMenopauseTips = null;
                treatVOMensesPeriod = null;
                treatVOMensesCycle = null;
                treatVOPregnancyQuantity = null;
                treatVOFirstMenses = null;
                treatVOFertilityQuantity = null;
            }
            // TextUtils.isEmpty is true for both null and "", so a missing value and a blank value
            // take the same placeholder path.
            treatVOMensesPeriodEmpty = TextUtils.isEmpty(treatVOMensesPeriod);
            treatVOMensesCycleEmpty = TextUtils.isEmpty(treatVOMensesCycle);
            treatVOFirstMensesEmpty = TextUtils.isEmpty(treatVOFirstMenses);
            // the menses section is only shown for gender 2
            boolean treatVOShowMenopause = treatVOGender == 2;
            // The menopause label from resources is joined with the tips string, and view 6 shows
            // the result.
            treatVOMenopauseText = mboundView6.getResources().getString(R.string.menopause) + treatVOMenopauseTips;
            treatVOLastMensesEmpty = TextUtils.isEmpty(treatVOLastMenses);
            if (treatVOChanged != 0) {
                if (treatVOMensesPeriodEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (treatVOMensesCycleEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (treatVOFirstMensesEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (treatVOShowMenopause) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (treatVOLastMensesEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: an empty firstMenses makes hint view 1 VISIBLE and views 2 to 5 GONE. A
            // non-empty value reverses both.
            treatVOFirstMensesVisibility = treatVOFirstMensesEmpty ? View.GONE : View.VISIBLE;
            treatVOFirstMensesHintVisibility = treatVOFirstMensesEmpty ? View.VISIBLE : View.GONE;
            treatVOMenopauseVisibility = treatVOShowMenopause ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never shown, because bindingChanged is also zero in this branch
            // and no view is written.
            treatVOLastMenses = null;
            treatVOMenopauseText = null;
            treatVOLastMensesEmpty = false;
            treatVOMenopauseVisibility = 0;
            treatVOFertilityQuantity = null;
            treatVOFirstMensesVisibility = 0;
            treatVOFirstMensesHintVisibility = 0;
            treatVOFirstMensesEmpty = false;
            treatVOMensesPeriod = null;
            treatVOMensesCycle = null;
            treatVOPregnancyQuantity = null;
            treatVOFirstMenses = null;
            treatVOMensesCycleEmpty = false;
            treatVOMensesPeriodEmpty = false;
        }

        // This carries the same 0x3 test as before. Bits OR'ed in above lie outside the mask and
        // do not change it.
        long bindingChanged = dirtyFlags & 0x3L;
        String treatVOMensesCycleText;
        String treatVOLastMensesText;
        String treatVOMensesPeriodText;
        if (bindingChanged != 0) {
            if (treatVOFirstMensesEmpty) {
                // The placeholder replaces the first-menses value itself, so view 7 shows
                // not_write while views 2 to 5 are hidden.
                treatVOFirstMenses = mboundView7.getResources().getString(R.string.not_write);
            }
            // Example: a null mensesCycle makes view 9 show not_write, while "28" is shown as is.
            // Views 10 and 8 follow the same rule for the last menses and the period.
            treatVOMensesCycleText = treatVOMensesCycleEmpty ? mboundView9.getResources().getString(R.string.not_write) : treatVOMensesCycle;
            treatVOLastMensesText = treatVOLastMensesEmpty ? mboundView10.getResources().getString(R.string.not_write) : treatVOLastMenses;
            treatVOMensesPeriodText = treatVOMensesPeriodEmpty ? mboundView8.getResources().getString(R.string.not_write) : treatVOMensesPeriod;
        } else {
            treatVOMensesPeriodText = null;
            treatVOLastMensesText = null;
            treatVOMensesCycleText = null;
            treatVOFirstMenses = null;
        }

        if (bindingChanged != 0) {
            // All views are written together on any change. The pregnancy and fertility quantities
            // (views 3 and 5) get no not_write fallback, and they share the first-menses
            // visibility with views 2 and 4.
            this.mboundView0.setVisibility(treatVOMenopauseVisibility);
            this.mboundView1.setVisibility(treatVOFirstMensesHintVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, treatVOLastMensesText);
            this.mboundView2.setVisibility(treatVOFirstMensesVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, treatVOPregnancyQuantity);
            this.mboundView3.setVisibility(treatVOFirstMensesVisibility);
            this.mboundView4.setVisibility(treatVOFirstMensesVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, treatVOFertilityQuantity);
            this.mboundView5.setVisibility(treatVOFirstMensesVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, treatVOMenopauseText);
            TextViewBindingAdapter.setText(this.mboundView7, treatVOFirstMenses);
            TextViewBindingAdapter.setText(this.mboundView8, treatVOMensesPeriodText);
            TextViewBindingAdapter.setText(this.mboundView9, treatVOMensesCycleText);
        }
    }
}
