/*
 * Gives typed access to the views of the activity_my_patient layout: a search field with a close
 * icon, and a pull-to-refresh frame that holds a nested scroll view, a big title and a
 * RecyclerView. The static inflate and bind methods go through ViewDataBinding, which inflates or
 * looks up the layout and returns a concrete subclass. That subclass passes each view into the
 * protected constructor, so the public fields are fixed once and stay the same for the binding's
 * lifetime.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityMyPatientBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ObservableNestedScrollView scorllView;

  @NonNull
  public final TextView tvBigTitle;

  /**
   * Only records the views a subclass found in the layout. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityMyPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgClose, PtrClassicFrameLayout ptrFrame,
      RecyclerView recyclerview, ObservableNestedScrollView scorllView, TextView tvBigTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.ptrFrame = ptrFrame;
    this.recyclerview = recyclerview;
    this.scorllView = scorllView;
    this.tvBigTitle = tvBigTitle;
  }

  /**
   * Fills in DataBindingUtil's default component, so this gives the same result as the deprecated
   * overload called with that component.
   */
  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_patient and casts the binding it produces to
    // this type. With attachToRoot false, root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is attached nowhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_patient, null, false, component);
  }

  public static ActivityMyPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_my_patient, creating it if
    // needed. The cast holds only because that layout id resolves to this class.
    return (ActivityMyPatientBinding)bind(component, view, R.layout.activity_my_patient);
  }
}
