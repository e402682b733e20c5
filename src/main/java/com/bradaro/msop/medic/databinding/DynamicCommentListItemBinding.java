/*
 * Declares the binding contract for a dynamic_comment_list_item row: it holds eight view
 * references captured at construction and the bindable CommentBean. setComment is left to the
 * concrete subclass, which writes the bean into those views. The static inflate and bind factories
 * all resolve R.layout.dynamic_comment_list_item through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean;

public abstract class DynamicCommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundImageView avatarView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView genlUserNameView;

  @NonNull
  public final TextView zanView;

  @NonNull
  public final TextView timeView;

  /**
   * vLine is a plain View. Like commentList, the subclass fills it from an id-located slot, and
   * neither receives any CommentBean value.
   */
  @NonNull
  public final View vLine;

  /**
   * Null until setComment runs. getComment returns it as stored.
   */
  @Bindable
  protected CommentBean comment;

  /**
   * Each view is assigned once here into a final field, so the references stay fixed for the
   * binding's lifetime.
   */
  protected DynamicCommentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XCRoundImageView avatarView, RecyclerView commentList,
      TextView contentView, TextView deleteView, TextView genlUserNameView, TextView zanView,
      TextView timeView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.commentList = commentList;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.genlUserNameView = genlUserNameView;
    this.zanView = zanView;
    this.timeView = timeView;
    this.vLine = vLine;
  }

  public abstract void setComment(@Nullable CommentBean comment);

  @Nullable
  public CommentBean getComment() {
    return comment;
  }

  @NonNull
  public static DynamicCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicCommentListItemBinding>inflateInternal(inflater, R.layout.dynamic_comment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<DynamicCommentListItemBinding>inflateInternal(inflater, R.layout.dynamic_comment_list_item, null, false, component);
  }

  public static DynamicCommentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicCommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves a binding for this layout id, and the cast narrows the result to this type.
    return (DynamicCommentListItemBinding)bind(component, view, R.layout.dynamic_comment_list_item);
  }
}
