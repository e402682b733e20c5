/*
 * Holds typed references to the views of the activity_data_manage layout and the bindable user
 * value that fills them, and offers the static entry points that create a binding for that layout.
 * The inflate overloads without a component argument add DataBindingUtil's default component and
 * forward to their deprecated twins, which call ViewDataBinding.inflateInternal with this layout's
 * id. The bind overloads route the same way through ViewDataBinding.bind. The view fields are
 * fixed once by the constructor, while mUser changes only through the abstract setUser of a
 * subclass, so getUser reads whatever that setter last stored.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.ObservableScrollView;
import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;

/**
 * Abstract so a subclass decides how a new user reaches the views; callers get instances through
 * the static inflate and bind methods.
 */
public abstract class ActivityDataManageBinding extends ViewDataBinding {

    @NonNull
    public final Button updateButton;
    @NonNull
    public final XCRoundRectImageView degreePicView;
    @NonNull
    public final XCRoundRectImageView educationPicView;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final EditText practiceOfficeEdit;
    @NonNull
    public final LinearLayout degreeLayout;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final TextView authTipsView;
    @NonNull
    public final TextView bigTitleView;
    @NonNull
    public final TextView degreePicTipsView;
    @NonNull
    public final TextView idCodeView;
    @NonNull
    public final TextView practiceOfficeTipsView;
    @NonNull
    public final TextView titleTipsView;
    @NonNull
    public final TextView degreeNameView;

    /**
     * Marked bindable so listeners can observe it; it stays null until setUser runs, so getUser
     * returns null on a freshly inflated binding.
     */
    @Bindable
    protected UserBean mUser;

    /**
     * Each view argument is stored as given into its final field; no lookup happens here, so the
     * views must already come from the inflated hierarchy.
     */
    protected ActivityDataManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button updateButton, XCRoundRectImageView degreePicView, XCRoundRectImageView educationPicView,
        EditText idCardEdit, EditText practiceOfficeEdit, LinearLayout degreeLayout,
        ObservableScrollView scrollView, TextView authTipsView, TextView bigTitleView,
        TextView degreePicTipsView, TextView idCodeView, TextView practiceOfficeTipsView,
        TextView titleTipsView, TextView degreeNameView) {
        // Hands the component, root view and count of observed local fields to the base, which
        // owns the rebind scheduling.
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
        this.degreePicView = degreePicView;
        this.educationPicView = educationPicView;
        this.idCardEdit = idCardEdit;
        this.practiceOfficeEdit = practiceOfficeEdit;
        this.degreeLayout = degreeLayout;
        this.scrollView = scrollView;
        this.authTipsView = authTipsView;
        this.bigTitleView = bigTitleView;
        this.degreePicTipsView = degreePicTipsView;
        this.idCodeView = idCodeView;
        this.practiceOfficeTipsView = practiceOfficeTipsView;
        this.titleTipsView = titleTipsView;
        this.degreeNameView = degreeNameView;
    }

    /**
     * The shown implementation stores the value in mUser, marks it dirty and requests a rebind;
     * null is accepted, and the next pass then binds null strings into every bound view.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityDataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters and, when attachToRoot is true, becomes the parent of the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDataManageBinding>inflateInternal(inflater, R.layout.activity_data_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDataManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityDataManageBinding>inflateInternal(inflater, R.layout.activity_data_manage, null, false, component);
    }

    public static ActivityDataManageBinding bind(@NonNull View view) {
        // view is expected to be the root of an inflated activity_data_manage layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDataManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (ActivityDataManageBinding)bind(component, view, R.layout.activity_data_manage);
    }
}
