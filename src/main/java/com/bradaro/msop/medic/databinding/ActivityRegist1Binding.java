/*
 * Exposes the views of the activity_regist1 layout as public final fields and holds one bindable
 * UserBean, whose values the concrete subclass pushes into the form's edit fields. Callers get an
 * instance through the inflate or bind factories. Each factory routes to ViewDataBinding with
 * R.layout.activity_regist1 and uses the default binding component if none is given. After that,
 * setUser stores a bean and triggers a rebind in the subclass, and getUser returns whatever was
 * last stored. The constructor only assigns the view references it receives.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.ObservableScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;

/**
 * Abstract, so that the UserBean-to-view logic lives in ActivityRegist1BindingImpl while this type
 * keeps the fields and factories.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRegist1Binding extends ViewDataBinding {
    /**
     * Protected, so the subclass's setUser can write it directly. Null is allowed; with a null
     * user the subclass writes null text into the three edit fields.
     */
    @Bindable
    protected UserBean mUser;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button submitButton;

    /**
     * goodatEdit, introEdit and nameEdit are the three views the subclass fills from the user; the
     * other views are only referenced here.
     */
    @NonNull
    public final EditText goodatEdit;

    @NonNull
    public final EditText introEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView sexText;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final LinearLayout officeLayout;

    @NonNull
    public final LinearLayout otherTitleLayout;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView accountTipsText;

    @NonNull
    public final TextView bigTitleText;

    @NonNull
    public final TextView goodatText;

    @NonNull
    public final TextView introduceText;

    @NonNull
    public final TextView officeText;

    @NonNull
    public final TextView officeAddText;

    /**
     * officeAddLine and otherTitleAddLine are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View officeAddLine;

    @NonNull
    public final TextView officeTipsText;

    @NonNull
    public final TextView otherTitleText;

    @NonNull
    public final TextView otherTitleTipsText;

    @NonNull
    public final TextView otherTitleAddText;

    @NonNull
    public final View otherTitleAddLine;

    @NonNull
    public final TextView sexTipsText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleRightTipsText;

    @NonNull
    public final TextView titleTipsText;

    @NonNull
    public final TextView userTitleText;

    /**
     * The argument order must match the subclass call, which passes views by array slot; swapping
     * two arguments of the same type would compile but wire the wrong view into a field.
     */
    protected ActivityRegist1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, Button submitButton, EditText goodatEdit, EditText introEdit,
            EditText nameEdit, TextView sexText, ImageView userIcon, LinearLayout officeLayout,
            LinearLayout otherTitleLayout, ObservableScrollView scrollView, RelativeLayout topLayout,
            TextView accountTipsText, TextView bigTitleText, TextView goodatText,
            TextView introduceText, TextView officeText, TextView officeAddText, View officeAddLine,
            TextView officeTipsText, TextView otherTitleText, TextView otherTitleTipsText,
            TextView otherTitleAddText, View otherTitleAddLine, TextView sexTipsText,
            TextView titleText, TextView titleRightTipsText, TextView titleTipsText,
            TextView userTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.goodatEdit = goodatEdit;
        this.introEdit = introEdit;
        this.nameEdit = nameEdit;
        this.sexText = sexText;
        this.userIcon = userIcon;
        this.officeLayout = officeLayout;
        this.otherTitleLayout = otherTitleLayout;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.accountTipsText = accountTipsText;
        this.bigTitleText = bigTitleText;
        this.goodatText = goodatText;
        this.introduceText = introduceText;
        this.officeText = officeText;
        this.officeAddText = officeAddText;
        this.officeAddLine = officeAddLine;
        this.officeTipsText = officeTipsText;
        this.otherTitleText = otherTitleText;
        this.otherTitleTipsText = otherTitleTipsText;
        this.otherTitleAddText = otherTitleAddText;
        this.otherTitleAddLine = otherTitleAddLine;
        this.sexTipsText = sexTipsText;
        this.titleText = titleText;
        this.titleRightTipsText = titleRightTipsText;
        this.titleTipsText = titleTipsText;
        this.userTitleText = userTitleText;
    }

    /**
     * Abstract, so the subclass can mark its dirty flag and request a rebind after storing the
     * bean.
     */
    public abstract void setUser(@Nullable UserBean user);

    /**
     * Returns the stored field as is; it is null until setUser is called with a bean.
     */
    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    /**
     * attachToRoot true adds the new tree to root at once; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static ActivityRegist1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegist1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping activity_regist1 to a subclass of this type.
        return (ActivityRegist1Binding)ViewDataBinding.<ActivityRegist1Binding>inflateInternal(inflater, R.layout.activity_regist1, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is supplied, so the inflated root is left unattached.
     */
    @NonNull
    public static ActivityRegist1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegist1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityRegist1Binding)ViewDataBinding.<ActivityRegist1Binding>inflateInternal(inflater, R.layout.activity_regist1, null, false, bindingComponent);
    }

    /**
     * Builds the binding around a view already inflated from activity_regist1 rather than
     * inflating again.
     */
    public static ActivityRegist1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegist1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to construct for view.
        return (ActivityRegist1Binding)bind(bindingComponent, view, R.layout.activity_regist1);
    }
}
