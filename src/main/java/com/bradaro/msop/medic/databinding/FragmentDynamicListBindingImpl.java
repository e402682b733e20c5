/*
 * Concrete binding for fragment_dynamic_list that finds the layout's views and wires one shared
 * click listener, which forwards to the current DynamicListFragment, onto the back button, the
 * close image and the count layout. Pending work is a dirtyFlags bitmask: setFragment sets 0x1,
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes and clears the
 * mask under the object's lock and reassigns the three listeners when either bit was set. The
 * listener object is created once and reused; only its target fragment changes.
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

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentDynamicListBindingImpl extends FragmentDynamicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are found by id and stored in the slot given as the value, so ll_search
    // lands in slot 4 and recyclerview in slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 4);
    sViewsWithIds.put(R.id.et_search_input, 5);
    sViewsWithIds.put(R.id.tv_num, 6);
    sViewsWithIds.put(R.id.ptr_frame, 7);
    sViewsWithIds.put(R.id.recyclerview, 8);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private DynamicListClickListener clickListener;

  private long dirtyFlags = -1;
  public FragmentDynamicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentDynamicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: etSearch comes from slot 5 (et_search_input),
    // searchLayout from slot 4 (ll_search) and tvMessageCount from slot 6 (tv_num).
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (PtrClassicFrameLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[6]
        );
    this.backButton.setTag(null);
    this.imgClose.setTag(null);
    this.layoutNum.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 so the first pass installs the listeners even if setFragment is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setFragment((DynamicListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable DynamicListFragment Fragment) {
    this.fragment = Fragment;
    // ORs the bit in rather than replacing the mask, so a pending 0x2 from invalidateAll survives
    // until the next pass.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen in one locked step, so a setter running afterwards sets a fresh bit
    // that gets its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DynamicListFragment fragment = this.fragment;
    FragmentDynamicListBindingImpl.DynamicListClickListener fragmentOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
      if(this.clickListener == null) {
        this.clickListener = new DynamicListClickListener();
      }
      fragmentOnClickListener = this.clickListener.withFragment(fragment);
    }
    // Example: after only setFragment the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
    // views are reassigned; with a null fragment they get a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backButton.setOnClickListener(fragmentOnClickListener);
      this.imgClose.setOnClickListener(fragmentOnClickListener);
      this.layoutNum.setOnClickListener(fragmentOnClickListener);
    }
  }
  public static class DynamicListClickListener implements android.view.View.OnClickListener{
    private DynamicListFragment value;
    public DynamicListClickListener withFragment(DynamicListFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
