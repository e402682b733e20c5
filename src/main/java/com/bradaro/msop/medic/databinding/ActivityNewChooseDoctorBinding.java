/*
 * Exposes the views of the activity_new_choose_doctor layout as typed public fields. Screen code
 * can reach the top bar, search box, selection list, pull-to-refresh frame and confirm button
 * without looking them up by id. The static inflate and bind methods hand off to the data binding
 * library, which builds the concrete subclass and supplies the views to the protected constructor.
 * Each overload without a component argument fills in DataBindingUtil's default component, then
 * calls the form that takes one.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityNewChooseDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView confirmButton;

  /**
   * This list and recyclerView are both RecyclerViews; they are told apart only by their layout
   * ids, choose_recyclerview and recyclerview.
   */
  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes each view already cast from the slot array that mapBindings fills. The
   * fields are final, so they are set once here and never replaced.
   */
  protected ActivityNewChooseDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, TextView confirmButton, RecyclerView chooseRecyclerView,
      EditText searchEditText, ImageView closeView, LinearLayout chooseLayout,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView, RelativeLayout topLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.confirmButton = confirmButton;
    this.chooseRecyclerView = chooseRecyclerView;
    this.searchEditText = searchEditText;
    this.closeView = closeView;
    this.chooseLayout = chooseLayout;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityNewChooseDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewChooseDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated root view. The view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewChooseDoctorBinding>inflateInternal(inflater, R.layout.activity_new_choose_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChooseDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewChooseDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityNewChooseDoctorBinding>inflateInternal(inflater, R.layout.activity_new_choose_doctor, null, false, component);
  }

  public static ActivityNewChooseDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChooseDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the layout id to the concrete binding class and returns it typed as
    // ViewDataBinding, hence the cast. view must be the root of an activity_new_choose_doctor
    // inflation.
    return (ActivityNewChooseDoctorBinding)bind(component, view, R.layout.activity_new_choose_doctor);
  }
}
