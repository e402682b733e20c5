/*
 * Lets the user withdraw part of an account balance to a bank card. On start it reads the
 * withdrawable amount from the intent, wires an amount filter, registers for card-deletion
 * broadcasts and asks the presenter for the card list; the presenter answers through the
 * WithdrawView callbacks. The card and the amount input together gate the confirm button through
 * updateSubmitState. The selected card comes from the presenter's list (first card wins), from the
 * choose or add screens, or from a reload after a local delete broadcast.
 */
package com.bradaro.msop.medic.mine.accountbalance.withdrawcash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityWithdrawCashBinding;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.AddBankCardActivity;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardBean;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.BankCardListBean;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.ChooseBankCardActivity;

import java.math.BigDecimal;

public class WithdrawCashActivity extends BaseActivity implements WithdrawView {

    /**
     * Request codes for the two card screens; onActivityResult tells their results apart by them.
     */
    public static final int REQUEST_CHOOSE_BANK_CARD = 0x1001;
    public static final int REQUEST_ADD_BANK_CARD = 0x1002;
    /**
     * Local broadcast action; any sender on LocalBroadcastManager using it makes this screen
     * reload its cards without progress.
     */
    public static final String ACTION_BANK_CARD_DELETE = "action.bank.card.delete";

    private ActivityWithdrawCashBinding binding;
    /**
     * Card the withdrawal goes to; null when the user has none, which keeps confirm disabled and
     * makes the card row open the add screen instead of the chooser.
     */
    private BankCardBean bankCard;
    /**
     * Maximum withdrawable amount as a decimal string from the intent; shown in the header, copied
     * into the input by the all link and used as the upper bound in submitWithdraw.
     */
    private String validMoney;
    private WithdrawPresenter presenter;
    private BroadcastReceiver bankCardReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    /**
     * Confirm is enabled only with a non-blank amount and a card; called after each input change
     * and each card change.
     */
    private void updateSubmitState() {
        if (TextUtils.isEmpty(binding.amountInput.getText().toString().trim()) || bankCard == null) {
            binding.confirmButton.setEnabled(false);
        } else {
            binding.confirmButton.setEnabled(true);
        }
    }


    /**
     * Runs only from the confirm button, which updateSubmitState keeps disabled for blank input. So
     * money is never empty here and the last-character substring cannot throw.
     */
    private void submitWithdraw() {
        String money = binding.amountInput.getText().toString().trim();
        // A trailing point such as "12." is refused here even though BigDecimal would accept it.
        String substring = money.substring(money.length() - 1, money.length());
        if (substring.equals(".")){
            ToastUtils.showLongResource(context,R.string.hint_err_amount);
            return;
        }

        // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero and are refused.
        BigDecimal moneyDecimal = new BigDecimal(money);
        BigDecimal bigDecimal = new BigDecimal("0");
        int i = moneyDecimal.compareTo(bigDecimal);
        if (i<=0){
            ToastUtils.showLongResource(context,R.string.hint_err_amount_zero);
            return;
        }
        BigDecimal validMoneyDecimal = new BigDecimal(validMoney);
        int excessMaxMoney = moneyDecimal.compareTo(validMoneyDecimal);
        if (excessMaxMoney>0){
            ToastUtils.showLongResource(context,R.string.hint_err_amount_max);
            return;
        }

        // Amount goes out in hundredths: "12.5" times 100 gives 1250. The input filter caps it at
        // seven integer and two decimal digits, so at most 999999999, within int range.
        presenter.withdraw(bankCard, moneyDecimal.multiply(new BigDecimal("100")).intValue());
    }

