/*
 * Binds one withdrawal record row. It shows the record name and create time, formats the amount
 * through MoneyFormatUtils.formatMoney and R.string.format_money, and derives the status text and
 * color from the status code. Status 12 gives the withdraw_cash_record_failure text in red. Status
 * 10 gives already_out_of_account, and any other status gives accepting, both in C_90a. setRecord
 * and invalidateAll raise dirty bits under the lock and request a rebind. executeBindings copies
 * and clears them, computes every value, then writes all four views.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordBean;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class WithdrawCashRecordListItemBindingImpl extends WithdrawCashRecordListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Only the root is kept here, because the four text views are the base type's public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: record changed, bit 1: full rebind requested, higher bits: branch markers
    private long mDirtyFlags = -1L;

    public WithdrawCashRecordListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 money, 2 status, 3 name, 4 time. Each is a bound view, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WithdrawCashRecordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor (name, money, status, time), not the
        // slot order. That is why name comes from bindings[3].
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag on each text view is cleared once the view has been taken from the bindings
        // array.
        this.nameText.setTag(null);
        this.moneyText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial -1L. After construction, mDirtyFlags only
                // holds 0x1 or 0x2, and the higher bits appear only in executeBindings' local
                // copy.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the id BindingAdapter binds rows with) is accepted and other ids
        // return false. A value of another type throws ClassCastException.
        if (2 == variableId) {
            setRecord((WithdrawCashRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable WithdrawCashRecordBean Record) {
        // The record is stored before the dirty bit so the rebind that follows reads it.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the variable id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen in one locked step, so a setRecord that runs during
            // binding keeps its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordRecordName = null;
        java.lang.String recordCreateTime = null;
        // Status and amount default to 0 for a null record. That gives the accepting text, the
        // C_90a color and an amount formatted from 0.
        int recordStatus = 0;
        int recordOperaMoney = 0;
        boolean recordStatus12 = false;
        java.lang.String moneyString = null;
        java.lang.String statusString = null;
        int statusColor = 0;
        java.lang.String statusDisplayText = null;
        WithdrawCashRecordBean record = mRecord;

        if ((dirtyFlags & 0x3L) != 0) {

                if (record != null) {
                    // read record.recordName
                    recordRecordName = record.getRecordName();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.operaMoney
                    recordOperaMoney = record.getOperaMoney();
                    // read record.status
                    recordStatus = record.getStatus();
                }

                // read MoneyFormatUtils.formatMoney(record.operaMoney)
                java.lang.String formattedMoney = MoneyFormatUtils.formatMoney(recordOperaMoney);
                // read record.status == 12
                recordStatus12 = (recordStatus) == (12);
            // Status 12 adds 0x8 and 0x20, and any other status adds 0x4 and 0x10 to the local
            // snapshot. The 0x10 bit is what lets the next block compute the status-10 text.
            if((dirtyFlags & 0x3L) != 0) {
                if(recordStatus12) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.format(format_money, MoneyFormatUtils.formatMoney(record.operaMoney))
                moneyString = java.lang.String.format(moneyText.getResources().getString(R.string.format_money), formattedMoney);
                // read record.status == 12 ? @color/red : @color/C_90a
                statusColor = (recordStatus12) ? (getColorFromResource(statusText, R.color.red)) : (getColorFromResource(statusText, R.color.C_90a));
        }
        // This block runs only when status is not 12. For example, status 10 sets 0x10, then
        // recordStatus10 is true, so the already_out_of_account string is used. For status 12,
        // statusString stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                // read record.status == 10
                boolean recordStatus10 = (recordStatus) == (10);
            if((dirtyFlags & 0x10L) != 0) {
                if(recordStatus10) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read record.status == 10 ? @string/already_out_of_account : @string/accepting
                statusString = (recordStatus10) ? (statusText.getResources().getString(R.string.already_out_of_account)) : (statusText.getResources().getString(R.string.accepting));
        }
        // For status 12, the failure string is used and the null statusString is never read.
        // Otherwise the text chosen in the block above is shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if(recordStatus12) {
                    // read @string/withdraw_cash_record_failure
                    statusDisplayText = statusText.getResources().getString(R.string.withdraw_cash_record_failure);
                }
                else {
                    statusDisplayText = statusString;
                }
        }
        // All four texts and the status color are written together. The color is set on every
        // rebind, so a reused row switches between red and C_90a with its status.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recordRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusDisplayText);
            this.statusText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordCreateTime);
        }
    }
}
