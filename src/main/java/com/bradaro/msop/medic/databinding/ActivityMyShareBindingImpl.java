/*
 * Binds the activity_my_share layout without variables or expressions. Construction maps the view
 * tree into an array once, hands ten views to the superclass by index, and tags the root with this
 * binding. It then marks the binding dirty; the resulting executeBindings only clears the flag and
 * leaves the views untouched.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityMyShareBindingImpl extends ActivityMyShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_filter, 4);
    sViewsWithIds.put(R.id.ptr_frame, 5);
    sViewsWithIds.put(R.id.scorll_view, 6);
    sViewsWithIds.put(R.id.tv_big_title, 7);
    sViewsWithIds.put(R.id.tv_data, 8);
    sViewsWithIds.put(R.id.tv_gross_income, 9);
    sViewsWithIds.put(R.id.recyclerview, 10);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Starts as -1, all bits set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMyShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The TextViews come from slots 7, 8, 4, 9 and 3, which are tv_big_title, tv_data, tv_filter,
    // tv_gross_income and tv_title. This matches the parameter order of the superclass
    // constructor.
    super(bindingComponent, root, 0, (ImageView)bindings[2], (PtrClassicFrameLayout)bindings[5], (RecyclerView)bindings[10], (ObservableNestedScrollView)bindings[6], (RelativeLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[9], (TextView)bindings[3]);
    this.mRootLayout = (LinearLayout)bindings[0];
    // Drops the marker tag the root had in the layout. setRootTag then stores this binding on
    // root.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the one dirty bit and schedules executeBindings through requestRebind.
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
    // Nothing is observed, because 0 was passed as the local field count, so no field change can
    // request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, resetting the flag is all that happens. hasPendingBindings
    // then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
