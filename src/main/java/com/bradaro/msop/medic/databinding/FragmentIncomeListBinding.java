/*
 * Exposes the two views of the fragment_income_list layout, a PtrClassicFrameLayout and a
 * RecyclerView, as final fields; this binding declares no variables. inflate builds a new view
 * tree from the layout and bind wraps a tree already inflated from it. Every overload ends in a
 * ViewDataBinding call keyed by R.layout.fragment_income_list, which returns the concrete
 * subclass.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrClassicFrameLayout ptrFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is
    // returned unattached.
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, null, false, component);
  }

  public static FragmentIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from fragment_income_list, since the result
    // is cast to this type.
    return (FragmentIncomeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_income_list);
  }
}
