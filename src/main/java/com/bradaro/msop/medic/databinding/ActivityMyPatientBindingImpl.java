/*
 * Binds the activity_my_patient layout, which has no variables or expressions. The constructor
 * walks the inflated tree once and fills the inherited view fields by fixed array indices. It then
 * stores this binding on the root and marks the binding dirty. A later rebind only clears the
 * dirty flag, so the binding itself never writes to the views.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMyPatientBindingImpl extends ActivityMyPatientBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ptr_frame, 1);
    sViewsWithIds.put(R.id.scorll_view, 2);
    sViewsWithIds.put(R.id.tv_big_title, 3);
    sViewsWithIds.put(R.id.img_close, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.recyclerview, 6);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Starts as -1, with every bit set, so hasPendingBindings reports true before the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyPatientBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: index 0 holds the root LinearLayout, and indices 1 to 6 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityMyPatientBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices follow sViewsWithIds: 5 is et_search, 4 is img_close, 1 is ptr_frame, 6 is
    // recyclerview, 2 is scorll_view and 3 is tv_big_title.
    super(bindingComponent, root, 0, (EditText)bindings[5], (ImageView)bindings[4], (PtrClassicFrameLayout)bindings[1], (RecyclerView)bindings[6], (ObservableNestedScrollView)bindings[2], (TextView)bindings[3]);
    this.mRootLayout = (LinearLayout)bindings[0];
    // Clears the marker tag the root carried from the layout. setRootTag then stores this binding
    // on root so it can be found from the view.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit under the binding's lock. requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 as the local field count, so no observable fields are tracked and
    // no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write into the views. Clearing the flag makes hasPendingBindings return
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
