/*
 * Gives typed access to the four views of the general_dorctor_advice_list_item layout and holds
 * the DiagnosisDoctorBean shown in them. Callers either create the layout through an inflate
 * method or wrap an already inflated view with bind, and both routes end in ViewDataBinding, which
 * returns the concrete binding for this layout id. That concrete class hands in the looked-up
 * views through the protected constructor and implements setDiagnosisDoctor. getDiagnosisDoctor
 * only returns mDiagnosisDoctor, so it reflects whatever that class stored there.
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

/**
 * One doctor's advice row, bound to diagnosisDoctor: the avatar, the advice text, the recommended
 * doctors (recyclerView) and the pictures (recyclerView2).
 */
public abstract class GeneralDorctorAdviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final com.base.appfragment.utils.view.XCRoundImageView avatar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final android.widget.TextView adviceText;

  @Bindable
  protected com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean mDiagnosisDoctor;

  /**
   * The views arrive already located in the inflated root, and each is stored once in a final
   * field, so the references never change for the life of the binding.
   */
  protected GeneralDorctorAdviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.base.appfragment.utils.view.XCRoundImageView avatar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      android.widget.TextView adviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.adviceText = adviceText;
  }

  /**
   * Null is allowed by the annotation, so getDiagnosisDoctor may also return null afterwards.
   */
  public abstract void setDiagnosisDoctor(@Nullable com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean diagnosisDoctor);

  @Nullable
  public com.bradaro.msop.medic.job.interrogation.details.DiagnosisDoctorBean getDiagnosisDoctor() {
    return mDiagnosisDoctor;
  }

  @NonNull
  public static GeneralDorctorAdviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralDorctorAdviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id: with attachToRoot true the view is added to root, and with false
    // root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<GeneralDorctorAdviceListItemBinding>inflateInternal(inflater, R.layout.general_dorctor_advice_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralDorctorAdviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralDorctorAdviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<GeneralDorctorAdviceListItemBinding>inflateInternal(inflater, R.layout.general_dorctor_advice_list_item, null, false, component);
  }

  @NonNull
  public static GeneralDorctorAdviceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneralDorctorAdviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, so the cast holds only for a
    // view inflated from this layout.
    return (GeneralDorctorAdviceListItemBinding)bind(component, view, R.layout.general_dorctor_advice_list_item);
  }
}
