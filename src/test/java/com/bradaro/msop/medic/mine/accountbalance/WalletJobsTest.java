/*
 * Drives the wallet screens of user 1001 in Robolectric and checks them against the StandIn store:
 * withdrawing from the balance, choosing, adding, limiting and unbinding bank cards, filtering
 * withdrawal records and opening their details, and agreeing to the withdrawal protocol. Screens
 * are reached through MainScreen, whose start turns a tap or a recorded intent into a running
 * activity. Results from a child screen are handed to its parent by hand with receiveResult,
 * because Robolectric records started activities instead of running them. Rows are read by binding
 * them straight from the adapter with row, while card rows are tapped through their slide layout
 * with tapCard. Tests change store rows; the five-card test removes what it inserted and restores
 * the card it unbound.
 */
package com.bradaro.msop.medic.mine.accountbalance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.base.webview.ProtocolActivity;
import com.bradaro.msop.medic.databinding.ActivityWithdrawCashBinding;
import com.bradaro.msop.medic.databinding.ChooseBankCardListItemBinding;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.databinding.WithdrawCashRecordListItemBinding;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.AddBankCardActivity;
import com.bradaro.msop.medic.mine.accountbalance.bankcard.ChooseBankCardActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashDetailsActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordFilterActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

/**
 * The wallet: withdraw from the balance, bank cards (choose, add, unbind), the withdrawal
 * records with their filter and details, and the withdrawal protocol.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        // Runs after each test, pass or fail, before the next one opens its own main screen.
        MainScreen.closeAll();
    }

    private static Store store() {
        return StandIn.server().store();
    }

    private static JsonObject wallet() {
        // The wallet and card rows are found by their userId field, so they follow whatever rows
        // the tests insert or remove.
        return store().find("wallets", "userId", "1001");
    }

    private static List<JsonObject> cards() {
        return store().findAll("bankCards", "userId", "1001");
    }

    /** The Mine tab of the launched app, once its wallet has loaded. */
    private static FragmentMineBinding mineTab(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.mine).performClick();
        // The tab switch commits its fragment on the main looper; idling it first lets the lookup
        // by the "mine" tag find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.get().getSupportFragmentManager().findFragmentByTag("mine");
        FragmentMineBinding tab = DataBindingUtil.getBinding(mine.getView());
        // The balance arrives asynchronously; waiting for it means callers can read and tap the
        // tab's wallet views at once.
        StandIn.await(() -> tab.getAccountBalance() != null);
        return tab;
    }

    /** The wallet screen reached from the Mine tab. */
    private static AccountBalanceActivity wallet(ActivityController<MainActivity> main) {
        FragmentMineBinding tab = mineTab(main);
        tab.walletLayout.performClick();
        // MainScreen.started takes the intent that the tab's click recorded on the main activity,
        // and start runs the wallet screen from it.
        return MainScreen.start(AccountBalanceActivity.class, MainScreen.started(main.get())).get();
    }

    /** Binds row position of the list and returns its binding. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        // The holder is created and bound straight from the adapter, so any position can be read
        // whether or not the list has laid it out. The caller chooses T, which must be the row
        // layout's binding class, or the cast fails where the result is used.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        T binding = DataBindingUtil.getBinding(holder.itemView);
        // Makes the binding's views show the bound item at once, before the caller reads them.
        binding.executePendingBindings();
        return binding;
    }

    /** The data binding of a screen's layout. */
    private static <T extends ViewDataBinding> T screen(Activity activity) {
        // The first child of the content frame is the root of the screen's layout, which is where
        // data binding keeps the screen's binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void toast(String text) {
        // Only the latest toast is compared, and the wait ends as soon as its text matches.
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap (down and up on the spot) on a card row, as the row's slide layout takes it. */
    private static void tapCard(RecyclerView list, int position) {
        // Measures and lays out the list at 1080 by 40000 pixels, so every card row is attached
        // and findViewHolderForAdapterPosition returns a holder for the position.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 40000);
        ChooseBankCardListItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, are dispatched to the slide layout, which
        // reads the pair as a tap through its own touch handling.
        row.slideLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.slideLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void withdrawingFromTheMineTabLowersTheBalanceAndShowsInTheRecords() {
        ActivityController<MainActivity> main = MainScreen.open();
        FragmentMineBinding tab = mineTab(main);
        // The balance is stored in hundredths of the shown amount, as the 100.5 withdrawal
        // lowering it by 10050 below shows.
        int valid = wallet().get("validMoney").getAsInt();
        assertEquals(valid, tab.getAccountBalance().getValidMoney());
        tab.withdrawText.performClick();
        WithdrawCashActivity form = MainScreen.start(WithdrawCashActivity.class, MainScreen.started(main.get())).get();
        ActivityWithdrawCashBinding binding = screen(form);
        String firstCard = cards().get(0).get("bankName").getAsString();
        // The form picks the first stored card by itself once its data arrives.
        StandIn.await(() -> binding.bankCardText.getText().toString().startsWith(firstCard));
        assertFalse("no amount yet", binding.confirmButton.isEnabled());

        // choose the second card
        JsonObject card = cards().get(1);
        ChooseBankCardActivity chooser = MainScreen.start(ChooseBankCardActivity.class, MainScreen.tap(form, R.id.tv_bank_card)).get();
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() == cards().size());
        // Tapping row 1 finishes the chooser with that card as its result.
        tapCard(list, 1);
        assertTrue(chooser.isFinishing());
        // The chooser's result is passed back to the form by hand, since Robolectric does not
        // route it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(chooser).getResultIntent());
        StandIn.await(() -> binding.bankCardText.getText().toString().startsWith(card.get("bankName").getAsString()));

        EditText amount = form.findViewById(R.id.et_amount);
        // One whole unit above the balance: a stored 50000 gives 501, just over the 500.00
        // available, so confirm answers with the over-maximum error.
        amount.setText(String.valueOf(valid / 100 + 1));
        form.findViewById(R.id.btn_confirm).performClick();
        toast(form.getString(R.string.hint_err_amount_max));
        // The amount field keeps at most two decimals and drops the third digit rather than
        // rounding.
        amount.setText("12.345");
        assertEquals("two decimals at most", "12.34", amount.getText().toString());
        amount.setText("100.5");
        form.findViewById(R.id.btn_confirm).performClick();
        toast(form.getString(R.string.operation_success));
        assertTrue(form.isFinishing());
        // Entering "100.5" lowers the stored balance by 10050.
        assertEquals(valid - 10050, wallet().get("validMoney").getAsInt());

        // Pausing and resuming the main screen makes the Mine tab reload its balance.
        main.pause().resume();
        StandIn.await(() -> tab.getAccountBalance().getValidMoney() == valid - 10050);
        AccountBalanceActivity balance = wallet(main);
        WithdrawCashRecordActivity records = MainScreen.start(WithdrawCashRecordActivity.class,
                MainScreen.tap(balance, R.id.ll_withdraw_cash_record)).get();
        RecyclerView recordList = records.findViewById(R.id.recyclerview);
        StandIn.await(() -> recordList.getAdapter().getItemCount() > 0);
        // The newest record is expected at position 0, naming the bank and the last four digits of
        // the chosen card.
        WithdrawCashRecordListItemBinding newest = row(recordList, 0);
        String tail = card.get("cardNo").getAsString().substring(card.get("cardNo").getAsString().length() - 4);
        assertEquals("提现-" + card.get("bankName").getAsString() + "(" + tail + ")", newest.nameText.getText().toString());
        assertEquals("100.50元", newest.moneyText.getText().toString());
        assertEquals(records.getString(R.string.accepting), newest.statusText.getText().toString());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The delete confirmation must be the latest alert dialog; its positive button carries out
        // the unbind.
        assertEquals("确定删除吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aCardAddedShowsInTheListAndUnbindingRemovesIt() {
        ActivityController<MainActivity> main = MainScreen.open();
        AccountBalanceActivity balance = wallet(main);
        ChooseBankCardActivity chooser = MainScreen.start(ChooseBankCardActivity.class,
                MainScreen.tap(balance, R.id.ll_bank_card_manage)).get();
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        int before = cards().size();
        StandIn.await(() -> list.getAdapter().getItemCount() == before);

        AddBankCardActivity add = MainScreen.start(AddBankCardActivity.class, MainScreen.tap(chooser, R.id.tv_add)).get();
        assertEquals("李明", MainScreen.text(add, R.id.tv_name));
        // The card number is typed with spaces; its last four digits, 9012, identify the card
        // later.
        type(add, R.id.et_card_number, "6217 0001 2345 6789 012");
        type(add, R.id.et_bank_of_deposit, "中国建设银行");
        // Complete stays disabled while the branch field is empty.
        assertFalse(add.findViewById(R.id.btn_complete).isEnabled());
        // performClick calls the listener even on a disabled view, so the screen's own check
        // answers with the bank-card error.
        add.findViewById(R.id.btn_complete).performClick();
        toast(add.getString(R.string.hint_err_bank_card));
        type(add, R.id.et_branch_information, "北京西城支行");
        assertTrue(add.findViewById(R.id.btn_complete).isEnabled());
        add.findViewById(R.id.btn_complete).performClick();
        toast(add.getString(R.string.operation_success));
        assertTrue(add.isFinishing());
        assertEquals(before + 1, cards().size());

        // The add screen's result is delivered by hand with no data, and the chooser reloads its
        // list on it.
        shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        StandIn.await(() -> list.getAdapter().getItemCount() == before + 1);
        // The new card is appended, so it sits at position before, just after the old ones.
        ChooseBankCardListItemBinding added = row(list, before);
        assertEquals("中国建设银行", added.tvBankName.getText().toString());
        assertTrue(added.tvBankCard.getText().toString().contains("9012"));

        // On a card row, cardTypeText starts the unbind, which the confirmation dialog then
        // carries out.
        added.cardTypeText.performClick();
        confirmDialog();
        toast(chooser.getString(R.string.operation_success));
        StandIn.await(() -> list.getAdapter().getItemCount() == before);
        assertEquals(before, cards().size());
        assertTrue(cards().stream().noneMatch(c -> c.get("cardNo").getAsString().endsWith("9012")));
    }

    @Test
    public void atMostFiveCardsAndUnbindingTheChosenCardTellsTheWithdrawForm() {
        ActivityController<MainActivity> main = MainScreen.open();
        mineTab(main).withdrawText.performClick();
        WithdrawCashActivity form = MainScreen.start(WithdrawCashActivity.class, MainScreen.started(main.get())).get();
        ActivityWithdrawCashBinding binding = screen(form);
        JsonObject first = cards().get(0);
        StandIn.await(() -> binding.bankCardText.getText().toString().startsWith(first.get("bankName").getAsString()));
        // A copy of the first card without its id, so each insert below gets an id of its own,
        // which the clean-up uses to remove exactly these rows.
        JsonObject spare = first.deepCopy();
        spare.remove("id");
        List<JsonObject> extra = new java.util.ArrayList<>();
        // Inserts copies until user 1001 has five cards, whatever the count was at the start.
        while (cards().size() < 5) {
            extra.add(store().insert("bankCards", spare.deepCopy()));
        }
        ChooseBankCardActivity chooser = MainScreen.start(ChooseBankCardActivity.class, MainScreen.tap(form, R.id.tv_bank_card)).get();
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        StandIn.await(() -> list.getAdapter().getItemCount() == 5);
        // At five cards, the add tap only shows the limit toast and starts no screen.
        chooser.findViewById(R.id.tv_add).performClick();
        assertEquals(chooser.getString(R.string.hint_most_add_bank_card), ShadowToast.getTextOfLatestToast());
        assertNull("no add screen past five cards", shadowOf(chooser).getNextStartedActivity());
        // Removes the inserted copies, so the store holds only the original cards before the
        // unbind.
        for (JsonObject card : extra) {
            store().remove("bankCards", "id", card.get("id").getAsString());
        }

        // unbinding the card the form has chosen makes the form take the next one
        JsonObject removed = first.deepCopy();
        ((ChooseBankCardListItemBinding) row(list, 0)).cardTypeText.performClick();
        confirmDialog();
        // The form learns of the unbind without any result being delivered, and moves to the next
        // stored card.
        StandIn.await(() -> !binding.bankCardText.getText().toString().startsWith(removed.get("bankName").getAsString()));
        JsonObject next = cards().get(0);
        assertTrue(binding.bankCardText.getText().toString().startsWith(next.get("bankName").getAsString()));
        store().insert("bankCards", removed);
    }

    @Test
    public void recordsFilterByStatusAndMonthAndOpenTheirDetails() {
        // The first record of user 1001 with status 12 supplies the month and id used below; the
        // test needs at least one such record.
        JsonObject failed = store().findAll("walletTxRecords", "userId", "1001").stream()
                .filter(r -> r.get("status").getAsInt() == 12).findFirst().get();
        // The first seven characters of createTime form the month the filter is set to. The picker
        // code reads the first four as the year and those from index 5 on as the month, so the
        // prefix must hold year, one separator and the month digits.
        String month = failed.get("createTime").getAsString().substring(0, 7);
        // The number of rows the filtered list must show: records of this user with status 12
        // whose createTime starts with that month.
        long expected = store().findAll("walletTxRecords", "userId", "1001").stream()
                .filter(r -> r.get("status").getAsInt() == 12 && r.get("createTime").getAsString().startsWith(month)).count();
        ActivityController<MainActivity> main = MainScreen.open();
        AccountBalanceActivity balance = wallet(main);
        WithdrawCashRecordActivity records = MainScreen.start(WithdrawCashRecordActivity.class,
                MainScreen.tap(balance, R.id.ll_withdraw_cash_record)).get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);

        WithdrawCashRecordFilterActivity filter = MainScreen.start(WithdrawCashRecordFilterActivity.class,
                MainScreen.tap(records, R.id.tv_filter)).get();
        filter.findViewById(R.id.tv_withdraw_cash_record_failure).performClick();
        filter.findViewById(R.id.tv_select_date).performClick();
        // The date picker is a dialog whose year, month and submit views are found by tag.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(android.R.id.content).findViewWithTag("year")).setValue(Integer.parseInt(month.substring(0, 4)));
        ((NumberPicker) picker.findViewById(android.R.id.content).findViewWithTag("month")).setValue(Integer.parseInt(month.substring(5)));
        picker.findViewById(android.R.id.content).findViewWithTag("submit").performClick();
        assertEquals(month, MainScreen.text(filter, R.id.tv_select_date));
        filter.findViewById(R.id.btn_sure).performClick();
        Intent result = shadowOf(filter).getResultIntent();
        // The filter screen returns the chosen status as the string "12".
        assertEquals("12", result.getStringExtra("status"));
        // The filter's result is delivered to the records screen by hand, and the screen reloads
        // with it.
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        // Both the count and the first row's failure status are required, so the wait passes only
        // on the filtered list.
        StandIn.await(() -> list.getAdapter().getItemCount() == expected
                && ((WithdrawCashRecordListItemBinding) row(list, 0)).statusText.getText().toString()
                .equals(records.getString(R.string.withdraw_cash_record_failure)));

        MainScreen.clickRow(list, 0);
        WithdrawCashDetailsActivity details = MainScreen.start(WithdrawCashDetailsActivity.class, MainScreen.started(records)).get();
        StandIn.await(() -> MainScreen.text(details, R.id.tv_bank_name).length() > 0);
        assertTrue(MainScreen.text(details, R.id.tv_content).length() > 0);

        // a message's link opens one record by its id
        WithdrawCashDetailsActivity byId = MainScreen.start(WithdrawCashDetailsActivity.class,
                new Intent(records, WithdrawCashDetailsActivity.class).putExtra("id", "id=" + failed.get("id").getAsString())).get();
        // A failed record's details show its reason in the content line.
        StandIn.await(() -> failed.get("reason").getAsString().equals(MainScreen.text(byId, R.id.tv_content)));
        assertEquals(failed.get("bankName").getAsString(), MainScreen.text(byId, R.id.tv_bank_name));
    }

    @Test
    public void agreeingToTheProtocolIsStoredAndClosesTheScreen() {
        // No main screen is opened here, so the user is signed in directly.
        StandIn.signIn();
        // Resetting the flag to 0 means a stored 1 afterwards can only come from this screen.
        wallet().addProperty("txAgree", 0);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProtocolActivity.class)
                .putExtra("startUrl", StandIn.server().baseUrl() + "protocol").putExtra("title", "提现协议");
        ProtocolActivity protocol = MainScreen.start(ProtocolActivity.class, intent).get();
        assertEquals("提现协议", MainScreen.text(protocol, R.id.tv_title));
        android.widget.CheckBox agree = protocol.findViewById(R.id.cb_agree);
        assertFalse("next waits for the tick", protocol.findViewById(R.id.btn_next_step).isEnabled());
        // Ticking and then unticking leaves next disabled, so the button follows the box's current
        // state.
        agree.setChecked(true);
        agree.setChecked(false);
        assertFalse(protocol.findViewById(R.id.btn_next_step).isEnabled());
        agree.setChecked(true);
        protocol.findViewById(R.id.btn_next_step).performClick();
        // The agreement is saved before the screen finishes with RESULT_OK.
        StandIn.await(protocol::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(protocol).getResultCode());
        assertEquals(1, wallet().get("txAgree").getAsInt());
    }
}
