/*
 * Builds the apply-list binding from an inflated view tree. mapBindings collects a five-slot
 * array: the root at 0 and four id-mapped views at 1 to 4. The private constructor passes those
 * four to ActivityMyApplyListBinding. No expressions are bound, so the single dirty bit only
 * records that a rebind was requested, and executeBindings clears it.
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

public class ActivityMyApplyListBindingImpl extends ActivityMyApplyListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slot numbers decide where each view lands in the bindings array read by the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ptr_frame, 1);
    sViewsWithIds.put(R.id.scorll_view, 2);
    sViewsWithIds.put(R.id.tv_big_title, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyApplyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root slot plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMyApplyListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the superclass parameters: ptrFrame from 1, recyclerView from 4,
    // scrollView from 2, tvBigTitle from 3.
    super(bindingComponent, root, 0
        , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.base.appfragment.utils.view.ObservableNestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so every field is set before a pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variable exists to store, yet every id is reported as accepted.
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
      // Nothing to evaluate, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
