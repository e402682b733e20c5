/*
 * Concrete binding for disease_development_item with one bound value, the params symptom string
 * shown in symptomEdit. The constructor maps a five-slot view array, clears the mapping tags and
 * schedules a first pass. setParams and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits and writes the text. Changes made inside a
 * params object after setParams are not observed.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class DiseaseDevelopmentItemBindingImpl extends DiseaseDevelopmentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids put nameText, deleteText and timeText in slots 2 to 4. Slot 0 is the root and slot 1
    // the symptom edit, which gives the array size of 5.
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_delete, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DiseaseDevelopmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiseaseDevelopmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order, so deleteText comes from
    // slot 3 and nameText from slot 2.
    super(bindingComponent, root, 0
        , (com.bradaro.msop.medic.utils.view.MyEditText) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.symptomEdit.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs a first pass with flag 0x2, so the symptom is written even if setParams is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 2 is handled. A value for that id must be a DiseaseDevelopmentParams, or the cast
    // throws.
    if (2 == variableId) {
      setParams((com.bradaro.msop.medic.job.interrogation.update.DiseaseDevelopmentParams) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setParams(@Nullable com.bradaro.msop.medic.job.interrogation.update.DiseaseDevelopmentParams Params) {
    this.mParams = Params;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property 2 is announced immediately, whereas the symptom text waits for the queued rebind.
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
      // Swapping the flags to zero under the lock means bits set during this pass start a new pass
      // instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradaro.msop.medic.job.interrogation.update.DiseaseDevelopmentParams params = mParams;
    java.lang.String paramsSymptom = null;

    // With null params the symptom stays null, and the edit field is set from null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (params != null) {
                // read params.symptom
                paramsSymptom = params.getSymptom();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the field already shows the same
        // content.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symptomEdit, paramsSymptom);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
