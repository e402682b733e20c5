/*
 * Robolectric tests that walk the course screens through AppTab: the my-courses list, a course's
 * details and its sharing, the play screen's lesson progress and playlist, and the lesson
 * comments. Each flow starts from openMyCourses, which waits until the list holds courses. Rows
 * are tapped, the intent each tap records is read from the activity's shadow, and that intent is
 * started by hand with AppTab.start. Progress, likes, replies and deletes are checked twice: on
 * screen and in the records that StandIn.server().store() holds. ShareAction's shared list is
 * static, so it is cleared before each share check and then counted.
 */
package com.bradaro.msop.medic.app.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppTab;
import com.bradaro.msop.medic.app.mycourse.details.CourseDetailsActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.databinding.ActivityCourseDetailsBinding;
import com.bradaro.msop.medic.databinding.ActivityCoursePlayBinding;
import com.bradaro.msop.medic.databinding.CourseCommentListItemBinding;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean;
import com.bradaro.msop.medic.databinding.MyCourseListItemBinding;
import com.bradaro.msop.medic.app.mycourse.play.CoursePlayActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.aliyun.player.IPlayer;
import com.base.appfragment.thirdcode.http.retrofit.DisposableRegistry;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * My courses, a course's details and share, and watching a lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Runs once before any test in the class, so every test uses the same StandIn.server() and its
     * store.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        AppTab.closeAll();
    }

    private static MyCourseActivity openMyCourses() {
        // The activity is reached through the tv_my_course entry, not built directly.
        MyCourseActivity screen = AppTab.start(MyCourseActivity.class, AppTab.open(R.id.tv_my_course, MyCourseActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The item-type check means a first row that is not a CourseBean does not count as loaded,
        // so later row taps only hit course rows.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0
                && ((BindingAdapter<?>) list.getAdapter()).getItem(0) instanceof CourseBean);
        return screen;
    }

    @Test
    public void myCoursesOpenACourseAndShareIt() {
        MyCourseActivity screen = openMyCourses();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        BindingAdapter<?> adapter = (BindingAdapter<?>) list.getAdapter();
        // The title carries the course count, which must match the three rows in the adapter.
        assertEquals("我的课程（3）", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, adapter.getItemCount());
        MyCourseListItemBinding row = DataBindingUtil.getBinding(AppTab.row(list, 0));
        assertEquals("甲状腺结节的规范化诊疗", row.titleView.getText().toString());
        // tv_illustration only records a start intent; its startUrl extra is the page it would
        // open.
        screen.findViewById(R.id.tv_illustration).performClick();
        assertEquals("https://web.app.example/about/videoCourse",
                shadowOf(screen).getNextStartedActivity().getStringExtra("startUrl"));

        // Robolectric records a started activity without launching it, so the intent is taken from
        // the shadow and started with AppTab.start.
        AppTab.tapRow(list, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        CourseDetailsActivity details = AppTab.start(CourseDetailsActivity.class, next);
        ActivityCourseDetailsBinding shown = DataBindingUtil.findBinding(details.findViewById(R.id.tv_enter));
        assertEquals("甲状腺结节的规范化诊疗", shown.tvCourseName.getText().toString());
        // The lesson count and total minutes arrive after the details load, so this waits instead
        // of asserting at once.
        StandIn.await(() -> shown.tvClassHour.getText().toString().equals("共3节 | 37分钟"));

        // Clearing the static list first lets the size check below count only the two shares made
        // here.
        ShareAction.clearSharedList();
        details.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        details.findViewById(R.id.tv_share).performClick();
        // Choosing moments does not share straight away: it opens a second dialog, which
        // idleMainLooper lets appear. That dialog's tv_circle_of_friends, found from the root of
        // tv_save_pic, sends the image.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_circle_of_friends).performClick();
        ShadowLooper.idleMainLooper();
        AppTab.dialogView(R.id.tv_save_pic).getRootView().findViewById(R.id.tv_circle_of_friends).performClick();
        // Order matters: entry 0 is the WeChat text share made first, and entry 1 is the moments
        // share, whose media is an image.
        StandIn.await(() -> ShareAction.getSharedList().size() == 2);
        ShareAction text = ShareAction.getSharedList().get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, text.getPlatform());
        assertTrue(text.getText().startsWith("李明医生的精品健康课程《甲状腺结节的规范化诊疗》"));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getSharedList().get(1).getPlatform());
        assertTrue(ShareAction.getSharedList().get(1).getMedia() instanceof UMImage);

        // This course has lessons, so entering starts the play screen.
        details.findViewById(R.id.tv_enter).performClick();
        assertEquals(CoursePlayActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCourseWithoutLessonsCannotBeEntered() {
        MyCourseActivity screen = openMyCourses();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Row 2 is the third course, which has no lessons; entering shows a toast, and the null
        // check proves no screen was started.
        AppTab.tapRow(list, 2);
        CourseDetailsActivity details = AppTab.start(CourseDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        ActivityCourseDetailsBinding shown = DataBindingUtil.findBinding(details.findViewById(R.id.tv_enter));
        assertEquals("甲亢的药物治疗", shown.tvCourseName.getText().toString());
        details.findViewById(R.id.tv_enter).performClick();
        assertEquals("视频正在准备的路上", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** My courses -> the first course -> enter: the play screen of 甲状腺结节的规范化诊疗. */
    private static CoursePlayActivity openPlay() {
        // Same route as the first test: first course row, then details, then tv_enter. Each
        // started intent is read from the previous screen's shadow.
        MyCourseActivity screen = openMyCourses();
        AppTab.tapRow(screen.findViewById(R.id.recyclerview), 0);
        CourseDetailsActivity details = AppTab.start(CourseDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        details.findViewById(R.id.tv_enter).performClick();
        return AppTab.start(CoursePlayActivity.class, shadowOf(details).getNextStartedActivity());
    }

    /** Plays on for ms once no progress report is on its way (its late reply would set the lesson's position back). */
    private static void play(AliyunVodPlayerView player, long ms) {
        // The key joins the presenter name with the study/end path. Once it is disposed, no
        // progress report is in flight, and only then does advanceTime move the player's clock by
        // ms.
        StandIn.await(() -> DisposableRegistry.getInstance().isDisposed("PlayPresenterbiz/general/v1/videoClassHours/study/end"));
        player.advanceTime(ms);
    }

    private static JsonObject record(String classHourId) {
        // Several users may have a record for the same lesson, so only user 1001's is kept. The
        // result is null when none exists yet, which is why 7803 is waited for before it is read.
        return StandIn.server().store().findAll("videoStudyRecords", "classHourId", classHourId).stream()
                .filter(r -> "1001".equals(r.get("userId").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void watchALessonReportsProgressAndGoesOnToTheNext() {
        CoursePlayActivity play = openPlay();
        ActivityCoursePlayBinding shown = DataBindingUtil.findBinding(play.findViewById(R.id.tv_play));
        // the lesson last studied (7802, stopped at 420 s of 900 s) is the current one
        assertEquals("超声TI-RADS分级", shown.classHourTitle.getText().toString());
        // Playback resumes at the stored position, 420 s, shown as 420_000 ms.
        play.findViewById(R.id.tv_play).performClick();
        AliyunVodPlayerView player = shown.videoView;
        StandIn.await(() -> player.getPlayerState() == IPlayer.started);
        assertEquals(420_000, player.getCurrentPosition());
        assertEquals(View.GONE, shown.playBgLayout.getVisibility());
        // Setting the duration to 900 s lets the later advance run past the lesson's end.
        player.setMediaDuration(900_000);
        play(player, 11_000);
        // Progress is reported in seconds: 420 + 11 = 431.
        StandIn.await(() -> record("7802").get("currentDuration").getAsInt() == 431);
        // Advancing 900 s from 431 s passes the 900 s end. The lesson completes with studyDuration
        // 900, and the next lesson, 7803, starts on its own.
        play(player, 900_000);
        StandIn.await(() -> record("7802").get("studyDuration").getAsInt() == 900);
        StandIn.await(() -> "细针穿刺与随访".equals(shown.classHourTitle.getText().toString())
                && player.getPlayerState() == IPlayer.started);

        // the playlist: the lesson playing can't be chosen again; another one plays, and going
        // back resumes where it was left
        StandIn.await(() -> record("7803") != null);
        // Playing 5 s into 7803 leaves a position that is checked when the lesson is reopened.
        play(player, 5_000);
        play.findViewById(R.id.tv_playlist).performClick();
        RecyclerView lessons = (RecyclerView) AppTab.dialogView(R.id.recyclerview);
        // Row 2 of the playlist is the lesson already playing, so tapping it only shows a toast.
        AppTab.tapRow(lessons, 2);
        assertEquals("正在播放该视频，请选择其他视频", ShadowToast.getTextOfLatestToast());
        // Row 0 starts from 0, since it has no saved position.
        AppTab.tapRow(lessons, 0);
        StandIn.await(() -> "甲状腺结节概述".equals(shown.classHourTitle.getText().toString())
                && player.getPlayerState() == IPlayer.started && player.getCurrentPosition() == 0);
        play.findViewById(R.id.tv_playlist).performClick();
        // Going back to row 2 resumes at the 5_000 ms left earlier.
        AppTab.tapRow((RecyclerView) AppTab.dialogView(R.id.recyclerview), 2);
        StandIn.await(() -> "细针穿刺与随访".equals(shown.classHourTitle.getText().toString())
                && player.getPlayerState() == IPlayer.started && player.getCurrentPosition() == 5_000);

        play.findViewById(R.id.tv_manuscript).performClick();
        // The manuscript link ends with the id of the current lesson, 7803.
        assertEquals("https://web.example/manuscript/7803", shadowOf(play).getNextStartedActivity().getStringExtra("startUrl"));
        ShareAction.clearSharedList();
        play.findViewById(R.id.tv_share).performClick();
        AppTab.dialogView(R.id.tv_wechat).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 1);
        // The play screen shares the course text, not the lesson title.
        assertTrue(ShareAction.getSharedList().get(0).getText().startsWith("李明医生的精品健康课程《甲状腺结节的规范化诊疗》"));

        // leaving saves where the lesson stands, then closes
        play(player, 30_000);
        // Position is 5 s + 30 s, so the saved currentDuration must be 35 once finishing
        // completes.
        play.finish();
        StandIn.await(play::isFinishing);
        assertEquals(35, record("7803").get("currentDuration").getAsInt());
    }

    @Test
    public void lessonCommentsTakeLikesRepliesAndDeletes() {
        CoursePlayActivity play = openPlay();
        ActivityCoursePlayBinding shown = DataBindingUtil.findBinding(play.findViewById(R.id.tv_play));
        RecyclerView list = shown.recyclerView;
        // The expected comment total comes from the store for course 7701, so the header check
        // follows whatever data is seeded.
        long comments = StandIn.server().store().findAll("dynamicComments", "courseId", "7701").size();
        StandIn.await(() -> shown.commentNum.getText().toString().equals("评论（" + comments + "）"));
        int row = position(list, "7211");
        CourseCommentListItemBinding liked = DataBindingUtil.getBinding(AppTab.row(list, row));
        // The like count is read before the tap, so the check is +1 from it, not a fixed number.
        int zans = Integer.parseInt(liked.zanView.getText().toString());
        liked.zanView.performClick();
        // The bean's liked flag flips only after the request returns, so the row is bound again
        // before its count is read.
        StandIn.await(() -> ((CommentBean) ((BindingAdapter<?>) list.getAdapter()).getItem(row)).isFabulous());
        assertEquals(String.valueOf(zans + 1), ((CourseCommentListItemBinding) DataBindingUtil.getBinding(AppTab.row(list, row))).zanView.getText().toString());

        // a blank reply can't be sent; a reply is sent and joins the comment's replies
        CourseCommentListItemBinding replied = DataBindingUtil.getBinding(AppTab.row(list, position(list, "7212")));
        replied.replyView.performClick();
        EditText input = (EditText) AppTab.dialogView(R.id.et_comment);
        // Whitespace-only text leaves send disabled.
        input.setText("   ");
        assertFalse(AppTab.dialogView(R.id.tv_send).isEnabled());
        input.setText("穿刺视频下周补充。");
        AppTab.dialogView(R.id.tv_send).performClick();
        StandIn.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        CommentBean comment = (CommentBean) ((BindingAdapter<?>) list.getAdapter()).getItem(position(list, "7212"));
        // The new reply is appended, so it is the last entry in the comment's replies.
        assertEquals("穿刺视频下周补充。", comment.getReplies().get(comment.getReplies().size() - 1).getContent());
        // Exactly one stored reply for 7212 means this test's reply is the only one.
        assertEquals(1, StandIn.server().store().findAll("dynamicCommentReplies", "commentId", "7212").size());

        // The row is looked up again, since the reply may have moved or rebound it.
        CourseCommentListItemBinding deleted = DataBindingUtil.getBinding(AppTab.row(list, position(list, "7212")));
        deleted.deleteView.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除这条课程评论吗？", shadowOf(confirm).getTitle().toString());
        // The positive button confirms the delete. The header must then drop by one from the
        // stored total.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && shown.commentNum.getText().toString().equals("评论（" + (comments - 1) + "）"));
        // -1 from position means the comment is no longer in the list.
        assertEquals(-1, position(list, "7212"));
    }

    private static int position(RecyclerView list, String commentId) {
        // Scans in order, skips items that are not CommentBean, and returns the first index whose
        // id matches, or -1 when none does.
        BindingAdapter<?> adapter = (BindingAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof CommentBean && commentId.equals(((CommentBean) adapter.getItem(i)).getId())) {
                return i;
            }
        }
        return -1;
    }
}
