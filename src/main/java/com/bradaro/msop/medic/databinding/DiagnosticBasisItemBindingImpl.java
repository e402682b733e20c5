/*
 * Concrete binding for diagnostic_basis_item. The constructor maps the inflated tree into an
 * eight-slot array, pulls out the views and schedules a first pass. setParams and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later swaps
 * the flags to zero and, if bit 0x1 or 0x2 was set, copies four params getters into the four edit
 * fields. No observable fields are tracked, so changes made inside a params object appear only
 * after another setParams or invalidateAll.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class DiagnosticBasisItemBindingImpl extends DiagnosticBasisItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expression get fixed slots 5 to 7, after the root at 0
    // and the bound edits at 1 to 4. gridView, deleteText and nameText are read from these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.gridview, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DiagnosticBasisItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the highest slot index, 7, plus one. mapBindings fills the array by walking
    // the view tree under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DiagnosticBasisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (com.base.appfragment.utils.view.MyGridView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // Tags on bound views exist only so mapBindings can find them, and they are cleared once the
    // views are held in fields.
    this.diagnosisNameEdit.setTag(null);
    this.doctorNameEdit.setTag(null);
    this.basisEdit.setTag(null);
    this.hospitalNameEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view.
    setRootTag(root);
    // Sets flag 0x2 and requests a rebind, so the edit fields are written even if setParams is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending params bit. That is harmless, because 0x2
        // alone passes the 0x3 test in executeBindings, which re-reads mParams anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only one accepted. Any other id returns false without a cast, while a
    // value of the wrong type for id 2 throws ClassCastException at the cast.
    if (2 == variableId) {
      setParams((com.bradaro.msop.medic.job.interrogation.update.DiagnosticBasisParams) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setParams(@Nullable com.bradaro.msop.medic.job.interrogation.update.DiagnosticBasisParams Params) {
    this.mParams = Params;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners hear of property 2 at once, but the rebind is deferred, so several setParams calls
    // before the next frame lead to one executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setParams arriving during the view
      // updates sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String paramsBasis = null;
    java.lang.String paramsHospitalName = null;
    java.lang.String paramsDoctorName = null;
    java.lang.String paramsDiagnosisName = null;
    com.bradaro.msop.medic.job.interrogation.update.DiagnosticBasisParams params = mParams;

    // Both checks test 0x3, so a new params object and a full invalidation both read all four
    // getters. With null params the four strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (params != null) {
                // read params.basis
                paramsBasis = params.getBasis();
                // read params.hospitalName
                paramsHospitalName = params.getHospitalName();
                // read params.doctorName
                paramsDoctorName = params.getDoctorName();
                // read params.diagnosisName
                paramsDiagnosisName = params.getDiagnosisName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each getter goes to the edit of the same name. TextViewBindingAdapter.setText skips the
        // write when the field already shows the same content.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnosisNameEdit, paramsDiagnosisName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameEdit, paramsDoctorName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basisEdit, paramsBasis);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalNameEdit, paramsHospitalName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
