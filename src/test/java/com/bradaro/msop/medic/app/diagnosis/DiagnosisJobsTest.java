/*
 * Drives the AI hyperthyroidism screens under Robolectric the way a doctor would, always starting
 * from the workbench's AI entry and following the intent each screen starts. Private helpers click
 * inside the newest dialog, pick dates, write small photo files, answer questions and search the
 * records list. The tests then compare what the screens show and start with the records in the
 * store returned by StandIn.server().store(). Some tests insert or remove store records, so counts
 * and values are read from the store at run time rather than fixed. MainScreen.closeAll() runs
 * after each test.
 */
package com.bradaro.msop.medic.app.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisBasicInfoActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisContentActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.DiagnosisInstructionsActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.HyperthyroidismDiagnosisActivity;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.QuestionBean;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisListActivity;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.DiagnosisReportActivity;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist.DiagnosisReviewListActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.main.MainScreen;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisContentBinding;
import com.bradaro.msop.medic.databinding.AnswerListItemBinding;
import com.bradaro.msop.medic.databinding.DiagnosisAnswerListItemBinding;
import com.bradaro.msop.medic.databinding.DiagnosisListItemBinding;
import com.bradaro.msop.medic.databinding.DiagnosisReiewListItemBinding;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.server.Store;

