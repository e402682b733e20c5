/*
 * Abstract binding for the activity_dynamic_details layout. It holds final references to the views
 * the layout exposes and one bindable DynamicBean variable. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The factories without a
 * component argument pass DataBindingUtil's default component. A subclass supplies setDynamic and
 * copies the bean's values into the views. Callers get views through these fields instead of
 * calling findViewById.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView docRecyclerView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final XCRoundImageView userHeadImage;

  @NonNull
  public final XCRoundRectImageView singleImage;

  @NonNull
  public final RelativeLayout layoutMy;

  @NonNull
  public final RelativeLayout layoutOther;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopShare;

  @NonNull
  public final TextView tvDynamicType;

  /**
   * Change this only through setDynamic. Assigning the field directly sets no dirty flag and
   * schedules no rebind, so the views would keep showing the old bean.
   */
  @Bindable
  protected DynamicBean dynamicBean;

  /**
   * Called only by the generated subclass, which casts each view out of its mapped bindings array
   * before passing it in. _localFieldCount is handed straight to ViewDataBinding and gives the
   * number of observable fields the subclass watches.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView commentRecyclerView, RecyclerView docRecyclerView,
      RecyclerView imageRecyclerView, XCRoundImageView userHeadImage,
      XCRoundRectImageView singleImage, RelativeLayout layoutMy, RelativeLayout layoutOther,
      NestedScrollView nestedScrollView, PtrClassicFrameLayout ptrFrame,
      RelativeLayout topLayout, TextView tvComment, TextView tvCommentCount, TextView tvContent,
      TextView tvDelete, TextView tvUserName, TextView tvPraise, TextView tvSend, TextView tvTitle,
      TextView tvTopShare, TextView tvDynamicType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commentRecyclerView = commentRecyclerView;
    this.docRecyclerView = docRecyclerView;
    this.imageRecyclerView = imageRecyclerView;
    this.userHeadImage = userHeadImage;
    this.singleImage = singleImage;
    this.layoutMy = layoutMy;
    this.layoutOther = layoutOther;
    this.nestedScrollView = nestedScrollView;
    this.ptrFrame = ptrFrame;
    this.topLayout = topLayout;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvUserName = tvUserName;
    this.tvPraise = tvPraise;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvTopShare = tvTopShare;
    this.tvDynamicType = tvDynamicType;
  }

  /**
   * The implementation stores the bean, marks the binding dirty, notifies property listeners and
   * schedules a rebind. Passing null is allowed, and the bound views then fall back to null text
   * and the unpraised look.
   */
  public abstract void setDynamic(@Nullable DynamicBean dynamicBean);

  /**
   * Returns null until setDynamic has been called, or after it was called with null.
   */
  @Nullable
  public DynamicBean getDynamicBean() {
    return dynamicBean;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which generated binding class inflateInternal builds.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_dynamic_details layout, because bind looks
   * the binding up by that layout id.
   */
  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
