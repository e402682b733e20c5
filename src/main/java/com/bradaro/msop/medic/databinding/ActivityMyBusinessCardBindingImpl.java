/*
 * Fills the business-card views from a DoctorDetailsBean. A twelve-slot array holds the root at 0,
 * five expression-bound views at 1 to 5 and six id-mapped views at 6 to 11. setDoctorDetails, or
 * setVariable with id 2, stores the bean, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reads avatar, wxacode, name, degree name and office name, with a null bean or office giving
 * nulls. It writes those five values to five views.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;

public class ActivityMyBusinessCardBindingImpl extends ActivityMyBusinessCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 have no id entry; mapBindings places them by their tags, which the constructor
    // then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scorll_view, 6);
    sViewsWithIds.put(R.id.tv_big_title, 7);
    sViewsWithIds.put(R.id.ll_content, 8);
    sViewsWithIds.put(R.id.tv_wechat_friend, 9);
    sViewsWithIds.put(R.id.tv_circle_of_friends, 10);
    sViewsWithIds.put(R.id.tv_save_to_album, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final ImageView mboundView4;

  public ActivityMyBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the root, five tagged views and six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMyBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvDate comes from tagged slot 2 because it also receives a bound value, which is why its tag
    // is cleared below; the other superclass views come from id slots.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (com.base.appfragment.utils.view.ObservableNestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Suffixes stop matching slots here: mboundView2 is slot 3, mboundView3 slot 4 and mboundView4
    // slot 5.
    this.mboundView2 = (android.widget.TextView) bindings[3];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[5];
    this.mboundView4.setTag(null);
    this.tvDate.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass finds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means full rebind; the 0x3 mask in executeBindings matches it as well as the bean
      // bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the same id setDoctorDetails passes to notifyPropertyChanged. Any other id returns
    // false and stores nothing.
    if (2 == variableId) {
      setDoctorDetails((com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDoctorDetails(@Nullable DoctorDetailsBean DoctorDetails) {
    // The bean is stored before the dirty bit is set, so the pass that the bit triggers reads the
    // new bean.
    this.mDoctorDetails = DoctorDetails;
    synchronized(this) {
      // OR keeps any pending 0x2 full-rebind bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding for property 2.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String doctorDetailsAvatar = null;
    java.lang.String doctorDetailsWxacode = null;
    java.lang.String doctorDetailsName = null;
    java.lang.String doctorDetailsDegreeName = null;
    com.bradaro.msop.medic.mine.myhomepage.FirstPracticeOfficeBean doctorDetailsFirstPracticeOffice = null;
    java.lang.String doctorDetailsFirstPracticeOfficeOfficeName = null;
    // Local copy, so the whole pass works on one bean reference.
    com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean doctorDetails = mDoctorDetails;

    synchronized(this) {
      // Reading and clearing in one locked step means a bit set after this point stays for the
      // next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers the bean bit and the full-rebind bit. After only setDoctorDetails the flags are
    // 0x1, and 0x1 & 0x3 = 1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {

          // With a null bean every value, office included, stays null, and those nulls are what
          // get written below.
          if (doctorDetails != null) {
            // read doctorDetails.avatar
            doctorDetailsAvatar = doctorDetails.getAvatar();
            // read doctorDetails.wxacode
            doctorDetailsWxacode = doctorDetails.getWxacode();
            // read doctorDetails.name
            doctorDetailsName = doctorDetails.getName();
            // read doctorDetails.degreeName
            doctorDetailsDegreeName = doctorDetails.getDegreeName();
            // read doctorDetails.firstPracticeOffice
            doctorDetailsFirstPracticeOffice = doctorDetails.getFirstPracticeOffice();
          }

          // Kept outside the bean check because the office is still null when the bean was; a bean
          // with no office also leaves the office name null.
          if (doctorDetailsFirstPracticeOffice != null) {
            // read doctorDetails.firstPracticeOffice.officeName
            doctorDetailsFirstPracticeOfficeOfficeName = doctorDetailsFirstPracticeOffice.getOfficeName();
          }
    }
    // Same mask as the read step, so values are written only in passes that read them.
    if ((dirtyFlags & 0x3L) != 0) {

      // The avatar string and the doc_icon drawable are both handed to loadRoundImage.
      ImageViewBindingAdapters.loadRoundImage(this.mboundView1, doctorDetailsAvatar, getDrawableFromResource(mboundView1, R.drawable.doc_icon));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doctorDetailsDegreeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, doctorDetailsFirstPracticeOfficeOfficeName);
      ImageViewBindingAdapters.loadImage(this.mboundView4, doctorDetailsWxacode);
      // tvDate is given the bean's name value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, doctorDetailsName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): doctorDetails
      flag 1 (0x2L): null
  flag mapping end*/
}
