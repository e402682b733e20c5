/*
 * Resolves bindings by naming convention. The layout's entry name becomes a class name, the class
 * is loaded by reflection, and the root view's tag is checked before the binding is built.
 * getLayoutId turns a tag back into a layout id. Only single-root layouts and the one BR id are
 * supported.
 */
package com.bradaro.msop.medic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.base.BaseApplication;

import java.util.Collections;
import java.util.List;

/**
 * Maps a binding layout to its binding: layout "foo_bar" is bound by
 * databinding.FooBarBindingImpl, whose root view carries the tag "layout/foo_bar_0".
 * Layouts without a binding give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_PREFIX = "layout/";
    private static final String TAG_SUFFIX = "_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Class<?> impl = implClass(name);
        // No binding class means a plain layout, and null tells the caller it is unbound.
        if (impl == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For "activity_main" the tag must be exactly "layout/activity_main_0".
        if (!(TAG_PREFIX + name + TAG_SUFFIX).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            // The binding class needs a public constructor taking (DataBindingComponent, View). If
            // it is missing, a RuntimeException naming the layout is thrown.
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound across several root views always get null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or non-matching tag gives 0, meaning no layout.
        if (tag == null || !tag.startsWith(TAG_PREFIX) || !tag.endsWith(TAG_SUFFIX)) {
            return 0;
        }
        // The lookup uses the BaseApplication instance's resources and package name, so that
        // instance must exist.
        Context context = BaseApplication.getInstance();
        Resources resources = context.getResources();
        // "layout/activity_main_0" is stripped to "activity_main". getIdentifier returns 0 if no
        // such layout exists.
        String name = tag.substring(TAG_PREFIX.length(), tag.length() - TAG_SUFFIX.length());
        return resources.getIdentifier(name, "layout", context.getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    private static Class<?> implClass(String layoutName) {
        StringBuilder className = new StringBuilder("com.bradaro.msop.medic.databinding.");
        // "activity_account_notice_setting" becomes ActivityAccountNoticeSettingBindingImpl. Empty
        // parts from doubled underscores are skipped.
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName(className.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
