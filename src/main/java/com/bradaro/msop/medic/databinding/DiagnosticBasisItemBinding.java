/*
 * Holds the views of the diagnostic_basis_item layout and the DiagnosticBasisParams variable bound
 * to it. The static inflate and bind overloads build an instance for that layout and return it as
 * this abstract type. A subclass supplies setParams and the view updates. Callers first inflate or
 * bind, then call setParams, and the three plain edit fields plus basisEdit are filled on the next
 * binding pass.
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
import com.bradaro.msop.medic.job.interrogation.update.DiagnosticBasisParams;
import com.bradaro.msop.medic.utils.view.MyEditText;

public abstract class DiagnosticBasisItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText diagnosisNameEdit;

  @NonNull
  public final EditText doctorNameEdit;

  @NonNull
  public final MyEditText basisEdit;

  @NonNull
  public final EditText hospitalNameEdit;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  /**
   * The bound variable that getParams returns. setParams stores it together with a dirty flag and
   * a rebind request, so assigning the field directly would do neither.
   */
  @Bindable
  protected DiagnosticBasisParams mParams;

  /**
   * The view arguments arrive already resolved from the layout, and each is kept in a public final
   * field so callers reach the views without findViewById.
   */
  protected DiagnosticBasisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText diagnosisNameEdit, EditText doctorNameEdit, MyEditText basisEdit,
      EditText hospitalNameEdit, MyGridView gridView, TextView deleteText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diagnosisNameEdit = diagnosisNameEdit;
    this.doctorNameEdit = doctorNameEdit;
    this.basisEdit = basisEdit;
    this.hospitalNameEdit = hospitalNameEdit;
    this.gridView = gridView;
    this.deleteText = deleteText;
    this.nameText = nameText;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Passing null makes the
   * next pass set all four edit fields from null strings.
   */
  public abstract void setParams(@Nullable DiagnosticBasisParams params);

  @Nullable
  public DiagnosticBasisParams getParams() {
    return mParams;
  }

  @NonNull
  public static DiagnosticBasisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's current default component, so adapters provided through a
    // component resolve without the caller passing one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosticBasisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates diagnostic_basis_item and adds it to parent only when
    // attachToParent is true. The parent still supplies layout params when it is false.
    return (DiagnosticBasisItemBinding)ViewDataBinding.<DiagnosticBasisItemBinding>inflateInternal(inflater, R.layout.diagnostic_basis_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DiagnosticBasisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosticBasisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached; the caller must add it.
    return (DiagnosticBasisItemBinding)ViewDataBinding.<DiagnosticBasisItemBinding>inflateInternal(inflater, R.layout.diagnostic_basis_item, null, false, bindingComponent);
  }

  public static DiagnosticBasisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticBasisItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for the view, which is what makes the
    // cast to this type valid for roots of that layout.
    return (DiagnosticBasisItemBinding)bind(bindingComponent, view, R.layout.diagnostic_basis_item);
  }
}
