/*
 * Exposes the views of the fragment_dynamic_list layout as final fields and holds one bindable
 * DynamicListFragment variable. Callers get an instance from inflate, which builds a new view tree
 * from the layout, or from bind, which wraps a tree already inflated from it. Both paths go
 * through ViewDataBinding, which returns the concrete subclass. setFragment is abstract, so
 * storing the fragment and scheduling the rebind that uses it are left to the subclass, while
 * getFragment only returns the stored reference.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Starts null and stays null until a subclass setter writes it, so getFragment returns null
   * before the first setFragment call.
   */
  @Bindable
  protected DynamicListFragment fragment;

  protected FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView backButton, ImageView imgClose,
      LinearLayout layoutNum, LinearLayout searchLayout, PtrClassicFrameLayout ptrFrame,
      RecyclerView recyclerView, TextView tvMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.backButton = backButton;
    this.imgClose = imgClose;
    this.layoutNum = layoutNum;
    this.searchLayout = searchLayout;
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
    this.tvMessageCount = tvMessageCount;
  }

  public abstract void setFragment(@Nullable DynamicListFragment fragment);

  @Nullable
  public DynamicListFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered on DataBindingUtil; when none is registered this is
    // null and the plain default behaviour applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters. The layout id decides which binding class the framework builds.
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }

  public static FragmentDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDynamicListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dynamic_list);
  }
}
