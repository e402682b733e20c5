/*
 * Declares the abstract binding for a comment reply row. It exposes the content text view, holds
 * the bound CommentReplyBean, and routes every static inflate and bind factory to ViewDataBinding
 * with the comment_reply_list_item layout. The concrete subclass implements setCommentReply, and
 * getCommentReply returns whatever was last stored.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentReplyBean;

public abstract class CommentReplyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  /**
   * Null until setCommentReply stores a bean.
   */
  @Bindable
  protected CommentReplyBean mCommentReply;

  protected CommentReplyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setCommentReply(@Nullable CommentReplyBean CommentReply);

  @Nullable
  public CommentReplyBean getCommentReply() {
    return mCommentReply;
  }

  @NonNull
  public static CommentReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent by going through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates comment_reply_list_item, optionally into root, and returns its binding typed as
    // this class.
    return ViewDataBinding.<CommentReplyListItemBinding>inflateInternal(inflater, R.layout.comment_reply_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyListItemBinding>inflateInternal(inflater, R.layout.comment_reply_list_item, null, false, component);
  }

  public static CommentReplyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that is expected to be the root of comment_reply_list_item.
    return (CommentReplyListItemBinding)bind(component, view, R.layout.comment_reply_list_item);
  }
}
