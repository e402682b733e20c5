/*
 * Abstract binding type for a finished-inspection item. It exposes the delete and name text views,
 * a grid view, a name EditText, a result MyEditText and a time view, and holds the bindable
 * InspectionDoneParams. The static inflate and bind methods forward through overloads that take a
 * component, filling in DataBindingUtil's default component. Those overloads pass
 * R.layout.inspection_done_item to ViewDataBinding's helpers, which return the concrete subclass
 * that fills the views from the params.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.view.MyGridView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.update.InspectionDoneParams;
import com.bradaro.msop.medic.utils.view.MyEditText;

public abstract class InspectionDoneItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MyEditText editResult;

  @NonNull
  public final TextView timeView;

  /**
   * Written only by the subclass setter, which also sets the dirty bit so the texts are rebound.
   */
  @Bindable
  protected InspectionDoneParams inspectionDoneParams;

  /**
   * Parameter order differs from the field order; the subclass passes binding slots 3, 2, 6, 5, 4
   * and 1 in this order, so reordering the parameters means changing that call too.
   */
  protected InspectionDoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText editResult, EditText nameEdit, MyGridView gridView, TextView deleteView,
      TextView nameView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editResult = editResult;
    this.nameEdit = nameEdit;
    this.gridView = gridView;
    this.deleteView = deleteView;
    this.nameView = nameView;
    this.timeView = timeView;
  }

  public abstract void setInspectionDoneParams(
      @Nullable InspectionDoneParams inspectionDoneParams);

  @Nullable
  public InspectionDoneParams getInspectionDoneParams() {
    return inspectionDoneParams;
  }

  @NonNull
  public static InspectionDoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionDoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root, and root still supplies
    // layout parameters.
    return ViewDataBinding.<InspectionDoneItemBinding>inflateInternal(inflater, R.layout.inspection_done_item, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionDoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionDoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<InspectionDoneItemBinding>inflateInternal(inflater, R.layout.inspection_done_item, null, false, component);
  }

  public static InspectionDoneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionDoneItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails at runtime if the view was not inflated from inspection_done_item.
    return (InspectionDoneItemBinding)bind(component, view, R.layout.inspection_done_item);
  }
}
