/*
 * Exposes the add-dynamic layout's views as typed final fields: a content editor, a photo grid,
 * the top bar with its cancel, title and publish labels, and one more text view. No variable is
 * bindable. The static inflate and bind factories pass activity_add_dynamic and a binding
 * component to ViewDataBinding and cast the result to this type. The component defaults to
 * DataBindingUtil's.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.MyGridView;
import com.bradaro.msop.medic.R;

public abstract class ActivityAddDynamicBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final MyGridView gvPhotos;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView tvDoctors;
    @NonNull
    public final TextView publishText;
    @NonNull
    public final TextView titleText;

    /**
     * Stores views the subclass has already located; _localFieldCount, the number of observable
     * fields watched, is passed through to ViewDataBinding.
     */
    protected ActivityAddDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText etContent, MyGridView gvPhotos, RelativeLayout topLayout, TextView cancelText, TextView tvDoctors, TextView publishText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.gvPhotos = gvPhotos;
        this.topLayout = topLayout;
        this.cancelText = cancelText;
        this.tvDoctors = tvDoctors;
        this.publishText = publishText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload; the plain overloads pass the default component and reach this same
        // inflateInternal call.
        return (ActivityAddDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ActivityAddDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_dynamic, null, false, component);
    }

    /**
     * The view must be the root of an activity_add_dynamic layout, because the lookup uses that
     * layout id and the result is cast to this type.
     */
    public static ActivityAddDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddDynamicBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_dynamic);
    }
}
