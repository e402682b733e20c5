/*
 * Gives typed access to the nineteen views of the activity_regist2 layout and a bindable UserBean
 * slot. The factories mirror one another: each inflate or bind overload resolves to
 * ViewDataBinding with R.layout.activity_regist2. When the caller passes no component,
 * DataBindingUtil's default component is filled in. setUser is left abstract for the concrete
 * binding, and getUser simply reads the stored field. The constructor does nothing but assign the
 * view references it is given.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract, so only the view fields, the user slot and the factories live here.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRegist2Binding extends ViewDataBinding {
    /**
     * Protected, so a subclass's setUser can write it; getUser returns it as is, and it stays null
     * until a user is set.
     */
    @Bindable
    protected UserBean mUser;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView certificatePic;

    @NonNull
    public final ImageView degreePic;

    @NonNull
    public final ImageView downIdCardPic;

    @NonNull
    public final ImageView educationIcon;

    /**
     * etIdCard and etPracticeOffice are the only EditText views; the other fields are images,
     * texts, a button and containers.
     */
    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etPracticeOffice;

    @NonNull
    public final ImageView innerCertificatePic;

    @NonNull
    public final ImageView innerPracticePic;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView practicePic;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView upIdCardPic;

    /**
     * The concrete binding must pass views in exactly this order; two views of the same type in
     * swapped positions would compile but end up in the wrong fields.
     */
    protected ActivityRegist2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, ImageView certificatePic, ImageView degreePic, ImageView downIdCardPic,
            ImageView educationIcon, EditText etIdCard, EditText etPracticeOffice, ImageView innerCertificatePic,
            ImageView innerPracticePic, LinearLayout contentLayout, ImageView practicePic,
            ObservableScrollView scrollView, TextView titleText, TextView subtitleText,
            TextView hintText, TextView labelText, TextView detailText, TextView noteText,
            ImageView upIdCardPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.certificatePic = certificatePic;
        this.degreePic = degreePic;
        this.downIdCardPic = downIdCardPic;
        this.educationIcon = educationIcon;
        this.etIdCard = etIdCard;
        this.etPracticeOffice = etPracticeOffice;
        this.innerCertificatePic = innerCertificatePic;
        this.innerPracticePic = innerPracticePic;
        this.contentLayout = contentLayout;
        this.practicePic = practicePic;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.upIdCardPic = upIdCardPic;
    }

    /**
     * Abstract, so the concrete binding decides how a new user is recorded and rebound.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityRegist2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegist2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds as long as the library maps activity_regist2 to a subclass of this type.
        return (ActivityRegist2Binding)ViewDataBinding.<ActivityRegist2Binding>inflateInternal(inflater, R.layout.activity_regist2, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is supplied, so the inflated root is not attached to anything.
     */
    @NonNull
    public static ActivityRegist2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegist2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityRegist2Binding)ViewDataBinding.<ActivityRegist2Binding>inflateInternal(inflater, R.layout.activity_regist2, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_regist2 instead of inflating a new one.
     */
    public static ActivityRegist2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegist2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to construct around view.
        return (ActivityRegist2Binding)bind(bindingComponent, view, R.layout.activity_regist2);
    }
}
