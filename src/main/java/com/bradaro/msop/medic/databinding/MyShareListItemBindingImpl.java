/*
 * Displays one IncomeBean in a list row by filling three text views: a title built from the
 * business type and goods comment, the amount formatted as an added sum, and the creation time.
 * The constructor maps the inflated views into slots, hands the ones with fields to the parent
 * class, and marks everything dirty. setIncome stores the bean, sets a dirty bit and asks for a
 * rebind, and executeBindings later reads and clears those bits and writes the texts. mDirtyFlags
 * is the only state shared between setters and the binding pass, and every access to it is under
 * synchronized(this).
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class MyShareListItemBindingImpl extends MyShareListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.content carries no expression, so it is placed in slot 4 by id and passed to the
        // parent as the RelativeLayout field.
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyShareListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, 0 to 4, one per view the layout exposes; slot 4
        // comes from sViewsWithIds and the rest are found by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyShareListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing inside the bean is observed, so a change to an
        // IncomeBean's values shows only after setIncome or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the row shows values even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x2 alone falls inside
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id this class passes to notifyPropertyChanged for income; any other id
        // returns false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setIncome((com.bradaro.msop.medic.mine.monthincome.IncomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncome(@Nullable com.bradaro.msop.medic.mine.monthincome.IncomeBean Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching property 2 hear of the new bean before the views are rebound.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is registered for observation, so no field change
        // ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit that the next pass picks up, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incomeAmountText = null;
        int incomeBizType = 0;
        java.lang.String incomeCreateTime = null;
        java.lang.String incomeGoodsComment = null;
        int incomeIncomeAmount = 0;
        com.bradaro.msop.medic.mine.monthincome.IncomeBean income = mIncome;
        boolean incomeBizTypeInt13 = false;
        java.lang.String bizTypeText = null;
        java.lang.String titleText = null;
        java.lang.String addAmountText = null;

        // 0x3 covers bit 0x1 from setIncome and bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: null strings, bizType 0 and amount 0, so the
                // type test below is false.
                if (income != null) {
                    // read income.createTime
                    incomeCreateTime = income.getCreateTime();
                    // read income.bizType
                    incomeBizType = income.getBizType();
                    // read income.goodsComment
                    incomeGoodsComment = income.getGoodsComment();
                    // read income.incomeAmount
                    incomeIncomeAmount = income.getIncomeAmount();
                }


                // read income.bizType == 13
                incomeBizTypeInt13 = (incomeBizType) == (13);
                // read MoneyFormatUtils.formatMoneyWithComma(income.incomeAmount)
                incomeAmountText = com.bradaro.msop.medic.utils.MoneyFormatUtils.formatMoneyWithComma(incomeIncomeAmount);
            // Records which branch of the bizType test was taken, 0x8 for equal to 13 and 0x4
            // otherwise, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(incomeBizTypeInt13) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read firstTextView.getResources().getString(income.bizType == 13 ? R.string.income_details_type_13 : R.string.income_details_type_17)
                bizTypeText = firstTextView.getResources().getString(incomeBizTypeInt13 ? R.string.income_details_type_13 : R.string.income_details_type_17);
                // read java.lang.String.format(secondTextView.getResources().getString(R.string.format_add), MoneyFormatUtils.formatMoneyWithComma(income.incomeAmount))
                addAmountText = java.lang.String.format(secondTextView.getResources().getString(R.string.format_add), incomeAmountText);
                // read java.lang.String.format(firstTextView.getResources().getString(R.string.format_my_share_item_title), bizTypeText, income.goodsComment)
                titleText = java.lang.String.format(firstTextView.getResources().getString(R.string.format_my_share_item_title), bizTypeText, incomeGoodsComment);
        }
        // The view writes repeat the same mask, so an empty pass leaves the text views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // For bizType 13 the title uses income_details_type_13; any other value, including 0
            // from a null bean, uses income_details_type_17, then the goods comment is inserted by
            // format_my_share_item_title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, addAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, incomeCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): income
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): income.bizType == 13 is false
        flag 3 (0x8L): income.bizType == 13 is true
    flag mapping end*/
}
