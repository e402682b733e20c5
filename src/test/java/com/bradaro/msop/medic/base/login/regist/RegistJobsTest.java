/*
 * Drives doctor registration end to end under Robolectric against the shared StandIn server:
 * sign-up by phone and SMS code, then the profile form, office choosing and the certificate
 * upload. Each screen is reached by reading the intent the previous activity started and building
 * that activity from it, so every step relies on the one before having started the next screen.
 * All tests in the class share the server's store, so each registration takes a fresh mobile from
 * a static counter. Before each test the saved login is cleared and the storage permission is
 * granted. Checks cover both the views and the rows written to the store.
 */
package com.bradaro.msop.medic.base.login.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.choose.organ.ChooseOrganActivity;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.login.auth.AuthingActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.Regist1Activity;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.AddOfficeAddressActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.base.login.regist.regist1.regist2.Regist2Activity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.databinding.ActivityRegist1Binding;
import com.bradaro.msop.medic.databinding.ActivityRegist2Binding;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.AccountEndpoints;
import standin.server.Store;

/**
 * A new doctor registers by SMS code, fills in the profile with an avatar and practice
 * offices (listed institutions or a new address), then the ID card and certificates for audit.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistJobsTest {
    /**
     * Static, so numbers stay distinct across every test in the class run; the first call to
     * newMobile yields "13900000100".
     */
    private static final AtomicInteger NEXT_MOBILE = new AtomicInteger(100);

    @BeforeClass
    public static void server() {
        // Runs once before any test; store() calls StandIn.server() again to reach the store that
        // the registrations write to.
        StandIn.server();
    }

    @Before
    public void signedOut() {
        // Each test starts signed out, because the flows assert on the user that LoginManager
        // holds after sign-up.
        LoginManager.clear(RuntimeEnvironment.getApplication());
        // Granted before each test so the photo-picking steps run with the storage permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String newMobile() {
        // %04d zero-pads the counter, so 100 gives "13900000100" and 101 gives "13900000101"; the
        // result stays at 11 digits only while the counter is below 10000.
        return String.format("1390000%04d", NEXT_MOBILE.getAndIncrement());
    }

    private static Store store() {
        return StandIn.server().store();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of the content frame is the root of the layout, and getBinding returns
        // the binding attached to that root. The unchecked cast lets the caller's variable pick B,
        // for example ActivityRegist1Binding.
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static <A extends Activity> A next(Activity from, Class<A> screen) {
        // getNextStartedActivity consumes the intent, so a second call for the same screen fails
        // the assertNotNull.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, so its views and
        // listeners are live when it is returned.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static boolean started(Activity from, Class<?> screen) {
        // peek leaves the intent queued, so this can be polled inside StandIn.await and next() can
        // still consume the same intent afterwards.
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    /** Clicks the item with this text in the latest dialog (action sheets, pickers). */
    private static void choose(String text) {
        // Searches the view tree of the latest dialog, not only the activity, because action
        // sheets and pickers show their items there.
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no item " + text, item);
        item.performClick();
        // Called with a condition that is already true, so the click's follow-up work runs before
        // the caller continues.
        StandIn.await(() -> true);
    }

    private static View find(View view, Object textOrTag) {
        // The tag is compared before the text. NumberPickers are found by their tag string, such
        // as "option1", and sheet items are found by their visible text.
        if (textOrTag.equals(view.getTag())
                || view instanceof TextView && textOrTag.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match wins; the method returns null when
            // nothing matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), textOrTag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a photo from the album for the slot just tapped (the action sheet is showing). */
    private static void pickPhoto(Activity activity, String name) {
        // The slot must already be tapped so that its action sheet is the latest dialog.
        choose("相册");
        // The request intent is kept, because receiveResult has to answer that exact request.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChoosePhotosActivity.class.getName(), album.getComponent().getClassName());
        // A distinct file name and content for each slot ("slot0", "slot1", …), so each upload has
        // its own path and bytes.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(("photo " + name).getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result intent is empty, so the chosen path goes through ImageSelection before the
        // result is delivered.
        ImageSelection.addSelectedPath(photo.getAbsolutePath());
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent());
    }

    private static void clickRow(RecyclerView list, int position) {
        // A RecyclerView creates view holders only after measure and layout. Without these calls
        // findViewHolderForAdapterPosition returns null. Only rows that fit in 1920 px get
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Registration as the user does it: launcher, 注册, phone, code; answers the profile form it opens. */
    private static Regist1Activity register(String mobile) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_regist).performClick();
        RegistActivity regist = next(home, RegistActivity.class);
        type(regist, R.id.register_et_account, mobile);
        // The get-code button is expected to enable once a mobile is typed.
        assertTrue(regist.findViewById(R.id.btn_getcode).isEnabled());
        regist.findViewById(R.id.btn_getcode).performClick();
        // The send hint becoming visible marks that the code request came back.
        StandIn.await(() -> regist.findViewById(R.id.tv_hint_send).getVisibility() == View.VISIBLE);
        // The real code is read from the server's store for this mobile.
        type(regist, R.id.register_et_code, AccountEndpoints.codeFor(store(), mobile));
        regist.findViewById(R.id.btn_regist).performClick();
        // Polling with started() keeps the intent queued for next() on the following line.
        StandIn.await(() -> started(regist, Regist1Activity.class));
        return next(regist, Regist1Activity.class);
    }

    /** Chooses the first listed institution whose name, region or address holds the keyword. */
    private static void chooseOrgan(Regist1Activity form, String keyword) {
        form.findViewById(R.id.tv_office_add).performClick();
        ChooseOrganActivity choose = next(form, ChooseOrganActivity.class);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        // Waits for the full list to load (more than one row) before filtering. Otherwise the
        // count of 1 below could come from a partly loaded list.
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        type(choose, R.id.et_search, keyword);
        // The keyword must narrow the list to exactly one institution. Clicking row 0 then picks
        // that one.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        // A successful choice closes the chooser and hands the institution back to the form.
        assertTrue(choose.isFinishing());
    }

    /** The profile form with good input: avatar, name, gender, title, two listed offices, good-at and intro. */
    private static Regist2Activity fillProfile(Regist1Activity form, String title) {
        ActivityRegist1Binding binding = binding(form);
        form.findViewById(R.id.iv_user_icon).performClick();
        pickPhoto(form, "avatar");
        // The avatar upload is done once the signed-in user carries an avatar path.
        StandIn.await(() -> LoginManager.getLoginBean().getUser().getAvatar() != null);
        binding.nameEdit.setText("Li3");
        // The whole text is refused rather than having its digits stripped, so the field stays
        // empty.
        assertEquals("a name with digits is dropped", "", binding.nameEdit.getText().toString());
        // A name with a space is accepted and is later stored exactly as typed.
        binding.nameEdit.setText("林 静");
        form.findViewById(R.id.et_sex).performClick();
        choose("女");
        form.findViewById(R.id.tv_user_title).performClick();
        choose(title);
        chooseOrgan(form, "广州");
        chooseOrgan(form, "成都");
        // Each chosen institution adds one child row to officeLayout.
        assertEquals(2, binding.officeLayout.getChildCount());
        form.findViewById(R.id.tv_orther_title).performClick();
        // One tap on add leaves two rows at indices 0 and 1, so opening the other-title section
        // supplies the first row.
        form.findViewById(R.id.tv_other_title_add).performClick();
        ((EditText) binding.otherTitleLayout.getChildAt(0).findViewById(R.id.et_other_title)).setText("中华医学会会员");
        ((EditText) binding.otherTitleLayout.getChildAt(1).findViewById(R.id.et_other_title)).setText("省医师协会委员");
        form.findViewById(R.id.tv_goodat).performClick();
        // Confirms the good-at dialog without choosing anything. The text is then typed straight
        // into goodatEdit.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        binding.goodatEdit.setText("甲状腺结节、甲亢");
        // Submit stays disabled while the intro is blank, even though every other field is filled.
        assertFalse("the intro is still blank", binding.submitButton.isEnabled());
        binding.introEdit.setText("从事内分泌临床工作十年。");
        assertTrue(binding.submitButton.isEnabled());
        form.findViewById(R.id.btn_next).performClick();
        StandIn.await(() -> started(form, Regist2Activity.class));
        return next(form, Regist2Activity.class);
    }

    private static JsonObject doctor(String mobile) {
        // Returns null when no doctor has this mobile. The wrong-code check relies on that.
        return store().find("doctors", "mobile", mobile);
    }

    @Test
    public void registerByPhoneAndCodeOpensTheProfileForm() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_regist).performClick();
        RegistActivity regist = next(home, RegistActivity.class);
        // This mobile is expected to be registered already, so the server refuses it with the
        // toast awaited below.
        type(regist, R.id.register_et_account, "13800000001");
        type(regist, R.id.register_et_code, "123456");
        // With a mobile and a 6-digit code typed, the button is enabled even though no code was
        // requested.
        assertTrue(regist.findViewById(R.id.btn_regist).isEnabled());
        regist.findViewById(R.id.btn_regist).performClick();
        StandIn.await(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));

        String mobile = newMobile();
        type(regist, R.id.register_et_account, mobile);
        regist.findViewById(R.id.btn_getcode).performClick();
        StandIn.await(() -> regist.findViewById(R.id.tv_hint_send).getVisibility() == View.VISIBLE);
        String code = AccountEndpoints.codeFor(store(), mobile);
        // Always types a code different from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        type(regist, R.id.register_et_code, code.equals("000000") ? "111111" : "000000");
        regist.findViewById(R.id.btn_regist).performClick();
        StandIn.await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && "验证码输入有误".equals(String.valueOf(shadowOf(dialog).getTitle()));
        });
        // A wrong code must not create a doctor row.
        assertNull(doctor(mobile));

        type(regist, R.id.register_et_code, code);
        regist.findViewById(R.id.btn_regist).performClick();
        StandIn.await(() -> started(regist, Regist1Activity.class));
        // The newly registered user has auth status 3. The certificate test later expects 1 after
        // submitting for audit.
        assertEquals(3, LoginManager.getLoginBean().getUser().getAuthStatus());
        assertEquals(mobile, LoginManager.getLoginBean().getUser().getPhone());
        assertNotNull(doctor(mobile));
    }

    @Test
    public void profileWithAvatarAndTwoOfficesIsSavedAndLeadsToTheCertificates() {
        String mobile = newMobile();
        Regist1Activity form = register(mobile);
        fillProfile(form, "主治医师");

        JsonObject doctor = doctor(mobile);
        assertEquals("林 静", Store.text(doctor.get("name")));
        // Choosing 女 in the gender sheet is stored as "2".
        assertEquals("2", Store.text(doctor.get("gender")));
        // The title 主治医师 chosen in fillProfile is stored as degree "2".
        assertEquals("2", Store.text(doctor.get("degree")));
        // The other-title rows are joined with a comma in row order.
        assertEquals("中华医学会会员,省医师协会委员", Store.text(doctor.get("title")));
        assertEquals(LoginManager.getLoginBean().getUser().getAvatar(), Store.text(doctor.get("avatar")));
        // The avatar path saved on the doctor must point to a file the store actually holds.
        assertNotNull(store().file(Store.text(doctor.get("avatar"))));
        // Offices are linked to the doctor by its id, one row for each chosen institution.
        List<JsonObject> offices = store().findAll("doctorOffices", "medicDoctorId", Store.text(doctor.get("id")));
        assertEquals(2, offices.size());
    }

    @Test
    public void profileFormRefusesAnOfficeTwiceAndAsksBeforeLeaving() {
        Regist1Activity form = register(newMobile());
        chooseOrgan(form, "广州");
        form.findViewById(R.id.tv_office_add).performClick();
        ChooseOrganActivity choose = next(form, ChooseOrganActivity.class);
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        type(choose, R.id.et_search, "广州");
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        clickRow(list, 0);
        // Choosing an already added institution shows a toast, keeps the chooser open and adds no
        // second row.
        assertEquals("该机构已添加", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());
        assertEquals(1, ((ActivityRegist1Binding) binding(form)).officeLayout.getChildCount());

        // Back on the profile form asks for confirmation and does not close the form on its own.
        form.findViewById(R.id.back1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出登录吗？", String.valueOf(shadowOf(dialog).getTitle()));
        assertFalse(form.isFinishing());
        // Only the positive button logs out, finishes the form and starts the launcher.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(form::isFinishing);
        assertTrue(started(form, HomeActivity.class));
    }

    @Test
    public void newOfficeAddressIsPickedFromTheRegionListAndNamed() {
        Regist1Activity form = register(newMobile());
        form.findViewById(R.id.tv_office_add).performClick();
        ChooseOrganActivity choose = next(form, ChooseOrganActivity.class);
        // The chooser offers an add-new-address entry next to the listed institutions.
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tv_add).getVisibility());
        choose.findViewById(R.id.tv_add).performClick();
        AddOfficeAddressActivity add = next(choose, AddOfficeAddressActivity.class);

        type(add, R.id.register_et_account, "杭州滨江康宁诊所");
        // Saving needs a region as well as a name.
        assertFalse("no region picked yet", add.findViewById(R.id.btn_login).isEnabled());
        add.findViewById(R.id.tv_area).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, "option1")).setValue(2);
        ((NumberPicker) find(picker, "option2")).setValue(0);
        ((NumberPicker) find(picker, "option3")).setValue(2);
        choose("确定");
        assertEquals("浙江省杭州市滨江区", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());
        assertTrue(add.findViewById(R.id.btn_login).isEnabled());
        type(add, R.id.et_address, "江南大道88号");
        add.findViewById(R.id.btn_login).performClick();

        assertTrue(add.isFinishing());
        // Saving closes both the address screen and the chooser, so the form is on top again.
        assertTrue(choose.isFinishing());
        ViewGroup offices = ((ActivityRegist1Binding) binding(form)).officeLayout;
        assertEquals(1, offices.getChildCount());
        assertEquals("杭州滨江康宁诊所", ((TextView) offices.getChildAt(0).findViewById(R.id.et_other_title)).getText().toString());
        // Each office row carries its RegistOfficesBean as its view tag.
        RegistOfficesBean office = (RegistOfficesBean) offices.getChildAt(0).getTag();
        assertEquals("浙江省", office.getOfficeProvince());
        assertEquals("杭州市", office.getOfficeCity());
        // The district from the picker is put in front of the street address: 滨江区 + 江南大道88号.
        assertEquals("滨江区江南大道88号", office.getOfficeAddress());
    }

    @Test
    public void idCardAndCertificatesAreSubmittedForAudit() {
        String mobile = newMobile();
        Regist1Activity form = register(mobile);
        Regist2Activity certificates = fillProfile(form, "副主任医师");
        ActivityRegist2Binding binding = binding(certificates);
        binding.etPracticeOffice.setText("成都锦江康宁医疗中心");
        // Eight photo slots in tap order. The loop counts uploads through the user's eight
        // matching fields.
        int[] slots = {R.id.upIdCardPic, R.id.downIdCardPic, R.id.certificatePic, R.id.innerCertificatePic,
                R.id.practicePic, R.id.innerPracticePic, R.id.degreePic, R.id.educationPic};
        for (int i = 0; i < slots.length; i++) {
            // Next stays disabled until every photo the chosen title needs is present.
            assertFalse(binding.btnNext.isEnabled());
            certificates.findViewById(slots[i]).performClick();
            pickPhoto(certificates, "slot" + i);
            UserBean user = LoginManager.getLoginBean().getUser();
            // A copy of i, because the lambda below needs an effectively final value.
            int uploaded = i;
            // Upload i is done once exactly i + 1 of the user's photo fields are filled.
            StandIn.await(() -> countPhotos(user) == uploaded + 1);
            if (i == 5) {
                // An invalid ID number entered after six photos shows its error toast as soon as
                // it is typed.
                binding.etIdCard.setText("110105194912310021");
                assertEquals("您输入的身份证有误", ShadowToast.getTextOfLatestToast());
                assertFalse("a 副主任医师 also needs the degree and education photos", binding.btnNext.isEnabled());
            }
        }
        // Next enables with all eight photos, even though the ID number is still invalid.
        assertTrue(binding.btnNext.isEnabled());
        // Cleared so that the toast checked next must come from this click, not from the earlier
        // typing.
        ShadowToast.reset();
        binding.btnNext.performClick();
        assertEquals("您输入的身份证有误", ShadowToast.getTextOfLatestToast());
        assertFalse(started(certificates, AuthingActivity.class));

        // The same number with X as its last character is accepted.
        binding.etIdCard.setText("11010519491231002X");
        binding.btnNext.performClick();
        StandIn.await(() -> started(certificates, AuthingActivity.class));
        JsonObject doctor = doctor(mobile);
        // Submitting for audit sets the doctor's auth status to "1" and adds a log row with status
        // "1".
        assertEquals("1", Store.text(doctor.get("authStatus")));
        assertEquals("11010519491231002X", Store.text(doctor.get("idCard")));
        assertEquals(LoginManager.getLoginBean().getUser().getEducationPic(), Store.text(doctor.get("educationPic")));
        assertTrue(store().findAll("doctorAuthLogs", "doctorId", Store.text(doctor.get("id"))).stream()
                .anyMatch(log -> "1".equals(Store.text(log.get("status")))));
        assertEquals(1, LoginManager.getLoginBean().getUser().getAuthStatus());
        assertTrue("the profile form closes with the submission", form.isFinishing());
    }

    /**
     * Counts the non-null, non-empty photo paths among the user's eight photo fields, from 0 to 8.
     */
    private static int countPhotos(UserBean user) {
        int n = 0;
        for (String pic : new String[]{user.getUpIdCardPic(), user.getDownIdCardPic(), user.getCertificatePic(),
                user.getInnerCertificatePic(), user.getPracticePic(), user.getInnerPracticePic(), user.getDegreePic(),
                user.getEducationPic()}) {
            n += pic == null || pic.isEmpty() ? 0 : 1;
        }
        return n;
    }
}
