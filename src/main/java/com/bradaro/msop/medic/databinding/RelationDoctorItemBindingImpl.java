/*
 * Shows a DoctorDetailsBean in the relation_doctor_item row. mapBindings fills four view slots,
 * and the constructor passes them to the base class and forces a first pass. setDoctorDetails
 * stores the bean, sets dirty bit 0 and requests a rebind. executeBindings takes the flags and,
 * when bit 0 or bit 1 is set, reads the avatar and name from the bean and hands them to
 * ImageLoader.loadAvatar and TextViewBindingAdapter.setText.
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

/**
 * Binds a DoctorDetailsBean (variable id 2, as BindingAdapter sets it) to the avatar and name.
 * The delete icon has no expression.
 */
public class RelationDoctorItemBindingImpl extends RelationDoctorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The delete icon is matched by id rather than by a binding tag, which is why the constructor
    // never clears its tag.
    sViewsWithIds.put(R.id.iv_delete, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1L;

  public RelationDoctorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root at 0, tagged views at 1 and 2, iv_delete at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RelationDoctorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor's order is avatar, delete, name, so slots 1, 3 and 2 are passed in that
    // order; reordering them would put a view in the wrong field.
    super(bindingComponent, root, 0
        , (XCRoundImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
    );
    // Tags are cleared only on the three tagged views; iv_delete never had one.
    this.avatarImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with bit 1 alone, which means rebind everything; an earlier bit 0 is
      // not needed because the 0x3 mask covers both bits.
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
    // Other ids return false and leave mDoctorDetails unchanged.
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
      // Bit 0 marks the bean as changed and is set under the lock that executeBindings also takes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    // Only schedules the pass, so the avatar load runs once per pass rather than once per setter
    // call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Because the swap happens under the lock, a concurrent setter either lands before this pass
      // or raises the flag for the next one.
      mDirtyFlags = 0;
    }
    String doctorDetailsAvatar = null;
    String doctorDetailsName = null;
    DoctorDetailsBean doctorDetails = mDoctorDetails;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves both values null, so the avatar call still runs with a null string and
      // the name is set to null.
      if (doctorDetails != null) {
        // read doctorDetails.avatar
        doctorDetailsAvatar = doctorDetails.getAvatar();
        // read doctorDetails.name
        doctorDetailsName = doctorDetails.getName();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The doc_icon drawable is resolved from the avatar's own context on every pass and passed
      // along with whatever string the bean gave, including null.
      ImageLoader.loadAvatar(this.avatarImage, doctorDetailsAvatar,
          AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.doc_icon));
      TextViewBindingAdapter.setText(this.nameText, doctorDetailsName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): doctorDetails
      flag 1 (0x2L): null
  flag mapping end*/
}
