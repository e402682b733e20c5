/*
 * Concrete binding for activity_withdraw_cash_details that renders one withdrawal record into six
 * text views. setRecord, or setVariable with id 2, stores the record, sets dirty flag 0x1 and
 * schedules a rebind; invalidateAll, which the constructor also runs, sets 0x2. executeBindings
 * takes and clears the flags under the lock and reads each record field once. It then formats the
 * amount, picks a status string and writes all six views in one block.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ActivityWithdrawCashDetailsBindingImpl extends ActivityWithdrawCashDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_bank_name, 6);
        sViewsWithIds.put(R.id.tv_bank_card, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        // There are eleven slots in all, with the root at slot 0; of the ten ids, only slots 4 to
        // 9 are handed to the base type.
        sViewsWithIds.put(R.id.tv_question, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawCashDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawCashDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor's parameters: card 7, bank name 6, money 4,
        // reason 9, status 5, time 8. Swapping two TextView casts would still compile but put text
        // in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Other ids return false; id 2 must carry a WithdrawCashRecordBean, or the cast throws.
        if (2 == variableId) {
            setRecord((com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordBean record) {
        this.mRecord = record;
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
            // Clearing in the same locked step means a setRecord arriving mid-pass keeps its own
            // flag set and leads to another pass.
            mDirtyFlags = 0;
        }
        java.lang.String moneyString = null;
        java.lang.String statusString = null;
        java.lang.String recordBankName = null;
        java.lang.String recordBankCard = null;
        java.lang.String recordCreateTime = null;
        java.lang.String recordReason = null;
        com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordBean record = mRecord;

        if ((dirtyFlags & 0x3L) != 0) {
                // These defaults of 0 stay when record is null. The money view then shows a
                // formatted 0 and the status falls through to the accepting string, while the four
                // string views get null.
                int recordStatus = 0;
                int recordOperaMoney = 0;
                if (record != null) {
                    recordOperaMoney = record.getOperaMoney();
                    recordStatus = record.getStatus();
                    recordBankName = record.getBankName();
                    recordBankCard = record.getBankCard();
                    recordCreateTime = record.getCreateTime();
                    recordReason = record.getReason();
                }
                // The amount is first formatted by MoneyFormatUtils and then placed into the
                // format_money string read from the money view's resources.
                moneyString = java.lang.String.format(moneyText.getResources().getString(R.string.format_money), com.bradaro.msop.medic.utils.MoneyFormatUtils.formatMoney(recordOperaMoney));
                // the same three states as the record list: 10 out of account, 12 failed, else accepting
                if (recordStatus == 12) {
                    statusString = statusText.getResources().getString(R.string.withdraw_cash_record_failure);
                } else if (recordStatus == 10) {
                    statusString = statusText.getResources().getString(R.string.already_out_of_account);
                } else {
                    statusString = statusText.getResources().getString(R.string.accepting);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written in one block, so after a pass they all show the same
            // record; a null string from the record reaches setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankNameText, recordBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardText, recordBankCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, recordReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
