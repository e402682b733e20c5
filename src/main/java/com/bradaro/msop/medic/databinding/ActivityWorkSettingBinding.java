/*
 * Declares the typed view holder for the work-setting layout and its one bindable property, an
 * office record stored in mOffice. The protected constructor stores fifteen view references once,
 * and a subclass supplies both the views and setOffice. The static inflate overloads resolve the
 * default component and forward to inflateInternal with R.layout.activity_work_setting. The bind
 * overloads wrap a view that was already inflated from that layout.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;

public abstract class ActivityWorkSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView amount1000Text;

    @NonNull
    public final TextView amount10000Text;

    @NonNull
    public final TextView amount2000Text;

    @NonNull
    public final TextView amount300Text;

    @NonNull
    public final TextView amount5000Text;

    @NonNull
    public final TextView amount600Text;

    @NonNull
    public final TextView amount800Text;

    @NonNull
    public final TextView officeNameText;

    @NonNull
    public final TextView workTimeText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleRightTipsText;

    @Bindable
    protected RegistOfficesBean mOffice;

    protected ActivityWorkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, CheckBox checkBox, RelativeLayout topLayout, TextView amount1000Text,
        TextView amount10000Text, TextView amount2000Text, TextView amount300Text,
        TextView amount5000Text, TextView amount600Text, TextView amount800Text,
        TextView officeNameText, TextView workTimeText, TextView tipsText, TextView titleText,
        TextView titleRightTipsText) {
        // _localFieldCount tells the parent how many observed fields to track. The subclass passes
        // zero, so nothing inside the office object is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is set once here. The amount texts cover 300, 600, 800, 1000, 2000,
        // 5000 and 10000.
        this.backButton = backButton;
        this.checkBox = checkBox;
        this.topLayout = topLayout;
        this.amount1000Text = amount1000Text;
        this.amount10000Text = amount10000Text;
        this.amount2000Text = amount2000Text;
        this.amount300Text = amount300Text;
        this.amount5000Text = amount5000Text;
        this.amount600Text = amount600Text;
        this.amount800Text = amount800Text;
        this.officeNameText = officeNameText;
        this.workTimeText = workTimeText;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.titleRightTipsText = titleRightTipsText;
    }

    /**
     * The subclass stores the value in mOffice, marks it dirty, notifies listeners and requests a
     * rebind, so the views change only on the following pass.
     */
    public abstract void setOffice(@Nullable RegistOfficesBean office);

    @Nullable
    public RegistOfficesBean getOffice() {
        // Returns the stored office as it is, which is null if setOffice has not been called or
        // was given null.
        return mOffice;
    }

    @NonNull
    public static ActivityWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation ends here, fixed to the work-setting layout resource.
        return ViewDataBinding.<ActivityWorkSettingBinding>inflateInternal(inflater, R.layout.activity_work_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWorkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWorkSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a view hierarchy.
        return ViewDataBinding.<ActivityWorkSettingBinding>inflateInternal(inflater, R.layout.activity_work_setting, null, false, component);
    }

    public static ActivityWorkSettingBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the work-setting layout id along with the view, so the cast assumes the view came
        // from that layout.
        return (ActivityWorkSettingBinding)bind(component, view, R.layout.activity_work_setting);
    }
}
