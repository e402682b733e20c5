/*
 * Gives typed access to the views of the activity_my_share_filter layout: a top bar with back,
 * title and reset, a search field with close icon, and type, date-range and custom start/end
 * labels. It also exposes a confirm button and the LinearLayout that holds the content.
 * ViewDataBinding's inflate and bind helpers return a concrete subclass, which passes all
 * seventeen views to the protected constructor. After that, callers only read the public final
 * fields.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public abstract class ActivityMyShareFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIncomeDetailsType13;

  @NonNull
  public final TextView tvIncomeDetailsType17;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * Thirteen of the parameters are TextViews, so nothing but the argument order in the subclass
   * ties each one to the right view. For example, tvIncomeDetailsType13 must receive the view with
   * id tv_income_details_type_13, not the one with id tv_income_details_type_17.
   */
  protected ActivityMyShareFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button btnSure, EditText etSearch, ImageView imgClose,
      LinearLayout layoutContent, RelativeLayout top, TextView tvAll, TextView tvCustom,
      TextView tvEndTime, TextView tvIncomeDetailsType13, TextView tvIncomeDetailsType17,
      TextView tvReset, TextView tvStartTime, TextView tvThisMonth, TextView tvThisWeek,
      TextView tvTitle, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSure = btnSure;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.top = top;
    this.tvAll = tvAll;
    this.tvCustom = tvCustom;
    this.tvEndTime = tvEndTime;
    this.tvIncomeDetailsType13 = tvIncomeDetailsType13;
    this.tvIncomeDetailsType17 = tvIncomeDetailsType17;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the deprecated overload.
   */
  @NonNull
  public static ActivityMyShareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyShareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_share_filter and casts the binding. The view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_share_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShareFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyShareFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout parameters from a container and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_share_filter, null, false, component);
  }

  public static ActivityMyShareFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShareFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_my_share_filter, creating it
    // if absent. The cast depends on that layout id resolving to this class.
    return (ActivityMyShareFilterBinding)bind(component, view, R.layout.activity_my_share_filter);
  }
}
