/*
 * Exercises the income screens reached from the Mine tab. These are the income list with its tabs
 * and preset date filter, the monthly statistics with a custom date range, and the shared-goods
 * income with type, name and date filters. Each test opens screens from a real click through
 * MainScreen. It then waits with StandIn.await until the UI matches totals computed from the
 * store's incomeDetails rows for user 1001. incomes() rebuilds the expected query, and sum() and
 * money() turn its rows into the displayed text. back() hands each filter's result to the screen
 * that opened it.
 */
package com.bradaro.msop.medic.mine.monthincome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DateUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.databinding.ActivityIncomeDetailsBinding;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;
import com.bradaro.msop.medic.databinding.MyShareListItemBinding;
import com.bradaro.msop.medic.mine.MineFragment;
import com.bradaro.msop.medic.mine.monthincome.filter.IncomeDetailFilterActivity;
import com.bradaro.msop.medic.mine.monthincome.filter.IncomeTimeFilterActivity;
import com.bradaro.msop.medic.mine.myshare.MyShareActivity;
import com.bradaro.msop.medic.mine.myshare.filter.MyShareFilterActivity;
import com.bradaro.msop.medic.utils.MoneyFormatUtils;
import com.bradaro.msop.medic.utils.view.TextItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Income details with their filters, the monthly statistics and the income from shared
 * goods, reached from the Mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    /**
     * Calls StandIn.server() once before the tests; every expected value below is read from its
     * store.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        // Closes the screens opened through MainScreen so one test's screens are gone before the
        // next starts.
        MainScreen.closeAll();
    }

    /** The doctor's income rows created within [start, end] that pass the test, newest first. */
    private static List<JsonObject> incomes(long start, long end, Predicate<JsonObject> test) {
        // The bounds are formatted in the same default date-time form as createTime so the string
        // compareTo below can test the range, inclusive at both ends.
        String from = DateUtils.formatDefaultDateTime(start);
        String to = DateUtils.formatDefaultDateTime(end);
        // Sorted newest first by createTime, so index 0 is the row the tests compare with the
        // first list row.
        return StandIn.server().store().findAll("incomeDetails", "toUserId", "1001").stream()
                .filter(r -> r.get("createTime").getAsString().compareTo(from) >= 0 && r.get("createTime").getAsString().compareTo(to) <= 0)
                .filter(test)
                .sorted((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()))
                .collect(Collectors.toList());
    }

    private static int sum(List<JsonObject> rows) {
        // Sums incomeAmount as ints, in the units the money formatters take; for example, rows of
        // 1500 and 250 give 1750.
        return rows.stream().mapToInt(r -> r.get("incomeAmount").getAsInt()).sum();
    }

    private static FragmentMineBinding mineTab() {
        // Opens the main screen, switches to the Mine tab and idles the main looper so the
        // fragment tagged "mine" is attached before its binding is read.
        ActivityController<MainActivity> main = MainScreen.open();
        main.get().findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.get().getSupportFragmentManager().findFragmentByTag("mine");
        return DataBindingUtil.getBinding(mine.getView());
    }

    private static <T extends Activity> T open(Class<T> screen, View entry) {
        entry.performClick();
        // The click only records an intent, and the screen is then started from it through
        // MainScreen. The entry's context must be an Activity, or the cast throws
        // ClassCastException.
        return MainScreen.start(screen, shadowOf((Activity) entry.getContext()).getNextStartedActivity()).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        T binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();
        return binding;
    }

    /** Hands the filter's result back to the screen that opened it. */
    private static void back(Activity opener, Activity filter) {
        // The filter must already be finishing. Its result code and intent are then delivered to
        // the opener as the result of the last intent the opener started for result.
        assertTrue(filter.isFinishing());
        shadowOf(opener).receiveResult(shadowOf(opener).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Picks a day in the date picker the view opens. */
    private static void pick(Activity screen, int id, Calendar day) {
        // Clicks the date view, then sets the tagged year, month and day pickers in the newest
        // dialog and submits. Calendar months start at 0, hence the +1: a March date sets the
        // month picker to 3.
        screen.findViewById(id).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.findViewById(android.R.id.content);
        ((NumberPicker) root.findViewWithTag("year")).setValue(day.get(Calendar.YEAR));
        ((NumberPicker) root.findViewWithTag("month")).setValue(day.get(Calendar.MONTH) + 1);
        ((NumberPicker) root.findViewWithTag("day")).setValue(day.get(Calendar.DAY_OF_MONTH));
        root.findViewWithTag("submit").performClick();
    }

    private static Calendar daysAgo(int days) {
        // Counts back from the current clock, so a large count can cross month or year boundaries.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -days);
        return day;
    }

    private static String money(int cents) {
        // Appends the currency suffix to the comma-grouped amount, the format of the total labels.
        return MoneyFormatUtils.formatMoneyWithComma(cents) + "元";
    }

    /** The list of the income tab of the given type. */
    private static RecyclerView tab(IncomeListActivity screen, int type) {
        // Returns the list of the IncomeListFragment whose "type" argument matches. An unknown
        // type fails the test instead of returning null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof IncomeListFragment && f.getArguments().getInt("type") == type) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void incomeDetailsShowTheRangesTotalAndListAndFilterByPreset() {
        // Taken once so every range in this test uses the same instant.
        long now = System.currentTimeMillis();
        IncomeListActivity income = open(IncomeListActivity.class, mineTab().incomeText);
        // The range from the start of this month to the end of today is what the screen is
        // expected to show when it opens.
        List<JsonObject> month = incomes(DateUtils.startOfMonth(now), DateUtils.endOfDay(now), r -> true);
        StandIn.await(() -> MainScreen.text(income, R.id.tv_gross_income).equals("总收入：" + money(sum(month))));
        RecyclerView all = tab(income, 0);
        // the rows and the "no more" footer
        StandIn.await(() -> all.getAdapter().getItemCount() == month.size() + 1);
        List<JsonObject> consultations = month.stream().filter(r -> r.get("incomeType").getAsInt() == 4).collect(Collectors.toList());
        // Tab 1 is expected to hold only incomeType 4 rows. With none, only the footer is counted
        // (1); with 3 such rows the count is 4.
        StandIn.await(() -> tab(income, 1).getAdapter().getItemCount() == (consultations.isEmpty() ? 1 : consultations.size() + 1));

        IncomeDetailFilterActivity filter = open(IncomeDetailFilterActivity.class, income.findViewById(R.id.tv_date));
        // Choosing custom with no dates and confirming must show the select-date hint instead of
        // closing.
        filter.findViewById(R.id.tv_custom).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        assertEquals(filter.getString(R.string.hint_select_date), ShadowToast.getTextOfLatestToast());
        filter.findViewById(R.id.tv_nearly_three_months).performClick();
        filter.findViewById(R.id.btn_sure).performClick();
        back(income, filter);
        // The near-three-months preset is expected to span from the start of the month two months
        // back to the end of the current month; in month M that is the start of M-2 through the
        // end of M.
        List<JsonObject> quarter = incomes(DateUtils.startOfMonthOffset(now, -2), DateUtils.endOfMonth(now), r -> true);
        StandIn.await(() -> MainScreen.text(income, R.id.tv_gross_income).equals("总收入：" + money(sum(quarter))));
        // The list loads a first page of at most 10 rows, and the footer is expected only when all
        // rows fit. For example, 14 rows give 10 items and 6 rows give 7.
        StandIn.await(() -> all.getAdapter().getItemCount() == Math.min(10, quarter.size()) + (quarter.size() > 10 ? 0 : 1));

        // The first row is the newest income of the range, which is quarter.get(0).
        MainScreen.clickRow(all, 0);
        IncomeDetailsActivity details = MainScreen.start(IncomeDetailsActivity.class, MainScreen.started(income)).get();
        // The details binding is taken from the content view's first child, and its pending
        // bindings run before the fields are read.
        ActivityIncomeDetailsBinding shown = DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        shown.executePendingBindings();
        // tvAmount and tvCreateTime are read by reflection. The amount uses formatMoney, not the
        // comma-grouped form used for the totals.
        assertEquals(MoneyFormatUtils.formatMoney(quarter.get(0).get("incomeAmount").getAsInt()) + "元", ((android.widget.TextView) ReflectionHelpers.getField(shown, "tvAmount")).getText().toString());
        assertEquals(quarter.get(0).get("createTime").getAsString(), ((android.widget.TextView) ReflectionHelpers.getField(shown, "tvCreateTime")).getText().toString());
    }

    @Test
    public void monthlyStatisticsSumEachIncomeTypeAndRefuseAnEndBeforeTheStart() {
        long now = System.currentTimeMillis();
        IncomeListActivity income = open(IncomeListActivity.class, mineTab().incomeText);
        // The statistics screen opens from the income list, and its default total is expected to
        // cover the same current-month range.
        MonthIncomeActivity stats = open(MonthIncomeActivity.class, income.findViewById(R.id.tv_statistics));
        List<JsonObject> month = incomes(DateUtils.startOfMonth(now), DateUtils.endOfDay(now), r -> true);
        StandIn.await(() -> MainScreen.text(stats, R.id.tv_total_amount).equals(money(sum(month))));
        // The ring view's items field is read by reflection, and four entries are expected, one
        // per income type.
        List<TextItem> ring = ReflectionHelpers.getField(stats.findViewById(R.id.ringView), "items");
        assertEquals(4, ring.size());
        for (TextItem item : ring) {
            // Maps each label to its incomeType code; the entry's text must equal that type's
            // summed amount. A label outside the map gives null and fails on unboxing.
            int type = java.util.Map.of("诊疗收入", 1, "平台奖励", 2, "推荐奖励", 3, "会诊收入", 4).get(item.label);
            assertEquals(item.label, MoneyFormatUtils.formatMoney(sum(month.stream()
                    .filter(r -> r.get("incomeType").getAsInt() == type).collect(Collectors.toList()))), item.text);
        }

        IncomeTimeFilterActivity filter = open(IncomeTimeFilterActivity.class, stats.findViewById(R.id.tv_date));
        // After reset, tapping the end date before any start date must only show the
        // select-start-time hint.
        filter.findViewById(R.id.tv_reset).performClick();
        filter.findViewById(R.id.tv_end_time).performClick();
        assertEquals(filter.getString(R.string.hint_select_start_time), ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.tv_start_time, daysAgo(60));
        pick(filter, R.id.tv_end_time, daysAgo(5));
        filter.findViewById(R.id.btn_sure).performClick();
        back(stats, filter);
        // The expected range runs from the start of the day 60 days ago to the end of the day 5
        // days ago, matching the two picks.
        List<JsonObject> picked = incomes(DateUtils.startOfDay(daysAgo(60).getTimeInMillis()),
                DateUtils.endOfDay(daysAgo(5).getTimeInMillis()), r -> true);
        StandIn.await(() -> MainScreen.text(stats, R.id.tv_total_amount).equals(money(sum(picked))));

        // Tapping the title starts the income list. Its start_time extra must equal the start of
        // the picked start day, so the chosen range carries over; 0 is returned if the extra is
        // missing.
        Intent list = MainScreen.tap(stats, R.id.tv_title);
        assertEquals(IncomeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(DateUtils.startOfDay(daysAgo(60).getTimeInMillis()), list.getLongExtra("start_time", 0));
    }

    @Test
    public void sharedGoodsIncomeFiltersByTypeNameAndDates() {
        long now = System.currentTimeMillis();
        MyShareActivity share = open(MyShareActivity.class, mineTab().orderText);
        // Only incomeType 3 rows count toward the shared-goods totals.
        Predicate<JsonObject> reward = r -> r.get("incomeType").getAsInt() == 3;
        List<JsonObject> month = incomes(DateUtils.startOfMonth(now), DateUtils.endOfDay(now), reward);
        StandIn.await(() -> MainScreen.text(share, R.id.tv_gross_income).equals(money(sum(month))));

        MyShareFilterActivity filter = open(MyShareFilterActivity.class, share.findViewById(R.id.tv_filter));
        // Selects goods type 13, which the expected query matches as bizType 13.
        filter.findViewById(R.id.tv_income_details_type_13).performClick();
        ((EditText) filter.findViewById(R.id.et_search)).setText("营养包");
        filter.findViewById(R.id.tv_custom).performClick();
        filter.findViewById(R.id.tv_end_time).performClick();
        assertEquals(filter.getString(R.string.hint_select_start_time), ShadowToast.getTextOfLatestToast());
        pick(filter, R.id.tv_start_time, daysAgo(80));
        pick(filter, R.id.tv_end_time, daysAgo(0));
        filter.findViewById(R.id.btn_sure).performClick();
        back(share, filter);

        // The range runs from the start of the day 80 days ago to the end of today, matching the
        // two picks.
        long start = DateUtils.startOfDay(daysAgo(80).getTimeInMillis());
        long end = DateUtils.endOfDay(now);
        List<JsonObject> goods = incomes(start, end, reward.and(r -> r.get("bizType").getAsInt() == 13));
        List<JsonObject> named = goods.stream().filter(r -> r.get("goodsComment").getAsString().contains("营养包")).collect(Collectors.toList());
        // At least two matching rows are required so the list comparison covers more than a single
        // row.
        assertTrue("more than one row", named.size() > 1);
        RecyclerView list = share.findViewById(R.id.recyclerview);
        // The total is expected over every goods row in the range. The list holds only rows whose
        // goodsComment contains the search text, with no extra footer item.
        StandIn.await(() -> MainScreen.text(share, R.id.tv_gross_income).equals(money(sum(goods)))
                && list.getAdapter().getItemCount() == named.size());
        // The first row must show the newest named row's amount and creation time.
        MyShareListItemBinding first = row(list, 0);
        assertTrue(first.secondTextView.getText().toString().contains(MoneyFormatUtils.formatMoney(named.get(0).get("incomeAmount").getAsInt())));
        assertEquals(named.get(0).get("createTime").getAsString(), first.thirdTextView.getText().toString());
    }
}
