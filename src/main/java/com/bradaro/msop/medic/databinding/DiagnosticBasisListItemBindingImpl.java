/*
 * Concrete binding for diagnostic_basis_list_item that shows one DiagnosticBasisBean. Four bean
 * strings go into private text views, and whether bean.data is empty decides if the RecyclerView
 * or the fifth text view is shown. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, derives the values and applies them in one
 * pass. The two visibilities are opposites, so exactly one of the two views is visible after each
 * pass.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class DiagnosticBasisListItemBindingImpl extends DiagnosticBasisListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only nameText has an id-based slot, index 7. Slots 0 to 6 hold the root and the views with
    // binding expressions, including the RecyclerView at 6.
    sViewsWithIds.put(R.id.tv_name, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Text views 1 to 4 receive doctorName, hospitalName, diagnosisName and basis, and view 5 only
   * has its visibility set.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public DiagnosticBasisListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 8 covers slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DiagnosticBasisListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // The RecyclerView has a bound visibility, so it carries a mapping tag like the private views
    // and that tag is cleared too. nameText has none.
    this.recyclerView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setBean is never called. With a null bean, that pass blanks the
    // four texts, and because TextUtils.isEmpty(null) is true, it shows mboundView5 and hides the
    // RecyclerView.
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
    // This is the same id 2 that setBean passes to notifyPropertyChanged; other ids are refused
    // with false.
    if (2 == variableId) {
      setBean((com.bradaro.msop.medic.job.interrogation.details.DiagnosticBasisBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable com.bradaro.msop.medic.job.interrogation.details.DiagnosticBasisBean Bean) {
    this.bean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners on property 2 hear of the change at once, but the views update only when the
    // queued rebind runs.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot and zeroing it under the lock lets a concurrent setBean set new bits
      // that schedule another pass.
      mDirtyFlags = 0;
    }
    com.bradaro.msop.medic.job.interrogation.details.DiagnosticBasisBean bean = this.bean;
    java.lang.String beanBasis = null;
    java.lang.String beanDoctorName = null;
    java.lang.String beanData = null;
    java.lang.String beanHospitalName = null;
    java.lang.String beanDiagnosisName = null;
    boolean beanDataEmpty = false;
    int recyclerViewVisibility = android.view.View.VISIBLE;
    int mboundView5Visibility = android.view.View.VISIBLE;

    if ((dirtyFlags & 0x3L) != 0) {



            // All five getters are read only for a non-null bean; otherwise they stay null, and
            // isEmpty then treats data as empty.
            if (bean != null) {
                // read bean.data
                beanData = bean.getData();
                // read bean.basis
                beanBasis = bean.getBasis();
                // read bean.doctorName
                beanDoctorName = bean.getDoctorName();
                // read bean.hospitalName
                beanHospitalName = bean.getHospitalName();
                // read bean.diagnosisName
                beanDiagnosisName = bean.getDiagnosisName();
            }


            // read android.text.TextUtils.isEmpty(bean.data)
            beanDataEmpty = android.text.TextUtils.isEmpty(beanData);
        if((dirtyFlags & 0x3L) != 0) {
            if(beanDataEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


            // read android.text.TextUtils.isEmpty(bean.data) ? View.VISIBLE : View.GONE
            mboundView5Visibility = ((beanDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read android.text.TextUtils.isEmpty(bean.data) ? View.GONE : View.VISIBLE
            if (beanDataEmpty) {
                // recyclerViewVisibility starts as VISIBLE and changes only here. A data string
                // such as "x" leaves it VISIBLE while mboundView5 becomes GONE, and an empty or
                // null data string gives the reverse.
                recyclerViewVisibility = android.view.View.GONE;
            }
    }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six view updates run together whenever bit 0x1 or 0x2 was dirty, so one setBean
            // refreshes the texts and both visibilities at once.
            this.recyclerView.setVisibility(recyclerViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDiagnosisName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanBasis);
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of android.text.TextUtils.isEmpty(bean.data)
    flag mapping end*/
}
