/*
 * Fills a doctor-relation row from a DoctorDetailsBean: avatar image, name and degree text. The
 * public constructor maps the row into five slots, with iv_delete at slot 4 as an id-only view
 * that the superclass keeps as deleteIcon and that this class never writes. setDoctorDetails sets
 * dirty bit 0x1 and requests a rebind. executeBindings consumes the dirty bits under the lock and
 * writes the three views.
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

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import app.image.ImageLoader;

public class NewRelationDoctorItemBindingImpl extends NewRelationDoctorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 4 is the last of the five mapped slots, so the delete icon ends the array.
    sViewsWithIds.put(R.id.iv_delete, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView degreeText;

  // dirty flag
  private long mDirtyFlags = -1L;

  public NewRelationDoctorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 root, 1 avatar, 2 name, 3 degree, 4 delete icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewRelationDoctorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: changes inside the bean are not watched and need another setDoctorDetails
    // call to appear.
    super(bindingComponent, root, 0
        , (XCRoundImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
    );
    // Tags are cleared only on views with expressions; the delete icon keeps whatever tag it has.
    this.avatarImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.degreeText = (TextView) bindings[3];
    this.degreeText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask, so the first pass rewrites all three views even if no bean
      // was ever set, using nulls.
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
    // Variable id 2 is doctorDetails (BindingAdapter sets rows under it); other ids return false.
    if (2 == variableId) {
      setDoctorDetails((DoctorDetailsBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDoctorDetails(@Nullable DoctorDetailsBean doctorDetails) {
    this.mDoctorDetails = doctorDetails;
    synchronized (this) {
      // ORed, so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No registered fields, so every notification returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together means a setter called during binding schedules another pass
    // instead of being dropped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String doctorDetailsAvatar = null;
    String doctorDetailsName = null;
    String doctorDetailsDegreeName = null;
    DoctorDetailsBean doctorDetails = mDoctorDetails;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves all three values null, and they are still written below.
      if (doctorDetails != null) {
        // read doctorDetails.avatar
        doctorDetailsAvatar = doctorDetails.getAvatar();
        // read doctorDetails.name
        doctorDetailsName = doctorDetails.getName();
        // read doctorDetails.degreeName
        doctorDetailsDegreeName = doctorDetails.getDegreeName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar url, possibly null, goes to ImageLoader with doc_icon as the drawable argument.
      ImageLoader.loadAvatar(this.avatarImage, doctorDetailsAvatar,
          AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.doc_icon));
      TextViewBindingAdapter.setText(this.degreeText, doctorDetailsDegreeName);
      TextViewBindingAdapter.setText(this.nameText, doctorDetailsName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): doctorDetails
      flag 1 (0x2L): null
  flag mapping end*/
}
