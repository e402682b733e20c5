/*
 * Fills the report's eight text views from one DiagnosisBean. setDiagnosisBean stores the bean,
 * sets bit 0x1 in dirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, and when either bit is set it reads
 * every bean property, turns gender into a male or female string, puts an empty placeholder for a
 * missing phone number or thyroid check time, formats the diagnosis time, and then writes all
 * eight texts. A null bean leaves every property null and gender 0, so the texts become null or
 * female or the placeholder.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ActivityDiagnosisReportBindingImpl extends ActivityDiagnosisReportBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // The six id views take slots 9 to 14; the eight text views in slots 1 to 8 are not in
        // this map and are found by mapBindings from their tags.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ptr_frame, 9);
        viewIndexMap.put(R.id.tv_review_list, 10);
        viewIndexMap.put(R.id.btn_review, 11);
        viewIndexMap.put(R.id.recyclerview, 12);
        viewIndexMap.put(R.id.btn_back, 13);
        viewIndexMap.put(R.id.tv_share, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These eight views have no public fields; they are kept here only so executeBindings can
     * write their text.
     */
    @NonNull
    private final TextView diagnosisResultText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView birthdayText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView thyroidCheckText;
    @NonNull
    private final TextView diagnosisTimeText;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidate; executeBindings treats both alike
     * through the 0x3 mask.
     */
    private long dirtyFlags = -1;
    public ActivityDiagnosisReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, eight text views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIndexMap));
    }
    private ActivityDiagnosisReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, not in slot order: slot 13 back,
        // 11 review, 9 ptrFrame, 12 recyclerView, 10 review list text, 14 share.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[11]
            , (PtrClassicFrameLayout) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (Button) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diagnosisResultText = (TextView) bindings[1];
        this.diagnosisResultText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.genderText = (TextView) bindings[3];
        this.genderText.setTag(null);
        this.ageText = (TextView) bindings[4];
        this.ageText.setTag(null);
        this.birthdayText = (TextView) bindings[5];
        this.birthdayText.setTag(null);
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.thyroidCheckText = (TextView) bindings[7];
        this.thyroidCheckText.setTag(null);
        this.diagnosisTimeText = (TextView) bindings[8];
        this.diagnosisTimeText.setTag(null);
        setRootTag(root);
        // The first rebind shows empty or default text, because the bean is still null.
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
        // 13 is the generated id of the diagnosisBean variable
        if (13 == variableId) {
            setDiagnosisBean((DiagnosisBean) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiagnosisBean(@Nullable DiagnosisBean diagnosisBean) {
        // The bean is stored before the flag is set, so a pass triggered by the flag reads the new
        // bean.
        this.mDiagnosisBean = diagnosisBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers registered for the Bindable diagnosisBean property, then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the bean after it is set do not
        // refresh the views; setDiagnosisBean must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setDiagnosisBean during
        // this pass sets them again and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String diagnosisBeanAgeStr = null;
        java.lang.String diagnosisBeanDiagnosisResult = null;
        // Stays 0 when the bean is null, which later selects the female string.
        int diagnosisBeanGender = 0;
        java.lang.String diagnosisBeanDiagnosisTime = null;
        DiagnosisBean diagnosisBean = mDiagnosisBean;
        boolean phoneNumberIsEmpty = false;
        boolean thyroidCheckTimeIsEmpty = false;
        boolean genderBoolean = false;
        java.lang.String diagnosisBeanBirthday = null;
        java.lang.String diagnosisTimeString = null;
        java.lang.String genderString = null;
        java.lang.String diagnosisBeanPhoneNum = null;
        java.lang.String diagnosisBeanName = null;
        java.lang.String diagnosisBeanThyroidCheckTime = null;

        // Either bit means the bean changed or everything is invalid, so all eight values are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only gender value 1 chooses R.string.male; 0, 2 or any other value, and a null
                // bean, choose R.string.female.
                if (diagnosisBean != null) {
                    // read diagnosisBean.ageStr
                    diagnosisBeanAgeStr = diagnosisBean.getAgeStr();
                    // read diagnosisBean.diagnosisResult
                    diagnosisBeanDiagnosisResult = diagnosisBean.getDiagnosisResult();
                    // read diagnosisBean.gender
                    diagnosisBeanGender = diagnosisBean.getGender();
                    // read diagnosisBean.diagnosisTime
                    diagnosisBeanDiagnosisTime = diagnosisBean.getDiagnosisTime();
                    // read diagnosisBean.phoneNum
                    diagnosisBeanPhoneNum = diagnosisBean.getPhoneNum();
                    // read diagnosisBean.thyroidCheckTime
                    diagnosisBeanThyroidCheckTime = diagnosisBean.getThyroidCheckTime();
                    // read diagnosisBean.birthday
                    diagnosisBeanBirthday = diagnosisBean.getBirthday();
                    // read diagnosisBean.name
                    diagnosisBeanName = diagnosisBean.getName();
                }

                // read diagnosisBean.gender == 1
                genderBoolean = (diagnosisBeanGender) == (1);

            // read String.format(@string/diagnosis_time, diagnosisBean.diagnosisTime)
            diagnosisTimeString = java.lang.String.format(diagnosisTimeText.getResources().getString(R.string.diagnosis_time), diagnosisBeanDiagnosisTime);
            // read diagnosisBean.phoneNum.empty
            phoneNumberIsEmpty = TextUtils.isEmpty(diagnosisBeanPhoneNum);
            // read diagnosisBean.thyroidCheckTime.empty
            thyroidCheckTimeIsEmpty = TextUtils.isEmpty(diagnosisBeanThyroidCheckTime);
                // Records which branch each condition took in the local copy only: gender 1 adds
                // 0x8, otherwise 0x4.
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= genderBoolean ? 0x8L : 0x4L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= phoneNumberIsEmpty ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= thyroidCheckTimeIsEmpty ? 0x20L : 0x10L;
                }

            // read gender ? @string/male : @string/female
            genderString = genderText.getResources().getString(genderBoolean ? R.string.male : R.string.female);
        }
        java.lang.String phoneNumString = null;
        java.lang.String thyroidCheckTimeString = null;

        // Null or empty values are replaced by R.string.empty; for example a phone number of ""
        // shows the placeholder, while a non-empty one is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                // read diagnosisBean.thyroidCheckTime.empty ? @string/empty : diagnosisBean.thyroidCheckTime
                thyroidCheckTimeString = (thyroidCheckTimeIsEmpty) ? thyroidCheckText.getResources().getString(R.string.empty) : diagnosisBeanThyroidCheckTime;
                // read diagnosisBean.phoneNum.empty ? @string/empty : diagnosisBean.phoneNum
                phoneNumString = (phoneNumberIsEmpty) ? phoneText.getResources().getString(R.string.empty) : diagnosisBeanPhoneNum;
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is already equal, so
        // repeated passes avoid needless text updates.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.diagnosisResultText, diagnosisBeanDiagnosisResult);
            TextViewBindingAdapter.setText(this.nameText, diagnosisBeanName);
            TextViewBindingAdapter.setText(this.genderText, genderString);
            TextViewBindingAdapter.setText(this.ageText, diagnosisBeanAgeStr);
            TextViewBindingAdapter.setText(this.birthdayText, diagnosisBeanBirthday);
            TextViewBindingAdapter.setText(this.phoneText, phoneNumString);
            TextViewBindingAdapter.setText(this.thyroidCheckText, thyroidCheckTimeString);
            // The diagnosis time is R.string.diagnosis_time formatted with the bean's time, which
            // is null when there is no bean.
            TextViewBindingAdapter.setText(this.diagnosisTimeText, diagnosisTimeString);
        }
    }
}
