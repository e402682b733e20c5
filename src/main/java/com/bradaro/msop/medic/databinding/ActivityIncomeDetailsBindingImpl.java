/*
 * Fills the income details screen from one IncomeBean. The setter marks bit 0x1 and invalidateAll
 * marks bit 0x2; either one makes executeBindings recompute every text and visibility.
 * executeBindings takes a snapshot of mDirtyFlags and clears it under the lock, then reads the
 * bean's plain values. It then sets branch bits in its local copy (service name empty or not,
 * order number empty or not, bizType 18 or not, incomeType 4 or not), so that only the getters a
 * branch needs are called. Views are written in one block at the end, and only when 0x1 or 0x2 was
 * set.
 */
package com.bradaro.msop.medic.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.monthincome.IncomeBean;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class ActivityIncomeDetailsBindingImpl extends ActivityIncomeDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 and 10 are found by id. Slots 0 to 8, which receive data, are found through tags
        // that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scorll_view, 9);
        sViewsWithIds.put(R.id.tv_big_title, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDetail;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.LinearLayout serviceNameLayout;
    @NonNull
    private final android.widget.TextView tvServiceName;
    @NonNull
    private final android.widget.TextView tvCreateTime;
    @NonNull
    private final android.widget.TextView tvOrderNo;
    @NonNull
    private final android.widget.LinearLayout remarkLayout;
    @NonNull
    private final android.widget.TextView tvRemark;

    public ActivityIncomeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two id-mapped views go to the public parent fields. The views that receive data
        // stay private here, written only by executeBindings.
        super(bindingComponent, root, 0
            , (com.base.appfragment.utils.view.ObservableScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[1];
        this.tvDetail.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.serviceNameLayout = (android.widget.LinearLayout) bindings[3];
        this.serviceNameLayout.setTag(null);
        this.tvServiceName = (android.widget.TextView) bindings[4];
        this.tvServiceName.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[6];
        this.tvOrderNo.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[7];
        this.remarkLayout.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[8];
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Makes the first frame bind even if setIncomeBean is never called, so the views then show
        // the null-bean values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the bean's bit 0x1. Both fall inside the 0x3 mask
                // that executeBindings tests, so either one triggers a full refresh.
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
        // Only variable id 2 is handled. A non-null value that is not an IncomeBean throws
        // ClassCastException at the cast. Any other id returns false, so the caller knows nothing
        // was set.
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
        // The reference is stored as given, and the bean is not observed. A later change inside
        // the same bean shows only after another setIncomeBean or invalidateAll.
        this.mIncomeBean = IncomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding with id 2, the same id setVariable accepts,
        // before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed locally, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter call during the pass
        // sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass sees the same bean even if
        // setIncomeBean runs meanwhile.
        IncomeBean incomeBean = mIncomeBean;
        // Nonzero when the bean was set (0x1) or the whole binding was invalidated (0x2). It gates
        // every read and every view write below.
        long incomeBeanDirty = dirtyFlags & 0x3L;
        String incomeBeanOrderNo;
        boolean incomeBeanOrderNoIsEmpty;
        boolean isBizType18;
        int serviceNameVisibility;
        String amountText;
        String incomeBeanCreateTime;
        String incomeBeanServiceName;
        String incomeBeanRemark;
        int remarkVisibility;
        if (incomeBeanDirty != 0) {
            int incomeBeanIncomeAmount;
            int incomeBeanBizType;
            // A null bean gives a zero amount, bizType 0 and null strings. These null strings then
            // count as empty below.
            if (incomeBean != null) {
                incomeBeanCreateTime = incomeBean.getCreateTime();
                incomeBeanRemark = incomeBean.getRemark();
                incomeBeanServiceName = incomeBean.getServiceName();
                incomeBeanOrderNo = incomeBean.getOrderNo();
                incomeBeanIncomeAmount = incomeBean.getIncomeAmount();
                incomeBeanBizType = incomeBean.getBizType();
            } else {
                incomeBeanBizType = 0;
                incomeBeanCreateTime = null;
                incomeBeanServiceName = null;
                incomeBeanOrderNo = null;
                incomeBeanIncomeAmount = 0;
                incomeBeanRemark = null;
            }
            // TextUtils.isEmpty is true for both null and a zero-length string, so a null bean
            // hides the service name row and takes the serial number path.
            boolean incomeBeanServiceNameIsEmpty = TextUtils.isEmpty(incomeBeanServiceName);
            incomeBeanOrderNoIsEmpty = TextUtils.isEmpty(incomeBeanOrderNo);
            // The int amount is passed to MoneyFormatUtils.formatMoney, and the result is placed
            // into the R.string.format_money template at the end of this block.
            String formattedIncomeAmount = MoneyFormatUtils.formatMoney(incomeBeanIncomeAmount);
            isBizType18 = incomeBeanBizType == 18;
            if (incomeBeanDirty != 0) {
                // These branch bits go only into the local copy. mDirtyFlags was already cleared,
                // so they last for this pass alone.
                dirtyFlags |= incomeBeanServiceNameIsEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 (empty order number) later causes the serial number to be read. Bit
                // 0x40 adds no extra read.
                if (incomeBeanOrderNoIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A non-18 bizType sets 0x100, which later pulls incomeType, the type name and one
                // subject string into a formatted line. bizType 18 sets 0x200, which pulls only
                // the type name.
                if (isBizType18) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // For example, serviceName "" gives GONE. bizType 18 makes the remark row VISIBLE; any
            // other bizType hides it.
            serviceNameVisibility = incomeBeanServiceNameIsEmpty ? View.GONE : View.VISIBLE;
            amountText = String.format(tvAmount.getResources().getString(R.string.format_money), formattedIncomeAmount);
            remarkVisibility = isBizType18 ? View.VISIBLE : View.GONE;
        } else {
            // When neither 0x1 nor 0x2 is set, no view is written, so these placeholder values are
            // never shown.
            incomeBeanCreateTime = null;
            incomeBeanRemark = null;
            incomeBeanServiceName = null;
            serviceNameVisibility = 0;
            isBizType18 = false;
            amountText = null;
            incomeBeanOrderNo = null;
            incomeBeanOrderNoIsEmpty = false;
            remarkVisibility = 0;
        }
        String incomeBeanSerialNo;
        boolean incomeTypeIs4;
        String incomeBeanBizTypeName;
        // 0x380 covers an empty order number (0x80) and both bizType bits (0x100, 0x200). After
        // any refresh one bizType bit is set, so this block runs whenever the views are rebound.
        if ((dirtyFlags & 0x380L) != 0) {
            // the serial number is only read when the order number is empty
            incomeBeanSerialNo = (dirtyFlags & 0x80L) != 0 && incomeBean != null ? incomeBean.getSerialNo() : null;
            if ((dirtyFlags & 0x100L) != 0) {
                // A null bean counts as incomeType 0, so it takes the 0x10 branch.
                incomeTypeIs4 = (incomeBean != null ? incomeBean.getIncomeType() : 0) == 4;
                if (incomeTypeIs4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            } else {
                incomeTypeIs4 = false;
            }
            // Both bizType branches need the type name, either formatted into a line or shown
            // alone.
            if ((dirtyFlags & 0x300L) != 0 && incomeBean != null) {
                incomeBeanBizTypeName = incomeBean.getBizTypeName();
            } else {
                incomeBeanBizTypeName = null;
            }
        } else {
            incomeBeanSerialNo = null;
            incomeTypeIs4 = false;
            incomeBeanBizTypeName = null;
        }
        long textDirty = dirtyFlags & 0x3L;
        // For example, orderNo "" with serialNo "S1" shows S1. orderNo "A7" shows A7, and serialNo
        // is never read.
        String orderNoText = textDirty != 0 ? (incomeBeanOrderNoIsEmpty ? incomeBeanSerialNo : incomeBeanOrderNo) : null;
        // Only one of these two getters runs per pass, chosen by the incomeType bit set above; the
        // other value stays null.
        String incomeBeanGenlUserName = (dirtyFlags & 0x20L) != 0 && incomeBean != null ? incomeBean.getGenlUserName() : null;
        String incomeBeanGoodsComment = (dirtyFlags & 0x10L) != 0 && incomeBean != null ? incomeBean.getGoodsComment() : null;
        String detailText;
        if ((dirtyFlags & 0x100L) != 0) {
            String detailSubject = incomeTypeIs4 ? incomeBeanGenlUserName : incomeBeanGoodsComment;
            // For example, bizType 3 with incomeType 4 fills the template with the type name and
            // genlUserName. With incomeType 2, goodsComment takes genlUserName's place. For
            // bizType 18 this stays null and is replaced just below.
            detailText = String.format(tvDetail.getResources().getString(R.string.format_income_detail_list), incomeBeanBizTypeName, detailSubject);
        } else {
            detailText = null;
        }
        if (textDirty != 0) {
            // bizType 18 shows only the type name
            if (isBizType18) {
                detailText = incomeBeanBizTypeName;
            }
        } else {
            detailText = null;
        }
        // Writes every data view in one block, so each refresh replaces all the texts and both row
        // visibilities, using nulls when the bean is null.
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.tvDetail, detailText);
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            this.serviceNameLayout.setVisibility(serviceNameVisibility);
            TextViewBindingAdapter.setText(this.tvServiceName, incomeBeanServiceName);
            TextViewBindingAdapter.setText(this.tvCreateTime, incomeBeanCreateTime);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNoText);
            this.remarkLayout.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.tvRemark, incomeBeanRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeBean
        flag 1 (0x2L): null
        flag 2 (0x4L): serviceName not empty
        flag 3 (0x8L): serviceName empty
        flag 4 (0x10L): incomeType != 4
        flag 5 (0x20L): incomeType == 4
        flag 6 (0x40L): orderNo not empty
        flag 7 (0x80L): orderNo empty
        flag 8 (0x100L): bizType != 18
        flag 9 (0x200L): bizType == 18
        flag 10 (0x400L): bizType != 18
        flag 11 (0x800L): bizType == 18
    flag mapping end*/
}
