/*
 * Binds the activity_my_share_filter layout, which declares no variables. The constructor maps the
 * tree once into eighteen slots and passes seventeen views up by index. It clears the layout tags
 * on the content container and the root, stores this binding on the root and marks it dirty.
 * executeBindings only clears that mark afterwards.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityMyShareFilterBindingImpl extends ActivityMyShareFilterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_reset, 5);
    sViewsWithIds.put(R.id.img_close, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.tv_all, 8);
    sViewsWithIds.put(R.id.tv_income_details_type_17, 9);
    sViewsWithIds.put(R.id.tv_income_details_type_13, 10);
    sViewsWithIds.put(R.id.tv_today, 11);
    sViewsWithIds.put(R.id.tv_this_week, 12);
    sViewsWithIds.put(R.id.tv_this_month, 13);
    sViewsWithIds.put(R.id.tv_custom, 14);
    sViewsWithIds.put(R.id.tv_start_time, 15);
    sViewsWithIds.put(R.id.tv_end_time, 16);
    sViewsWithIds.put(R.id.btn_sure, 17);
  }

  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Starts as -1, all bits set, so the binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyShareFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots: 0 is the root, 1 is layoutContent (found by its layout tag because it has no
    // id entry), and 2 to 17 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityMyShareFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // layoutContent comes from slot 1, not from the id table. The TextViews use slots 8, 14, 16,
    // 10, 9, 5, 15, 13, 12, 4 and 11, matching the superclass parameter order from tvAll to
    // tvToday.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (Button)bindings[17], (EditText)bindings[7], (ImageView)bindings[6], (LinearLayout)bindings[1], (RelativeLayout)bindings[2], (TextView)bindings[8], (TextView)bindings[14], (TextView)bindings[16], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[5], (TextView)bindings[15], (TextView)bindings[13], (TextView)bindings[12], (TextView)bindings[4], (TextView)bindings[11]);
    // The superclass constructor has already assigned layoutContent, so it can be read here. This
    // removes the tag that put it in slot 1.
    this.layoutContent.setTag(null);
    this.mRootLayout = (LinearLayout)bindings[0];
    this.mRootLayout.setTag(null);
    // Stores this binding on root so it can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Collapses the flags to one dirty bit, then schedules executeBindings through
      // requestRebind.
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
    // No observable fields are registered (count 0), so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to the views. Zeroing the flag makes hasPendingBindings false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
