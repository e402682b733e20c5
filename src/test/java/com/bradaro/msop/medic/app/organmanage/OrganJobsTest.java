/*
 * Robolectric tests for the doctor's institutions, reached from the message centre's institution
 * notice into OrganManageActivity. They cover the default institution, the registration fee and
 * visiting-hours settings, applying through ChooseOrganActivity and SureAddOrganActivity, and the
 * application list with its details. Navigation goes through MineRoutes: a tap records an intent,
 * and start builds the next screen from it. The helpers read the list adapter's items directly and
 * poll with StandIn.await until the server's replies fill them. signIn logs in through HttpRequest
 * and saves the result with LoginManager, which switches the signed-in doctor for the screens
 * built after it.
 */
package com.bradaro.msop.medic.app.organmanage;

import static com.bradaro.msop.medic.mine.MineRoutes.row;
import static com.bradaro.msop.medic.mine.MineRoutes.shows;
import static com.bradaro.msop.medic.mine.MineRoutes.start;
import static com.bradaro.msop.medic.mine.MineRoutes.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.retrofit.HttpRequest;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.organmanage.sureaddOrgan.ApplyFinishActivity;
import com.bradaro.msop.medic.app.organmanage.sureaddOrgan.SureAddOrganActivity;
import com.bradaro.msop.medic.app.organmanage.worksetting.LookWorkSettingActivity;
import com.bradaro.msop.medic.app.organmanage.worksetting.WorkSettingActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.choose.organ.ChooseOrganActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.databinding.ActivityWorkSettingBinding;
import com.bradaro.msop.medic.databinding.OrganManageListItemBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.mine.MineRoutes;
import com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean;
import com.bradaro.msop.medic.mine.myapply.MyApplyListActivity;
import com.bradaro.msop.medic.mine.myapply.applydetails.ApplyDetailsActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.Store;

