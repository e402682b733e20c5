/*
 * Robolectric tests that drive the dynamics screens against the server reached through
 * StandIn.server(), and check each visible result against that server's store. Most tests open the
 * feed through openFeed(). They then pick a tab with tab(), locate rows by dynamic id with
 * position() or commentRow(), and tap through AppTab. Expected values are computed live from store
 * collections such as dynamics, dynamicComments, dynamicZans and dynamicMessages, not hard-coded.
 * Several tests change that store, and later reads rely on those writes. Started activities are
 * taken from the shadow's next started Intent and launched with AppTab.start.
 */
package com.bradaro.msop.medic.app.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.app.AppTab;
import com.bradaro.msop.medic.app.dynamic.adddynamic.AddDynamicActivity;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListActivity;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicListFragment;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.DynamicDetailsActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean;
import com.bradaro.msop.medic.app.dynamic.adddynamic.choose.ChooseDoctorActivity;
import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageActivity;
import com.bradaro.msop.medic.app.dynamic.message.DynamicMessageBean;
import com.bradaro.msop.medic.databinding.ActivityAddDynamicBinding;
import com.bradaro.msop.medic.databinding.DynamicMessageListItemBinding;
import com.bradaro.msop.medic.databinding.ActivityDynamicDetailsBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.MyHomePageActivity;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.databinding.DynamicCommentListItemBinding;
import com.bradaro.msop.medic.databinding.DynamicListItemBinding;
import com.bradaro.msop.medic.databinding.FragmentDynamicListBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * The dynamics feed and my dynamics, a dynamic's details, publishing one, and the new
 * interactions on mine.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {

    /**
     * Runs once per class before any test, so every later StandIn.server() call in these tests can
     * read the store and baseUrl without further setup.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Called after each test so screens opened by one test are handed to AppTab.closeAll before
     * the next test starts.
     */
    @After
    public void closeScreens() {
        AppTab.closeAll();
    }

    /**
     * Builds the launch Intent through AppTab.open for the tv_dynamic entry, then starts the feed
     * from it. Every test reaches the feed this way, including openDetails and openAdd.
     */
    private static DynamicListActivity openFeed() {
        return AppTab.start(DynamicListActivity.class, AppTab.open(R.id.tv_dynamic, DynamicListActivity.class));
    }

    /** The tab's fragment (0 dynamic centre, 1 my dynamics) once its first page has landed. */
    private static FragmentDynamicListBinding tab(DynamicListActivity feed, int index) {
        // Maps each DynamicListFragment by its "type" argument: R.string.dynamic_center gives 0
        // and any other value gives 1, so index 1 finds the first fragment that is not the centre
        // one. If no fragment matches, an AssertionError is thrown.
        Fragment fragment = feed.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicListFragment)
                .filter(f -> index == (f.getArguments().getInt("type") == R.string.dynamic_center ? 0 : 1))
                .findFirst().orElseThrow(AssertionError::new);
        FragmentDynamicListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        // A count above zero only shows the adapter has something. An EmptyTipsBean row counts
        // too, so callers that need real rows wait again through rows().
        StandIn.await(() -> binding.recyclerView.getAdapter().getItemCount() > 0);
        return binding;
    }

    /**
     * Keeps only DynamicBean items and drops entries such as EmptyTipsBean. An empty-tip list
     * therefore yields an empty result, and sizes compare directly with store counts.
     */
    private static List<DynamicBean> rows(RecyclerView list) {
        BindingAdapter<?> adapter = (BindingAdapter<?>) list.getAdapter();
        List<DynamicBean> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof DynamicBean) {
                rows.add((DynamicBean) adapter.getItem(i));
            }
        }
        return rows;
    }

    /**
     * Returns the raw adapter index, which counts non-DynamicBean items too, so it can be passed
     * to AppTab.row or tapRow unchanged. It returns -1 when no row has the id.
     */
    private static int position(RecyclerView list, String id) {
        BindingAdapter<?> adapter = (BindingAdapter<?>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof DynamicBean && id.equals(((DynamicBean) adapter.getItem(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts store dynamics whose status is 0; these are the ones the centre tab is expected to
     * list. getAsInt fails on an entry without a status field.
     */
    private static long approved() {
        return StandIn.server().store().list("dynamics").stream().filter(d -> d.get("status").getAsInt() == 0).count();
    }

    @Test
    public void feedSearchesSortsLikesAndShares() {
        DynamicListActivity feed = openFeed();
        FragmentDynamicListBinding centre = tab(feed, 0);
        RecyclerView list = centre.recyclerView;
        // The centre tab must list exactly the status-0 dynamics. The lambda calls rows() again on
        // each evaluation, so it sees rows added by later pages.
        StandIn.await(() -> rows(list).size() == approved());
        DynamicListItemBinding first = DataBindingUtil.getBinding(AppTab.row(list, 0));
        // The content text is expected to begin with the row's type name wrapped in the 【 】
        // brackets.
        assertTrue(first.tvContent.getText().toString().startsWith("【" + rows(list).get(0).getDynamicTypeName() + "】"));

        // search: every row carries the word; a word nothing has shows the empty tip
        centre.etSearch.setText("碘盐");
        // The seed data is expected to hold this search word in dynamic 7102 only, so both the
        // size and the id are checked.
        StandIn.await(() -> rows(list).size() == 1 && rows(list).get(0).getId().equals("7102"));
        centre.etSearch.setText("没有这个词");
        // With no match the list holds an EmptyTipsBean at index 0 and no DynamicBean rows.
        StandIn.await(() -> ((BindingAdapter<?>) list.getAdapter()).getItem(0) instanceof EmptyTipsBean);
        centre.etSearch.setText("");
        // Clearing the search must bring back the full approved count, so the sort below works on
        // the whole list.
        StandIn.await(() -> rows(list).size() == approved());

        // sort by likes, most first
        centre.getRoot().findViewById(R.id.iv_sort).performClick();
        // The sort menu is a PopupWindow, so it is fetched from the application shadow rather than
        // from a dialog.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sort.getContentView().findViewById(R.id.tv_zans).performClick();
        // mostLiked() counts likes per dynamic in the store, so the first row after sorting must
        // be the dynamic with the most likes.
        StandIn.await(() -> rows(list).get(0).getId().equals(mostLiked()));

        // like a post: the count follows the store
        int row = position(list, "7108");
        DynamicListItemBinding item = DataBindingUtil.getBinding(AppTab.row(list, row));
        int zans = Integer.parseInt(item.layoutPraise.getText().toString());
        item.layoutPraise.performClick();
        // position() is evaluated inside the lambda because the adapter may be rebound after the
        // like. A row found before the click could then point at the wrong item.
        StandIn.await(() -> rows(list).get(position(list, "7108")).getFormatZans().equals(String.valueOf(zans + 1)));
        assertEquals(zans + 1, zans("7108"));

        // share to WeChat (a mini-program card) and to moments (the server's poster)
        ShareAction.clearSharedList();
        // A baseline of stored shares for 7108, so the share counter can be checked as this value
        // plus one.
        long shares = StandIn.server().store().findAll("dynamicShares", "dynamicId", "7108").size();
        DynamicListItemBinding shared = DataBindingUtil.getBinding(AppTab.row(list, position(list, "7108")));
        shared.layoutShare.performClick();
        AppTab.dialogView(R.id.tv_wechat).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 1);
        // The first share must be a UMMin card. Its path carries id=7108 and recommendid=1001, and
        // 1001 is the userId these tests treat as the current user.
        UMMin card = (UMMin) ShareAction.getSharedList().get(0).getMedia();
        assertTrue(card.getPath().startsWith("/pages/tweet/tweet?id=7108&recommendid=1001"));
        // getFormatShare is compared as a string, so a baseline of 4 stored shares expects "5".
        assertEquals(String.valueOf(shares + 1), rows(list).get(position(list, "7108")).getFormatShare());
        DataBindingUtil.<DynamicListItemBinding>getBinding(AppTab.row(list, position(list, "7108"))).layoutShare.performClick();
        AppTab.dialogView(R.id.tv_circle_of_friends).performClick();
        // AppTab.dialogView throws an AssertionError while the poster dialog is not yet shown.
        // Catching it turns that into false, so the condition can be checked again.
        StandIn.await(() -> {
            try {
                return AppTab.dialogView(R.id.iv_pic) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        // Starts from iv_pic's root view so the tv_circle_of_friends clicked is the poster
        // dialog's button, not the one in the earlier share dialog.
        AppTab.dialogView(R.id.iv_pic).getRootView().findViewById(R.id.tv_circle_of_friends).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 2);
        // The second shared entry goes to WEIXIN_CIRCLE and carries an image, not a mini-program
        // card.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getSharedList().get(1).getPlatform());
        assertTrue(ShareAction.getSharedList().get(1).getMedia() instanceof UMImage);

        // Opening details passes the row's DynamicBean as the serializable "dynamic_bean" extra.
        AppTab.tapRow(list, position(list, "7108"));
        Intent details = shadowOf(feed).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7108", ((DynamicBean) details.getSerializableExtra("dynamic_bean")).getId());
    }

    /** Another doctor (陈晓, 13800000021) comments on a dynamic through the server, as her app would. */
    private static void commentAsAnotherDoctor(String dynamicId, String content) throws Exception {
        // Logs in with a JSON POST, reads data.token from the response, and sends the comment with
        // that token in the authToken header. The comment response is not read.
        HttpClient http = HttpClient.newHttpClient();
        String base = StandIn.server().baseUrl();
        HttpResponse<String> login = http.send(HttpRequest.newBuilder(URI.create(base + "biz/medic/v1/doctors/login"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"mobile\":\"13800000021\",\"password\":\"Doctor021\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // Throws if the login response lacks a data object or token, for example when the login is
        // refused.
        String token = JsonParser.parseString(login.body()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("source", 1);
        comment.addProperty("dynamicId", dynamicId);
        comment.addProperty("content", content);
        http.send(HttpRequest.newBuilder(URI.create(base + "biz/assistant/v1/dynamicComments"))
                .header("Content-Type", "application/json").header("authToken", token)
                .POST(HttpRequest.BodyPublishers.ofString(comment.toString())).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void myDynamicsShowMineAndTheMessageBadge() throws Exception {
        // The comment is posted before the feed opens, so the message it produces is already in
        // the store when the mine tab first loads.
        commentAsAnotherDoctor("7102", "碘盐的问题讲得很清楚。");
        DynamicListActivity feed = openFeed();
        FragmentDynamicListBinding mine = tab(feed, 1);
        RecyclerView list = mine.recyclerView;
        // Counts every dynamic by user 1001 whatever its status, since the mine tab is expected to
        // list pending ones too.
        long count = StandIn.server().store().findAll("dynamics", "userId", "1001").size();
        StandIn.await(() -> rows(list).size() == count);
        DynamicListItemBinding row = DataBindingUtil.getBinding(AppTab.row(list, 0));
        assertEquals(View.VISIBLE, row.myDynamicView.getVisibility());
        // Only messages to 1001 with read still false count toward the badge.
        long unread = StandIn.server().store().findAll("dynamicMessages", "toUserId", "1001").stream()
                .filter(m -> !m.get("read").getAsBoolean()).count();
        // The badge text is the unread count followed by the suffix; 2 unread messages expect
        // "2条新消息".
        StandIn.await(() -> mine.tvMessageCount.getText().toString().equals(unread + "条新消息"));
        mine.layoutNum.performClick();
        assertEquals("com.bradaro.msop.medic.app.dynamic.message.DynamicMessageActivity",
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());

        AppTab.tapRow(list, 0);
        Intent details = shadowOf(feed).getNextStartedActivity();
        // Rows opened from the mine tab set the "is_my" extra to true; the false default would
        // fail the check.
        assertTrue(details.getBooleanExtra("is_my", false));
        feed.findViewById(R.id.iv_add).performClick();
        assertEquals(AddDynamicActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }

    /** The feed's tab -> the row of the dynamic -> its details, once its comments have landed. */
    private static DynamicDetailsActivity openDetails(int tab, String dynamicId) {
        // Waits until the dynamic's row exists, taps it, and starts details from the captured
        // Intent. It returns only once the comment list size equals the store's comment count for
        // that dynamic.
        DynamicListActivity feed = openFeed();
        RecyclerView list = tab(feed, tab).recyclerView;
        StandIn.await(() -> position(list, dynamicId) >= 0);
        AppTab.tapRow(list, position(list, dynamicId));
        DynamicDetailsActivity details = AppTab.start(DynamicDetailsActivity.class, shadowOf(feed).getNextStartedActivity());
        RecyclerView comments = details.findViewById(R.id.comment_recyclerview);
        StandIn.await(() -> comments.getAdapter().getItemCount() == comments(dynamicId).size());
        return details;
    }

    private static int commentRow(DynamicDetailsActivity details, String commentId) {
        // Casts every item to CommentBean, so the comment list must hold only comments. It returns
        // -1 when the id is absent.
        BindingAdapter<?> adapter = (BindingAdapter<?>) ((RecyclerView) details.findViewById(R.id.comment_recyclerview)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (commentId.equals(((CommentBean) adapter.getItem(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    private static DynamicCommentListItemBinding commentItem(DynamicDetailsActivity details, String commentId) {
        return DataBindingUtil.getBinding(AppTab.row(details.findViewById(R.id.comment_recyclerview), commentRow(details, commentId)));
    }

    private static List<JsonObject> comments(String dynamicId) {
        // Reads straight from the store, so values compared with it reflect any writes made
        // earlier in the test.
        return StandIn.server().store().findAll("dynamicComments", "dynamicId", dynamicId);
    }

    @Test
    public void aDynamicTakesCommentsRepliesLikesAndShares() {
        DynamicDetailsActivity details = openDetails(0, "7104");
        // findBinding on a child view returns the binding of the whole details layout, giving
        // access to its other views.
        ActivityDynamicDetailsBinding shown = DataBindingUtil.findBinding(details.findViewById(R.id.tv_send));
        assertEquals("甲状腺微创术后三个月复查，颈部切口基本看不出来。", shown.tvContent.getText().toString());

        // an empty comment is refused; a comment is posted and listed
        details.findViewById(R.id.tv_send).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        int before = comments("7104").size();
        details.findViewById(R.id.tv_comment).performClick();
        ((EditText) AppTab.dialogView(R.id.et_comment)).setText("恢复得真好，学习了。");
        AppTab.dialogView(R.id.et_comment).getRootView().findViewById(R.id.tv_send).performClick();
        // The new comment is the newest by createTime and must show at row 0, so new comments are
        // listed first.
        StandIn.await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && commentRow(details, newest("7104")) == 0);
        assertEquals(before + 1, comments("7104").size());
        // The count label is the word followed by a space and the new total; 3 stored comments
        // become "评论 4".
        assertEquals("评论 " + (before + 1), shown.tvCommentCount.getText().toString());

        // my comment with the author's reply: tapping it answers the author
        AppTab.row(details.findViewById(R.id.comment_recyclerview), commentRow(details, "7204")).performClick();
        EditText reply = (EditText) AppTab.dialogView(R.id.et_comment);
        assertEquals("回复 作者：", reply.getHint().toString());
        reply.setText("好的，谢谢！");
        reply.getRootView().findViewById(R.id.tv_send).performClick();
        StandIn.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, StandIn.server().store().findAll("dynamicCommentReplies", "commentId", "7204").size());

        // the like toggles and its count follows the store
        boolean liked = ((DynamicBean) details.getIntent().getSerializableExtra("dynamic_bean")).isFabulous();
        int zans = zans("7104");
        details.findViewById(R.id.tv_praise).performClick();
        StandIn.await(() -> shown.tvPraise.getText().toString().equals("赞 " + (liked ? zans - 1 : zans + 1)));
        // The store must hold an articleType 1 like by user 1001 exactly when the new state is
        // liked.
        assertEquals(!liked, StandIn.server().store().findAll("dynamicZans", "articleId", "7104").stream()
                .anyMatch(z -> z.get("articleType").getAsInt() == 1 && "1001".equals(z.get("userId").getAsString())));

        // a long press copies the text; a tagged doctor opens his page
        shown.tvContent.performLongClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown.tvContent.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The first tagged doctor opens his home page with a DoctorDetailsBean whose id is 1001.
        AppTab.tapRow(details.findViewById(R.id.doc_recyclerview), 0);
        Intent expert = shadowOf(details).getNextStartedActivity();
        assertEquals(MyHomePageActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("1001", ((DoctorDetailsBean) expert.getSerializableExtra("doctor_details_bean")).getId());

        // Clearing first makes the next share index 0. The path then carries id=7104 followed by
        // more parameters.
        ShareAction.clearSharedList();
        details.findViewById(R.id.tv_top_share).performClick();
        AppTab.dialogView(R.id.tv_wechat).performClick();
        StandIn.await(() -> ShareAction.getSharedList().size() == 1);
        assertTrue(((UMMin) ShareAction.getSharedList().get(0).getMedia()).getPath().startsWith("/pages/tweet/tweet?id=7104&"));
    }

    @Test
    public void myDynamicAnswersCommentsDeletesOneAndIsDeleted() {
        DynamicDetailsActivity details = openDetails(1, "7101");
        // layout_my is shown only for the viewer's own dynamic, opened here from the mine tab.
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_my).getVisibility());
        // as its author I answer someone's comment
        AppTab.row(details.findViewById(R.id.comment_recyclerview), commentRow(details, "7202")).performClick();
        EditText reply = (EditText) AppTab.dialogView(R.id.et_comment);
        assertEquals("回复 王建国：", reply.getHint().toString());
        reply.setText("谢谢指导。");
        reply.getRootView().findViewById(R.id.tv_send).performClick();
        StandIn.await(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("谢谢指导。", StandIn.server().store().findAll("dynamicCommentReplies", "commentId", "7202").get(0).get("content").getAsString());

        // and delete another one
        int before = comments("7101").size();
        // Deleting asks for confirmation first, and only the positive button sends the delete.
        commentItem(details, "7201").deleteView.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除这条评论吗？", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both the toast and the row's absence from the list (commentRow below 0) are awaited, and
        // then the store count must drop by one.
        StandIn.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && commentRow(details, "7201") < 0);
        assertEquals(before - 1, comments("7101").size());

        // my pending dynamic is deleted and the screen closes
        DynamicDetailsActivity pending = openDetails(1, "7103");
        pending.findViewById(R.id.tv_delete).performClick();
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除这条动态吗？", shadowOf(sure).getTitle().toString());
        sure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the whole dynamic closes the screen, and the dynamic is then gone from the
        // store.
        StandIn.await(pending::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.server().store().get("dynamics", "7103"));
    }

    private static String newest(String dynamicId) {
        // Compares createTime as strings, so the result is the lexically greatest value. It
        // returns null when the dynamic has no comments.
        return comments(dynamicId).stream().max((a, b) -> a.get("createTime").getAsString().compareTo(b.get("createTime").getAsString()))
                .map(c -> c.get("id").getAsString()).orElse(null);
    }

    private static AddDynamicActivity openAdd() {
        // The add button on the feed starts AddDynamicActivity, and the captured Intent is
        // launched so the form is live.
        DynamicListActivity feed = openFeed();
        feed.findViewById(R.id.iv_add).performClick();
        return AppTab.start(AddDynamicActivity.class, shadowOf(feed).getNextStartedActivity());
    }

    private static String photo(String name, int rgb) throws IOException {
        // Writes a 64 by 48 RGB PNG filled with one colour into the app cache under the given
        // name, overwriting any earlier file with that name, and returns its absolute path.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }

    @Test
    public void publishADynamicWithPhotosAndTaggedDoctors() throws IOException {
        AddDynamicActivity add = openAdd();
        ActivityAddDynamicBinding form = DataBindingUtil.findBinding(add.findViewById(R.id.tv_publish));
        // Publishing with empty content is refused, and nothing is sent.
        add.findViewById(R.id.tv_publish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Replacing the NUL chars of a new char[3000] gives 3000 copies of one character, which
        // triggers the length-limit toast.
        form.etContent.setText(new String(new char[3000]).replace('\0', '字'));
        assertEquals("字数限制3000字", ShadowToast.getTextOfLatestToast());
        form.etContent.setText("甲状腺术后第一次复查，伤口愈合良好。");

        // two photos from the album, uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.gvPhotos.performItemClick(null, 0, 0);
        AppTab.tapDialogText("相册");
        Intent album = shadowOf(add).getNextStartedActivity();
        assertEquals(ChoosePhotosActivity.class.getName(), album.getComponent().getClassName());
        // The result Intent sent back carries no extras, so the two paths reach the form only
        // through ImageSelection, set before the result is delivered.
        ImageSelection.addSelectedPath(photo("scar-before.png", 0xCC8866));
        ImageSelection.addSelectedPath(photo("scar-after.png", 0xEEBB99));
        shadowOf(add).receiveResult(album, Activity.RESULT_OK, new Intent());
        // The grid count of 3 is the two picked photos plus one more grid item.
        StandIn.await(() -> form.gvPhotos.getAdapter().getCount() == 3);

        // three doctors at most; none is refused on confirm
        form.tvDoctors.performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        ChooseDoctorActivity choose = AppTab.start(ChooseDoctorActivity.class, pick);
        RecyclerView doctors = choose.findViewById(R.id.recyclerview);
        // More than three doctors must be listed so the fourth tap below has a row to hit.
        StandIn.await(() -> doctors.getAdapter().getItemCount() > 3);
        choose.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择关联医生", ShadowToast.getTextOfLatestToast());
        List<String> names = new ArrayList<>();
        // Taps rows 0 to 3 and keeps the names of the first three. The fourth tap must be refused
        // with the limit toast, so the selection stays at three.
        for (int i = 0; i < 4; i++) {
            AppTab.tapRow(doctors, i);
            if (i < 3) {
                names.add(((DoctorDetailsBean) ((BindingAdapter<?>) doctors.getAdapter()).getItem(i)).getName());
            }
        }
        assertEquals("最多只能选择3位医生", ShadowToast.getTextOfLatestToast());
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(choose.isFinishing());
        // Hands the chooser's result code and Intent back to the form, just as a finished activity
        // returns its result.
        shadowOf(add).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The chosen names are shown joined by "、" in tap order.
        assertEquals(String.join("、", names), form.tvDoctors.getText().toString());

        int before = StandIn.server().store().findAll("dynamics", "userId", "1001").size();
        add.findViewById(R.id.tv_publish).performClick();
        StandIn.await(add::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> mine = StandIn.server().store().findAll("dynamics", "userId", "1001");
        assertEquals(before + 1, mine.size());
        // The last entry of findAll is taken as the new dynamic, relying on the store returning
        // entries in insertion order.
        JsonObject posted = mine.get(mine.size() - 1);
        assertEquals("甲状腺术后第一次复查，伤口愈合良好。", posted.get("content").getAsString());
        // Images are stored as one comma-separated string, so two uploads give two parts. The
        // three tagged doctors are stored in the experts array.
        assertEquals(2, posted.get("images").getAsString().split(",").length);
        assertEquals(3, posted.getAsJsonArray("experts").size());
    }

    @Test
    public void cancellingKeepsOrDropsTheDraft() {
        AddDynamicActivity add = openAdd();
        // Typing content before cancelling makes the cancel ask whether to keep the draft.
        DataBindingUtil.<ActivityAddDynamicBinding>findBinding(add.findViewById(R.id.tv_publish)).etContent.setText("草稿：门诊病例整理");
        add.findViewById(R.id.tv_cancel).performClick();
        // The dialog question is tapped first, then the keep choice, after which the form closes.
        AppTab.tapDialogText("编辑内容是否保留？");
        AppTab.tapDialogText("保留");
        assertTrue(add.isFinishing());

        AddDynamicActivity again = openAdd();
        ActivityAddDynamicBinding form = DataBindingUtil.findBinding(again.findViewById(R.id.tv_publish));
        // A new form shows the kept draft.
        assertEquals("草稿：门诊病例整理", form.etContent.getText().toString());
        again.findViewById(R.id.tv_cancel).performClick();
        AppTab.tapDialogText("不保留");
        assertTrue(again.isFinishing());
        // After choosing not to keep it, a third form opens with empty content.
        assertEquals("", DataBindingUtil.<ActivityAddDynamicBinding>findBinding(openAdd().findViewById(R.id.tv_publish)).etContent.getText().toString());
    }

    @Test
    public void newInteractionsOnMyDynamicsAreListedAndRead() {
        DynamicListActivity feed = openFeed();
        FragmentDynamicListBinding mine = tab(feed, 1);
        // Keeps only messages whose dynamic still exists in the store. Messages for deleted
        // dynamics, such as 7103 removed in another test, are then left out of the expected count.
        List<JsonObject> messages = StandIn.server().store().findAll("dynamicMessages", "toUserId", "1001").stream()
                .filter(m -> StandIn.server().store().get("dynamics", m.get("dynamicId").getAsString()) != null).toList();
        mine.layoutNum.performClick();
        DynamicMessageActivity screen = AppTab.start(DynamicMessageActivity.class, shadowOf(feed).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        StandIn.await(() -> list.getAdapter().getItemCount() == messages.size());
        DynamicMessageBean newest = (DynamicMessageBean) ((BindingAdapter<?>) list.getAdapter()).getItem(0);
        // The newest message is found by lexical createTime order and must be the one shown at row
        // 0.
        JsonObject last = messages.stream().max((a, b) -> a.get("createTime").getAsString().compareTo(b.get("createTime").getAsString())).get();
        DynamicMessageListItemBinding row = DataBindingUtil.getBinding(AppTab.row(list, 0));
        // The content appears in nameView, and timeView includes the commenter's name.
        assertEquals(last.get("content").getAsString(), row.nameView.getText().toString());
        assertTrue(row.timeView.getText().toString().contains(newest.getCommentUserName()));

        AppTab.tapRow(list, 0);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(last.get("dynamicId").getAsString(), ((DynamicBean) details.getSerializableExtra("dynamic_bean")).getId());
        DynamicDetailsActivity opened = AppTab.start(DynamicDetailsActivity.class, details);
        ActivityDynamicDetailsBinding shown = DataBindingUtil.findBinding(opened.findViewById(R.id.tv_send));
        // The details screen loads the author's name for the dynamic taken from the message.
        StandIn.await(() -> "李明".equals(shown.tvUserName.getText().toString()));

        // once read, my dynamics show no new-message badge
        FragmentDynamicListBinding again = tab(openFeed(), 1);
        StandIn.await(() -> again.layoutNum.getVisibility() == View.GONE);
    }

    private static int zans(String dynamicId) {
        // Counts only articleType 1 likes for the id, the type the like checks in these tests look
        // for, and narrows the long count to int.
        return (int) StandIn.server().store().findAll("dynamicZans", "articleId", dynamicId).stream()
                .filter(z -> z.get("articleType").getAsInt() == 1).count();
    }

    private static String mostLiked() {
        // Takes the status-0 dynamic with the most articleType 1 likes. Each comparison scans the
        // store twice through zans(). It returns null when no status-0 dynamic exists.
        return StandIn.server().store().list("dynamics").stream().filter(d -> d.get("status").getAsInt() == 0)
                .max((a, b) -> Integer.compare(zans(a.get("id").getAsString()), zans(b.get("id").getAsString())))
                .map(d -> d.get("id").getAsString()).orElse(null);
    }
}
