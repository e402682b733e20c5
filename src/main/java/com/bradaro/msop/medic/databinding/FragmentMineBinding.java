package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.mine.MonthDataBean;
import com.bradaro.msop.medic.mine.accountbalance.AccountBalanceBean;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView unreadNumberText;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView orderText;
    @NonNull
    public final LinearLayout walletLayout;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView settingsText;
    @NonNull
    public final TextView accountBalanceText;
    @NonNull
    public final TextView historySalaryText;
    @NonNull
    public final TextView historyIncomeText;
    @NonNull
    public final TextView monthSalaryText;
    @NonNull
    public final TextView incomeHideText;
    @Bindable
    protected UserBean user;
    @Bindable
    protected MineFragment fragment;
    @Bindable
    protected AccountBalanceBean accountBalance;
    @Bindable
    protected MonthDataBean monthData;

    /**
     * The parameter order fixes which inflated view lands in which field. The subclass passes its
     * views in this same order, so reordering parameters here silently swaps views of the same
     * type. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView unreadNumberText
            , ImageView settingsIcon
            , ImageView messageIcon
            , RelativeLayout headerLayout
            , TextView withdrawText
            , TextView incomeText
            , TextView infoText
            , LinearLayout infoLayout
            , TextView inviteText
            , LinearLayout menuLayout
            , TextView orderText
            , LinearLayout walletLayout
            , TextView couponText
            , TextView settingsText
            , TextView accountBalanceText
            , TextView historySalaryText
            , TextView historyIncomeText
            , TextView monthSalaryText
            , TextView incomeHideText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unreadNumberText = unreadNumberText;
        this.settingsIcon = settingsIcon;
        this.messageIcon = messageIcon;
        this.headerLayout = headerLayout;
        this.withdrawText = withdrawText;
        this.incomeText = incomeText;
        this.infoText = infoText;
        this.infoLayout = infoLayout;
        this.inviteText = inviteText;
        this.menuLayout = menuLayout;
        this.orderText = orderText;
        this.walletLayout = walletLayout;
        this.couponText = couponText;
        this.settingsText = settingsText;
        this.accountBalanceText = accountBalanceText;
        this.historySalaryText = historySalaryText;
        this.historyIncomeText = historyIncomeText;
        this.monthSalaryText = monthSalaryText;
        this.incomeHideText = incomeHideText;
    }

    /**
     * Each getter returns null until the matching setter has been called.
     */
    @Nullable
    public AccountBalanceBean getAccountBalance() {
        return accountBalance;
    }

    @Nullable
    public MineFragment getFragment() {
        return fragment;
    }

    @Nullable
    public MonthDataBean getMonthData() {
        return monthData;
    }

    @Nullable
    public UserBean getUser() {
        return user;
    }

    public abstract void setUser(@Nullable UserBean user);

    public abstract void setFragment(@Nullable MineFragment fragment);

    public abstract void setMonthData(@Nullable MonthDataBean monthData);

    public abstract void setAccountBalance(@Nullable AccountBalanceBean accountBalance);

    /**
     * This method inflates the view and returns the FragmentMineBinding binding class instance.
     *
     * @param inflater The LayoutInflater used to inflate the XML layout.
     * @return A new FragmentMineBinding binding class instance.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method inflates the view and returns the FragmentMineBinding binding class instance.
     *
     * @param inflater           The LayoutInflater used to inflate the XML layout.
     * @param bindingComponent A data binding component if custom components are needed.
     * @return A new FragmentMineBinding binding class instance.
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // container. The cast holds because fragment_mine is the layout this binding belongs to.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_mine, null, false, bindingComponent);
    }


    /**
     * This method inflates the view and returns the FragmentMineBinding binding class instance.
     * The view is also then added to the parent view hierarchy.
     *
     * @param inflater          The LayoutInflater used to inflate the XML layout.
     * @param parent            The parent to which the view will be added.
     * @param attachToParent    Boolean determining if the view should be added to the view hierarchy.
     * @return A new FragmentMineBinding binding class instance.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Delegates to the deprecated overload with the default component. Whether the root is
        // attached depends on attachToParent, not on the presence of a parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method inflates the view and returns the FragmentMineBinding binding class instance.
     * The view is also then added to the parent view hierarchy.
     *
     * @param inflater           The LayoutInflater used to inflate the XML layout.
     * @param parent             The parent to which the view will be added.
     * @param attachToParent     Boolean determining if the view should be added to the view hierarchy.
     * @param bindingComponent A data binding component if custom components are needed.
     * @return A new FragmentMineBinding binding class instance.
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent,
                                              @Nullable Object bindingComponent) {
        // When attachToParent is true, the caller must not add the root to parent again.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_mine, parent, attachToParent, bindingComponent);
    }


    /**
     * This method binds the binding class to a view.
     *
     * @param view The view with which we bind our layout with.
     * @return A new FragmentMineBinding binding class instance.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated fragment_mine layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the binding class to a view and a binding component.
     *
     * @param view             The view with which we bind our layout with.
     * @param component        A data binding component if custom components are needed.
     * @return A new FragmentMineBinding binding class instance.
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding type is created, so it must stay
        // fragment_mine for the cast to hold.
        return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}
