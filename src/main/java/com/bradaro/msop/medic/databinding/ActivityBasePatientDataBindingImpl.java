/*
 * Binds a MedicCardBean to the patient profile layout: the constructor maps 27 views, setMedicCard
 * (or setVariable with id 10) stores and observes the card, and executeBindings copies its values
 * into the views. The shared state is mMedicCard plus the bit set mDirtyFlags, where bit 0x1 marks
 * a changed card and 0x2 a full invalidation. Each method that touches mDirtyFlags does so inside
 * synchronized(this). A change reported by the observed card through onFieldChange sets bit 0x1
 * again, so the next rebind refreshes every view. Blank text values fall back to one of two string
 * resources, and two containers are shown only for gender 2 and for menopause value 2.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;

public class ActivityBasePatientDataBindingImpl extends ActivityBasePatientDataBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry an id but no binding expression to slots 22–26 of the
     * bindings array, after the tagged views in slots 0–21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scorll_view, 22);
        sViewsWithIds.put(R.id.ll_sex, 23);
        sViewsWithIds.put(R.id.ll_brt, 24);
        sViewsWithIds.put(R.id.ll_height, 25);
        sViewsWithIds.put(R.id.ll_blood, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container that is visible only when the card's gender is 2; otherwise it is GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the menopause answer: the yes or no string, or not_write when the value is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container that is visible only when menopause is 2, holding the menopause-period text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView13 through mboundView21, together with mboundView8 and mboundView9, each show one
     * text field of the card, or a fallback string when that field is empty; executeBindings sets
     * which field goes to which view.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root once and returns a 27-slot array, filled by view
     * tag or through sViewsWithIds; the private constructor then reads the views back out by slot.
     */
    public ActivityBasePatientDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityBasePatientDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the card at index 0 used
        // by updateRegistration and onFieldChange; the cast views fill the named fields of the
        // parent class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.base.appfragment.utils.view.ObservableScrollView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) removes the binding tag from a view once that view has been taken from
        // the array.
        this.tvHeight.setTag(null);
        this.tvWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvBlood.setTag(null);
        this.tvAge.setTag(null);
        this.tvSex.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then sets the full-invalidation
        // bit, so the first rebind fills every view even before any card is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2 rather than OR-ing it in; executeBindings
                // treats 0x2 like a card change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable this binding accepts. The object is cast to MedicCardBean, so
        // a non-null value of another type throws ClassCastException. Any other id returns false
        // and changes nothing.
        if (10 == variableId) {
            setMedicCard((com.bradaro.msop.medic.app.patient.MedicCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicCard(@Nullable com.bradaro.msop.medic.app.patient.MedicCardBean MedicCard) {
        // updateRegistration attaches the change listener at local field 0 to this card, so its
        // later property changes reach onFieldChange.
        updateRegistration(0, MedicCard);
        this.mMedicCard = MedicCard;
        synchronized(this) {
            // Bit 0x1 marks the card as changed; it is OR-ed in so that a pending full
            // invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        // The binding first notifies its own observers that variable 10 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered card and no other local field exists, so every other id
        // returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeMedicCard((com.bradaro.msop.medic.app.patient.MedicCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicCard(com.bradaro.msop.medic.app.patient.MedicCardBean MedicCard, int fieldId) {
        // Only fieldId 0 marks the card dirty and returns true, which the base class takes as a
        // reason to rebind. Changes reported under any other field id are ignored, so they do not
        // refresh the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit, which the next pass handles instead of losing
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicCardBean medicCard = mMedicCard;
        // Bit 0x1 (card set or changed) and bit 0x2 (invalidateAll) both trigger the full
        // recompute. For example, right after construction mDirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2, which is non-zero.
        long medicCardDirty = dirtyFlags & 0x3L;
        String medicCardGenderStr = null;
        String medicCardName = null;
        String medicCardLastMenses = null;
        String medicCardAllergyMedicine = null;
        String medicCardCurrentTakingMedicine = null;
        String medicCardPastMedicalHistory = null;
        String medicCardFertilityQuantity = null;
        String medicCardMenopausePeriod = null;
        String medicCardMensesCycle = null;
        String medicCardPregnancyQuantity = null;
        String medicCardMensesPeriod = null;
        String medicCardCurrentMedicalHistory = null;
        String medicCardFirstMenses = null;
        String heightText = null;
        String weightText = null;
        String bloodTypeText = null;
        String ageText = null;
        // menopause: 0 = not filled in, 2 = yes, anything else = no
        boolean menopauseNotWritten = false;
        boolean menopauseYes = false;
        boolean lastMensesIsEmpty = false;
        boolean allergyMedicineIsEmpty = false;
        boolean currentTakingMedicineIsEmpty = false;
        boolean pastMedicalHistoryIsEmpty = false;
        boolean fertilityQuantityIsEmpty = false;
        boolean menopausePeriodIsEmpty = false;
        boolean mensesCycleIsEmpty = false;
        boolean pregnancyQuantityIsEmpty = false;
        boolean mensesPeriodIsEmpty = false;
        boolean currentMedicalHistoryIsEmpty = false;
        boolean firstMensesIsEmpty = false;
        int menopausePeriodVisibility = 0;
        int femaleVisibility = 0;

        if (medicCardDirty != 0) {
            int medicCardMenopause = 0;
            String medicCardAge = null;
            int medicCardHeight = 0;
            int medicCardWeight = 0;
            String medicCardAgeMonth = null;
            String medicCardBloodTypeAbStr = null;
            String medicCardBloodTypeRhStr = null;
            int medicCardGender = 0;
            // With a null card every string stays null and every int stays 0. Gender 0 then hides
            // the female section, menopause 0 yields the not_write text, and each text field gets
            // its empty fallback.
            if (medicCard != null) {
                medicCardMenopause = medicCard.getMenopause();
                medicCardGenderStr = medicCard.getGenderStr();
                medicCardLastMenses = medicCard.getLastMenses();
                medicCardAllergyMedicine = medicCard.getAllergyMedicine();
                medicCardCurrentTakingMedicine = medicCard.getCurrentTakingMedicine();
                medicCardPastMedicalHistory = medicCard.getPastMedicalHistory();
                medicCardFertilityQuantity = medicCard.getFertilityQuantity();
                medicCardAge = medicCard.getAge();
                medicCardBloodTypeAbStr = medicCard.getBloodTypeAbStr();
                medicCardMenopausePeriod = medicCard.getMenopausePeriod();
                medicCardBloodTypeRhStr = medicCard.getBloodTypeRhStr();
                medicCardGender = medicCard.getGender();
                medicCardName = medicCard.getName();
                medicCardHeight = medicCard.getHeight();
                medicCardMensesCycle = medicCard.getMensesCycle();
                medicCardPregnancyQuantity = medicCard.getPregnancyQuantity();
                medicCardMensesPeriod = medicCard.getMensesPeriod();
                medicCardCurrentMedicalHistory = medicCard.getCurrentMedicalHistory();
                medicCardFirstMenses = medicCard.getFirstMenses();
                medicCardWeight = medicCard.getWeight();
                medicCardAgeMonth = medicCard.getAgeMonth();
            }
            // Menopause is tested twice: value 0 selects the not_write text, and value 2 selects
            // yes and also shows the menopause-period container.
            menopauseNotWritten = medicCardMenopause == 0;
            menopauseYes = medicCardMenopause == 2;
            // TextUtils.isEmpty is true for both null and a zero-length string, so a missing field
            // and a blank one get the same fallback below.
            lastMensesIsEmpty = TextUtils.isEmpty(medicCardLastMenses);
            allergyMedicineIsEmpty = TextUtils.isEmpty(medicCardAllergyMedicine);
            currentTakingMedicineIsEmpty = TextUtils.isEmpty(medicCardCurrentTakingMedicine);
            pastMedicalHistoryIsEmpty = TextUtils.isEmpty(medicCardPastMedicalHistory);
            fertilityQuantityIsEmpty = TextUtils.isEmpty(medicCardFertilityQuantity);
            // The blood type text is built in two steps: the AB string plus the whitespace
            // resource here, then the Rh string appended after the flag block below.
            String bloodTypeAbText = medicCardBloodTypeAbStr + tvBlood.getResources().getString(R.string.whitespace);
            menopausePeriodIsEmpty = TextUtils.isEmpty(medicCardMenopausePeriod);
            // Only gender 2 counts as female; 0, 1 or any other value hides the female-only
            // section.
            boolean female = medicCardGender == 2;
            // Height and weight are ints formatted through the int_tip resource, so a card without
            // a measurement shows 0 in that format rather than a fallback string.
            heightText = String.format(tvHeight.getResources().getString(R.string.int_tip), Integer.valueOf(medicCardHeight));
            mensesCycleIsEmpty = TextUtils.isEmpty(medicCardMensesCycle);
            pregnancyQuantityIsEmpty = TextUtils.isEmpty(medicCardPregnancyQuantity);
            mensesPeriodIsEmpty = TextUtils.isEmpty(medicCardMensesPeriod);
            currentMedicalHistoryIsEmpty = TextUtils.isEmpty(medicCardCurrentMedicalHistory);
            firstMensesIsEmpty = TextUtils.isEmpty(medicCardFirstMenses);
            weightText = String.format(tvWeight.getResources().getString(R.string.int_tip), Integer.valueOf(medicCardWeight));
            // Age is formatted with the age_tip resource and two arguments, the age string and
            // then the month string, in that order.
            ageText = String.format(tvAge.getResources().getString(R.string.age_tip), medicCardAge, medicCardAgeMonth);
            if (medicCardDirty != 0) {
                // This pair records whether menopause was left at 0 (0x20000) or answered
                // (0x10000). The 0x10000 bit is tested later to decide whether a yes or no string
                // is looked up for mboundView11.
                dirtyFlags |= menopauseNotWritten ? 0x20000L : 0x10000L;
            }
            // Each following block sets one bit of a pair, recording which side of a condition was
            // taken. These bits are set only in the local copy dirtyFlags; mDirtyFlags is not
            // changed.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= menopauseYes ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= menopauseYes ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= lastMensesIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= allergyMedicineIsEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= currentTakingMedicineIsEmpty ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= pastMedicalHistoryIsEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= fertilityQuantityIsEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= menopausePeriodIsEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= female ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mensesCycleIsEmpty ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= pregnancyQuantityIsEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mensesPeriodIsEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= currentMedicalHistoryIsEmpty ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= firstMensesIsEmpty ? 0x80000L : 0x40000L;
            }
            // GONE rather than INVISIBLE means a hidden section takes no space in the layout.
            menopausePeriodVisibility = menopauseYes ? View.VISIBLE : View.GONE;
            bloodTypeText = bloodTypeAbText + medicCardBloodTypeRhStr;
            femaleVisibility = female ? View.VISIBLE : View.GONE;
        }

        // Every setter below runs only when bit 0x1 or bit 0x2 was set; with neither set,
        // executeBindings leaves all views untouched.
        long textDirty = dirtyFlags & 0x3L;
        String lastMensesText = null;
        String pastMedicalHistoryText = null;
        String mensesPeriodText = null;
        String currentMedicalHistoryText = null;
        String firstMensesText = null;
        String fertilityQuantityText = null;
        String pregnancyQuantityText = null;
        String currentTakingMedicineText = null;
        String mensesCycleText = null;
        String menopausePeriodText = null;
        String allergyMedicineText = null;
        if (textDirty != 0) {
            // History and medicine fields fall back to the empty string resource, while menstrual
            // and pregnancy fields fall back to not_write. For example, a card with a blank
            // allergy list shows the empty resource in mboundView8.
            pregnancyQuantityText = pregnancyQuantityIsEmpty ? mboundView18.getResources().getString(R.string.not_write) : medicCardPregnancyQuantity;
            lastMensesText = lastMensesIsEmpty ? mboundView15.getResources().getString(R.string.not_write) : medicCardLastMenses;
            fertilityQuantityText = fertilityQuantityIsEmpty ? mboundView19.getResources().getString(R.string.not_write) : medicCardFertilityQuantity;
            pastMedicalHistoryText = pastMedicalHistoryIsEmpty ? mboundView21.getResources().getString(R.string.empty) : medicCardPastMedicalHistory;
            allergyMedicineText = allergyMedicineIsEmpty ? mboundView8.getResources().getString(R.string.empty) : medicCardAllergyMedicine;
            mensesPeriodText = mensesPeriodIsEmpty ? mboundView16.getResources().getString(R.string.not_write) : medicCardMensesPeriod;
            firstMensesText = firstMensesIsEmpty ? mboundView14.getResources().getString(R.string.not_write) : medicCardFirstMenses;
            menopausePeriodText = menopausePeriodIsEmpty ? mboundView13.getResources().getString(R.string.not_write) : medicCardMenopausePeriod;
            currentTakingMedicineText = currentTakingMedicineIsEmpty ? mboundView9.getResources().getString(R.string.empty) : medicCardCurrentTakingMedicine;
            mensesCycleText = mensesCycleIsEmpty ? mboundView17.getResources().getString(R.string.not_write) : medicCardMensesCycle;
            currentMedicalHistoryText = currentMedicalHistoryIsEmpty ? mboundView20.getResources().getString(R.string.empty) : medicCardCurrentMedicalHistory;
        }
        // Worked cases for menopause: 2 sets bit 0x10000 and picks yes; 1 sets 0x10000 and picks
        // no; 0 sets 0x20000 instead, so this yields null and the block below replaces it with
        // not_write.
        String menopauseText = (dirtyFlags & 0x10000L) != 0 ? mboundView11.getResources().getString(menopauseYes ? R.string.yes : R.string.no) : null;
        if (textDirty != 0) {
            if (menopauseNotWritten) {
                menopauseText = mboundView11.getResources().getString(R.string.not_write);
            }
        } else {
            // Without a card change or an invalidation the menopause text is null, but in that
            // case no view is updated either.
            menopauseText = null;
        }
        if (textDirty != 0) {
            // tvHeight, tvWeight, tvName, tvBlood, tvAge and tvSex are named fields of the parent
            // class; the other targets are the private mboundView fields.
            TextViewBindingAdapter.setText(tvHeight, heightText);
            TextViewBindingAdapter.setText(tvWeight, weightText);
            mboundView10.setVisibility(femaleVisibility);
            TextViewBindingAdapter.setText(mboundView11, menopauseText);
            mboundView12.setVisibility(menopausePeriodVisibility);
            TextViewBindingAdapter.setText(mboundView13, menopausePeriodText);
            TextViewBindingAdapter.setText(mboundView14, firstMensesText);
            TextViewBindingAdapter.setText(mboundView15, lastMensesText);
            TextViewBindingAdapter.setText(mboundView16, mensesPeriodText);
            TextViewBindingAdapter.setText(mboundView17, mensesCycleText);
            TextViewBindingAdapter.setText(mboundView18, pregnancyQuantityText);
            TextViewBindingAdapter.setText(mboundView19, fertilityQuantityText);
            TextViewBindingAdapter.setText(mboundView20, currentMedicalHistoryText);
            TextViewBindingAdapter.setText(mboundView21, pastMedicalHistoryText);
            TextViewBindingAdapter.setText(mboundView8, allergyMedicineText);
            TextViewBindingAdapter.setText(mboundView9, currentTakingMedicineText);
            TextViewBindingAdapter.setText(tvName, medicCardName);
            TextViewBindingAdapter.setText(tvBlood, bloodTypeText);
            TextViewBindingAdapter.setText(tvAge, ageText);
            TextViewBindingAdapter.setText(tvSex, medicCardGenderStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
