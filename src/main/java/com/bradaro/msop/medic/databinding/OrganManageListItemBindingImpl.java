/*
 * Fills an office management row from a RegistOfficesBean: avatar, office name and address text,
 * plus the visibility of two labels and two badges, worked out from the bean's dateEnable and
 * status values. setOfficeBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, reads the bean, computes
 * visibilities in two stages and writes all seven bound views. The bean is not observed, so edits
 * inside it need another setOfficeBean call.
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
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import app.image.ImageLoader;

public class OrganManageListItemBindingImpl extends OrganManageListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-only views: all eight mapped views have binding expressions.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView extraLabel;

  // dirty flag
  private long mDirtyFlags = -1L;

  public OrganManageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 content layout (root), 1 avatar, 2 office name, 3 address, 4 date label, 5 status
    // badge, 6 date badge, 7 extra label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrganManageListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
    );
    this.dateLabel.setTag(null);
    this.avatarImage.setTag(null);
    this.contentLayout.setTag(null);
    // extraLabel is not a superclass field, so it is kept here, and only this class toggles its
    // visibility.
    this.extraLabel = (TextView) bindings[7];
    this.extraLabel.setTag(null);
    this.officeNameText.setTag(null);
    this.addressText.setTag(null);
    this.statusBadge.setTag(null);
    this.dateBadge.setTag(null);
    setRootTag(root);
    // Queues the first pass after all eight view fields are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is inside the 0x3 mask, so the first pass runs every branch below even with no bean.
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
      // Variable id 2 (the one BindingAdapter sets) is officeBean; other ids return false.
      setOfficeBean((RegistOfficesBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOfficeBean(@Nullable RegistOfficesBean officeBean) {
    this.mOfficeBean = officeBean;
    synchronized (this) {
      // ORed so that a pending 0x2 from invalidateAll survives.
      mDirtyFlags |= 0x1L;
    }
    // Id 2 matches the setVariable case above.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field slots exist, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear together; a setOfficeBean call during binding sets a new bit and queues
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String officeBeanAddress = null;
    String officeBeanInstOfficeAvatar = null;
    RegistOfficesBean officeBean = mOfficeBean;
    // Primitive defaults of 0 mean a null bean is treated as dateEnable 0 and status 0.
    int officeBeanDateEnable = 0;
    java.lang.String officeBeanOfficeName = null;
    int officeBeanStatus = 0;
    int dateLabelAndroidVisibilityVisibile = 0;
    boolean officeBeanDateEnableEqualsOne = false;
    boolean officeBeanStatusEqualsZero = false;
    boolean officeBeanDateEnableEqualsZero = false;
    int dateBadgeAndroidVisibilityVisibile = 0;
    int extraLabelAndroidVisibilityVisibile = 0;
    boolean officeBeanStatusEqualsOne = false;
    int statusBadgeAndroidVisibilityVisibile = 0;
    boolean officeBeanStatusZeroAndDateEnableOne = false;
    boolean officeBeanStatusOneAndDateEnableOne = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // Example: with a null bean, dateEnable and status stay 0, so extraLabel is shown and
      // dateLabel and both badges are hidden.
      if (officeBean != null) {
        // read officeBean.address
        officeBeanAddress = officeBean.getAddress();
        // read officeBean.instOfficeAvatar
        officeBeanInstOfficeAvatar = officeBean.getInstOfficeAvatar();
        // read officeBean.dateEnable
        officeBeanDateEnable = officeBean.getDateEnable();
        // read officeBean.officeName
        officeBeanOfficeName = officeBean.getOfficeName();
        // read officeBean.status
        officeBeanStatus = officeBean.getStatus();
      }

      // Each comparison is computed once and reused both by the visibility choices and by the
      // combined tests below.
      officeBeanDateEnableEqualsZero = (officeBeanDateEnable) == (0);
      officeBeanDateEnableEqualsOne = (officeBeanDateEnable) == (1);
      officeBeanStatusEqualsOne = (officeBeanStatus) == (1);
      officeBeanStatusEqualsZero = (officeBeanStatus) == (0);
      // These four blocks set one bit of each pair in the local dirtyFlags copy to record which
      // way each comparison went, as listed in the flag mapping at the end; mDirtyFlags is not
      // changed, and the view updates depend only on the booleans.
      if ((dirtyFlags & 0x3L) != 0) {
        if (officeBeanDateEnableEqualsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (officeBeanDateEnableEqualsOne) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (officeBeanStatusEqualsOne) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (officeBeanStatusEqualsZero) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // read officeBean.dateEnable == 0 ? View.VISIBLE : View.GONE
      extraLabelAndroidVisibilityVisibile = (officeBeanDateEnableEqualsZero) ? (View.VISIBLE) : (View.GONE);
      // read officeBean.dateEnable == 1 ? View.VISIBLE : View.GONE
      dateLabelAndroidVisibilityVisibile = (officeBeanDateEnableEqualsOne) ? (View.VISIBLE) : (View.GONE);
    }
    // Second stage: the combined tests need the four booleans from the first stage, so they run
    // after it.
    if ((dirtyFlags & 0x3L) != 0) {
      // read officeBean.status == 0 ? officeBean.dateEnable == 1 : false
      officeBeanStatusZeroAndDateEnableOne = (officeBeanStatusEqualsZero) ? (officeBeanDateEnableEqualsOne) : (false);
      // read officeBean.status == 1 ? officeBean.dateEnable == 1 : false
      officeBeanStatusOneAndDateEnableOne = (officeBeanStatusEqualsOne) ? (officeBeanDateEnableEqualsOne) : (false);
      // Same bit recording for the two combined tests, flags 12/13 and 4/5.
      if ((dirtyFlags & 0x3L) != 0) {
        if (officeBeanStatusZeroAndDateEnableOne) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (officeBeanStatusOneAndDateEnableOne) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // Example: status 1 with dateEnable 1 shows dateBadge and hides statusBadge, status 0 with
      // dateEnable 1 does the reverse, and dateEnable 0, or status 2, hides both badges.
      dateBadgeAndroidVisibilityVisibile = (officeBeanStatusOneAndDateEnableOne) ? (View.VISIBLE) : (View.GONE);
      statusBadgeAndroidVisibilityVisibile = (officeBeanStatusZeroAndDateEnableOne) ? (View.VISIBLE) : (View.GONE);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: dateEnable 1 shows dateLabel and hides extraLabel, 0 does the reverse, and any
      // other value, such as 2, hides both.
      this.dateLabel.setVisibility(dateLabelAndroidVisibilityVisibile);
      // The avatar url, possibly null, goes to ImageLoader with list_img as the drawable argument.
      ImageLoader.loadAvatar(this.avatarImage, officeBeanInstOfficeAvatar,
          AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.list_img));
      this.extraLabel.setVisibility(extraLabelAndroidVisibilityVisibile);
      TextViewBindingAdapter.setText(this.officeNameText, officeBeanOfficeName);
      TextViewBindingAdapter.setText(this.addressText, officeBeanAddress);
      // Badge visibility is written on every pass, so a reused row takes its state from the
      // current bean alone.
      this.statusBadge.setVisibility(statusBadgeAndroidVisibilityVisibile);
      this.dateBadge.setVisibility(dateBadgeAndroidVisibilityVisibile);
    }
  }
  /* flag mapping
      flag 0 (0x1L): officeBean
      flag 1 (0x2L): null
      flag 2 (0x4L): officeBean.dateEnable == 0 is false
      flag 3 (0x8L): officeBean.dateEnable == 0 is true
      flag 4 (0x10L): officeBean.status == 1 && officeBean.dateEnable == 1 is false
      flag 5 (0x20L): officeBean.status == 1 && officeBean.dateEnable == 1 is true
      flag 6 (0x40L): officeBean.dateEnable == 1 is false
      flag 7 (0x80L): officeBean.dateEnable == 1 is true
      flag 8 (0x100L): officeBean.status == 0 is false
      flag 9 (0x200L): officeBean.status == 0 is true
      flag 10 (0x400L): officeBean.status == 1 is false
      flag 11 (0x800L): officeBean.status == 1 is true
      flag 12 (0x1000L): officeBean.status == 0 && officeBean.dateEnable == 1 is false
      flag 13 (0x2000L): officeBean.status == 0 && officeBean.dateEnable == 1 is true
  flag mapping end*/
}
