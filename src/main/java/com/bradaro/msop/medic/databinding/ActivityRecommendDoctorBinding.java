/*
 * Exposes the activity_recommend_doctor layout as typed fields: top bar, back button, small and
 * large titles, coordinator and app bar layouts, tab layout, search box with close icon, and a
 * NoScrollViewPager. The static inflate overloads inflate the layout through the data binding
 * library, and bind wraps a root that is already inflated. Both yield the concrete subclass, whose
 * constructor passes the views to the protected constructor here. Overloads without a component
 * fill in DataBindingUtil's default one.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.utils.view.NoScrollViewPager;

public abstract class ActivityRecommendDoctorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView bigTitleView;

  @NonNull
  public final TextView smallTitleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives ten views in field order, while the subclass draws them from its slot array in a
   * different order. Adding a view therefore needs a new parameter here, a new id in the
   * subclass's map, and a matching cast.
   */
  protected ActivityRecommendDoctorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backView,
      CoordinatorLayout coordinatorLayout, EditText searchEditText, ImageView closeView,
      TabLayout tabLayout, RelativeLayout topLayout, TextView bigTitleView, TextView smallTitleView,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEditText = searchEditText;
    this.closeView = closeView;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.bigTitleView = bigTitleView;
    this.smallTitleView = smallTitleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated root; the view is attached only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityRecommendDoctorBinding>inflateInternal(inflater, R.layout.activity_recommend_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<ActivityRecommendDoctorBinding>inflateInternal(inflater, R.layout.activity_recommend_doctor, null, false, component);
  }

  public static ActivityRecommendDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendDoctorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result. view must be the root of an
    // activity_recommend_doctor inflation.
    return (ActivityRecommendDoctorBinding)bind(component, view, R.layout.activity_recommend_doctor);
  }
}
