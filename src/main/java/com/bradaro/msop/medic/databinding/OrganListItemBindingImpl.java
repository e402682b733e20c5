/*
 * Shows an organization row from an OrganBean and keeps it in step with changes the bean
 * announces. setOrganBean registers the bean in local field slot 0, stores it, sets dirty bit 0x1
 * and requests a rebind. When the bean later reports a whole-object change, onFieldChange routes
 * it to onChangeOrganBean, which sets the same bit. executeBindings then consumes the dirty bits
 * under the lock and writes cover image, name and address.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;
import app.image.ImageLoader;

public class OrganListItemBindingImpl extends OrganListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-only views: each of the four views carries a binding expression.
    sViewsWithIds = null;
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public OrganListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 item layout (also the root), 1 cover image, 2 name, 3 address.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrganListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, which setOrganBean fills through updateRegistration.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.coverImage.setTag(null);
    this.itemLayout.setTag(null);
    this.nameText.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setOrganBean((OrganBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrganBean(@Nullable OrganBean OrganBean) {
    // Setting a new bean moves the listener from the old bean to the new one; passing null only
    // drops it.
    updateRegistration(0, OrganBean);
    this.mOrganBean = OrganBean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 2 matches the id setVariable routes to this setter.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Slot 0 is the only registered field, so any other slot falls through to false.
        return onChangeOrganBean((OrganBean) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeOrganBean(OrganBean organBean, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      // true makes the base class request a rebind; notifications for a single property id return
      // false and leave the row unchanged.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock, so a bean change during binding schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String organBeanAddress = null;
    String organBeanName = null;
    String organBeanCoverImage = null;
    OrganBean organBean = mOrganBean;

    // Example: a null bean with dirtyFlags 0x2 skips the getters, and all three views receive
    // null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (organBean != null) {
        // read organBean.address
        organBeanAddress = organBean.getAddress();
        // read organBean.name
        organBeanName = organBean.getName();
        // read organBean.coverImage
        organBeanCoverImage = organBean.getCoverImage();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The cover url goes to ImageLoader with list_img as the drawable argument.
      ImageLoader.loadCoverImage(this.coverImage, organBeanCoverImage,
          AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.list_img));
      TextViewBindingAdapter.setText(this.nameText, organBeanName);
      TextViewBindingAdapter.setText(this.addressText, organBeanAddress);
    }
  }
  /* flag mapping
      flag 0 (0x1L): organBean
      flag 1 (0x2L): null
  flag mapping end*/
}
