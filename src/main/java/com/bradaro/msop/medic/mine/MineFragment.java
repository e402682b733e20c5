/*
 * Shows the signed-in doctor and their wallet, and routes each tap to the matching screen.
 * onCreateView inflates the binding, gives it this fragment, and calls refresh, which sets the
 * stored user and requests the wallet. The wallet reply is kept on the binding, and onClick later
 * reads it back to hand to the wallet and withdrawal screens.
 */
package com.bradaro.msop.medic.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.retrofit.HttpRequest;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.mine.accountbalance.AccountBalanceActivity;
import com.bradaro.msop.medic.mine.accountbalance.AccountBalanceBean;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashActivity;
import com.bradaro.msop.medic.mine.basedata.BaseDataActivity;
import com.bradaro.msop.medic.mine.invitationregister.InvitationRegisterActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListActivity;
import com.bradaro.msop.medic.mine.monthincome.MonthIncomeActivity;
import com.bradaro.msop.medic.mine.mybussinesscard.MyBusinessCardActivity;
import com.bradaro.msop.medic.mine.myhomepage.MyHomePageActivity;
import com.bradaro.msop.medic.mine.myshare.MyShareActivity;
import com.bradaro.msop.medic.mine.setting.SettingActivity;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.TreeMap;

/**
 * 我的 界面
 */
public class MineFragment extends Fragment {
    /**
     * Null until onCreateView runs; refresh checks it so calls made earlier do nothing.
     */
    private FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Lets the layout's expressions call this fragment's public methods.
        binding.setFragment(this);
        // Runs after the binding exists, so the user and wallet load on the first show.
        refresh();
        return binding.getRoot();
    }

    /**
     * Public so other code can reload the tab; each call repeats the wallet request.
     */
    public void refresh() {
        if (binding != null) {
            binding.setUser(LoginManager.getLoginBean().getUser());
            loadAccountBalance();
        }
    }

    /** The wallet (balance, withdrawn, withdrawable) shown on the tab and handed to the wallet screens. */
    private void loadAccountBalance() {
        // An empty TreeMap sends no query parameters; the activity is passed as the lifecycle
        // provider the request is tied to.
        new HttpRequest().get("pay/v1/wallets", new TreeMap<>(), (LifecycleProvider) getActivity(),
                new CallbackObserver<>("MineFragment", AccountBalanceBean.class, new ResultCallback<AccountBalanceBean>() {
                    @Override
                    public void onSuccess(AccountBalanceBean bean) {
                        // Updates the shown figures and stores the bean that the wallet and
                        // withdraw taps read back.
                        binding.setAccountBalance(bean);
                    }

                    // A failure leaves any balance shown earlier in place.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                }));
    }

    /**
     * Matches the tapped view by identity against the binding's views; a view matching no branch
     * does nothing.
     */
    public void onClick(View view) {
        if (view == binding.settingsIcon || view == binding.settingsText) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (view == binding.messageIcon) {
            startActivity(new Intent(getActivity(), MsgTipsListActivity.class));
        } else if (view == binding.headerLayout) {
            startActivity(new Intent(getActivity(), MyHomePageActivity.class));
        } else if (view == binding.infoLayout || view == binding.infoText) {
            startActivity(new Intent(getActivity(), BaseDataActivity.class));
        } else if (view == binding.walletLayout) {
            // The extra is null until a wallet request has succeeded; AccountBalanceActivity then
            // uses 0 as the withdrawable amount.
            startActivity(new Intent(getActivity(), AccountBalanceActivity.class)
                    .putExtra("account_balance", binding.getAccountBalance()));
        } else if (view == binding.withdrawText) {
            // Example: before the wallet loads, the balance is null, validMoney becomes 0 and
            // formatMoney(0) is passed on.
            int validMoney = binding.getAccountBalance() == null ? 0 : binding.getAccountBalance().getValidMoney();
            startActivity(new Intent(getActivity(), WithdrawCashActivity.class)
                    .putExtra("valid_money", MoneyFormatUtils.formatMoney(validMoney)));
        } else if (view == binding.menuLayout) {
            startActivity(new Intent(getActivity(), MonthIncomeActivity.class));
        } else if (view == binding.incomeText) {
            startActivity(new Intent(getActivity(), IncomeListActivity.class));
        } else if (view == binding.orderText) {
            startActivity(new Intent(getActivity(), MyShareActivity.class));
        } else if (view == binding.couponText) {
            startActivity(new Intent(getActivity(), MyBusinessCardActivity.class));
        } else if (view == binding.inviteText) {
            startActivity(new Intent(getActivity(), InvitationRegisterActivity.class));
        }
    }
}
