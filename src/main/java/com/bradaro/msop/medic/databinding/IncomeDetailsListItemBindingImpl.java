/*
 * Fills an income list row from an IncomeBean: the time view gets the create time, the amount view
 * a formatted money string, and the title depends on the business type and income type. Setting
 * the bean sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings then adds branch bits,
 * 0x4 or 0x8 for bizType and 0x10 or 0x20 for incomeType, so only the getters the chosen title
 * needs are called. No listener is registered on the bean, so changes inside it appear only after
 * the bean is set again or the binding is invalidated.
 */
package com.bradaro.msop.medic.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.monthincome.IncomeBean;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class IncomeDetailsListItemBindingImpl extends IncomeDetailsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // content has only an id, so it takes slot 4 after the root and the three tagged text
        // views.
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncomeDetailsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private IncomeDetailsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable slots; views are passed in the parent constructor's
        // order of content, title, amount, time.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.amount.setTag(null);
        this.time.setTag(null);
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
        // 2 is the id of the bound bean variable
        if (2 == variableId) {
            setIncomeBean((com.bradaro.msop.medic.mine.monthincome.IncomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeBean(@Nullable com.bradaro.msop.medic.mine.monthincome.IncomeBean IncomeBean) {
        // There is no updateRegistration call here, so the bean is held without a change listener.
        this.incomeBean = IncomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this path never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeBean incomeBean = this.incomeBean;
        boolean incomeBeanBizTypeIs18 = false;
        java.lang.String amountText = null;
        java.lang.String incomeBeanCreateTime = null;
        boolean incomeBeanIncomeTypeIs4 = false;
        java.lang.String incomeBeanBizTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The 0 defaults mean a null bean formats as an amount of 0 and takes the bizType
                // != 18 title path.
                int incomeBeanIncomeAmount = 0;
                int incomeBeanBizType = 0;
                if (incomeBean != null) {
                    incomeBeanCreateTime = incomeBean.getCreateTime();
                    incomeBeanIncomeAmount = incomeBean.getIncomeAmount();
                    incomeBeanBizType = incomeBean.getBizType();
                }
                // formatMoney turns the integer amount into a string, which is then placed into
                // the format_money resource.
                java.lang.String amountValue = MoneyFormatUtils.formatMoney(incomeBeanIncomeAmount);
                incomeBeanBizTypeIs18 = incomeBeanBizType == 18;
                // mark which title branch has to be computed
                if (incomeBeanBizTypeIs18) {
                    // For example, bizType 18 sets 0x8, so the title is just bizTypeName and the
                    // incomeType, user name and goods comment getters are skipped.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                amountText = String.format(this.amount.getResources().getString(R.string.format_money), amountValue);
        }
        // 0xc covers both bizType branches, so bizTypeName is read whichever branch was taken.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0x4L) != 0) {
                    // A null bean counts as incomeType 0, not 4, and so selects the goods comment
                    // branch.
                    incomeBeanIncomeTypeIs4 = (incomeBean != null ? incomeBean.getIncomeType() : 0) == 4;
                    if (incomeBeanIncomeTypeIs4) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (incomeBean != null) {
                    incomeBeanBizTypeName = incomeBean.getBizTypeName();
                }
        }
        // Each getter runs only when its branch bit is set; for example, incomeType 4 sets 0x20
        // and reads the user name, while the goods comment stays null.
        java.lang.String incomeBeanGenlUserName = (dirtyFlags & 0x20L) != 0 && incomeBean != null ? incomeBean.getGenlUserName() : null;
        java.lang.String incomeBeanGoodsComment = (dirtyFlags & 0x10L) != 0 && incomeBean != null ? incomeBean.getGoodsComment() : null;
        java.lang.String detailTitle = null;
        if ((dirtyFlags & 0x4L) != 0) {
            java.lang.String detail = incomeBeanIncomeTypeIs4 ? incomeBeanGenlUserName : incomeBeanGoodsComment;
            // format_income_detail_list receives bizTypeName first and the chosen detail second.
            detailTitle = String.format(this.title.getResources().getString(R.string.format_income_detail_list), incomeBeanBizTypeName, detail);
        }
        // For example, bizType 5 with incomeType 4 gives format(bizTypeName, genlUserName), while
        // bizType 18 gives bizTypeName alone.
        java.lang.String titleText = (dirtyFlags & 0x3L) != 0 ? (incomeBeanBizTypeIs18 ? incomeBeanBizTypeName : detailTitle) : null;
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // so rebinding the same bean causes no text updates.
            TextViewBindingAdapter.setText(this.title, titleText);
            TextViewBindingAdapter.setText(this.amount, amountText);
            TextViewBindingAdapter.setText(this.time, incomeBeanCreateTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): incomeBean
        flag 1 (0x2L): null
        flag 2 (0x4L): bizType != 18
        flag 3 (0x8L): bizType == 18
        flag 4 (0x10L): incomeType != 4
        flag 5 (0x20L): incomeType == 4
    flag mapping end*/
}
