/*
 * Declares the typed view holder for the withdraw-cash-record filter layout, together with the
 * static ways to obtain one. Every public field is final and is set once by the protected
 * constructor from views that a subclass resolves. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * R.layout.activity_withdraw_cash_record_filter through inflateInternal. bind works the same way
 * on a view that was already inflated.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityWithdrawCashRecordFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView acceptingText;

    @NonNull
    public final TextView allText;

    @NonNull
    public final TextView alreadyOutText;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView selectDateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView withdrawFailureText;

    protected ActivityWithdrawCashRecordFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backButton, Button confirmButton,
        RelativeLayout topLayout, TextView acceptingText, TextView allText,
        TextView alreadyOutText, TextView resetText, TextView selectDateText, TextView titleText,
        TextView withdrawFailureText) {
        // _localFieldCount sizes the parent's tracking of observed fields. The subclass in this
        // package passes zero because the filter layout binds no data.
        super(_bindingComponent, _root, _localFieldCount);
        // Ten views are stored here. Their values never change after construction, so a caller can
        // keep the references for as long as it holds the binding.
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.topLayout = topLayout;
        this.acceptingText = acceptingText;
        this.allText = allText;
        this.alreadyOutText = alreadyOutText;
        this.resetText = resetText;
        this.selectDateText = selectDateText;
        this.titleText = titleText;
        this.withdrawFailureText = withdrawFailureText;
    }

    @NonNull
    public static ActivityWithdrawCashRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. As usual for
        // LayoutInflater, root only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawCashRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that takes a parent ends here, which fixes the layout to the filter
        // screen's resource.
        return ViewDataBinding.<ActivityWithdrawCashRecordFilterBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash_record_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawCashRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path as the three-argument form, but with no parent, so no layout parameters come
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawCashRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityWithdrawCashRecordFilterBinding>inflateInternal(inflater, R.layout.activity_withdraw_cash_record_filter, null, false, component);
    }

    public static ActivityWithdrawCashRecordFilterBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawCashRecordFilterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passes the filter layout id along with the view. The cast then assumes the view was
        // inflated from that layout.
        return (ActivityWithdrawCashRecordFilterBinding)bind(component, view, R.layout.activity_withdraw_cash_record_filter);
    }
}