/**
 * The AI hyperthyroidism assistant: its home, a new diagnosis (details, photos, questionnaire), past
 * diagnoses, a report and its corrections.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisJobsTest {

    @BeforeClass
    public static void server() {
        // Called once before the class's tests; every helper below reaches the same server through
        // StandIn.server().
        StandIn.server();
    }

    @After
    public void close() {
        // Runs after every test, passed or failed, so screens started through MainScreen in one
        // test are not left for the next.
        MainScreen.closeAll();
    }

    private static Store store() {
        // The records the screens load over the network; tests read and change them directly to
        // set up cases and check what was saved.
        return StandIn.server().store();
    }

    /** The doctor opens the app and the workbench's AI diagnosis entry. */
    private static HyperthyroidismDiagnosisActivity openHome() {
        // The home screen is created from the intent that tapping the workbench entry starts, not
        // built on its own.
        MainActivity main = MainScreen.open().get();
        HyperthyroidismDiagnosisActivity home = MainScreen.start(HyperthyroidismDiagnosisActivity.class,
                MainScreen.tap(main, R.id.iv_ai_diagnosis)).get();
        // Past records load asynchronously; the home screen is only handed out once their section
        // is visible.
        StandIn.await(() -> home.findViewById(R.id.diagnosis_records_layout).getVisibility() == View.VISIBLE);
        return home;
    }

    /** Lays the shown dialog out, as the screen does, and clicks one of its views. */
    private static void clickInDialog(int id) {
        // The newest dialog shown, whichever screen opened it.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Width is exactly 1080 px and height at most 1920 px; layout then uses the measured size,
        // so the dialog's views have real bounds before the click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        root.findViewById(id).performClick();
    }

    @Test
    public void assistantHomeShowsRecordsInstructionsSharesAndStartsADiagnosis() {
        HyperthyroidismDiagnosisActivity home = openHome();
        // Doctor 1001 must already have at least two notes, so the records section has something
        // to show.
        assertTrue(store().findAll("thyroidDiagnosisNotes", "createrId", "1001").size() > 1);

        Intent instructions = MainScreen.tap(home, R.id.tv_instructions);
        assertEquals("使用说明", MainScreen.text(MainScreen.start(DiagnosisInstructionsActivity.class, instructions).get(), R.id.tv_title));
        assertEquals(DiagnosisListActivity.class.getName(), MainScreen.tap(home, R.id.tv_diagnosis_records).getComponent().getClassName());

        // Counted first so only the shares made here are checked, whatever the list held before.
        int shared = ShareAction.getSharedList().size();
        home.findViewById(R.id.tv_share).performClick();
        // The share button opens a dialog each time; this tap shares to the first platform, and
        // the next pair of lines repeats for the second.
        clickInDialog(R.id.tv_wechat_friend);
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_circle_of_friends);
        List<ShareAction> shares = ShareAction.getSharedList();
        // Exactly two shares were added, in tap order: the first goes to WEIXIN with the
        // mini-program path, the second to WEIXIN_CIRCLE.
        assertEquals(shared + 2, shares.size());
        assertEquals(SHARE_MEDIA.WEIXIN, shares.get(shared).getPlatform());
        assertEquals("/pages/index/index", ((UMMin) shares.get(shared).getMedia()).getPath());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shares.get(shared + 1).getPlatform());

        // Saving without the storage permission only asks for it; with it, the poster is saved.
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_save_to_album);
        // Without the storage permission, saving only records a permission request.
        assertNotNull(shadowOf(home).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home.findViewById(R.id.tv_share).performClick();
        clickInDialog(R.id.tv_save_to_album);
        // Once the permission is granted, the same tap saves the poster and shows a toast starting
        // with the success text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功"));

        // Drops the permission request and the screens started above.
        while (MainScreen.started(home) != null) {
        }
        // Starting a diagnosis first asks the server for a new order, so the screen it opens is
        // awaited.
        home.findViewById(R.id.tv_start_diagnosis).performClick();
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent start = MainScreen.started(home);
        assertEquals(DiagnosisBasicInfoActivity.class.getName(), start.getComponent().getClassName());
        // The details screen gets the new order's number as an extra; the store must hold that
        // order for doctor 1001 and no note for it yet.
        String orderNo = start.getStringExtra("orderNo");
        JsonObject order = store().find("thyroidDiagnosisOrders", "orderNo", orderNo);
        assertEquals("1001", order.get("doctorId").getAsString());
        assertEquals(null, store().find("thyroidDiagnosisNotes", "orderNo", orderNo));
    }

    /** Clicks the view showing this text in the dialog on screen (an action sheet's item). */
    private static void clickText(String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case;
        // get(0) throws if the dialog shows none.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Picks a date in the date picker on screen. */
    private static void pickDate(int year, int month, int day) {
        // The picker's number pickers and submit button are found by tag, so the dialog must give
        // them the tags year, month, day and submit.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        picker.findViewWithTag("submit").performClick();
    }

    private static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Five bytes, the last being the name's length, so check1.png (10) and check02.png (11)
        // differ in content; the upload check later expects 5 bytes back from each URL.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) name.length()});
        return file.getAbsolutePath();
    }

    /** From the assistant's home, starts a diagnosis: the details screen of a new order. */
    private static DiagnosisBasicInfoActivity openDetails() {
        HyperthyroidismDiagnosisActivity home = openHome();
        // As at the start of a diagnosis on the home screen, the order is created on the server
        // before the details screen opens.
        home.findViewById(R.id.tv_start_diagnosis).performClick();
        StandIn.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return MainScreen.start(DiagnosisBasicInfoActivity.class, MainScreen.started(home)).get();
    }

    private static void toast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsAreCheckedPhotosUploadedAndTheFirstQuestionOpens() throws IOException {
        DiagnosisBasicInfoActivity details = openDetails();
        String orderNo = details.getIntent().getStringExtra("orderNo");
        // Each missing field blocks the next step with its own toast, checked in order: name, then
        // sex, then birth date.
        details.findViewById(R.id.tv_next_step).performClick();
        toast("请输入姓名");
        ((EditText) details.findViewById(R.id.et_name)).setText(" 周婷 ");
        details.findViewById(R.id.tv_next_step).performClick();
        toast("请选择性别");
        details.findViewById(R.id.et_sex).performClick();
        // The sex field opens an action sheet; the chosen item is stored as gender 2 in the note.
        clickText("女");
        details.findViewById(R.id.tv_next_step).performClick();
        toast("请选择出生日期");
        details.findViewById(R.id.et_date_of_birth).performClick();
        pickDate(1985, 3, 12);
        details.findViewById(R.id.et_inspection_time).performClick();
        pickDate(2024, 11, 2);
        ((EditText) details.findViewById(R.id.et_phone_number)).setText("13700000042");
        assertEquals("女", MainScreen.text(details, R.id.et_sex));
        // The picked date is shown with month and day padded to two digits, so month 3 becomes 03.
        assertEquals("1985-03-12", MainScreen.text(details, R.id.et_date_of_birth));

        // Two check photos from the album, uploaded one by one; the grid shows them and an add cell.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = details.findViewById(R.id.gridview);
        // Before any photo is added, the grid has a single cell, the add cell.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        clickText("相册");
        Intent pick = MainScreen.started(details);
        assertEquals(ChoosePhotosActivity.class.getName(), pick.getComponent().getClassName());
        // The album picker allows up to 9 photos.
        assertEquals(9, ImageSelection.getMaxCount());
        ImageSelection.addSelectedPath(photo("check1.png"));
        ImageSelection.addSelectedPath(photo("check02.png"));
        // The result carries no data; the screen reads the two paths placed in ImageSelection just
        // before.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, null);
        // 2 photos plus the add cell make 3 cells, reached once both uploads are done.
        StandIn.await(() -> grid.getAdapter().getCount() == 3);
        grid.getAdapter().getView(0, null, grid);

        details.findViewById(R.id.tv_next_step).performClick();
        // Going on saves the details on the server before the first question opens, so the start
        // is awaited.
        StandIn.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent next = MainScreen.started(details);
        assertEquals(DiagnosisContentActivity.class.getName(), next.getComponent().getClassName());
        QuestionBean first = (QuestionBean) next.getSerializableExtra("question_bean");
        assertEquals("近期是否有心慌、心悸？", first.getQuestion());
        assertTrue(first.getChoiceList().size() > 1);
        JsonObject note = store().find("thyroidDiagnosisNotes", "orderNo", orderNo);
        // The first question carries the id of the note just saved for this order.
        assertEquals(first.getThyroidDiagnosisNotesId(), note.get("id").getAsString());
        // The name was typed with a space on each side and is stored without them.
        assertEquals("周婷", note.get("name").getAsString());
        assertEquals(2, note.get("gender").getAsInt());
        assertEquals("1985-03-12", note.get("birthday").getAsString());
        // The inspection time is saved in the same padded form as the birth date.
        assertEquals("2024-11-02", note.get("thyroidCheckTime").getAsString());
        assertEquals("13700000042", note.get("phoneNum").getAsString());
        // The uploaded photos are stored as one comma-separated string of server paths, one per
        // photo.
        String[] photos = note.get("checkDataUrl").getAsString().split(",");
        assertEquals(2, photos.length);
        for (String url : photos) {
            // The paths are relative to the server's base URL; each file read back has the 5 bytes
            // written.
            try (InputStream in = new URL(StandIn.server().baseUrl() + url).openStream()) {
                assertEquals(5, in.readAllBytes().length);
            }
        }
        // The details screen closes once the questionnaire has opened.
        assertTrue(details.isFinishing());
    }

    /** Fills the details of a new diagnosis for this patient and goes on to its first question. */
    private static DiagnosisContentActivity startQuestionnaire(String name) {
        // Fills only the required fields; no phone number or photos.
        DiagnosisBasicInfoActivity details = openDetails();
        ((EditText) details.findViewById(R.id.et_name)).setText(name);
        details.findViewById(R.id.et_sex).performClick();
        clickText("男");
        details.findViewById(R.id.et_date_of_birth).performClick();
        pickDate(1972, 8, 20);
        details.findViewById(R.id.tv_next_step).performClick();
        StandIn.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        return MainScreen.start(DiagnosisContentActivity.class, MainScreen.started(details)).get();
    }

    private static ActivityDiagnosisContentBinding binding(DiagnosisContentActivity content) {
        // findBinding on a view inside the layout returns the binding of the whole screen, which
        // holds the question and conclusion views.
        return DataBindingUtil.findBinding(content.findViewById(R.id.recyclerview));
    }

    private static String question(DiagnosisContentActivity content) {
        return binding(content).questionView.getText().toString();
    }

    /** Picks the choice at this row and goes on; answers the score of that choice. */
    private static int answer(DiagnosisContentActivity content, int row) {
        // The question text is read before answering so its choices and scores can be looked up in
        // the store by that text.
        String before = question(content);
        JsonObject question = store().find("thyroidQuestions", "question", before);
        RecyclerView list = content.findViewById(R.id.recyclerview);
        MainScreen.clickRow(list, row);
        content.findViewById(R.id.tv_next_step).performClick();
        // Waits until the question text changes, or until the finish section is visible, since the
        // last answer brings no new question.
        StandIn.await(() -> !before.equals(question(content)) || content.findViewById(R.id.ll_finish_diagnosis).getVisibility() == View.VISIBLE);
        // The score is that of the chosen row in the question's stored choices, so row 0 counts
        // choice 0's score.
        return question.getAsJsonArray("choices").get(row).getAsJsonObject().get("score").getAsInt();
    }

    /** Lays the list out and answers the binding of the row at this position. */
    private static DiagnosisAnswerListItemBinding row(RecyclerView list, int position) {
        // A RecyclerView only has holders for rows laid out within its bounds; a 1080 by 4000 px
        // pass gives every row one, so the lookup below does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void questionnaireSavesAnswersGoesBackRestartsAtTheFirstAndFinishes() {
        DiagnosisContentActivity content = startQuestionnaire("吴刚");
        String noteId = ((QuestionBean) content.getIntent().getSerializableExtra("question_bean")).getThyroidDiagnosisNotesId();
        RecyclerView list = content.findViewById(R.id.recyclerview);
        String first = question(content);
        // The first question offers three choices.
        assertEquals(3, list.getAdapter().getItemCount());
        // Going on with no choice is refused with a toast.
        content.findViewById(R.id.tv_next_step).performClick();
        toast("请选择答案");
        // Row 1 shows the letter B and that choice's text.
        assertEquals("B", row(list, 1).answerText.getText().toString());
        assertEquals("偶尔出现", row(list, 1).contentText.getText().toString());

        int score = answer(content, 0);
        assertEquals("是否怕热、多汗？", question(content));
        // The conclusion counts the answered questions and the score so far; after one answer it
        // shows 1 and the score of choice 0.
        assertEquals("已回答1题，当前评分" + score + "分", binding(content).conclusionView.getText().toString());
        content.findViewById(R.id.tv_previous_step).performClick();
        // Going back reopens the first question with the saved answer, row 0, checked.
        StandIn.await(() -> first.equals(question(content)));
        assertEquals(View.VISIBLE, row(list, 0).checkLayout.getVisibility());
        // Picking another row moves the check: row 0 becomes INVISIBLE and row 1 VISIBLE.
        MainScreen.clickRow(list, 1);
        assertEquals(View.INVISIBLE, row(list, 0).checkLayout.getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).checkLayout.getVisibility());

        // Before the first question there is none: the server answers 6207 and the details open again, filled in.
        content.findViewById(R.id.tv_previous_step).performClick();
        // Going back from the first question starts the details screen again, carrying the same
        // note id.
        StandIn.await(() -> shadowOf(content).peekNextStartedActivity() != null);
        Intent restart = MainScreen.started(content);
        assertEquals(noteId, restart.getStringExtra("thyroidDiagnosisNotesId"));
        DiagnosisBasicInfoActivity details = MainScreen.start(DiagnosisBasicInfoActivity.class, restart).get();
        // The details screen refills its fields from the saved note, which arrives asynchronously.
        StandIn.await(() -> "吴刚".equals(MainScreen.text(details, R.id.et_name)));
        assertEquals("1972-08-20", MainScreen.text(details, R.id.et_date_of_birth));
        details.findViewById(R.id.tv_next_step).performClick();
        StandIn.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        DiagnosisContentActivity again = MainScreen.start(DiagnosisContentActivity.class, MainScreen.started(details)).get();
        // Going on from the refilled details opens the first question again.
        assertEquals(first, question(again));

        // Answered to the end (the first choice each time): finished, its result computed from the answers.
        int total = 0;
        // Answers choice 0 until the finish section shows, adding up each score for the check
        // below.
        while (again.findViewById(R.id.ll_finish_diagnosis).getVisibility() != View.VISIBLE) {
            total += answer(again, 0);
        }
        JsonObject note = store().get("thyroidDiagnosisNotes", noteId);
        // The stored note is marked finished, and its result text contains the summed score.
        assertTrue(note.get("hadFinish").getAsBoolean());
        assertTrue(note.get("diagnosisResult").getAsString().contains("问卷评分" + total + "分"));
        // The report button starts the report for this note and closes the questionnaire.
        Intent report = MainScreen.tap(again, R.id.tv_view_diagnosis_report);
        assertEquals(DiagnosisReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(noteId, report.getStringExtra("thyroidDiagnosisNotesId"));
        assertTrue(again.isFinishing());
    }

    private static DiagnosisListActivity openRecords() {
        HyperthyroidismDiagnosisActivity home = openHome();
        // The records screen is reached from the home screen's records entry.
        DiagnosisListActivity records = MainScreen.start(DiagnosisListActivity.class, MainScreen.tap(home, R.id.tv_diagnosis_records)).get();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // More than one row rules out the single empty-view row, so the records have loaded.
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        return records;
    }

    /** Types a keyword into the search box and waits for the rows whose name has it (none: the empty view). */
    private static BindingAdapter search(DiagnosisListActivity records, String keyword, int rows) {
        ((EditText) records.findViewById(R.id.et_search_input)).setText(keyword);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        BindingAdapter adapter = (BindingAdapter) list.getAdapter();
        // For no matches, rows is 0 and Math.max(1, 0) expects one row holding an EmptyTipsBean;
        // for one match, one row whose name contains the keyword.
        StandIn.await(() -> adapter.getItemCount() == Math.max(1, rows) && (rows == 0 ? adapter.getItem(0) instanceof EmptyTipsBean
                : adapter.getItem(0) instanceof DiagnosisBean && ((DiagnosisBean) adapter.getItem(0)).getName().contains(keyword)));
        return adapter;
    }

    @Test
    public void pastDiagnosesAreListedSearchedOpenedAndContinued() {
        DiagnosisListActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // The first page shows at most 10 of the doctor's notes.
        int notes = store().findAll("thyroidDiagnosisNotes", "createrId", "1001").size();
        assertEquals(Math.min(10, notes), list.getAdapter().getItemCount());
        // The row is created and bound by hand, outside layout, so its binding can be read with
        // pending bindings run.
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, R.layout.diagnosis_list_item);
        list.getAdapter().bindViewHolder(first, 0);
        // Row 0 must show the name of the adapter's first item, the newest note.
        String newest = ((DiagnosisBean) ((BindingAdapter) list.getAdapter()).getItem(0)).getName();
        DiagnosisListItemBinding row = DataBindingUtil.getBinding(first.itemView);
        row.executePendingBindings();
        assertEquals(newest, row.nameText.getText().toString());

        // A name nobody has gives the empty view; a search for an existing name then brings back
        // its single row.
        search(records, "查无此人", 0);
        search(records, "赵敏", 1);
        MainScreen.clickRow(list, 0);
        // Tapping a finished diagnosis opens its report with that record, here id 9001.
        Intent report = MainScreen.started(records);
        assertEquals(DiagnosisReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("9001", ((DiagnosisBean) report.getSerializableExtra("DiagnosisBean")).getId());

        // 李娜's diagnosis stopped after three answers (2 + 1 + 3 points): it goes on at the fourth question.
        search(records, "李娜", 1);
        // Tapping an unfinished diagnosis asks the server where it stopped, so the start is
        // awaited.
        MainScreen.clickRow(list, 0);
        StandIn.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent resume = MainScreen.started(records);
        assertEquals(DiagnosisContentActivity.class.getName(), resume.getComponent().getClassName());
        // The resumed question carries note 9003, the fourth question and the conclusion built
        // from the three saved answers.
        QuestionBean question = (QuestionBean) resume.getSerializableExtra("question_bean");
        assertEquals("9003", question.getThyroidDiagnosisNotesId());
        assertEquals("是否有手抖、易激动、失眠等表现？", question.getQuestion());
        assertEquals("已回答3题，当前评分6分", question.getLittleConclusion());
    }

    /** From the past diagnoses, opens the report of the patient's finished diagnosis. */
    private static DiagnosisReportActivity openReport(String patient) {
        DiagnosisListActivity records = openRecords();
        // The patient's name must match exactly one record.
        search(records, patient, 1);
        MainScreen.clickRow(records.findViewById(R.id.recyclerview), 0);
        DiagnosisReportActivity report = MainScreen.start(DiagnosisReportActivity.class, MainScreen.started(records)).get();
        return report;
    }

    /** Whether a text view of the screen shows this text. */
    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains this text, ignoring case, so a
        // partial match counts.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void confirm() {
        // The positive button is clicked, then the main looper is idled so work the click posts
        // runs before the test goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reportShowsTheDiagnosisTakesACorrectionAndIsShared() {
        DiagnosisReportActivity report = openReport("钱军");
        JsonObject note = store().find("thyroidDiagnosisNotes", "name", "钱军");
        String noteId = note.get("id").getAsString();
        String before = note.get("diagnosisResult").getAsString();
        // The report loads asynchronously; the stored result showing means it has arrived.
        StandIn.await(() -> shows(report, before));
        assertTrue(shows(report, "1979-12-01"));
        RecyclerView answers = report.findViewById(R.id.recyclerview);
        // One answer row per saved answer, each showing the question's and the choice's comments.
        assertEquals(note.getAsJsonArray("answerList").size(), answers.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = answers.getAdapter().createViewHolder(answers, R.layout.answer_list_item);
        answers.getAdapter().bindViewHolder(row, 0);
        AnswerListItemBinding answer = DataBindingUtil.getBinding(row.itemView);
        answer.executePendingBindings();
        JsonObject firstAnswer = note.getAsJsonArray("answerList").get(0).getAsJsonObject();
        assertEquals(firstAnswer.get("questionComment").getAsString(), answer.questionText.getText().toString());
        assertEquals(firstAnswer.get("choiceComment").getAsString(), answer.answerText.getText().toString());

        // The correction: refused while empty; the remaining characters count down; saved and shown.
        report.findViewById(R.id.btn_review).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty box is refused with a toast.
        dialog.findViewById(R.id.btn_sure).performClick();
        toast("请输入修改意见");
        // System.nanoTime makes the text unique, so the wait below only passes once this save is
        // shown.
        String corrected = "甲亢可能性较大（复诊确认），建议加做TRAb " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.tv_review_content)).setText(corrected);
        // The counter shows 500 minus the typed length; a text of 30 characters would show 470.
        assertEquals((500 - corrected.length()) + "字", ((TextView) dialog.findViewById(R.id.tv_input_tips)).getText().toString());
        // Counted before saving, so the check below expects exactly one new log.
        int logs = store().findAll("diagnosisNotesLogs", "thyroidDiagnosisNotesId", noteId).size();
        dialog.findViewById(R.id.btn_sure).performClick();
        StandIn.await(() -> shows(report, corrected));
        toast("修改成功");
        List<JsonObject> history = store().findAll("diagnosisNotesLogs", "thyroidDiagnosisNotesId", noteId);
        // The newest log keeps the result as it was before the correction.
        assertEquals(logs + 1, history.size());
        assertEquals(before, history.get(history.size() - 1).get("beforeResult").getAsString());

        int shared = ShareAction.getSharedList().size();
        report.findViewById(R.id.tv_share).performClick();
        // Sharing asks for confirmation first; only after confirming is a share made.
        assertEquals("确认把该报告分享给朋友？", MainScreen.dialogTitle());
        confirm();
        ShareAction share = ShareAction.getSharedList().get(shared);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        // The mini-program path carries the note's id, so the shared report opens this diagnosis.
        assertEquals("/pages/report/report?notesId=" + noteId + "&&isShare=1", ((UMMin) share.getMedia()).getPath());

        // Back starts the assistant's home screen and closes the report.
        assertEquals(HyperthyroidismDiagnosisActivity.class.getName(), MainScreen.tap(report, R.id.btn_back).getComponent().getClassName());
        assertTrue(report.isFinishing());
    }

    @Test
    public void correctionHistoryListsAReportsCorrectionsNewestFirst() {
        DiagnosisReportActivity report = openReport("赵敏");
        DiagnosisBean shown = (DiagnosisBean) report.getIntent().getSerializableExtra("DiagnosisBean");
        List<JsonObject> logs = store().findAll("diagnosisNotesLogs", "thyroidDiagnosisNotesId", shown.getId());
        // This patient's report must have at least two corrections for the ordering to be tested.
        assertTrue(logs.size() > 1);
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_review_list).getVisibility());
        DiagnosisReviewListActivity history = MainScreen.start(DiagnosisReviewListActivity.class,
                MainScreen.tap(report, R.id.tv_review_list)).get();
        RecyclerView list = history.findViewById(R.id.recyclerview);
        BindingAdapter adapter = (BindingAdapter) list.getAdapter();
        StandIn.await(() -> adapter.getItemCount() == logs.size());
        // Newest by createTime compared as strings, which orders them by time only when all share
        // one zero-padded format, as the times note() writes do.
        JsonObject newest = logs.stream().max(Comparator.comparing((JsonObject l) -> l.get("createTime").getAsString())).get();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, R.layout.diagnosis_reiew_list_item);
        adapter.bindViewHolder(row, 0);
        DiagnosisReiewListItemBinding first = DataBindingUtil.getBinding(row.itemView);
        first.executePendingBindings();
        // The history's first row must be the newest correction, showing its result and time.
        assertEquals(newest.get("diagnosisResult").getAsString(), first.contentText.getText().toString());
        assertEquals(newest.get("createTime").getAsString(), first.timeText.getText().toString());

        // A report never corrected has no history: its entry is hidden, and the history shows its empty view.
        DiagnosisReportActivity plain = openReport("孙浩");
        // The history entry of an uncorrected report is hidden once the report has loaded.
        StandIn.await(() -> plain.findViewById(R.id.tv_review_list).getVisibility() == View.GONE);
        Intent none = MainScreen.tap(plain, R.id.tv_review_list);
        // The history screen can still be opened from the intent, and shows a single empty-view
        // row.
        DiagnosisReviewListActivity empty = MainScreen.start(DiagnosisReviewListActivity.class, none).get();
        BindingAdapter nothing = (BindingAdapter) ((RecyclerView) empty.findViewById(R.id.recyclerview)).getAdapter();
        StandIn.await(() -> nothing.getItemCount() == 1 && nothing.getItem(0) instanceof EmptyTipsBean);
    }

    @Test
    public void detailsAndQuestionnaireShowTheServersRefusalsAndAskBeforeLeaving() {
        DiagnosisBasicInfoActivity details = openDetails();
        ((EditText) details.findViewById(R.id.et_name)).setText("郑洁");
        details.findViewById(R.id.et_sex).performClick();
        clickText("女");
        details.findViewById(R.id.et_date_of_birth).performClick();
        pickDate(1990, 1, 5);
        ((EditText) details.findViewById(R.id.et_phone_number)).setText("1370000");
        details.findViewById(R.id.tv_next_step).performClick();
        StandIn.await(() -> "手机号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        // finish() is intercepted: a leave-confirmation dialog is shown and the screen stays open.
        details.finish();
        assertEquals("确定退出本次诊断吗？", MainScreen.dialogTitle());
        assertTrue(!details.isFinishing());
        ((EditText) details.findViewById(R.id.et_phone_number)).setText("13700000043");
        details.findViewById(R.id.tv_next_step).performClick();
        StandIn.await(() -> shadowOf(details).peekNextStartedActivity() != null);
        DiagnosisContentActivity content = MainScreen.start(DiagnosisContentActivity.class, MainScreen.started(details)).get();
        // Answers choice 1 so the questionnaire has a saved answer before the note is removed.
        answer(content, 1);
        content.finish();
        assertEquals("确定退出本次诊断吗？", MainScreen.dialogTitle());
        assertTrue(!content.isFinishing());

        // The diagnosis is gone on the server: saving is refused; going back finds nothing (1007), and restarting is offered.
        String noteId = ((QuestionBean) content.getIntent().getSerializableExtra("question_bean")).getThyroidDiagnosisNotesId();
        // The note is removed straight from the store, as if deleted on the server.
        store().remove("thyroidDiagnosisNotes", "id", noteId);
        MainScreen.clickRow(content.findViewById(R.id.recyclerview), 0);
        content.findViewById(R.id.tv_next_step).performClick();
        // Saving an answer for the missing note shows the server's refusal as a toast.
        StandIn.await(() -> "该诊断记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        content.findViewById(R.id.tv_previous_step).performClick();
        // Going back finds no question and shows the refresh section instead of starting a screen.
        StandIn.await(() -> content.findViewById(R.id.ll_refresh).getVisibility() == View.VISIBLE);
        content.findViewById(R.id.tv_refresh).performClick();
        assertEquals("确定重新开始诊断吗？", MainScreen.dialogTitle());
        // Restarting, once confirmed, starts the details screen for the same note id and closes
        // the questionnaire.
        confirm();
        Intent restart = MainScreen.started(content);
        assertEquals(DiagnosisBasicInfoActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(noteId, restart.getStringExtra("thyroidDiagnosisNotesId"));
        assertTrue(content.isFinishing());
    }

    private static JsonObject note(String name, boolean finished, String createTime) {
        // Each call inserts a new order for doctor 1001 with a unique number, then a note for it
        // with no answers.
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "TDT" + System.nanoTime());
        order.addProperty("doctorId", "1001");
        order.addProperty("source", "6");
        store().insert("thyroidDiagnosisOrders", order);
        JsonObject note = new JsonObject();
        note.add("orderNo", order.get("orderNo"));
        note.addProperty("createrId", "1001");
        note.addProperty("name", name);
        note.addProperty("gender", 1);
        note.addProperty("birthday", "1980-01-01");
        note.addProperty("createTime", createTime);
        note.add("answerList", new JsonArray());
        note.addProperty("hadFinish", finished);
        // Only finished notes get a result; an unfinished one gets a null result.
        note.addProperty("diagnosisResult", finished ? "暂无甲亢相关表现，甲亢可能性低" : null);
        return store().insert("thyroidDiagnosisNotes", note);
    }

    @Test
    public void pastDiagnosesLoadPageByPageAndADiagnosisNotBegunStartsAgain() {
        // Tops the doctor's notes up to at least 12, then adds one unfinished note, so there are
        // always more than 10 records and the first page is full.
        int count = store().findAll("thyroidDiagnosisNotes", "createrId", "1001").size();
        for (int i = count; i < 12; i++) {
            // i % 9 + 1 keeps the day a single digit from 1 to 9: i = 8 gives 9, and i = 9 wraps
            // back to 1.
            note("历史患者" + i, true, "2025-01-0" + (i % 9 + 1) + " 08:00:00");
        }
        JsonObject unstarted = note("冯雪", false, "2025-02-01 08:00:00");
        int total = store().findAll("thyroidDiagnosisNotes", "createrId", "1001").size();
        DiagnosisListActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        PtrFrameLayout frame = records.findViewById(R.id.ptr_frame);
        assertEquals(10, list.getAdapter().getItemCount());
        // BOTH means both pull-to-refresh and load-more are on while more pages may follow.
        assertEquals(PtrFrameLayout.Mode.BOTH, frame.getMode());
        frame.performLoadMore();
        // Loading more adds the second page: 20 rows at most, or all of them if there are fewer.
        StandIn.await(() -> list.getAdapter().getItemCount() == Math.min(20, total));
        // With no further page, load-more is switched off and only refresh stays.
        assertEquals(total > 20 ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH, frame.getMode());

        // 冯雪's diagnosis has no question yet (1007): its details open again for the same order.
        search(records, "冯雪", 1);
        // A note with no question yet is answered 1007 by the server, and the screen reopens its
        // details instead.
        MainScreen.clickRow(list, 0);
        StandIn.await(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent again = MainScreen.started(records);
        assertEquals(DiagnosisBasicInfoActivity.class.getName(), again.getComponent().getClassName());
        // The reopened details reuse the note's existing order number, so no new order is made.
        assertEquals(unstarted.get("orderNo").getAsString(), again.getStringExtra("orderNo"));
    }
}
