package com.bradaro.msop.medic.mine.accountbalance;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityAccountBalanceBinding;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.ChooseBankCardActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordActivity;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;

/**
 * Account balance: the total, withdrawn and withdrawable amounts, with the ways on to withdraw,
 * manage bank cards and see the withdrawal records. The balance is handed over in the
 * "account_balance" extra by the screen that opens this one.
 */
public class AccountBalanceActivity extends BaseActivity {

    private ActivityAccountBalanceBinding binding;
    private AccountBalanceBean accountBalance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityAccountBalanceBinding) binding;
        accountBalance = (AccountBalanceBean) getIntent().getSerializableExtra("account_balance");
        this.binding.setAccountBalance(accountBalance);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_withdraw_cash:
                // WithdrawCashActivity reads the limit as a decimal string in yuan.
                int validMoney = accountBalance == null ? 0 : accountBalance.getValidMoney();
                startActivity(new Intent(context, WithdrawCashActivity.class).putExtra("valid_money", MoneyFormatUtils.formatMoney(validMoney)));
                break;
            case R.id.ll_bank_card_manage:
                startActivity(new Intent(context, ChooseBankCardActivity.class));
                break;
            case R.id.ll_withdraw_cash_record:
                startActivity(new Intent(context, WithdrawCashRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
