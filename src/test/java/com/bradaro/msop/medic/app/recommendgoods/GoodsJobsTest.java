/*
 * Robolectric test walking the recommend-goods screen. Tab 0's list is searched. Tab 1's list is
 * narrowed by a category picked in GoodsSortActivity and an office picked in SalesOfficeActivity,
 * and one of its rows then opens ConfirmOrderActivity. Each picker is a separate activity. pick
 * clicks a row in it and then delivers the picker's result code and intent to the goods screen
 * with receiveResult, because Robolectric does not deliver activity results on its own. shows
 * compares exact names in order, so every await states the whole expected list.
 */
package com.bradaro.msop.medic.app.recommendgoods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppTabs;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.app.recommendgoods.filter.GoodsSortActivity;
import com.bradaro.msop.medic.app.recommendgoods.filter.GoodsSortBean;
import com.bradaro.msop.medic.app.recommendgoods.filter.SalesOfficeActivity;
import com.bradaro.msop.medic.app.recommendgoods.order.ConfirmOrderActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.GoodsListItemBinding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Goods to recommend (AppFragment "recommend goods"): list, search, filter by category and sales
 * office, open the order step.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * Called once per class only for its effect; the returned value is unused.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Leaves no stored login behind for the next test.
     */
    @After
    public void signOut() {
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    private static BindingAdapter list(Activity screen, int tab, int id) {
        // A negative tab means the list sits directly in the given activity, such as a picker, and
        // is found by id. Otherwise screen must be a RecommendGoodsActivity, and the list is read
        // from fragment index tab. Example: list(sort, -1, R.id.recycler_view) reads the picker's
        // own list.
        RecyclerView view = tab < 0 ? screen.findViewById(id)
                : ((RecommendGoodsActivity) screen).getSupportFragmentManager().getFragments().get(tab).getView().findViewById(id);
        return (BindingAdapter) view.getAdapter();
    }

    /**
     * True only if there are exactly names.length items, each a GoodsBean with the matching name
     * at the same index. Null items, extra rows or an EmptyTipsBean all give false, which keeps an
     * awaited condition false.
     */
    private static boolean shows(BindingAdapter adapter, String... names) {
        List<?> items = adapter.getItems();
        if (items == null || items.size() != names.length) {
            return false;
        }
        for (int i = 0; i < names.length; i++) {
            if (!(items.get(i) instanceof GoodsBean) || !names[i].equals(((GoodsBean) items.get(i)).getGoodsName())) {
                return false;
            }
        }
        return true;
    }

    private static void search(RecommendGoodsActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        // The one-second idle lets delayed work triggered by the text change run before the caller
        // awaits results.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Clicks the row of the picker's list that matches, and hands the picker's result back to the goods screen. */
    private static <T> void pick(RecommendGoodsActivity goods, Activity picker, int list, Predicate<T> row) {
        // A negative tab makes list read the picker activity's own RecyclerView.
        BindingAdapter adapter = list(picker, -1, list);
        // The list must hold more than one item before the scan starts.
        StandIn.await(() -> adapter.getItemCount() > 1);
        int i = 0;
        // The scan has no bound, so the predicate must match some row. The unchecked cast relies
        // on the caller's type argument matching the picker's beans.
        while (!row.test((T) adapter.getItem(i))) {
            i++;
        }
        // The picker's result code and intent are read only after this click on the matching row.
        AppTabs.row(picker.findViewById(list), i).getRoot().performClick();
        // peek leaves the queued for-result request in place. Its intent lets receiveResult pair
        // the picker's result with the request the goods screen made.
        Intent request = shadowOf(goods).peekNextStartedActivityForResult().intent;
        shadowOf(goods).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void goodsAreSearchedFilteredByCategoryAndOfficeAndOpenTheOrderStep() {
        RecommendGoodsActivity screen = AppTabs.start(AppTabs.open(R.id.doc, R.id.tv_recommend_goods), RecommendGoodsActivity.class);
        BindingAdapter mine = list(screen, 0, R.id.recyclerview);
        BindingAdapter all = list(screen, 1, R.id.recyclerview);
        // Tab 0 must show these three goods in this order.
        StandIn.await(() -> shows(mine, "甲状腺功能五项检测", "维生素D3软胶囊", "甲状腺调理营养包"));
        search(screen, "维生素");
        StandIn.await(() -> shows(mine, "维生素D3软胶囊"));

        screen.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        TextView office = screen.findViewById(R.id.tv_sales_office);
        // Label and list are checked in one condition, so the wait ends only when both match.
        StandIn.await(() -> "北京协和示范门诊部".equals(office.getText().toString())
                && shows(all, "复合维生素B片", "甲状腺功能五项检测", "甲状腺调理营养包"));

        screen.findViewById(R.id.tv_filter).performClick();
        GoodsSortActivity sort = AppTabs.start(screen, GoodsSortActivity.class);
        // The explicit GoodsSortBean type argument lets the predicate call
        // getSecondaryCategoryName.
        GoodsJobsTest.<GoodsSortBean>pick(screen, sort, R.id.recycler_view, c -> "检测套餐".equals(c.getSecondaryCategoryName()));
        // The picked category becomes the search field's hint.
        assertEquals("检测套餐", ((EditText) screen.findViewById(R.id.et_search)).getHint().toString());
        StandIn.await(() -> shows(all, "甲状腺功能五项检测"));

        screen.findViewById(R.id.ll_sales_office).performClick();
        SalesOfficeActivity offices = AppTabs.start(screen, SalesOfficeActivity.class);
        // The office picker receives office_id 3001 in its starting intent.
        assertEquals("3001", offices.getIntent().getStringExtra("office_id"));
        GoodsJobsTest.<RegistOfficesBean>pick(screen, offices, R.id.recyclerview, o -> "朝阳康宁医疗中心".equals(o.getOfficeName()));
        // With the category filter still applied, the new office leaves one goods item in the
        // list.
        StandIn.await(() -> "朝阳康宁医疗中心".equals(office.getText().toString()) && shows(all, "甲状腺彩超套餐"));

        search(screen, "面膜");
        // A query with no match puts an EmptyTipsBean first.
        StandIn.await(() -> all.getItem(0) instanceof EmptyTipsBean);
        search(screen, "甲状腺");
        // A matching query brings back the filtered row, replacing the empty tip.
        StandIn.await(() -> shows(all, "甲状腺彩超套餐"));
        GoodsListItemBinding row = AppTabs.row(screen.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerview), 0);
        // Row 0 of tab 1 opens the order step, which must show that goods item, the office picked
        // above and its price with the unit suffix.
        row.getRoot().performClick();
        ConfirmOrderActivity order = AppTabs.start(screen, ConfirmOrderActivity.class);
        assertEquals("甲状腺彩超套餐", ((TextView) order.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("朝阳康宁医疗中心", ((TextView) order.findViewById(R.id.tv_goods_office)).getText().toString());
        assertEquals("280元", ((TextView) order.findViewById(R.id.tv_goods_price)).getText().toString());
    }
}
