/*
 * Declares the binding for choose_bank_card_list_item. It exposes six views as public final
 * fields: a SlideLayout, a content RelativeLayout, the bank logo image and three texts. The
 * subclass passes those views to the constructor, which stores each one once, and it implements
 * setBankCardBean. getBankCardBean returns whatever card was last stored. Every inflate and bind
 * overload resolves to inflateInternal or bind with this layout id, and uses DataBindingUtil's
 * default component when none is given.
 */
package com.bradaro.msop.medic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bradaro.msop.medic.utils.view.SlideLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean;

/**
 * Base type for choose_bank_card_list_item: one bank card row that slides open to show delete.
 */
public abstract class ChooseBankCardListItemBinding extends ViewDataBinding {
    /**
     * Fixed for the binding's lifetime. Each view field is assigned exactly once, in the
     * constructor.
     */
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final ImageView bankLogoImage;
    /**
     * The sliding container, typed as the app's own SlideLayout, so callers can reach its members
     * directly through this field.
     */
    @NonNull
    public final SlideLayout slideLayout;
    @NonNull
    public final TextView tvBankCard;
    @NonNull
    public final TextView cardTypeText;
    @NonNull
    public final TextView tvBankName;

    /**
     * Null until a card is stored. getBankCardBean returns it as is.
     */
    @Nullable
    protected BankCardBean mBankCardBean;

    /**
     * The subclass supplies the views in this order. Swapping two arguments of the same type, such
     * as the TextViews, would bind the wrong view without any error.
     */
    protected ChooseBankCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout content
        , ImageView bankLogoImage
        , SlideLayout slideLayout
        , TextView tvBankCard
        , TextView cardTypeText
        , TextView tvBankName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.bankLogoImage = bankLogoImage;
        this.slideLayout = slideLayout;
        this.tvBankCard = tvBankCard;
        this.cardTypeText = cardTypeText;
        this.tvBankName = tvBankName;
    }

    public abstract void setBankCardBean(@Nullable BankCardBean bankCardBean);

    @Nullable
    public BankCardBean getBankCardBean() {
        return mBankCardBean;
    }

    @NonNull
    public static ChooseBankCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseBankCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseBankCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. The cast holds because this layout id maps to this binding type.
        return (ChooseBankCardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choose_bank_card_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ChooseBankCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return (ChooseBankCardListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.choose_bank_card_list_item, null, false, component);
    }
    public static ChooseBankCardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseBankCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from choose_bank_card_list_item.
        return (ChooseBankCardListItemBinding)bind(component, view, R.layout.choose_bank_card_list_item);
    }
}
