/*
 * Declares the view fields and the single bindable variable for activity_sure_add_organ, and
 * leaves it to a subclass to push that variable into the views. The current OrganBean is held in
 * mOrganBean and read back by getOrganBean, while setOrganBean is abstract. inflate builds the
 * layout and bind wraps an existing tree, both with DataBindingUtil's default component.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for activity_sure_add_organ: the institution to join (organBean) and the agreement box.
 */
public abstract class ActivitySureAddOrganBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final ImageView coverImage;

    /**
     * Stays null until setOrganBean is called. getOrganBean returns it as is.
     */
    protected OrganBean mOrganBean;

    protected ActivitySureAddOrganBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreementCheckBox, TextView nameText, TextView addressText, ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.nameText = nameText;
        this.addressText = addressText;
        this.coverImage = coverImage;
    }

    public abstract void setOrganBean(@Nullable OrganBean organBean);

    @Nullable
    public OrganBean getOrganBean() {
        return mOrganBean;
    }

    @NonNull
    public static ActivitySureAddOrganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This type offers only this inflate form and the one-argument bind. attachToRoot chooses
        // between adding the views to root and only borrowing its layout parameters.
        return ViewDataBinding.<ActivitySureAddOrganBinding>inflateInternal(inflater, R.layout.activity_sure_add_organ, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySureAddOrganBinding bind(@NonNull View view) {
        return (ActivitySureAddOrganBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sure_add_organ);
    }
}
