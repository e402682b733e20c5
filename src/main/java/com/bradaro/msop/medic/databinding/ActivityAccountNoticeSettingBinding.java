/*
 * Declares the typed view holder for the account notice settings layout. It exposes that layout's
 * id'd views as final fields and holds one bindable DoctorNoticeVOBean, while
 * ActivityAccountNoticeSettingBindingImpl supplies setDoctorNoticeVO and the logic that turns the
 * bean into view state. Callers get an instance from the static inflate or bind factories, which
 * pass the layout resource and a binding component to ViewDataBinding and cast the result to this
 * type. After that, callers hand the bean in through the setter and read it back through the
 * getter.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.accountnoticesetting.DoctorNoticeVOBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityAccountNoticeSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CheckBox noticeCheckBox;
    @NonNull
    public final LinearLayout noticeStartLayout;
    @NonNull
    public final PtrClassicFrameLayout ptrFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ObservableNestedScrollView scrollView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView selectAllText;
    @NonNull
    public final TextView noticeEndText;
    @NonNull
    public final TextView noticeStartText;
    @NonNull
    public final TextView noticeEndLayoutText;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the last object passed to setDoctorNoticeVO and stays null until one is set; null is
     * also accepted. The subclass reads this field on each binding pass.
     */
    @Bindable
    protected DoctorNoticeVOBean mDoctorNoticeVO;

    /**
     * Receives views the subclass has already located and stores them as given. _localFieldCount
     * is the number of observable fields the binding watches, and it is passed through to
     * ViewDataBinding.
     */
    protected ActivityAccountNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageView backButton, CheckBox noticeCheckBox, LinearLayout noticeStartLayout, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, ObservableNestedScrollView scrollView, RelativeLayout topLayout, TextView selectAllText, TextView noticeEndText, TextView noticeStartText, TextView noticeEndLayoutText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.noticeCheckBox = noticeCheckBox;
        this.noticeStartLayout = noticeStartLayout;
        this.ptrFrame = ptrFrame;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.selectAllText = selectAllText;
        this.noticeEndText = noticeEndText;
        this.noticeStartText = noticeStartText;
        this.noticeEndLayoutText = noticeEndLayoutText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the value, mark the binding dirty and schedule a rebind, so the views
     * change on the next binding pass rather than during this call.
     */
    public abstract void setDoctorNoticeVO(@Nullable DoctorNoticeVOBean DoctorNoticeVO);

    @Nullable
    public DoctorNoticeVOBean getDoctorNoticeVO() {
        return mDoctorNoticeVO;
    }

    /**
     * Uses the component registered as DataBindingUtil's default, which is null unless one was
     * set. With attachToRoot true, the inflated layout is added to root.
     */
    @NonNull
    public static ActivityAccountNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_account_notice_setting and builds the binding mapped
        // to that layout; the cast relies on that mapping producing this type.
        return (ActivityAccountNoticeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_notice_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAccountNoticeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_notice_setting, null, false, component);
    }

    /**
     * The view must be the root of an activity_account_notice_setting layout, because the lookup
     * uses that layout id and the result is cast to this type.
     */
    public static ActivityAccountNoticeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountNoticeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountNoticeSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_account_notice_setting);
    }
}