/**
 * My practice institutions (reached from the message centre's "instOfficeManage" notice), the
 * default one, registration fee and visiting hours, applying to join one, my applications.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganJobsTest {
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** Launcher -> main -> mine tab -> message centre -> the seeded institution notice -> OrganManageActivity. */
    private static OrganManageActivity openOrganManage() {
        // The message icon on the mine tab starts MsgTipsListActivity, which start then builds
        // from main's recorded intent.
        MainActivity main = MineRoutes.main();
        MineRoutes.mineTab(main).messageIcon.performClick();
        MsgTipsListActivity tips = start(main, MsgTipsListActivity.class);
        BindingAdapter adapter = (BindingAdapter) ((RecyclerView) tips.findViewById(R.id.recyclerview)).getAdapter();
        // More than one item must be present before the notice is searched for.
        StandIn.await(() -> adapter.getItemCount() > 1);
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            // The last MsgTipsBean whose url is instOfficeManage is the one tapped; position stays
            // -1 if none matches.
            if (item instanceof MsgTipsBean && "instOfficeManage".equals(((MsgTipsBean) item).getUrl())) {
                position = i;
            }
        }
        row(tips.findViewById(R.id.recyclerview), position).performClick();
        return open(tips);
    }

    /** The OrganManageActivity `from` started, with its offices loaded. */
    private static OrganManageActivity open(android.app.Activity from) {
        OrganManageActivity organs = start(from, OrganManageActivity.class);
        // More than one loaded office counts as ready; offices returns an empty list until then.
        StandIn.await(() -> offices(organs).size() > 1);
        return organs;
    }

    @SuppressWarnings("unchecked")
    private static List<RegistOfficesBean> offices(OrganManageActivity organs) {
        List<?> items = adapter(organs).getItems();
        // The list is returned only when its first item is a RegistOfficesBean. Otherwise an empty
        // list comes back, so waits can poll before data arrives or while the adapter holds
        // another item type.
        return items != null && !items.isEmpty() && items.get(0) instanceof RegistOfficesBean
                ? (List<RegistOfficesBean>) items : List.of();
    }

    private static BindingAdapter adapter(OrganManageActivity organs) {
        return (BindingAdapter) ((RecyclerView) organs.findViewById(R.id.recyclerview)).getAdapter();
    }

    private static OrganManageListItemBinding officeRow(OrganManageActivity organs, String officeId) {
        List<RegistOfficesBean> offices = offices(organs);
        for (int i = 0; i < offices.size(); i++) {
            if (officeId.equals(offices.get(i).getId())) {
                // Rows are matched by office id, not by position, since the default change may
                // reorder or rebind them.
                return DataBindingUtil.getBinding(row(organs.findViewById(R.id.recyclerview), i));
            }
        }
        throw new AssertionError("office " + officeId + " not listed");
    }

    private static String defaultOffice(OrganManageActivity organs) {
        // Ids of offices with isAcquiesce == 1 are joined by commas, so two defaults 4001 and 4002
        // give "4001,4002"; with none the result is "".
        return offices(organs).stream().filter(o -> o.getIsAcquiesce() == 1).map(RegistOfficesBean::getId)
                .reduce((a, b) -> a + "," + b).orElse("");
    }

    @Test
    public void listMyInstitutionsSetTheDefaultAndOpenTheSettings() {
        OrganManageActivity organs = openOrganManage();
        assertEquals(3, offices(organs).size());
        assertEquals("北京协和示范门诊部", officeRow(organs, "4001").officeNameText.getText().toString());
        String before = defaultOffice(organs);
        // When 4001 is the default, other is 4002; otherwise it is 4001.
        String other = before.equals("4001") ? "4002" : "4001";

        // Reset first, so shownToastCount counts only the two taps below.
        ShadowToast.reset();
        officeRow(organs, before).dateLabel.performClick();
        officeRow(organs, other).dateLabel.performClick();
        StandIn.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only one toast after both taps shows that tapping the current default sent no request.
        assertEquals("tapping the default office sends nothing", 1, ShadowToast.shownToastCount());
        assertEquals(other, defaultOffice(organs));
        assertTrue(officeRow(organs, other).dateLabel.isSelected());
        assertFalse(officeRow(organs, before).dateLabel.isSelected());

        // A fresh screen reads the default back from the server, not from the first screen's local
        // state.
        OrganManageActivity again = openOrganManage();
        assertEquals(other, defaultOffice(again));
        // dateBadge on a row opens that office's settings view.
        officeRow(again, "4001").dateBadge.performClick();
        StandIn.await(() -> started(again, LookWorkSettingActivity.class));
    }

    @Test
    public void applyToJoinAnInstitution() {
        OrganManageActivity organs = openOrganManage();
        organs.findViewById(R.id.tv_title_right_tips).performClick();
        ChooseOrganActivity chooser = start(organs, ChooseOrganActivity.class);
        BindingAdapter list = (BindingAdapter) ((RecyclerView) chooser.findViewById(R.id.recycler_view)).getAdapter();
        // Seven institutions before searching; the text 北京 narrows them to three.
        StandIn.await(() -> list.getItemCount() == 7);
        ((EditText) chooser.findViewById(R.id.et_search)).setText("北京");
        StandIn.await(() -> list.getItemCount() == 3);

        // 3001 is already joined, so the chooser shows a toast and stays open.
        row(chooser.findViewById(R.id.recycler_view), position(list, "3001")).performClick();
        assertEquals("该机构已添加", ShadowToast.getTextOfLatestToast());
        assertFalse(chooser.isFinishing());

        // Choosing 3007 closes the chooser and starts the form. The form is built straight from
        // the recorded intent, so that intent can be reused below.
        row(chooser.findViewById(R.id.recycler_view), position(list, "3007")).performClick();
        assertTrue(chooser.isFinishing());
        StandIn.await(() -> started(organs, SureAddOrganActivity.class));
        android.content.Intent form = shadowOf(organs).getNextStartedActivity();
        SureAddOrganActivity sure = org.robolectric.Robolectric.buildActivity(SureAddOrganActivity.class, form).setup().get();
        assertTrue(shows(sure, "北京海淀康宁诊所"));
        // Posting without the agreement ticked is refused with a toast.
        sure.findViewById(R.id.btn_post).performClick();
        assertEquals("必须同意入驻协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) sure.findViewById(R.id.cb_agreement)).setChecked(true);
        sure.findViewById(R.id.btn_post).performClick();
        StandIn.await(() -> started(sure, ApplyFinishActivity.class));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // A second form from the same intent applies again; the server refuses the duplicate, and
        // the form stays open.
        SureAddOrganActivity twice = org.robolectric.Robolectric.buildActivity(SureAddOrganActivity.class, form).setup().get();
        ((CheckBox) twice.findViewById(R.id.cb_agreement)).setChecked(true);
        twice.findViewById(R.id.btn_post).performClick();
        StandIn.await(() -> "您已申请加入该机构，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());
    }

    private static int position(BindingAdapter list, String organId) {
        // Every item is cast to OrganBean. An id that is not listed fails with AssertionError, not
        // -1.
        for (int i = 0; i < list.getItemCount(); i++) {
            if (organId.equals(((OrganBean) list.getItem(i)).getId())) {
                return i;
            }
        }
        throw new AssertionError("organ " + organId + " not listed");
    }

    @Test
    public void setTheRegistrationFeeAndVisitingHours() {
        OrganManageActivity organs = openOrganManage();
        officeRow(organs, "4002").dateBadge.performClick();
        LookWorkSettingActivity look = startWhenStarted(organs, LookWorkSettingActivity.class);
        assertTrue(shows(look, "朝阳康宁医疗中心"));

        look.findViewById(R.id.tv_title_right_tips).performClick();
        WorkSettingActivity edit = start(look, WorkSettingActivity.class);
        // The settings form opens with its checkbox already ticked.
        assertTrue(((ActivityWorkSettingBinding) MineRoutes.binding(edit)).checkBox.isChecked());
        edit.findViewById(R.id.tv_title_right_tips).performClick();
        // Saving before a price is chosen gives the price toast first.
        assertEquals("请选择挂号价格", ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.tv_600).performClick();
        // Called with no half days, chooseTimes clears every saved time, so the next save stops at
        // the visiting-time toast.
        chooseTimes(edit);
        edit.findViewById(R.id.tv_title_right_tips).performClick();
        assertEquals("请选择出诊时间", ShadowToast.getTextOfLatestToast());

        // Picking both halves of day 1 reads as a whole day, and the first half of day 3 as a
        // morning, in the summary asserted next.
        chooseTimes(edit, R.id.btn_1_1, R.id.btn_1_2, R.id.btn_3_1);
        assertTrue(shows(edit, "周一全天、周三上午"));
        edit.findViewById(R.id.tv_title_right_tips).performClick();
        // A successful save goes back to OrganManageActivity, which open then reloads from the
        // edit screen's intent.
        StandIn.await(() -> started(edit, OrganManageActivity.class));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        OrganManageActivity again = open(edit);
        officeRow(again, "4002").dateBadge.performClick();
        LookWorkSettingActivity saved = startWhenStarted(again, LookWorkSettingActivity.class);
        // The saved fee comes back as a decimal, 600.0.
        assertTrue(shows(saved, "600.0元"));
        assertTrue(shows(saved, "周一全天、周三上午"));
    }

    /** Opens the visiting-time dialog, ticks these half days (the ones saved before are cleared first) and confirms. */
    private static void chooseTimes(WorkSettingActivity edit, int... halfDays) {
        edit.findViewById(R.id.tv_organ_time).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fourteen buttons, days 1 to 7 with halves 1 and 2. Any selected one is clicked to
        // deselect it, so only halfDays end up ticked.
        for (int id : new int[]{R.id.btn_1_1, R.id.btn_1_2, R.id.btn_2_1, R.id.btn_2_2, R.id.btn_3_1, R.id.btn_3_2,
                R.id.btn_4_1, R.id.btn_4_2, R.id.btn_5_1, R.id.btn_5_2, R.id.btn_6_1, R.id.btn_6_2, R.id.btn_7_1, R.id.btn_7_2}) {
            if (dialog.findViewById(id).isSelected()) {
                dialog.findViewById(id).performClick();
            }
        }
        for (int id : halfDays) {
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.btn_sure).performClick();
    }

    private static <T extends android.app.Activity> T startWhenStarted(android.app.Activity from, Class<T> screen) {
        // Waits for the intent to be recorded before building the screen from it.
        StandIn.await(() -> started(from, screen));
        return start(from, screen);
    }

    @Test
    public void myApplicationsAndOneApplication() {
        Store store = StandIn.server().store();
        // The count of doctor 1001's applications is taken before applying, because earlier tests
        // in the class may already have added some.
        int before = store.findAll("officeApplications", "medicDoctorId", "1001").size();
        OrganManageActivity organs = openOrganManage();
        organs.findViewById(R.id.tv_title_right_tips).performClick();
        ChooseOrganActivity chooser = start(organs, ChooseOrganActivity.class);
        BindingAdapter choices = (BindingAdapter) ((RecyclerView) chooser.findViewById(R.id.recycler_view)).getAdapter();
        StandIn.await(() -> choices.getItemCount() > 1);
        // 3005 refused an earlier application; applying again is allowed.
        row(chooser.findViewById(R.id.recycler_view), position(choices, "3005")).performClick();
        SureAddOrganActivity sure = startWhenStarted(organs, SureAddOrganActivity.class);
        ((CheckBox) sure.findViewById(R.id.cb_agreement)).setChecked(true);
        sure.findViewById(R.id.btn_post).performClick();
        ApplyFinishActivity finish = startWhenStarted(sure, ApplyFinishActivity.class);
        finish.findViewById(R.id.btn_post).performClick();

        MyApplyListActivity applies = start(finish, MyApplyListActivity.class);
        RecyclerView list = applies.findViewById(R.id.recyclerview);
        BindingAdapter adapter = (BindingAdapter) list.getAdapter();
        // The list shows at most 10 entries, so before 4 expects 5, and before 12 expects 10.
        StandIn.await(() -> adapter.getItemCount() == Math.min(before + 1, 10));
        // The newest application is first and pending, with status 0.
        ApplyOfficeBean newest = (ApplyOfficeBean) adapter.getItem(0);
        assertEquals("杭州西湖康宁诊所", newest.getInstOfficeName());
        assertEquals(0, newest.getApplyStatus());
        assertTrue(shows(row(list, 0), "杭州西湖康宁诊所"));

        int refused = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The last entry with status 2, a refused application, is the one opened; its details
            // show the refusal reason.
            if (((ApplyOfficeBean) adapter.getItem(i)).getApplyStatus() == 2) {
                refused = i;
            }
        }
        row(list, refused).performClick();
        ApplyDetailsActivity details = start(applies, ApplyDetailsActivity.class);
        assertTrue(shows(details, "该机构暂不接收外省医生入驻"));
        assertTrue(shows(details, "杭州西湖康宁诊所"));
    }

    @Test
    public void noMatchingInstitutionAndNoApplicationsShowTheEmptyTip() {
        StandIn.signIn();
        // An empty select extra opens the chooser with no institution preselected.
        ChooseOrganActivity chooser = org.robolectric.Robolectric.buildActivity(ChooseOrganActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), ChooseOrganActivity.class)
                        .putExtra("select", "")).setup().get();
        BindingAdapter organs = (BindingAdapter) ((RecyclerView) chooser.findViewById(R.id.recycler_view)).getAdapter();
        StandIn.await(() -> organs.getItemCount() > 1);
        ((EditText) chooser.findViewById(R.id.et_search)).setText("拉萨");
        // A search with no match leaves a single EmptyTipsBean row.
        StandIn.await(() -> organs.getItemCount() == 1 && organs.getItem(0) instanceof EmptyTipsBean);

        // doctor 1201 has applied nowhere
        signIn("13800000021", "Doctor021");
        MyApplyListActivity applies = org.robolectric.Robolectric.buildActivity(MyApplyListActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), MyApplyListActivity.class)).setup().get();
        BindingAdapter list = (BindingAdapter) ((RecyclerView) applies.findViewById(R.id.recyclerview)).getAdapter();
        StandIn.await(() -> list.getItemCount() == 1 && list.getItem(0) instanceof EmptyTipsBean);
    }

    private static void signIn(String mobile, String password) {
        // TreeMap keeps the request parameters sorted by key.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        AtomicReference<LoginBean> login = new AtomicReference<>();
        // Login is posted directly, not through the login screen. Success stores the LoginBean,
        // and failure throws with the server's message.
        new HttpRequest().post("biz/medic/v1/doctors/login", params, null,
                new CallbackObserver<>("", LoginBean.class, new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean result) {
                        login.set(result);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                }));
        // The request finishes asynchronously, so this waits for the bean before saving it as the
        // current login.
        StandIn.await(() -> login.get() != null);
        LoginManager.saveLogin(RuntimeEnvironment.getApplication(), login.get());
    }
}
