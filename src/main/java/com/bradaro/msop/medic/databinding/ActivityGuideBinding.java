/*
 * Exposes the views of the activity_guide layout, including its root RelativeLayout, as typed
 * fields. Static factories either inflate that layout or bind to a view already inflated from it.
 * All of them are routed through ViewDataBinding by layout id, using DataBindingUtil's default
 * component unless one is passed. Callers get the pager, the containers, an image and the start
 * button without looking them up by id.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bradaro.msop.medic.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Holds the layout's outermost RelativeLayout. The concrete binding fills it from slot 0 of its
   * array.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * The parameter root is the bound RelativeLayout stored in the field, while _root is the top
   * view handed to ViewDataBinding. The concrete binding passes the same object for both.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView ivRed, LinearLayout llContainer, RelativeLayout rlContainer,
      TextView startBtn, ViewPager vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivRed = ivRed;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.startBtn = startBtn;
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the returned tree is detached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having come from activity_guide, since the binding is chosen by that
    // layout id.
    return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
  }
}
