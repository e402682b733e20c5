/*
 * Lets the user enter a bank card and submit it for binding, keeping the submit button enabled
 * only while the form is complete. Edits to the card number, bank and branch fields call
 * updateSubmitState, which re-reads all four fields on each change. The name field is prefilled
 * from the logged-in user. On submit the trimmed values go into a BankCardBean that
 * AddBankCardPresenter sends. The presenter reports back through the ResultListener callbacks,
 * where success closes the screen with RESULT_OK and failure shows the server's message.
 */
package com.bradaro.msop.medic.mine.accountbalance.bankcard;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityAddBankCardBinding;

public class AddBankCardActivity extends BaseActivity implements ResultListener {

    private ActivityAddBankCardBinding binding;
    /**
     * Created in initBinding with this activity as both view and host, so its callbacks land in
     * onSuccess and onFail below.
     */
    private AddBankCardPresenter presenter;

    // Enables the submit button only when every field is filled in
    private void updateSubmitState() {
        String name = binding.nameText.getText().toString().trim();
        String cardNumber = binding.cardNumberEdit.getText().toString().trim();
        // The extra rule beyond non-empty counts digits without spaces: "12 3" becomes "123"
        // (length 3, stays disabled), while "4111 1" becomes "41111" (length 5, enabled).
        cardNumber = cardNumber.replace(" ", "");
        String bankOfDeposit = binding.bankOfDepositEdit.getText().toString().trim();
        String branchInfo = binding.branchInfoEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardNumber) && cardNumber.length() >= 4 && !TextUtils.isEmpty(bankOfDeposit) && !TextUtils.isEmpty(branchInfo)) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Checks each field in order and stops at the first empty one with the same error toast. The
     * card number is only trimmed here, so inner spaces reach the bean as typed.
     */
    private void submit() {
        String name = binding.nameText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLongResource(this, R.string.hint_err_bank_card);
            return;
        }

        String cardNumber = binding.cardNumberEdit.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showLongResource(this, R.string.hint_err_bank_card);
            return;
        }

        String bankOfDeposit = binding.bankOfDepositEdit.getText().toString().trim();
        if (TextUtils.isEmpty(bankOfDeposit)) {
            ToastUtils.showLongResource(this, R.string.hint_err_bank_card);
            return;
        }

        String branchInfo = binding.branchInfoEdit.getText().toString().trim();
        if (TextUtils.isEmpty(branchInfo)) {
            ToastUtils.showLongResource(this, R.string.hint_err_bank_card);
            return;
        }

        // User id and type are not set here; the presenter adds them from the login session before
        // posting.
        BankCardBean bankCard = new BankCardBean();
        bankCard.setName(name);
        bankCard.setCardNo(cardNumber);
        bankCard.setBankName(bankOfDeposit);
        bankCard.setBankInfo(branchInfo);
        presenter.bindCard(bankCard);
    }

    @Override
    public void onFail(String msg) {
        // Shows the failure text passed up from the presenter's onFailure.
        ToastUtils.showLongText(context, msg);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            // Only this id submits; any other clicked view falls through with no action.
            case R.id.btn_complete:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    /**
     * Shared watcher for the card number field. The other two fields get their own anonymous
     * watchers with the same body.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityAddBankCardBinding) viewDataBinding;
        presenter = new AddBankCardPresenter(this, this);

        // Starts disabled because no watcher has run yet to evaluate the fields.
        binding.submitButton.setEnabled(false);

        // Setting the name before any watcher is attached means this prefill does not itself
        // trigger updateSubmitState.
        binding.nameText.setText(LoginManager.getLoginBean().getUser().getName());

        binding.cardNumberEdit.addTextChangedListener(textWatcher);
        binding.bankOfDepositEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.branchInfoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * RESULT_OK tells the starting screen the card was bound, so it can reload its list.
     */
    @Override
    public void onSuccess(StringResultBean responseBean) {
        ToastUtils.showLongResource(this, R.string.operation_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void refreshList() {

    }
}
