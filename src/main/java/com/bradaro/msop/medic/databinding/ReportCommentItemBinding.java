/*
 * Holds the name, content and time text views and the reply list of report_comment_item, plus the
 * ReviewCommentBean they show. Every inflate and bind path ends in ViewDataBinding with this
 * layout id, which yields the concrete class. That class supplies the four views through the
 * protected constructor and implements setReviewComment, while getReviewComment returns the stored
 * bean.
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
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean;

/**
 * Base binding for report_comment_item.
 */
public abstract class ReportCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * The binding writes only to the three text views, so this list is filled by code outside the
   * binding.
   */
  @NonNull
  public final RecyclerView replyRecyclerView;

  /**
   * Unlike the other bindings here, this field has no m prefix; the concrete setter assigns it
   * directly and getReviewComment reads it.
   */
  @Bindable
  protected ReviewCommentBean reviewComment;

  /**
   * Receives the views in the order name, content, time, reply list, and the concrete class must
   * pass its slots in that same order.
   */
  protected ReportCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText,
      TextView contentText,
      TextView timeText,
      RecyclerView replyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.replyRecyclerView = replyRecyclerView;
  }

  /**
   * Null is accepted, and the concrete class then sets all three texts to null.
   */
  public abstract void setReviewComment(@Nullable ReviewCommentBean reviewComment);

  @Nullable
  public ReviewCommentBean getReviewComment() {
    return reviewComment;
  }

  @NonNull
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the row to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ReportCommentItemBinding>inflateInternal(inflater, R.layout.report_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached.
    return ViewDataBinding.<ReportCommentItemBinding>inflateInternal(inflater, R.layout.report_comment_item, null, false, component);
  }

  public static ReportCommentItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from report_comment_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from report_comment_item.
    return (ReportCommentItemBinding)bind(component, view, R.layout.report_comment_item);
  }
}