    private void registerBankCardReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BANK_CARD_DELETE);
        bankCardReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                switch (action) {
                    case ACTION_BANK_CARD_DELETE:
                        // A deleted card may be the selected one, so the list is fetched again and
                        // showBankCards picks the first card anew.
                        loadBankCards(false);
                        break;
                    default:
                        break;
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(bankCardReceiver, filter);
    }


    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {
        if (bankCardReceiver != null) {
            // Pairs with registerBankCardReceiver in initBinding; the null check covers a destroy
            // before registration.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(bankCardReceiver);
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_BANK_CARD:
                    if (data != null) {
                        bankCard = (BankCardBean) data.getSerializableExtra("bank_card_bean");
                        binding.setBankCard(bankCard);
                        updateSubmitState();
                    }
                    break;
                case REQUEST_ADD_BANK_CARD:
                    // A new card is not returned directly; the list is reloaded with progress and
                    // its first entry becomes the card.
                    loadBankCards(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_bank_card:
                if (bankCard == null) {
                    // With no card there is nothing to choose from, so the row opens the add
                    // screen; otherwise the chooser gets the current card id.
                    startActivityForResult(new Intent(context, AddBankCardActivity.class), REQUEST_ADD_BANK_CARD);
                } else {
                    startActivityForResult(new Intent(context, ChooseBankCardActivity.class).putExtra("bank_card_id", bankCard.getId()), REQUEST_CHOOSE_BANK_CARD);
                }
                break;
            case R.id.tv_all:
                // Setting the text runs the watcher, which applies the digit limits and refreshes
                // the confirm state.
                binding.amountInput.setText(validMoney);
                break;
            case R.id.btn_confirm:
                submitWithdraw();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityWithdrawCashBinding) binding;
        presenter = new WithdrawPresenter(this, this);
        validMoney = getIntent().getStringExtra("valid_money");
        this.binding.validMoneyText.setText(String.format(getString(R.string.format_withdraw_cash_money), validMoney));
        this.binding.confirmButton.setEnabled(false);

        this.binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the text to seven digits before the point and two after, deleting the
                // last character when exceeded. Editing s here calls this watcher again with the
                // shorter text, so the early returns leave the confirm update to that nested call.
                String edMoney = s.toString();
                if(edMoney.equals(".")){
                    // A lone point is cleared, so typing a point first leaves the field empty.
                    s.delete(0,1);
                    return;
                }
                if (edMoney.contains(".")) {
                    int positionPoint = edMoney.indexOf(".");
                    String integer = edMoney.substring(0, positionPoint);
                    int length = integer.length();
                    // E.g. "12345678.5" has an eight-digit integer part and loses its last
                    // character.
                    if (length > 7) {
                        s.delete(edMoney.length() - 1, edMoney.length());
                        return;
                    }
                } else {
                    int length = edMoney.length();
                    if (length > 7) {
                        s.delete(length - 1, length);
                        return;
                    }
                }

                if (edMoney.contains(".")){
                    // The length counts the point too: "1.234" gives ".234", length 4, so the 4 is
                    // dropped to leave "1.23".
                    int decimalLength = edMoney.substring(edMoney.indexOf(".")).length();
                    if (decimalLength > 3) {
                        s.delete(edMoney.length() - 1, edMoney.length());
                    }
                }
                updateSubmitState();
            }
        });

        registerBankCardReceiver();
        // First load shows progress; reloads from delete broadcasts do not.
        loadBankCards(true);
    }

    private void loadBankCards(boolean isShowProgress) {
        presenter.loadBankCards(isShowProgress);
    }

    @Override
    public void showBankCards(BankCardListBean cardListBean) {
        // Empty or missing data clears the card; otherwise the first card is preselected.
        if (cardListBean == null || cardListBean.getData() == null || cardListBean.getData().size() <= 0) {
            bankCard = null;
        } else {
            bankCard = cardListBean.getData().get(0);
        }
        binding.setBankCard(bankCard);
        updateSubmitState();
    }

    @Override
    public void showWithdrawResult(StringResultBean result) {
        ToastUtils.showLongResource(context, R.string.operation_success);
        // Closes without setting a result.
        finish();
    }

    @Override
    public void showError(int resultCode, String message) {
        ToastUtils.showLongText(context, message);
    }
}
