/*
 * Declares the public view fields of the activity_base_data layout and the static inflate and bind
 * methods that produce the binding. A subclass finds each view and passes it to the protected
 * constructor in a fixed order. The UserBean held in mUser is written only through the abstract
 * setUser, so the subclass decides which views the user fills and when they rebind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones with a
 * component call inflateInternal or bind with R.layout.activity_base_data.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bradaro.msop.medic.utils.view.TextViewEditTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;

/**
 * Base type for activity_base_data: avatar, name, gender, title, offices, other titles, intro and specialities of the logged-in user.
 */
public abstract class ActivityBaseDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userIcon;
    /**
     * Typed as the project's TextViewEditTextView, not as a plain EditText.
     */
    @NonNull
    public final TextViewEditTextView nameEdit;
    @NonNull
    public final TextView sexTips;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView titleTips;
    @NonNull
    public final TextView userTitle;
    /**
     * Typed as a TextView even though its name ends in Layout.
     */
    @NonNull
    public final TextView officeTipsLayout;
    @NonNull
    public final TextView officeText;
    @NonNull
    public final LinearLayout officeLayout;
    @NonNull
    public final TextView otherTitleTips;
    @NonNull
    public final TextView otherTitle;
    @NonNull
    public final LinearLayout otherTitleLayout;
    @NonNull
    public final TextView otherTitleAdd;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View otherTitleAddLine;
    @NonNull
    public final EditText introEdit;
    @NonNull
    public final EditText goodAtEdit;

    /**
     * Null until setUser runs; the subclass reads it in executeBindings to fill introEdit and
     * goodAtEdit.
     */
    @Bindable
    protected UserBean mUser;

    /**
     * Most parameters are TextViews, so a swapped argument still compiles; the order must match
     * the casts in ActivityBaseDataBindingImpl.
     */
    protected ActivityBaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView userIcon
        , TextViewEditTextView nameEdit
        , TextView sexTips
        , TextView sexText
        , TextView titleTips
        , TextView userTitle
        , TextView officeTipsLayout
        , TextView officeText
        , LinearLayout officeLayout
        , TextView otherTitleTips
        , TextView otherTitle
        , LinearLayout otherTitleLayout
        , TextView otherTitleAdd
        , View otherTitleAddLine
        , EditText introEdit
        , EditText goodAtEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userIcon = userIcon;
        this.nameEdit = nameEdit;
        this.sexTips = sexTips;
        this.sexText = sexText;
        this.titleTips = titleTips;
        this.userTitle = userTitle;
        this.officeTipsLayout = officeTipsLayout;
        this.officeText = officeText;
        this.officeLayout = officeLayout;
        this.otherTitleTips = otherTitleTips;
        this.otherTitle = otherTitle;
        this.otherTitleLayout = otherTitleLayout;
        this.otherTitleAdd = otherTitleAdd;
        this.otherTitleAddLine = otherTitleAddLine;
        this.introEdit = introEdit;
        this.goodAtEdit = goodAtEdit;
    }

    /**
     * ActivityBaseDataBindingImpl stores the value in mUser, sets dirty bit 0x1, notifies property
     * 11 and requests a rebind.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_base_data and returns its binding, typed by
        // the explicit type argument.
        return ViewDataBinding.<ActivityBaseDataBinding>inflateInternal(inflater, R.layout.activity_base_data, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned view is detached.
        return ViewDataBinding.<ActivityBaseDataBinding>inflateInternal(inflater, R.layout.activity_base_data, null, false, component);
    }
    public static ActivityBaseDataBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_base_data.
        return (ActivityBaseDataBinding)bind(component, view, R.layout.activity_base_data);
    }
}
