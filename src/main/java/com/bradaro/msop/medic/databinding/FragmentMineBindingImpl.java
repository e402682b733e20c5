/*
 * Binds a personal page to four variables: a MineFragment, a UserBean, an AccountBalanceBean and a
 * MonthDataBean. Each setter stores its variable, sets one bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and then refreshes only the
 * views tied to the set bits. Month data fills the experience, treatment and salary texts, the
 * account balance fills the balance text, the user fills only the avatar, and the fragment
 * receives clicks from thirteen views through one shared listener.
 */
package com.bradaro.msop.medic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.appfragment.utils.view.XCRoundImageView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.mine.MonthDataBean;
import com.bradaro.msop.medic.mine.accountbalance.AccountBalanceBean;
import com.bradaro.msop.medic.utils.ImageViewBindingAdapters;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 21 to 24 hold views found by id rather than by a binding expression. Together with
     * slots 0 to 20 they make up the 25 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_income_hide, 21);
        VIEW_IDS.put(R.id.tv_history_gross_income_hide, 22);
        VIEW_IDS.put(R.id.tv_account_balance, 23);
        VIEW_IDS.put(R.id.all_unread_number, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the month data experience as a plain number.
     */
    @NonNull
    private final TextView experienceText;
    /**
     * Shows the account balance placed into the format_money pattern.
     */
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final XCRoundImageView avatarImage;
    /**
     * Shows monthTreatment as a plain number.
     */
    @NonNull
    private final TextView treatmentText;
    // variables
    private MineClickListener clickListener;
    /**
     * Pending-change bits: 0x1 monthData, 0x2 user, 0x4 accountBalance, 0x8 fragment, 0x10
     * everything. The value -1 marks all bits until the constructor's invalidateAll sets 0x10.
     * Every access is inside synchronized (this).
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings collects 25 views from the inflated root for the private constructor to cast.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order; for example, slot 24 becomes
        // unreadNumberText and slot 21 becomes incomeHideText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[21]
        );
        // Tags are cleared on views gathered by binding tag; the four views located through
        // VIEW_IDS are not touched here.
        this.settingsIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.withdrawText.setTag(null);
        this.incomeText.setTag(null);
        this.infoText.setTag(null);
        this.infoLayout.setTag(null);
        this.inviteText.setTag(null);
        this.menuLayout.setTag(null);
        this.orderText.setTag(null);
        this.walletLayout.setTag(null);
        this.couponText.setTag(null);
        this.settingsText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.experienceText = (TextView) bindings[10];
        this.experienceText.setTag(null);
        this.balanceText = (TextView) bindings[12];
        this.balanceText.setTag(null);
        this.avatarImage = (XCRoundImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.treatmentText = (TextView) bindings[7];
        this.treatmentText.setTag(null);
        this.historySalaryText.setTag(null);
        this.monthSalaryText.setTag(null);
        // Records this binding on the root view, then marks everything dirty so the first pass
        // fills all bound views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the month data, sets bit 0x1, notifies property id 12 and schedules a rebind.
     */
    @Override
    public void setMonthData(@Nullable MonthDataBean monthData) {
        this.monthData = monthData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Reads all variables into locals, derives the strings, and only then writes to views, group
     * by group according to the snapshot masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock keeps any change made during the pass
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MonthDataBean monthData1 = monthData;
        UserBean user1 = user;
        String toStringMonthDataExperience = null;
        String userAvatar = null;
        int monthDataMonthSalary = 0;
        int monthDataExperience = 0;
        int monthDataMonthTreatment = 0;
        String multiplyResultString = null;
        String toStringMonthDataMonthTreatment = null;
        int accountBalanceMoney = 0;
        String mediumMonthDataMonthSalary = null;
        String mediumAccountBalanceMoney = null;
        String mediumMonthDataHistorySalary = null;
        int monthDataHistorySalary = 0;
        AccountBalanceBean accountBalance1 = accountBalance;
        MineFragment fragment1 = fragment;
        android.view.View.OnClickListener fragmentClickListener = null;

        // 0x11 is monthData or invalidate-all. A null monthData leaves all four values at 0, so
        // zeros are formatted and shown.
        if ((dirtyFlags & 0x11L) != 0) {


                if (monthData1 != null) {
                    // read monthData.monthSalary
                    monthDataMonthSalary = monthData1.getMonthSalary();
                    // read monthData.experience
                    monthDataExperience = monthData1.getExperience();
                    // read monthData.monthTreatment
                    monthDataMonthTreatment = monthData1.getMonthTreatment();
                    // read monthData.historySalary
                    monthDataHistorySalary = monthData1.getHistorySalary();
                }


                // read MoneyFormatUtils.formatMoneyWithComma(monthData.monthSalary)
                mediumMonthDataMonthSalary = MoneyFormatUtils.formatMoneyWithComma(monthDataMonthSalary);
                // read String.valueOf(monthData.experience)
                toStringMonthDataExperience = String.valueOf(monthDataExperience);
                // read String.valueOf(monthData.monthTreatment)
                toStringMonthDataMonthTreatment = String.valueOf(monthDataMonthTreatment);
                // read MoneyFormatUtils.formatMoneyWithComma(monthData.historySalary)
                mediumMonthDataHistorySalary = MoneyFormatUtils.formatMoneyWithComma(monthDataHistorySalary);
        }
        // 0x12 is user or invalidate-all. Only the avatar is read from the user.
        if ((dirtyFlags & 0x12L) != 0) {


                if (user1 != null) {
                    // read user.avatar
                    userAvatar = user1.getAvatar();
                }
        }
        // 0x14 is accountBalance or invalidate-all. The money value is comma-formatted first, and
        // that string then fills the format_money pattern. A null balance formats 0.
        if ((dirtyFlags & 0x14L) != 0) {


                if (accountBalance1 != null) {
                    // read accountBalance.money
                    accountBalanceMoney = accountBalance1.getMoney();
                }


                // read MoneyFormatUtils.formatMoneyWithComma(accountBalance.money)
                mediumAccountBalanceMoney = MoneyFormatUtils.formatMoneyWithComma(accountBalanceMoney);
                // read String.format(R.string.format_money, MoneyFormatUtils.formatMoneyWithComma(accountBalance.money))
                multiplyResultString = String.format(balanceText.getResources().getString(R.string.format_money), mediumAccountBalanceMoney);
        }
        // 0x18 is fragment or invalidate-all. Without a fragment the listener stays null, and the
        // views below have their click handler cleared.
        if ((dirtyFlags & 0x18L) != 0) {

                if (fragment1 != null) {
                    // read fragment::onClick
                    if (this.clickListener == null) {
                        // Created on first need and reused afterwards; later passes only swap its
                        // fragment.
                        this.clickListener = new MineClickListener();
                    }
                    // A non-null fragment makes setFragment return the listener itself.
                    fragmentClickListener = this.clickListener.setFragment(fragment1);
                }
        }
        // All thirteen views share one listener, so MineFragment.onClick must distinguish them by
        // the view passed in.
        if ((dirtyFlags & 0x18L) != 0) {

            this.settingsIcon.setOnClickListener(fragmentClickListener);
            this.messageIcon.setOnClickListener(fragmentClickListener);
            this.headerLayout.setOnClickListener(fragmentClickListener);
            this.withdrawText.setOnClickListener(fragmentClickListener);
            this.incomeText.setOnClickListener(fragmentClickListener);
            this.infoText.setOnClickListener(fragmentClickListener);
            this.infoLayout.setOnClickListener(fragmentClickListener);
            this.inviteText.setOnClickListener(fragmentClickListener);
            this.menuLayout.setOnClickListener(fragmentClickListener);
            this.orderText.setOnClickListener(fragmentClickListener);
            this.walletLayout.setOnClickListener(fragmentClickListener);
            this.couponText.setOnClickListener(fragmentClickListener);
            this.settingsText.setOnClickListener(fragmentClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The counts are shown as plain numbers, while both salaries go through comma
            // formatting.
            TextViewBindingAdapter.setText(this.experienceText, toStringMonthDataExperience);
            TextViewBindingAdapter.setText(this.treatmentText, toStringMonthDataMonthTreatment);
            TextViewBindingAdapter.setText(this.historySalaryText, mediumMonthDataHistorySalary);
            TextViewBindingAdapter.setText(this.monthSalaryText, mediumMonthDataMonthSalary);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, multiplyResultString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Loads the avatar URL with doc_icon as the error drawable.
            ImageViewBindingAdapters.loadImageWithError(this.avatarImage, userAvatar, getDrawableFromResource(this.avatarImage, R.drawable.doc_icon));
        }
    }

    /**
     * Returns true while any dirty bit is set, until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x10. Each mask in executeBindings includes 0x10, so the next pass
     * refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Routes by id: 12 is monthData, 11 the user, 15 accountBalance and 3 the fragment. Unknown
     * ids return false. A mismatched type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setMonthData((MonthDataBean) variable);
        } else if (11 == variableId) {
            setUser((UserBean) variable);
        } else if (15 == variableId) {
            setAccountBalance((AccountBalanceBean) variable);
        } else if (3 == variableId) {
            setFragment((MineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked, so only the setters trigger rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listeners
    public static class MineClickListener implements android.view.View.OnClickListener {
        /**
         * Fragment that receives clicks, refreshed on each pass whose flags match 0x18 and that
         * has a non-null fragment.
         */
        private MineFragment value;

        @Override
        public void onClick(android.view.View view) {
            // Forwards every click, with the clicked view, to the current fragment.
            this.value.onClick(view);
        }

        /**
         * Returns null for a null fragment so the assigned listener clears; otherwise it returns
         * this.
         */
        public MineClickListener setFragment(MineFragment fragment) {
            this.value = fragment;
            return (fragment == null) ? null : this;
        }
    }

    /**
     * Stores the user, sets bit 0x2, notifies property id 11 and schedules a rebind that updates
     * the avatar.
     */
    @Override
    public void setUser(@Nullable UserBean user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    public void setAccountBalance(@Nullable AccountBalanceBean accountBalance) {
        // Stores the balance, sets bit 0x4, notifies property id 15 and schedules a rebind of the
        // balance text.
        this.accountBalance = accountBalance;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public void setFragment(@Nullable MineFragment fragment) {
        // Stores the fragment, sets bit 0x8, notifies property id 3 and schedules a rebind that
        // reassigns the click listeners.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
