/*
 * Drives the doctor's own profile screens in Robolectric and checks both what they show and what
 * the StandIn server's store holds for doctor 1001 after each save. Screens are reached from the
 * main activity through MineRoutes and taken over with start. Action sheets are answered by pick,
 * which finds an item by its text in the latest dialog. Album requests are answered by pickPhoto,
 * which hands back a temporary file through ImageSelection. Tests change the stored doctor record,
 * and only the gender is put back at the end of the profile test.
 */
package com.bradaro.msop.medic.mine;

import static com.bradaro.msop.medic.mine.MineRoutes.shows;
import static com.bradaro.msop.medic.mine.MineRoutes.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.databinding.ActivityBaseDataBinding;
import com.bradaro.msop.medic.databinding.ActivityDataManageBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.mine.basedata.BaseDataActivity;
import com.bradaro.msop.medic.mine.datamanage.DataManageActivity;
import com.bradaro.msop.medic.mine.mybussinesscard.MyBusinessCardActivity;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * My basic profile with avatar, qualification data and title upgrade, my business card.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    private static JsonObject doctor() {
        // Looks the record up again on every call, so an assertion made after a save reads what
        // the server holds at that moment rather than a value captured earlier.
        return StandIn.server().store().get("doctors", "1001");
    }

    /** Taps the item of the action sheet shown last. */
    private static void pick(String item) {
        // Only the most recently shown dialog is searched; if no view carries the text, find
        // returns null and the click fails with a NullPointerException.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View view = find(sheet.getWindow().getDecorView(), item);
        view.performClick();
    }

    /**
     * Depth-first search in child index order that returns the first TextView, or subclass such as
     * a Button, whose whole text equals the given string, and null when the tree has none.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the album the screen opened with one picked photo. */
    private static void pickPhoto(Activity screen, int requestCode) throws IOException {
        // The screen must already have started the album for a result; this takes the next intent
        // Robolectric recorded, and the assertion fails if that was some other screen.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChoosePhotosActivity.class.getName(), album.getComponent().getClassName());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The picked path travels through ImageSelection, not through the result intent, which is
        // why the result below is delivered with null data.
        ImageSelection.addSelectedPath(photo.getAbsolutePath());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, null);
    }

    private static void grantStorage() {
        // Granted on the application, so every screen of the app sees the permission from now on;
        // the business-card test calls this only after checking the request that a missing
        // permission causes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void editMyBasicProfileWithAvatar() throws IOException {
        grantStorage();
        MainActivity main = MineRoutes.main();
        MineRoutes.mineTab(main).infoLayout.performClick();
        BaseDataActivity base = start(main, BaseDataActivity.class);
        ActivityBaseDataBinding view = MineRoutes.binding(base);
        // The name comes from the stored doctor and is shown read-only.
        assertEquals("李明", view.nameEdit.getEditText());
        assertFalse(view.nameEdit.getEditView().isEnabled());
        String oldAvatar = doctor().get("avatar").getAsString();
        int gender = doctor().get("gender").getAsInt();
        // Chooses the gender the doctor does not have: a stored 1 makes the test pick "女" and
        // later expect 2 in the store, while any other value picks "男" and expects 1.
        String otherGender = gender == 1 ? "女" : "男";

        base.findViewById(R.id.iv_user_icon).performClick();
        pick("相册");
        pickPhoto(base, 3);
        // The avatar upload finishes asynchronously, so the test waits until the signed-in user's
        // avatar differs from the stored one before going on.
        StandIn.await(() -> !oldAvatar.equals(LoginManager.getLoginBean().getUser().getAvatar()));

        base.findViewById(R.id.et_sex).performClick();
        pick(otherGender);
        assertEquals(otherGender, view.sexText.getText().toString());
        // Adds title rows until there are five; with no rows the first tap goes to the initial
        // entry tv_orther_title and the rest to the add button, so from zero rows it is one
        // initial tap and four add taps.
        for (int i = view.otherTitleLayout.getChildCount(); i < 5; i++) {
            base.findViewById(i == 0 ? R.id.tv_orther_title : R.id.tv_other_title_add).performClick();
        }
        assertEquals("five other titles at most", View.GONE, view.otherTitleAdd.getVisibility());
        ((EditText) view.otherTitleLayout.getChildAt(0).findViewById(R.id.et_other_title)).setText("内分泌学会委员");
        // Deletes from the last row down to index 2, leaving rows 0 and 1; going backwards keeps
        // the indices of rows not yet visited valid, e.g. five rows lose 4, 3 and 2.
        for (int i = view.otherTitleLayout.getChildCount() - 1; i > 1; i--) {
            view.otherTitleLayout.getChildAt(i).findViewById(R.id.tv_delete).performClick();
        }
        ((EditText) view.otherTitleLayout.getChildAt(1).findViewById(R.id.et_other_title)).setText("甲状腺专科联盟成员");
        // Tapping the second office's row marks it as the first office; the flag is read back from
        // the store by that office's id below.
        view.officeLayout.getChildAt(1).findViewById(R.id.content).performClick();
        assertTrue(((android.widget.CheckBox) view.officeLayout.getChildAt(1).findViewById(R.id.cb_first_office)).isChecked());
        view.introEdit.setText("内分泌科主任，擅长甲状腺结节的综合诊治。");
        view.goodAtEdit.setText("甲状腺结节、糖尿病、骨质疏松");

        base.findViewById(R.id.btn_next).performClick();
        // The save is asynchronous, so the success toast is awaited before the screen is expected
        // to be finishing.
        StandIn.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(base.isFinishing());
        // The two remaining titles are stored joined by a comma in row order.
        assertEquals("内分泌学会委员,甲状腺专科联盟成员", doctor().get("title").getAsString());
        assertEquals("甲状腺结节、糖尿病、骨质疏松", doctor().get("goodat").getAsString());
        assertEquals(gender == 1 ? 2 : 1, doctor().get("gender").getAsInt());
        assertNotEquals(oldAvatar, doctor().get("avatar").getAsString());
        // Index 1 of the signed-in user's registered offices is the office ticked above.
        String first = LoginManager.getLoginBean().getUser().getRegistOffices().get(1).getId();
        assertEquals(1, StandIn.server().store().get("doctorOffices", first).get("isFirst").getAsInt());

        // Opening the screen again checks that the saved intro, gender and two title rows load
        // back from the server.
        MineRoutes.mineTab(main).infoLayout.performClick();
        BaseDataActivity again = start(main, BaseDataActivity.class);
        ActivityBaseDataBinding shown = MineRoutes.binding(again);
        assertTrue(shows(again, "内分泌科主任，擅长甲状腺结节的综合诊治。"));
        assertEquals(otherGender, shown.sexText.getText().toString());
        assertEquals(2, shown.otherTitleLayout.getChildCount());
        // Puts the stored gender back to its value from before the test; the avatar, titles and
        // other edited fields stay as saved.
        doctor().addProperty("gender", gender);
    }

    /** Launcher -> main -> mine tab -> message centre -> the seeded qualification notice -> DataManageActivity. */
    private static DataManageActivity openDataManage() {
        MainActivity main = MineRoutes.main();
        MineRoutes.mineTab(main).messageIcon.performClick();
        MsgTipsListActivity tips = start(main, MsgTipsListActivity.class);
        RecyclerView list = tips.findViewById(R.id.recyclerview);
        BindingAdapter adapter = (BindingAdapter) list.getAdapter();
        // Waits until the message list has loaded more than one item before scanning it.
        StandIn.await(() -> adapter.getItemCount() > 1);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            // Every item whose url is "arbitrationManage" gets a tap, not just the first one
            // found.
            if (item instanceof MsgTipsBean && "arbitrationManage".equals(((MsgTipsBean) item).getUrl())) {
                MineRoutes.row(list, i).performClick();
            }
        }
        // The tap opens the data screen asynchronously, so its start is awaited before start takes
        // it over.
        StandIn.await(() -> MineRoutes.started(tips, DataManageActivity.class));
        return start(tips, DataManageActivity.class);
    }

    @Test
    public void upgradeMyTitleWithCertificatePhotos() throws IOException {
        grantStorage();
        DataManageActivity data = openDataManage();
        ActivityDataManageBinding view = MineRoutes.binding(data);
        // the audit status has arrived: editable, the title shows its arrow
        StandIn.await(() -> view.degreeNameView.getCompoundDrawables()[2] != null);
        assertEquals(View.VISIBLE, view.updateButton.getVisibility());
        // May be null before any upload, hence the null-tolerant comparison in the wait below.
        String before = LoginManager.getLoginBean().getUser().getDegreePic();

        data.findViewById(R.id.tv_user_title).performClick();
        pick("主任医师");
        // Choosing this title makes the screen ask at once for the highest-education certificate.
        assertEquals("您的职称需提供最高学历证，请上传", ShadowToast.getTextOfLatestToast());
        data.findViewById(R.id.degreePic).performClick();
        pick("相册");
        pickPhoto(data, 3);
        StandIn.await(() -> !java.util.Objects.equals(before, LoginManager.getLoginBean().getUser().getDegreePic()));

        // Clears the toast above, whose text is the same, so the wait below only passes on a new
        // toast raised by the submit.
        ShadowToast.reset();
        data.findViewById(R.id.btn_update).performClick();
        StandIn.await(() -> "您的职称需提供最高学历证，请上传".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit leaves the screen editable.
        assertEquals(View.VISIBLE, view.updateButton.getVisibility());

        data.findViewById(R.id.educationPic).performClick();
        pick("相册");
        pickPhoto(data, 3);
        StandIn.await(() -> LoginManager.getLoginBean().getUser().getEducationPic() != null);
        // With the education picture in place, the same submit now succeeds.
        data.findViewById(R.id.btn_update).performClick();
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submit the update button is hidden, and the store holds the new title
        // and its degree value.
        assertEquals(View.INVISIBLE, view.updateButton.getVisibility());
        assertEquals(4, doctor().get("degree").getAsInt());
        assertEquals("主任医师", doctor().get("degreeName").getAsString());

        // Reopening goes through the message centre again; the screen now loads the pending audit
        // and stays locked, with the tips line shown.
        DataManageActivity again = openDataManage();
        ActivityDataManageBinding locked = MineRoutes.binding(again);
        StandIn.await(() -> locked.updateButton.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, locked.authTipsView.getVisibility());
        assertTrue(shows(again, "主任医师"));
    }

    @Test
    public void viewShareAndSaveMyBusinessCard() {
        MainActivity main = MineRoutes.main();
        // On the Mine tab, the couponText view is the one that opens the business card.
        MineRoutes.mineTab(main).couponText.performClick();
        MyBusinessCardActivity card = start(main, MyBusinessCardActivity.class);
        StandIn.await(() -> shows(card, "李明"));

        // Storage has not been granted yet in this test, so saving makes the screen request it
        // instead of writing.
        card.findViewById(R.id.tv_save_to_album).performClick();
        assertEquals("without storage permission it asks for it",
                Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(card).getLastRequestedPermission().requestedPermissions[0]);
        grantStorage();
        card.findViewById(R.id.tv_save_to_album).performClick();
        // The success toast carries the saved file's path after the "保存成功" prefix; the path is cut
        // out, and the file must be non-empty.
        String saved = ShadowToast.getTextOfLatestToast();
        assertTrue(saved, saved.startsWith("保存成功"));
        assertTrue(new File(saved.substring("保存成功".length())).length() > 0);

        // Clearing the recorded shares makes the two taps below the only entries, in tap order.
        ShareAction.clearSharedList();
        card.findViewById(R.id.tv_wechat_friend).performClick();
        card.findViewById(R.id.tv_circle_of_friends).performClick();
        assertEquals(2, ShareAction.getSharedList().size());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getSharedList().get(0).getPlatform());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getSharedList().get(1).getPlatform());
    }
}
