/*
 * Holds the views and bindable answer for the diagnosis_answer_list_item layout. Two
 * RelativeLayouts and two TextViews are public final fields, handed in by the subclass
 * constructor, so callers reach them without lookups. The answer is written through the abstract
 * setAnswer and read back by getAnswer. Static inflate and bind overloads create or attach the
 * binding for that layout, falling back to DataBindingUtil's default component when none is given.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.AnswerBean;

public abstract class DiagnosisAnswerListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView contentText;

  /**
   * The subclass's setAnswer writes this field and getAnswer reads it; it stays null until
   * setAnswer is called.
   */
  @Bindable
  protected AnswerBean answer;

  /**
   * The four views are resolved by the subclass and stored once, so the fields never change after
   * construction.
   */
  protected DiagnosisAnswerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout answerLayout, RelativeLayout checkLayout,
      TextView answerText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLayout = answerLayout;
    this.checkLayout = checkLayout;
    this.answerText = answerText;
    this.contentText = contentText;
  }

  public abstract void setAnswer(@Nullable AnswerBean answer);

  @Nullable
  public AnswerBean getAnswer() {
    return answer;
  }

  @NonNull
  public static DiagnosisAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only provides layout parameters for the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal selects the binding class from diagnosis_answer_list_item, which is what
    // makes this cast hold.
    return (DiagnosisAnswerListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diagnosis_answer_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DiagnosisAnswerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosisAnswerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The item is inflated with no parent, so it is returned unattached and without parent layout
    // parameters.
    return (DiagnosisAnswerListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.diagnosis_answer_list_item, null, false, bindingComponent);
  }

  public static DiagnosisAnswerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisAnswerListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind uses the diagnosis_answer_list_item id to choose this binding class for a view already
    // inflated from that layout.
    return (DiagnosisAnswerListItemBinding)bind(bindingComponent, view, R.layout.diagnosis_answer_list_item);
  }
}
