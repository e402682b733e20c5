/*
 * Declares the abstract binding for R.layout.activity_report_review, exposing an AppBarLayout, a
 * TabLayout, a ViewPager and two LinearLayouts as final fields that the implementation fills. The
 * public inflate and bind methods forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call the ViewDataBinding helpers with the
 * layout id, so the library creates the matching binding.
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

/**
 * Views of the review screen: a collapsing header with the tabs, the pager, and a floating bar shown once the header has scrolled away.
 */
public abstract class ActivityReportReviewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.LinearLayout floatingLayout;

  /**
   * The view arguments come in the order of the implementation's slots 1 to 5; a swap here would
   * put the wrong view into a field of the same type, since headerLayout and floatingLayout are
   * both LinearLayout.
   */
  protected ActivityReportReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.LinearLayout headerLayout,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.LinearLayout floatingLayout) {
    // The implementation passes 0 here, so the base tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.floatingLayout = floatingLayout;
  }

  @NonNull
  public static ActivityReportReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated tree, cast to this type.
    return ViewDataBinding.<ActivityReportReviewBinding>inflateInternal(inflater, R.layout.activity_report_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportReviewBinding>inflateInternal(inflater, R.layout.activity_report_review, null, false, component);
  }

  @NonNull
  public static ActivityReportReviewBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_report_review.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's lookup by layout id; the result is cast to this type.
    return (ActivityReportReviewBinding)bind(component, view, R.layout.activity_report_review);
  }
}
