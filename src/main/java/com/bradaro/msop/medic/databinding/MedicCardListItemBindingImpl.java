/*
 * Fills one medic card row from a MedicCardBean. setCardBean, or a whole-object change on the
 * bean, sets a dirty bit and requests a rebind; executeBindings later reads the bean once and
 * writes the name, gender/age and last-visit text. A dirty mask guarded by the object's lock links
 * these steps: bit 0x1 marks a bean change and bit 0x2 a full invalidation. The constructor calls
 * invalidateAll so the first pass fills every view.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class MedicCardListItemBindingImpl extends MedicCardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are listed with their slot in the bindings
        // array: slot 4 is the base message view and slot 5 the visit history view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_msg, 4);
        sViewsWithIds.put(R.id.tv_vis_history, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView maxVisitTimeText;
    @NonNull
    private final android.widget.TextView genderAgeText;

    public MedicCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout's 6 views and returns them in an array indexed by slot,
        // using the id table above for slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MedicCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed card bean, is declared; slot 1 is the name view handed to
        // the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxVisitTimeText = (android.widget.TextView) bindings[2];
        this.maxVisitTimeText.setTag(null);
        this.genderAgeText = (android.widget.TextView) bindings[3];
        this.genderAgeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first rebind fills every view even before any bean
        // is set.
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
        // Id 2 is the card bean variable, the same id passed to notifyPropertyChanged in
        // setCardBean; any other id is reported as not handled.
        if (2 == variableId) {
            setCardBean((com.bradaro.msop.medic.app.patient.MedicCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardBean(@Nullable com.bradaro.msop.medic.app.patient.MedicCardBean CardBean) {
        // Moves the change listener from the old bean to the new one under local field 0, so later
        // changes on this bean reach onFieldChange.
        updateRegistration(0, CardBean);
        this.cardBean = CardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardBeanChanged((com.bradaro.msop.medic.app.patient.MedicCardBean) object, fieldId);
        }
        return false;
    }
    private boolean onCardBeanChanged(com.bradaro.msop.medic.app.patient.MedicCardBean CardBean, int fieldId) {
        // fieldId 0 is the library's id for a change to all properties, so only that case marks
        // the bean dirty; a single-property change returns false and does not rebind here.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardBeanMaxVisitDate = null;
        com.bradaro.msop.medic.app.patient.MedicCardBean cardBean = this.cardBean;
        java.lang.String cardBeanAgeMonth = null;
        java.lang.String cardBeanAge = null;
        java.lang.String cardBeanName = null;
        boolean maxVisitTimeTextEmptyBooleanMaxVisitDateNullInt0Int8 = false;
        java.lang.String cardBeanGenderStr = null;
        java.lang.String genderAgeTextResourcesGetStringGenderAgeTipGenderStrCardBeanAgeCardBeanAgeMonth = null;
        int maxVisitTimeTextVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every read value null, so the name view is cleared and the
                // visit-time view is hidden.
                if (cardBean != null) {
                    // read cardBean.ageMonth
                    cardBeanAgeMonth = cardBean.getAgeMonth();
                    // read cardBean.age
                    cardBeanAge = cardBean.getAge();
                    // read cardBean.name
                    cardBeanName = cardBean.getName();
                    // read cardBean.maxVisitDate
                    cardBeanMaxVisitDate = cardBean.getMaxVisitDate();
                    // read cardBean.genderStr
                    cardBeanGenderStr = cardBean.getGenderStr();
                }


                // read !(cardBean.maxVisitDate == null)
                maxVisitTimeTextEmptyBooleanMaxVisitDateNullInt0Int8 = !(cardBeanMaxVisitDate == null);
            // Prefixes the maxVisitTime label to the date; with a null date Java appends the text
            // "null", but the visibility chosen below hides that view.
            cardBeanMaxVisitDate = maxVisitTimeText.getResources().getString(R.string.maxVisitTime) + cardBeanMaxVisitDate;
            // The gender_age_tip pattern receives its arguments in the order gender, age, age in
            // months.
            genderAgeTextResourcesGetStringGenderAgeTipGenderStrCardBeanAgeCardBeanAgeMonth = String.format(genderAgeText.getResources().getString(R.string.gender_age_tip), cardBeanGenderStr, cardBeanAge, cardBeanAgeMonth);

            if ((dirtyFlags & 0x3L) != 0) {
                if(maxVisitTimeTextEmptyBooleanMaxVisitDateNullInt0Int8) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the max visit time is hidden when the card has no visit date
            if (!maxVisitTimeTextEmptyBooleanMaxVisitDateNullInt0Int8) {
                // GONE rather than INVISIBLE, so a card without a visit date takes no space for
                // that line.
                maxVisitTimeTextVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes run whenever either dirty bit is set; the base message and visit
            // history views are not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxVisitTimeText, cardBeanMaxVisitDate);
            this.maxVisitTimeText.setVisibility(maxVisitTimeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderAgeText, genderAgeTextResourcesGetStringGenderAgeTipGenderStrCardBeanAgeCardBeanAgeMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cardBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
