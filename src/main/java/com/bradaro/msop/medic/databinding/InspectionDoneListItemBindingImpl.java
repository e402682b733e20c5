/*
 * Fills one inspection row from an InspectionDoneBean. The constructor maps the laid-out views
 * into fields, and each bean change sets a dirty bit and asks for a rebind. When the rebind runs,
 * executeBindings takes and clears the dirty bits under the object lock, copies four strings out
 * of the bean, and writes the name, result and time texts. It also switches between the nested
 * list and the data view, depending on the data string. The bean is not observed, so edits made
 * inside it only show after another setBean or invalidateAll.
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
import com.bradaro.msop.medic.job.interrogation.details.InspectionDoneBean;

public class InspectionDoneListItemBindingImpl extends InspectionDoneListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no bound expression to slots 6 to 8 of the bindings array,
   * after slots 0 to 5, which hold the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_circle, 6);
    sViewsWithIds.put(R.id.v_line, 7);
    sViewsWithIds.put(R.id.tv_time_left, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView nameView;

  @NonNull
  private final TextView resultView;

  @NonNull
  private final TextView dataView;

  public InspectionDoneListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the nine views of the layout into an array indexed by slot; the private constructor
    // then casts the slots into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InspectionDoneListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[7]
        );
    this.recyclerView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[2];
    this.nameView.setTag(null);
    this.resultView = (android.widget.TextView) bindings[3];
    this.resultView.setTag(null);
    this.dataView = (android.widget.TextView) bindings[4];
    this.dataView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // Marks everything pending, so the first rebind fills the views even if setBean is never
    // called. A null bean leaves the texts null and shows the data view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full refresh. executeBindings treats it like a bean change, because both
        // fall inside mask 0x3.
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
    // Id 2 is the bean variable, the same id that setBean passes to notifyPropertyChanged. Any
    // other id is refused with false.
    if (2 == variableId) {
      setBean((com.bradaro.msop.medic.job.interrogation.details.InspectionDoneBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable InspectionDoneBean Bean) {
    this.bean = Bean;
    synchronized(this) {
        // Bit 0x1 records a new bean. It is set under the same lock that executeBindings uses to
        // read and clear the flags.
        mDirtyFlags |= 0x1L;
    }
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
        // Copying and zeroing the flags in one locked step means that a setBean arriving during
        // the rebind raises a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    InspectionDoneBean bean = this.bean;
    String examinationName = null;
    String data = null;
    String examinationResult = null;
    String examinationTime = null;
    // the list shows when there is data, the data view when there is none
    int recyclerViewVisibility = 0;
    int dataViewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
            examinationName = bean.getExaminationName();
            data = bean.getData();
            examinationResult = bean.getExaminationResult();
            examinationTime = bean.getExaminationTime();
        }

        boolean dataIsEmpty = TextUtils.isEmpty(data);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataIsEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

        // Example: data that is "" or null gives dataViewVisibility VISIBLE and
        // recyclerViewVisibility GONE; any non-empty data gives the reverse.
        dataViewVisibility = ((dataIsEmpty) ? (View.VISIBLE) : (View.GONE));
        recyclerViewVisibility = ((dataIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Views are written only when a bean change or full refresh is pending. circleImage,
    // timeLeftView and lineView are never written here.
    if ((dirtyFlags & 0x3L) != 0) {
        this.recyclerView.setVisibility(recyclerViewVisibility);
        TextViewBindingAdapter.setText(this.nameView, examinationName);
        TextViewBindingAdapter.setText(this.resultView, examinationResult);
        this.dataView.setVisibility(dataViewVisibility);
        TextViewBindingAdapter.setText(this.timeView, examinationTime);
    }
}
/**
 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
 * rebind runs.
 */
private  long mDirtyFlags = 0xffffffffffffffffL;
}
