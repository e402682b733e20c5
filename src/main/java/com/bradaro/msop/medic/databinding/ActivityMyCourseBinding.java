/*
 * Gives the activity_my_course layout a typed binding base. The three view fields are filled once
 * by the constructor from the implementation's bindings array. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_course, and each bind overload ends in
 * the library's bind with the same id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

/**
 * Binding for R.layout.activity_my_course. It has no variables, so it only exposes its views as typed fields.
 */
public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  /**
   * Slot 1 of the bindings array in ActivityMyCourseBindingImpl, the view with id ptr_frame.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  /**
   * Slot 2, the view whose id is R.id.recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 3, the view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order ptrFrame, recyclerView, tvTitle must match the argument order in the
   * implementation's super call.
   */
  protected ActivityMyCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload with a null parent and attachToRoot false, so the
    // view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, null, false, component);
  }

  public static ActivityMyCourseBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityMyCourseBinding)bind(component, view, R.layout.activity_my_course);
  }
}
