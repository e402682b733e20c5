/*
 * Abstract binding for the activity_home_page_details layout: it exposes the two id-bearing text
 * views and holds the DoctorDetailsBean that the layout reads. Callers get an instance from
 * inflate or bind, both of which go through the data-binding library with its default component.
 * They then pass a bean to setBean, and the concrete subclass copies the bean's fields into the
 * views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

/**
 * Binding for activity_home_page_details: the doctor's full profile, offices and appointment count.
 */
public abstract class ActivityHomePageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBespeakCount;
    @NonNull
    public final TextView tvOfficeAddress;

    /**
     * Written only by the subclass's setBean and read back by getBean; while it is null the
     * subclass binds null values into every bean-driven view.
     */
    @Bindable
    protected DoctorDetailsBean mBean;

    protected ActivityHomePageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBespeakCount
        , TextView tvOfficeAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBespeakCount = tvBespeakCount;
        this.tvOfficeAddress = tvOfficeAddress;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind rather than updating
     * views on the spot.
     */
    public abstract void setBean(@Nullable DoctorDetailsBean bean);

    @Nullable
    public DoctorDetailsBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityHomePageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot arguments are passed straight to the library, so attachToRoot
        // true adds the inflated tree to root.
        return ViewDataBinding.<ActivityHomePageDetailsBinding>inflateInternal(inflater, R.layout.activity_home_page_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomePageDetailsBinding bind(@NonNull View view) {
        // The cast holds only when the view is the root of an activity_home_page_details layout,
        // because the library picks the binding class from the layout id.
        return (ActivityHomePageDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home_page_details);
    }
}
