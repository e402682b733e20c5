/*
 * Builds the consultation binding from an inflated tree. mapBindings collects a six-slot array:
 * the root LinearLayout at 0 and five id-mapped views at 1 to 5. Those five are passed to
 * ActivityMyConsultationBinding in its parameter order. With no bound expressions, the dirty flag
 * only records a pending pass, which executeBindings clears.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityMyConsultationBindingImpl extends ActivityMyConsultationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here decide where each view lands in the array read by the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_total_consultation_quantity, 4);
    sViewsWithIds.put(R.id.ringView, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyConsultationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root slot plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMyConsultationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the superclass parameters: back from slot 2, ringView 5, top 1, tvDate 3,
    // tvTotalConsultationQuantity 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.bradaro.msop.medic.utils.view.RingRate) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the fields are set, so the scheduled pass finds them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and means full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the first executeBindings, since the field starts with every bit set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
