/*
 * Declares the abstract binding for answer_list_item: a question text view, an answer text view,
 * and an AnswerListBean variable marked @Bindable. A subclass renders that variable through
 * setAnswer. getAnswer returns the last bean set, or null before any. Static inflate and bind
 * methods get the concrete binding for that layout id through ViewDataBinding; the short overloads
 * add DataBindingUtil's default component.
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
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.AnswerListBean;

/**
 * Base binding for answer_list_item.
 */
public abstract class AnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView answerText;

  /**
   * Only setAnswer marks this dirty; assigning the field directly from a subclass leaves both
   * texts unchanged until another pass runs.
   */
  @Bindable
  protected AnswerListBean answer;

  protected AnswerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionText,
      TextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
    this.answerText = answerText;
  }

  /**
   * The implementation keeps the bean and schedules a rebind, so both texts change on the next
   * pass.
   */
  public abstract void setAnswer(@Nullable AnswerListBean answer);

  @Nullable
  public AnswerListBean getAnswer() {
    return answer;
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view itself.
    return ViewDataBinding.<AnswerListItemBinding>inflateInternal(inflater, R.layout.answer_list_item, null, false, component);
  }

  public static AnswerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated answer_list_item layout, because the lookup and
    // cast use that id.
    return (AnswerListItemBinding)bind(component, view, R.layout.answer_list_item);
  }
}
