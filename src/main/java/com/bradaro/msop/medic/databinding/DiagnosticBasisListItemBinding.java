/*
 * Abstract binding for the diagnostic_basis_list_item layout. It exposes a RecyclerView and a name
 * TextView and holds a DiagnosticBasisBean as its bindable variable. The static inflate and bind
 * overloads all end in the same layout id and return this type, while setBean is left to the
 * subclass that turns bean fields into text and visibility.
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
import com.bradaro.msop.medic.job.interrogation.details.DiagnosticBasisBean;

public abstract class DiagnosticBasisListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  /**
   * This field has no m prefix, so getBean and the subclass use the name bean. Writing it without
   * setBean schedules no rebind.
   */
  @Bindable
  protected DiagnosticBasisBean bean;

  /**
   * Only the two views with ids are stored here; the layout's other views stay private to the
   * subclass.
   */
  protected DiagnosticBasisListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }

  /**
   * The subclass stores the bean, flags it dirty and requests a rebind, so the views change on the
   * next binding pass and not inside this call.
   */
  public abstract void setBean(@Nullable DiagnosticBasisBean bean);

  @Nullable
  public DiagnosticBasisBean getBean() {
    return bean;
  }

  @NonNull
  public static DiagnosticBasisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the default-component overload, and the parent supplies layout params even when
    // attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosticBasisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (DiagnosticBasisListItemBinding)ViewDataBinding.<DiagnosticBasisListItemBinding>inflateInternal(inflater, R.layout.diagnostic_basis_list_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DiagnosticBasisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagnosticBasisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root gets no container layout params and the caller must add it
    // to a view group.
    return (DiagnosticBasisListItemBinding)ViewDataBinding.<DiagnosticBasisListItemBinding>inflateInternal(inflater, R.layout.diagnostic_basis_list_item, null, false, bindingComponent);
  }

  public static DiagnosticBasisListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosticBasisListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed here selects which binding class is created for the view, making the
    // cast valid for roots of that layout.
    return (DiagnosticBasisListItemBinding)bind(bindingComponent, view, R.layout.diagnostic_basis_list_item);
  }
}
