/*
 * Binds a ReviewCommentBean to report_comment_reply_item but exposes no child views, only the root
 * that ViewDataBinding already holds. Every inflate and bind path resolves through ViewDataBinding
 * with this layout id. The concrete class implements setReviewComment, and getReviewComment
 * returns the bean last stored in reviewComment.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean;

/**
 * Base binding for report_comment_reply_item.
 */
public abstract class ReportCommentReplyItemBinding extends ViewDataBinding {
  /**
   * Stays null until a setter stores a bean, and the field name carries no m prefix.
   */
  @Bindable
  protected ReviewCommentBean reviewComment;

  /**
   * Only the root and the field count are passed on, since this binding declares no views to
   * expose.
   */
  protected ReportCommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed by the annotation, so getReviewComment may return null.
   */
  public abstract void setReviewComment(@Nullable ReviewCommentBean reviewComment);

  @Nullable
  public ReviewCommentBean getReviewComment() {
    return reviewComment;
  }

  @NonNull
  public static ReportCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root immediately.
    return ViewDataBinding.<ReportCommentReplyItemBinding>inflateInternal(inflater, R.layout.report_comment_reply_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<ReportCommentReplyItemBinding>inflateInternal(inflater, R.layout.report_comment_reply_item, null, false, component);
  }

  public static ReportCommentReplyItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from report_comment_reply_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCommentReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of this layout.
    return (ReportCommentReplyItemBinding)bind(component, view, R.layout.report_comment_reply_item);
  }
}
