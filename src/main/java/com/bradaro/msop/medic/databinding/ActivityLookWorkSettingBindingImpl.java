/*
 * Binds one office record to a screen's text views: the office name, its work time, a working or
 * not-working label, and a price followed by a currency unit. setRegistOffices stores the record,
 * sets dirty bit 0x1 and calls requestRebind, which later runs executeBindings. executeBindings
 * reads the record's getters once and writes four TextViews. invalidateAll, hasPendingBindings,
 * the setter and executeBindings all share the dirty flags field, and each touches it only inside
 * a lock on this binding.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public class ActivityLookWorkSettingBindingImpl extends ActivityLookWorkSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take binding indices 6 to 10, and indices 0 to 5 come from the
        // layout's binding tags, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_title_right_tips, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;

    public ActivityLookWorkSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array whose slot numbers
        // match the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLookWorkSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, so each cast must follow the parent constructor's
        // parameter order; two TextViews swapped here would still compile but show data in the
        // wrong place. The 0 means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared only after the cast, once mapBindings has finished using it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 is set by setRegistOffices;
                // assigning rather than OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter call or invalidateAll until executeBindings takes and clears
        // the flags.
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
        // Only variable id 10 is handled; any other id returns false and the value is dropped, so
        // the caller can tell this layout has no such variable.
        if (10 == variableId) {
            setRegistOffices((RegistOfficesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistOffices(@Nullable RegistOfficesBean RegistOffices) {
        this.mRegistOffices = RegistOffices;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 10 as changed to observers of this binding, then defers the view
        // updates to executeBindings instead of writing views here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setter or invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call made during this pass sets
        // them again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String registOfficesWorkTime = null;
        RegistOfficesBean registOffices = mRegistOffices;
        boolean registOfficesWorking = false;
        int registOfficesStatus = 0;
        String registOfficesPriceText = null;
        String registOfficesOfficeName = null;
        String registOfficesStatusText = null;
        float registOfficesPriceYuan = 0f;

        // Either bit (0x1 record changed, 0x2 full invalidate) recomputes every value; with a null
        // record the defaults stay: null name and work time, status 0, price 0.
        if ((dirtyFlags & 0x3L) != 0) {


                if (registOffices != null) {
                    // read registOffices.workTime
                    registOfficesWorkTime = registOffices.getWorkTime();
                    // read registOffices.officeName
                    registOfficesOfficeName = registOffices.getOfficeName();
                    // read registOffices.status
                    registOfficesStatus = registOffices.getStatus();
                    // read registOffices.priceYuan
                    registOfficesPriceYuan = registOffices.getPriceYuan();
                }


                // status 1 means the office is working
                registOfficesWorking = registOfficesStatus == 1;
                // price followed by the currency unit
                registOfficesPriceText = registOfficesPriceYuan + this.mboundView5.getResources().getString(R.string.yuan);
            if((dirtyFlags & 0x3L) != 0) {
                if(registOfficesWorking) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Status 1 picks R.string.working, and any other value, including the 0 default
                // for a null record, picks R.string.not_working.
                registOfficesStatusText = this.mboundView2.getResources().getString(registOfficesWorking ? R.string.working : R.string.not_working);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The price text is float-to-string plus the unit resource: getPriceYuan() 12.5 gives
            // "12.5" then the unit, 12 gives "12.0", and a null record gives "0.0".
            TextViewBindingAdapter.setText(this.mboundView2, registOfficesStatusText);
            TextViewBindingAdapter.setText(this.mboundView5, registOfficesPriceText);
            TextViewBindingAdapter.setText(this.nameText, registOfficesOfficeName);
            // addressText receives the work time, not an address.
            TextViewBindingAdapter.setText(this.addressText, registOfficesWorkTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
