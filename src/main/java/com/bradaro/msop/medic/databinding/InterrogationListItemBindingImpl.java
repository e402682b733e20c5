/*
 * Fills one interrogation row from an InterrogationBean, turning raw bean fields into display
 * text. Patient name, create time, and assistant name and phone are copied as they are. Status,
 * gender and age are built from string, color and drawable resources. setBean or invalidateAll
 * sets a dirty bit and requests a rebind. executeBindings then takes the flags under the lock,
 * reads the bean, and sets extra branch bits that decide which later blocks run. The bean itself
 * is not observed, so edits inside it appear only after another setBean or invalidateAll.
 */
package com.bradaro.msop.medic.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;

public class InterrogationListItemBindingImpl extends InterrogationListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_name, 8);
    sViewsWithIds.put(R.id.ll_time, 9);
  }

  @NonNull
  private final RelativeLayout contentLayout;

  @NonNull
  private final TextView createTimeView;

  @NonNull
  private final TextView assistNameView;

  @NonNull
  private final TextView assistPhoneView;

  public InterrogationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 is the root, 1 to 7 are the bound text views, and 8 and 9 are the containers
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InterrogationListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.contentLayout = (android.widget.RelativeLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.createTimeView = (android.widget.TextView) bindings[5];
    this.createTimeView.setTag(null);
    this.assistNameView = (android.widget.TextView) bindings[6];
    this.assistNameView.setTag(null);
    this.assistPhoneView = (android.widget.TextView) bindings[7];
    this.assistPhoneView.setTag(null);
    this.statusView.setTag(null);
    this.ageView.setTag(null);
    this.genderView.setTag(null);
    this.patientNameView.setTag(null);
    setRootTag(root);
    // Marks everything pending so the first rebind runs even without setBean. With a null bean the
    // row shows unknown gender, unknown age and the to-be-diagnosed status, because gender,
    // birthday and status all stay at their empty defaults.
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
      setBean((com.bradaro.msop.medic.job.interrogation.InterrogationBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable InterrogationBean Bean) {
    this.bean = Bean;
    synchronized(this) {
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
        dirtyFlags = mDirtyFlags;
        // Reading and zeroing the flags together means a setBean that arrives mid-rebind raises a
        // new bit for the next pass.
        mDirtyFlags = 0;
    }
    InterrogationBean bean = this.bean;
    String createTime = null;
    String assistName = null;
    String assistPhone = null;
    String patientName = null;
    String patientBirthday = null;
    Drawable statusBackground = null;
    int statusColor = 0;
    String statusText = null;
    String genderText = null;
    String ageText = null;
    String adultAgeText = null;
    int patientGender = 0;
    int otherStatus = 0;
    int patientAge = 0;
    int patientAgeMonth = 0;
    boolean isGenderUnknown = false;
    boolean isBirthdayEmpty = false;
    boolean isToBeDiagnosed = false;
    boolean isMale = false;
    boolean isAdult = false;

    // Mask 0x3 covers both a new bean (0x1) and a full refresh (0x2); every view write below
    // depends on it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
            assistName = bean.getAssistUserName();
            patientGender = bean.getPatientGender();
            patientBirthday = bean.getPatientBirthday();
            assistPhone = bean.getAssistUserPhone();
            otherStatus = bean.getOtherStatus();
            patientName = bean.getPatientName();
            createTime = bean.getCreateTime();
        }

        // Gender 0 is treated as unknown. An otherStatus of 0 selects the to-be-diagnosed look,
        // and any other value selects the completed look.
        isGenderUnknown = patientGender == 0;
        isBirthdayEmpty = TextUtils.isEmpty(patientBirthday);
        isToBeDiagnosed = otherStatus == 0;
        // Branch bits: 0x40 means gender is non-zero and enables the male/female block; 0x1000
        // means a birthday is present and enables reading the age.
        if((dirtyFlags & 0x3L) != 0) {
            if(isGenderUnknown) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isBirthdayEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isToBeDiagnosed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
        }

        // Example: otherStatus 0 gives text to_be_diagnosed, color new_main_color and background
        // bg_interrogation_status_1. otherStatus 3 gives completed, C_7a7 and
        // bg_interrogation_status_2.
        statusColor = getColorFromResource(statusView, isToBeDiagnosed ? R.color.new_main_color : R.color.C_7a7);
        statusText = statusView.getResources().getString(isToBeDiagnosed ? R.string.to_be_diagnosed : R.string.completed);
        statusBackground = isToBeDiagnosed
            ? getDrawableFromResource(statusView, R.drawable.bg_interrogation_status_1)
            : getDrawableFromResource(statusView, R.drawable.bg_interrogation_status_2);
    }
    // the age is only read when a birthday is known; from 14 on only the years are shown
    if ((dirtyFlags & 0x1000L) != 0) {
        if (bean != null) {
            patientAge = bean.getPatientAge();
        }
        isAdult = patientAge >= 14;
        if((dirtyFlags & 0x1000L) != 0) {
            if(isAdult) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
    }
    // Only reached when gender is non-zero: 1 gives the male string, and any other non-zero value,
    // such as 2, gives the female string.
    if ((dirtyFlags & 0x40L) != 0) {
        isMale = patientGender == 1;
        if((dirtyFlags & 0x40L) != 0) {
            if(isMale) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        genderText = (isMale ? genderView.getResources().getString(R.string.male) : genderView.getResources().getString(R.string.female));
    }
    // Gender 0 skipped the block above, so the unknown string is filled in here. The else branch
    // applies only when no bean change or refresh is pending, and in that case no view is written
    // anyway.
    if ((dirtyFlags & 0x3L) != 0) {
        if (isGenderUnknown) {
            genderText = genderView.getResources().getString(R.string.unknow);
        }
    }
    else {
        genderText = null;
    }
    if ((dirtyFlags & 0x4000L) != 0) {
        if (bean != null) {
            // patientAgeMonth is read only for ages under 14, so the month count never affects the
            // text for older patients.
            patientAgeMonth = bean.getPatientAgeMonth();
        }
        // Example: age 3 and month 5 are passed in that order to format_age_month. Age 20 takes
        // the format_age path below instead, with 20 alone.
        ageText = String.format(ageView.getResources().getString(R.string.format_age_month), patientAge, patientAgeMonth);
    }
    if ((dirtyFlags & 0x8000L) != 0) {
        adultAgeText = String.format(ageView.getResources().getString(R.string.format_age), patientAge);
    }
    // For ages 14 and up, the years-only text replaces ageText. For younger patients, the
    // years-and-months text from above is kept.
    if ((dirtyFlags & 0x1000L) != 0) {
        if (isAdult) {
            ageText = adultAgeText;
        }
    }
    else {
        ageText = null;
    }
    // This test comes last, so an empty birthday overrides any age text. In that case no age was
    // read, and ageText becomes the unknown string.
    if ((dirtyFlags & 0x3L) != 0) {
        if (isBirthdayEmpty) {
            ageText = ageView.getResources().getString(R.string.unknow);
        }
    }
    else {
        ageText = null;
    }
    // All seven bound text views, including the status color and background, are written together
    // only on a bean change or full refresh. The two containers are never set here.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.createTimeView, createTime);
        TextViewBindingAdapter.setText(this.assistNameView, assistName);
        TextViewBindingAdapter.setText(this.assistPhoneView, assistPhone);
        TextViewBindingAdapter.setText(this.statusView, statusText);
        this.statusView.setTextColor(statusColor);
        ViewBindingAdapter.setBackground(this.statusView, statusBackground);
        TextViewBindingAdapter.setText(this.ageView, ageText);
        TextViewBindingAdapter.setText(this.genderView, genderText);
        TextViewBindingAdapter.setText(this.patientNameView, patientName);
    }
}
/**
 * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any rebind.
 */
private  long mDirtyFlags = 0xffffffffffffffffL;
}
