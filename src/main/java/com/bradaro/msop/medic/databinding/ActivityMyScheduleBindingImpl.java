/*
 * Binds the activity_my_schedule layout, which has no variables. The private constructor receives
 * the views that mapBindings collected and passes ten of them to the superclass by index. It keeps
 * the root and an inner LinearLayout privately, clears their layout tags and marks the binding
 * dirty. executeBindings afterwards only resets the flag.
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

public class ActivityMyScheduleBindingImpl extends ActivityMyScheduleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_title_right_tips, 5);
    sViewsWithIds.put(R.id.ptr_frame, 6);
    sViewsWithIds.put(R.id.scorll_view, 7);
    sViewsWithIds.put(R.id.tv_big_title, 8);
    sViewsWithIds.put(R.id.tv_month, 9);
    sViewsWithIds.put(R.id.tv_today, 10);
    sViewsWithIds.put(R.id.recyclerview, 11);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Slot 1 has no entry in sViewsWithIds, so this LinearLayout reaches the array through a tag in
   * the layout rather than through its id.
   */
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * Starts as -1, all bits set, so a pending rebind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: 0 is the root, 1 is the tagged inner LinearLayout, and 2 to 11 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMyScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The five TextViews go in as 8, 9, 4, 5, 10, which matches tv_big_title, tv_month, tv_title,
    // tv_title_right_tips and tv_today in sViewsWithIds. Reordering either side breaks that
    // pairing without a compile error.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (PtrClassicFrameLayout)bindings[6], (RecyclerView)bindings[11], (ObservableNestedScrollView)bindings[7], (RelativeLayout)bindings[2], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[10]);
    this.mRootLayout = (LinearLayout)bindings[0];
    this.mRootLayout.setTag(null);
    this.mboundView1 = (LinearLayout)bindings[1];
    // Removes the tag that placed this view in slot 1, so it no longer carries the binding marker.
    this.mboundView1.setTag(null);
    // Stores this binding on root so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Reduces the flags to one dirty bit, then requestRebind schedules executeBindings.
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
    // No observable fields are registered (the local field count is 0), so this never asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate. Zeroing the flag is the only effect, and it makes
    // hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
