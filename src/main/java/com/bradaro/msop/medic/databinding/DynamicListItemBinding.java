/*
 * Declares the typed binding for the feed row: thirteen view fields and the bound DynamicBean. The
 * constructor takes the views in a fixed order and stores each in its field. Static inflate and
 * bind methods create or attach to a dynamic_list_item layout. A subclass must supply
 * setDynamicBean.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;

public abstract class DynamicListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final com.base.appfragment.utils.view.XCRoundImageView headImage;

  @NonNull
  public final TextView sideLabelView;

  @NonNull
  public final TextView userNameView;

  /**
   * Shows the like count; the implementing class also sets its left drawable from the bean's
   * fabulous flag.
   */
  @NonNull
  public final TextView layoutPraise;

  @NonNull
  public final TextView layoutShare;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final android.widget.LinearLayout publisherView;

  @NonNull
  public final android.widget.LinearLayout publisherInfoView;

  @NonNull
  public final android.widget.LinearLayout myDynamicView;

  /**
   * Read back by getDynamicBean. It changes only through the abstract setter.
   */
  @Bindable
  protected DynamicBean mDynamicBean;

  /**
   * The parameter order differs from the field declaration order. A subclass must match this list,
   * not the order of the fields, or views land in the wrong fields.
   */
  protected DynamicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.base.appfragment.utils.view.XCRoundImageView headImage, RelativeLayout bottomLayout,
      TextView tvContent, TextView sideLabelView, TextView userNameView, TextView layoutPraise,
      TextView layoutShare, TextView timeView, View dividerView1, View dividerView2,
      android.widget.LinearLayout publisherView, android.widget.LinearLayout publisherInfoView,
      android.widget.LinearLayout myDynamicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.bottomLayout = bottomLayout;
    this.tvContent = tvContent;
    this.sideLabelView = sideLabelView;
    this.userNameView = userNameView;
    this.layoutPraise = layoutPraise;
    this.layoutShare = layoutShare;
    this.timeView = timeView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.publisherView = publisherView;
    this.publisherInfoView = publisherInfoView;
    this.myDynamicView = myDynamicView;
  }

  public abstract void setDynamicBean(@Nullable DynamicBean dynamicBean);

  @Nullable
  public DynamicBean getDynamicBean() {
    return mDynamicBean;
  }

  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A parent given with attachToRoot false still supplies
    // layout params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicListItemBinding>inflateInternal(inflater, com.bradaro.msop.medic.R.layout.dynamic_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout params on the row's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicListItemBinding>inflateInternal(inflater, com.bradaro.msop.medic.R.layout.dynamic_list_item, null, false, component);
  }

  public static DynamicListItemBinding bind(@NonNull View view) {
    // The view must be the root of a dynamic_list_item layout, since that layout id is passed to
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicListItemBinding)bind(component, view, com.bradaro.msop.medic.R.layout.dynamic_list_item);
  }
}
