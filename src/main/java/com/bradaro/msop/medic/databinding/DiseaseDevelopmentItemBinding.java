/*
 * Abstract binding for disease_development_item. It exposes a symptom edit field, delete, name and
 * time text views, and carries a DiseaseDevelopmentParams variable. The inflate and bind overloads
 * resolve the layout and return this type. A subclass implements setParams and copies the params
 * symptom into symptomEdit during its binding pass.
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
import com.bradaro.msop.medic.job.interrogation.update.DiseaseDevelopmentParams;
import com.bradaro.msop.medic.utils.view.MyEditText;

public abstract class DiseaseDevelopmentItemBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText symptomEdit;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * getParams reads this field. setParams also marks the binding dirty, so setting the field
   * directly leaves the views stale.
   */
  @Bindable
  protected DiseaseDevelopmentParams mParams;

  /**
   * Of the four views, only symptomEdit takes a bound value. deleteText, nameText and timeText are
   * stored so callers can reach them, and no binding expression writes to them.
   */
  protected DiseaseDevelopmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyEditText symptomEdit, TextView deleteText, TextView nameText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.symptomEdit = symptomEdit;
    this.deleteText = deleteText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  /**
   * After this call the symptom text changes on the next binding pass. Passing null makes that
   * pass set symptomEdit from a null string.
   */
  public abstract void setParams(@Nullable DiseaseDevelopmentParams params);

  @Nullable
  public DiseaseDevelopmentParams getParams() {
    return mParams;
  }

  @NonNull
  public static DiseaseDevelopmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiseaseDevelopmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent, and the method still returns the
    // binding for the inflated layout, not for the parent.
    return (DiseaseDevelopmentItemBinding)ViewDataBinding.<DiseaseDevelopmentItemBinding>inflateInternal(inflater, R.layout.disease_development_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DiseaseDevelopmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiseaseDevelopmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return (DiseaseDevelopmentItemBinding)ViewDataBinding.<DiseaseDevelopmentItemBinding>inflateInternal(inflater, R.layout.disease_development_item, null, false, bindingComponent);
  }

  public static DiseaseDevelopmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiseaseDevelopmentItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for the view, which makes the cast valid
    // for roots of disease_development_item.
    return (DiseaseDevelopmentItemBinding)bind(bindingComponent, view, R.layout.disease_development_item);
  }
}
