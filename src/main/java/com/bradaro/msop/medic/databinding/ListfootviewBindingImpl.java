/*
 * Shows one footer line whose text comes from a FootTipsBean. Unlike the row bindings, this one
 * observes the bean: setBean registers it in local field slot 0. A whole-object change reported by
 * the bean then marks the binding dirty, so the text is rebuilt on the next pass. executeBindings
 * takes and clears the flags under the lock, reads the tip, and writes the text view.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.bean.FootTipsBean;

public class ListfootviewBindingImpl extends ListfootviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView tipView;

  public ListfootviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root layout and 1 is the tip view. No extra view ids are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListfootviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one local field slot, used to observe the bean.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tipView = (android.widget.TextView) bindings[1];
    this.tipView.setTag(null);
    setRootTag(root);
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
    if (2 == variableId) {
      setBean((com.bradaro.msop.medic.base.bean.FootTipsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable FootTipsBean Bean) {
    // Registering before storing moves the change listener from any previous bean to the new one
    // in slot 0. A null bean only drops the old listener.
    updateRegistration(0, Bean);
    this.bean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onBeanChanged((com.bradaro.msop.medic.base.bean.FootTipsBean) object, fieldId);
    }
    return false;
  }
  private boolean onBeanChanged(FootTipsBean bean, int fieldId) {
    switch (fieldId) {
      // Field id 0 means all properties changed. It sets the same 0x1 bit as setBean and returns
      // true; any other field id is ignored and causes no rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and zeroing the flags in one locked step keeps a change that arrives during the
        // rebind for the next pass.
        mDirtyFlags = 0;
    }
    String tip = null;
    FootTipsBean bean = this.bean;
    boolean isEmpty = false;

    // Example: a null bean and a tip of "" both make isEmpty true and show list_foot_tips, while a
    // tip such as "No more" is shown as it is.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
            tip = bean.getTips();
        }

        isEmpty = TextUtils.isEmpty(tip);
        if((dirtyFlags & 0x3L) != 0) {
            if(isEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // an empty tip falls back to the default footer text
        tip = ((isEmpty) ? (tipView.getResources().getString(R.string.list_foot_tips)) : (tip));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tipView, tip);
    }
}
private  long mDirtyFlags = 0xffffffffffffffffL;
}
