/*
 * Declares the abstract binding for a course comment row. It exposes the avatar, reply list,
 * content, delete, user name, like count, reply, time and divider views as final fields, and it
 * holds the bound CommentBean. Static inflate and bind factories all route to ViewDataBinding with
 * the course_comment_list_item layout, using the default component unless one is passed. The
 * subclass implements setComment and fills the views, while getComment returns the stored bean.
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

public abstract class CourseCommentListItemBinding extends ViewDataBinding {
  @NonNull
  public final XCRoundImageView avatarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final TextView zanView;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View lineView;

  /**
   * Null until setComment stores a bean; the subclass reads it on every rebind.
   */
  @Bindable
  protected CommentBean mComment;

  /**
   * Assigns views the subclass has already found, in parameter order, and the subclass's argument
   * order must match that order.
   */
  protected CourseCommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XCRoundImageView avatarView, RecyclerView recyclerView, TextView contentView,
      TextView deleteView, TextView userNameView, TextView zanView, TextView replyView,
      TextView timeView, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.userNameView = userNameView;
    this.zanView = zanView;
    this.replyView = replyView;
    this.timeView = timeView;
    this.lineView = lineView;
  }

  public abstract void setComment(@Nullable CommentBean Comment);

  @Nullable
  public CommentBean getComment() {
    return mComment;
  }

  @NonNull
  public static CourseCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, going through the component overload below with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_comment_list_item, optionally into root, and returns its binding typed as
    // this class.
    return ViewDataBinding.<CourseCommentListItemBinding>inflateInternal(inflater, R.layout.course_comment_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseCommentListItemBinding>inflateInternal(inflater, R.layout.course_comment_list_item, null, false, component);
  }

  public static CourseCommentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseCommentListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that is expected to be the root of course_comment_list_item.
    return (CourseCommentListItemBinding)bind(component, view, R.layout.course_comment_list_item);
  }
}
