/*
 * Binds a BankCardBean to a selectable bank card list row: the bank name goes into one text view,
 * and the card number goes into another after being cut to its last four characters when longer
 * than four and formatted through a string resource. Setting the bean or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, and it pushes values to the views only when bit 0x1 or 0x2 is set.
 * The slide layout, content, choose icon and delete view are located but never written here.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;

public class ChooseBankCardListItemBindingImpl extends ChooseBankCardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get fixed slots 3 to 6 in the bindings
        // array; slots 0 to 2 hold the root and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slide_layout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iv_choose, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChooseBankCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, which are the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseBankCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.bradaro.msop.medic.utils.view.SlideLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankCard.setTag(null);
        this.tvBankName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone forces a full rebind:
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setBankCardBean((com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankCardBean(@Nullable com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean BankCardBean) {
        // The reference is stored before the dirty bit is set, so executeBindings, which reads
        // mBankCardBean after taking the flags, sees the new bean.
        this.mBankCardBean = BankCardBean;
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
            // Copies and resets the flags together under the lock, so a setter call that arrives
            // during binding leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankCardBeanBankNumber = null;
        java.lang.String bankCardBeanBankName = null;
        com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean bankCardBean = mBankCardBean;
        int bankCardBeanBankNumberLength = 0;
        boolean isLengthgtnFlag = false;
        java.lang.String bankCardBeanBankNumberSubstring = null;
        java.lang.String shownCardNo = null;
        java.lang.String formattedCardNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bankCardBean != null) {
                    // read bankCardBean.cardNo
                    bankCardBeanBankNumber = bankCardBean.getCardNo();
                    // read bankCardBean.bankName
                    bankCardBeanBankName = bankCardBean.getBankName();
                }
                // A null bean leaves the number null and the length 0, so the flag below is false
                // and shownCardNo stays null.
                if (bankCardBeanBankNumber != null) {
                    // read bankCardBean.cardNo.length()
                    bankCardBeanBankNumberLength = bankCardBeanBankNumber.length();
                }


                // read bankCardBean.cardNo.length() > 4
                isLengthgtnFlag = (bankCardBeanBankNumberLength) > (4);
            // Example: a cardNo of length 16 makes the flag true and sets bit 0x8, while "1234"
            // has length 4, so bit 0x4 is set and the whole number is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(isLengthgtnFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // substring(length - 4) keeps the last four characters, starting at index 12 for a
                // 16-character number; it runs only on the longer-than-four branch, so the start
                // index is at least 1.
                if (bankCardBeanBankNumber != null) {
                    // read bankCardBean.cardNo.substring(bankCardBean.cardNo.length() - 4)
                    bankCardBeanBankNumberSubstring = bankCardBeanBankNumber.substring(bankCardBeanBankNumberLength - 4);
                }
        }
        // The format string is fetched through tvBankCard's resources on every pass and receives
        // shownCardNo as its only argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isLengthgtnFlag ? bankCardBean.cardNo.substring(bankCardBean.cardNo.length() - 4) : bankCardBean.cardNo
                shownCardNo = (isLengthgtnFlag) ? (bankCardBeanBankNumberSubstring) : (bankCardBeanBankNumber);

                // read String.format(tvBankCard.getResources().getString(R.string.format_choose_bank_card_bank_card), shownCardNo)
                formattedCardNo = java.lang.String.format(tvBankCard.getResources().getString(R.string.format_choose_bank_card_bank_card), shownCardNo);
        }
        // Both texts are written together whenever the bean changed or everything was invalidated,
        // and null values are passed to the text setters as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankCard, formattedCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, bankCardBeanBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankCardBean
        flag 1 (0x2L): null
        flag 2 (0x4L): bankCardBean.cardNo.length() <= 4
        flag 3 (0x8L): bankCardBean.cardNo.length() > 4
    flag mapping end*/
}
