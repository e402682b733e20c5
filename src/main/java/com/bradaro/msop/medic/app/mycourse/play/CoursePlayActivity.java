/*
 * Plays a course's video lessons (class hours) and shows the course's comment thread, playlist
 * dialogs and sharing tools. Requests go through PlayPresenter, and results come back through the
 * PlayView callbacks implemented here, such as showCourse, showComments and showPlayInfo. Playing
 * a class hour means requesting its play info. showPlayInfo then picks currentClassHour and gives
 * an auth object to the player view, whose listeners report progress back so the position can be
 * saved. The page closes through finish, which first saves progress and only really closes once
 * exiting is set. The reply fields and commentDraft carry reply state between the comment list,
 * the input dialog and the reply results.
 */
package com.bradaro.msop.medic.app.mycourse.play;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnPlayProgressListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.GalleryUtils;
import com.base.appfragment.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentListBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentParams;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentReplyBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseParams;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseResultBean;
import com.bradaro.msop.medic.app.mycourse.ClassHourBean;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import com.bradaro.msop.medic.app.mycourse.details.ProgressBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityCoursePlayBinding;
import com.bradaro.msop.medic.databinding.CommentReplyListItemBinding;
import com.bradaro.msop.medic.databinding.CourseCommentListItemBinding;
import com.bradaro.msop.medic.databinding.DoctorCourseShareDialogLayoutBinding;
import com.bradaro.msop.medic.databinding.PlaylistListItem1Binding;
import com.bradaro.msop.medic.databinding.PlaylistListItem2Binding;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程播放页面
 */
public class CoursePlayActivity extends BaseActivity implements PlayView {

    // 上一次点击播放器的时间
    private long lastClickTime;

    //上一次学习位置
    private int lastStudyPosition;

    private ActivityCoursePlayBinding binding;
    /**
     * Created in initBinding before any request is made; each data request it serves is answered
     * through one of this activity's PlayView callbacks.
     */
    private PlayPresenter presenter;

    /**
     * Null until it comes either from the intent extra or from showCourse; many handlers check for
     * null because the detail request may still be pending.
     */
    private CourseBean courseBean;
    //当前选择的子课程
    private ClassHourBean currentClassHour;
    /**
     * Portrait height of the player area in pixels, reused by updateFullscreenLayout when
     * returning from landscape.
     */
    private int videoHeight;
    /**
     * Adapter index of the comment being replied to, or -1 when none; it is passed with the reply
     * request so showReply can update that row.
     */
    private int replyPosition;
    /**
     * Id of the comment being replied to; null means no reply target, and sendComment only sends
     * when it is set.
     */
    private String replyToCommentId;
    private String replyToUserName;
    /**
     * Trimmed text left in the comment box when the dialog closed, restored the next time it opens
     * and cleared after a successful send.
     */
    private String commentDraft;
    /**
     * Page of comments last loaded; showComments overwrites it with the page number from the
     * response, and the load-more click asks for the page after it.
     */
    private int pageNum = 1;

    /**
     * Sets up the player and comment list before any data arrives, so later callbacks can use
     * playerView and commentAdapter at once.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityCoursePlayBinding) binding;
        presenter = new PlayPresenter(this, this);
        // Gives the player a 16:9 box across the screen width, e.g. width 1080 px gives 1080 * 9 /
        // 16 = 607.5, truncated to 607 px.
        videoHeight = (int) (ScreenUtils.getWidth(this) * 9f / 16f);
        this.binding.videoLayout.getLayoutParams().height = videoHeight;

        initPlayer();
        initCommentList();

        // With no id, the course comes fully built in the intent and is shown at once; with an id,
        // it is fetched and the same steps run later in showCourse.
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            courseBean = (CourseBean) getIntent().getSerializableExtra("course_bean");
            this.binding.setCourse(courseBean);
            selectCurrentClassHour();
            loadComments(false);
        } else {
            presenter.loadCourseDetail(id, false);
        }
    }

    /**
     * Holds CommentBean rows; showComments fills it and the praise and reply callbacks edit its
     * items in place.
     */
    private BindingAdapter commentAdapter;

    /**
     * Builds the comment list with a single row type; each row wires praise, delete and reply
     * actions and shows that comment's replies in a nested list.
     */
    private void initCommentList() {
        commentAdapter = BindingAdapter.setupLinearList(this, null, binding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                return R.layout.course_comment_list_item;
            }
        });
        commentAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int i) {
                if (binding instanceof CourseCommentListItemBinding) {
                    CourseCommentListItemBinding commentBinding = (CourseCommentListItemBinding) binding;
                    CommentBean bean = (CommentBean) commentAdapter.getItem(i);
                    // The divider under a row is hidden only for the last row, e.g. with 5
                    // comments only index 4 loses its line.
                    if (i == commentAdapter.getItemCount() - 1) {
                        commentBinding.lineView.setVisibility(View.GONE);
                    } else {
                        commentBinding.lineView.setVisibility(View.VISIBLE);
                    }
                    //点赞
                    commentBinding.zanView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row index is passed so the praise result can update this row.
                            // Course comments are praised as TYPE_COURSE.
                            praiseComment(bean.isFabulous(), PraiseParams.TYPE_COURSE, bean.getId(), i);
                        }
                    });
                    //删除评论
                    commentBinding.deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion happens only after the user confirms; onCommentDeleted then
                            // reloads the list from page 1.
                            showConfirmDialog(getString(R.string.hint_course_comment_delete), "", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.deleteComment(bean.getId(), true);
                                }
                            });
                        }
                    });
                    //回复
                    commentBinding.replyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the reply target before the dialog opens, because sendComment
                            // and the dialog hint read these fields rather than taking parameters.
                            replyPosition = i;
                            replyToCommentId = bean.getId();
                            replyToUserName = bean.getFormatGenlUserName();
                            showCommentDialog();
                        }
                    });
                    //显示回复列表
                    if (bean.getReplies() != null && bean.getReplies().size() > 0) {
                        commentBinding.recyclerView.setVisibility(View.VISIBLE);
                        // A fresh adapter is built for the row's nested reply list on every bind,
                        // so a recycled row never keeps another comment's replies.
                        BindingAdapter adapter = BindingAdapter.setupLinearList(CoursePlayActivity.this, null, commentBinding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
                            @Override
                            public int resolveViewType(Object object, int position) {
                                return R.layout.comment_reply_list_item;
                            }
                        });
                        adapter.setBindListener(new BindingAdapter.BindListener() {
                            @Override
                            public void onBind(ViewDataBinding binding, int i) {
                                if (binding instanceof CommentReplyListItemBinding) {
                                    CommentReplyListItemBinding replyBinding = (CommentReplyListItemBinding) binding;
                                    CommentReplyBean reply = (CommentReplyBean) adapter.getItem(i);
                                    if (courseBean != null) {
                                        // When the reply's author is the course's doctor, the text
                                        // reads as from the author to the comment's user; any
                                        // other reply reads as from its user to the author.
                                        if (TextUtils.equals(courseBean.getDoctorId(), reply.getGenlUserId())) {
                                            replyBinding.contentView.setText(Html.fromHtml(
                                                    String.format(getString(R.string.format_comment_reply_content),
                                                            "作者", bean.getFormatGenlUserName(), reply.getContent())));
                                        } else {
                                            replyBinding.contentView.setText(Html.fromHtml(
                                                    String.format(getString(R.string.format_comment_reply_content),
                                                            reply.getFormatGenlUserName(), "作者", reply.getContent())));
                                        }
                                    }
                                }
                            }
                        });
                        // Visibility was set above; here the reply list gets its data.
                        adapter.setItems(bean.getReplies());
                        adapter.notifyDataSetChanged();
                    } else {
                        commentBinding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Runs when a cancel-praise request finishes; it stores the praise flag and the returned count
     * on the row's item.
     */
    @Override
    public void showCancelPraise(PraiseResultBean data, int position) {
        // Skips the update when no row was given or the list has shrunk since the click, so
        // getItem is never called out of range.
        if (position != -1 && commentAdapter != null && commentAdapter.getItemCount() > position) {
            CommentBean item = (CommentBean) commentAdapter.getItem(position);
            item.setFabulous(true);
            item.setFormatZans(data.getCount());
            // Refreshes every row with payload 1 instead of only the changed one; the payload is
            // passed on to the adapter's partial bind.
            commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount(), 1);
        }
    }

    /**
     * Runs when a praise request finishes; with the same guard as above it stores the flag and the
     * returned count on the row.
     */
    @Override
    public void showPraise(PraiseResultBean data, int position) {
        if (position != -1 && commentAdapter != null && commentAdapter.getItemCount() > position) {
            CommentBean item = (CommentBean) commentAdapter.getItem(position);
            item.setFabulous(false);
            item.setFormatZans(data.getCount());
            commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount(), 1);
        }
    }

    /**
     * Clears all reply state and the draft first, so the next dialog opens blank and with no reply
     * target.
     */
    @Override
    public void showReply(CommentReplyBean data, int position) {
        ToastUtils.showLongResource(CoursePlayActivity.this, R.string.reply_success);
        replyPosition = -1;
        replyToCommentId = null;
        replyToUserName = null;
        commentDraft = null;
        // The new reply is added locally instead of reloading comments, which keeps the list's
        // position and loaded pages.
        if (position != -1 && data != null && commentAdapter != null && commentAdapter.getItemCount() > position) {
            CommentBean item = (CommentBean) commentAdapter.getItem(position);
            List<CommentReplyBean> replies = item.getReplies();
            // A comment with no replies yet may have a null list, so one is created before the
            // reply is added.
            if (replies == null) {
                replies = new ArrayList<>();
            }
            replies.add(data);
            item.setReplies(replies);
            commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount(), 1);
        }
    }

    /**
     * Resets to page 1 so the reload asks for the first page, whose response replaces the whole
     * list in showComments.
     */
    @Override
    public void onCommentDeleted(StringResultBean data) {
        ToastUtils.showLongResource(this, R.string.delete_success);
        //刷新列表
        pageNum = 1;
        loadComments(false);
    }

    /**
     * Like a successful reply, a new comment clears the reply state and draft, then the list is
     * reloaded from page 1.
     */
    @Override
    public void showSubmitResult(StringResultBean data) {
        ToastUtils.showLongResource(CoursePlayActivity.this, R.string.comment_success);
        replyPosition = -1;
        replyToCommentId = null;
        replyToUserName = null;
        commentDraft = null;
        //刷新列表
        pageNum = 1;
        loadComments(false);
    }

    /**
     * A null response leaves the list and counters unchanged.
     */
    @Override
    public void showComments(CommentListBean data) {
        if (data == null) {
            return;
        }
        binding.commentNum.setText(String.format(getString(R.string.format_course_comment_count), data.getTotal()));
        // The page number comes from the server's answer, so a failed load-more request does not
        // advance pageNum.
        pageNum = data.getPageNum();
        if (data.isHasNextPage()) {
            binding.commentMore.setVisibility(View.VISIBLE);
        } else {
            binding.commentMore.setVisibility(View.GONE);
        }
        // A first page replaces the items and decides the empty-state view; later pages are
        // appended and leave that view as it is.
        if (data.isIsFirstPage()) {
            commentAdapter.setItems(data.getList());
            if (data.getList() != null && data.getList().size() > 0) {
                binding.noComment.setVisibility(View.GONE);
            } else {
                binding.noComment.setVisibility(View.VISIBLE);
            }
        } else {
            commentAdapter.addItems(data.getList());
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the class hour to show: the one whose id matches the course's last-studied id, or else
     * the first in the list; with an empty or null list nothing is picked.
     */
    private void selectCurrentClassHour() {
        if (courseBean != null) {
            if (!TextUtils.isEmpty(courseBean.getStudyClassHourId()) && courseBean.getVideoClassHours() != null) {
                for (int i = 0; i < courseBean.getVideoClassHours().size(); i++) {
                    if (TextUtils.equals(courseBean.getStudyClassHourId(), courseBean.getVideoClassHours().get(i).getId())) {
                        currentClassHour = courseBean.getVideoClassHours().get(i);
                        break;
                    }
                }
            }
            // Also covers a study id that matches no class hour, e.g. a removed lesson, by falling
            // back to index 0.
            if (currentClassHour == null && courseBean.getVideoClassHours() != null && courseBean.getVideoClassHours().size() > 0) {
                currentClassHour = courseBean.getVideoClassHours().get(0);
            }
            refreshClassHourInfo();
        }
    }

    /**
     * Handles the fetched course detail with the same steps initBinding uses for a course passed
     * in the intent.
     */
    @Override
    public void showCourse(CourseBean bean) {
        courseBean = bean;
        binding.setCourse(bean);
        selectCurrentClassHour();
        loadComments(false);
    }

    //刷新正在播放的子课程信息
    private void refreshClassHourInfo() {
        if (currentClassHour != null) {
            binding.classHourTitle.setText(currentClassHour.getName());
            binding.studyPeople.setText(String.format(getString(R.string.format_already_people_study), currentClassHour.getStudyNumber()));
        }
    }

    /**
     * Does nothing until a course is loaded, since comments are asked for by course id.
     */
    private void loadComments(boolean showLoading) {
        if (courseBean != null) {
            presenter.loadComments(pageNum, courseBean.getId(), showLoading);
        }
    }

    /**
     * Ignores play info that lacks either the auth or the video id, leaving the cover and the
     * current class hour unchanged.
     */
    @Override
    public void showPlayInfo(PlayInfoBean bean, String classHourId) {
        if (bean != null && bean.getPlayAuth() != null && bean.getVideoId() != null) {
            // Resetting to 0 means the first progress report after playback starts exceeds the
            // 10-second gap and saves at once.
            lastStudyPosition = 0;
            // currentClassHour only changes here, after the server answers, so a failed request
            // keeps the old selection.
            if (courseBean.getVideoClassHours() != null) {
                for (int i = 0; i < courseBean.getVideoClassHours().size(); i++) {
                    if (TextUtils.equals(classHourId, courseBean.getVideoClassHours().get(i).getId())) {
                        currentClassHour = courseBean.getVideoClassHours().get(i);
                        break;
                    }
                }
            }
            refreshClassHourInfo();
            VidAuth vidAuth = new VidAuth();
            vidAuth.setPlayAuth(bean.getPlayAuth());
            vidAuth.setVid(bean.getVideoId());
            if (currentClassHour != null) {
                vidAuth.setTitle(currentClassHour.getName());
            }
            if (playerView != null) {
                playerView.setAuthInfo(vidAuth);
                // Resumes from the saved second unless the lesson was watched to the end, e.g.
                // current 95 s of 600 s seeks to 95000 ms, while 600 of 600 starts over.
                if (currentClassHour != null && currentClassHour.getCurrentDuration() < currentClassHour.getTotalDuration()) {
                    playerView.seekTo(currentClassHour.getCurrentDuration() * 1000); //参数为视频时间点，单位是毫秒
                }
                // Autoplay is off from initPlayer until auth info is set here, so the video
                // only starts once it has a source.
                playerView.setAutoPlay(true);
            }
            // Hides the cover layout over the player once a source has been given to it.
            binding.playBgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Called after a progress save; with exitPage it completes the close that finish deferred.
     */
    @Override
    public void showStudyEnd(ProgressBean data, String classHourId, int position, boolean exitPage) {
        // Setting exiting first makes the overridden finish close the page instead of saving
        // progress again.
        if (exitPage) {
            exiting = true;
            finish();
        } else {
            if (data != null && courseBean != null) {
                for (int i = 0; i < courseBean.getVideoClassHours().size(); i++) {
                    if (TextUtils.equals(classHourId, courseBean.getVideoClassHours().get(i).getId())) {
                        // Copies the saved position and the server's study totals into the
                        // matching class hour, so the playlist and a later resume use fresh
                        // values.
                        courseBean.getVideoClassHours().get(i).setCurrentDuration(position);
                        courseBean.getVideoClassHours().get(i).setStudyDuration(data.getStudyDuration());
                        courseBean.getVideoClassHours().get(i).setStudyProgress(data.getStudyProgress());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only shows the server's message; no state is changed.
     */
    @Override
    public void showError(int code, String msg) {
        ToastUtils.showLongText(this, msg);
    }

    /**
     * When the failed call was the exit-time save, the page still closes, so a failed save never
     * traps the user on this screen.
     */
    @Override
    public void showErrorWithLoading(int code, String msg, boolean exitPage) {
        if (exitPage) {
            exiting = true;
            finish();
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Hides any loading indicator the presenter started when the view pauses.
     */
    @Override
    public void onViewPause() {
        hideLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_play;
    }

    /**
     * Forwards results to the share library so its callbacks in shareListener are delivered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches clicks from the layout's buttons by view id.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_comment_more:
                // The next page is requested. showComments then sets the page number from the
                // response.
                if (courseBean != null) {
                    presenter.loadComments(pageNum + 1, courseBean.getId(), true);
                }
                break;
            case R.id.tv_playlist:
                //播放列表
                if (courseBean != null && courseBean.getVideoClassHours() != null) {
                    showBottomPlaylistDialog();
                }
                break;
            // Plays the selected class hour by requesting its play info; nothing happens if none
            // was selected.
            case R.id.tv_play:
                playClassHour(currentClassHour, true);
                break;
            // Opens the current class hour's manuscript in a web view page whose address is built
            // from the class hour id.
            case R.id.tv_manuscript: {
                if (currentClassHour != null) {
                    startActivity(new Intent(this, WebViewActivity.class)
                            .putExtra("startUrl", "https://web.example/manuscript/" + currentClassHour.getId())
                            .putExtra("title", ""));
                }
            }
            break;
            case R.id.tv_share: {
                showShareDialog();
            }
            break;
        }

    }

    /**
     * 点赞
     */
    private void praiseComment(boolean praised, int articleType, String articleId, int position) {
        // Builds the praise request; the row index goes along so showPraise or showCancelPraise
        // can update that row.
        PraiseParams params = new PraiseParams();
        params.setArticleType(articleType);
        params.setArticleId(articleId);
        if (praised) {
            presenter.praise(params, position, true);
        } else {
            presenter.cancelPraise(params, position, true);
        }
    }

    /**
     * 播放课程
     */
    private void playClassHour(ClassHourBean bean, boolean showLoading) {
        // Shows the new title at once, but currentClassHour itself only changes when showPlayInfo
        // receives the answer.
        if (bean != null) {
            binding.classHourTitle.setText(bean.getName());
            presenter.getPlayInfo(bean.getId(), showLoading);
        }
    }

    /**
     * 发送评论
     */
    private void sendComment(String s) {
        // Blank text is ignored; the request is sent as a reply to replyToCommentId and carries
        // replyPosition for showReply.
        if (!TextUtils.isEmpty(s)) {
            CommentParams params = new CommentParams();
            params.setSource(3);
            params.setContent(s);
            if (replyToCommentId != null) {
                params.setCommentId(replyToCommentId);
                presenter.replyComment(params, replyPosition, true);
            }
        }
    }

    /**
     * 全屏时layout的设置, 此处处理的是全屏到横屏或者横屏到全屏时layout布局的变化。
     */
    private void updateFullscreenLayout() {
        // Moves and resizes the player layout to match the current orientation; it runs on resume,
        // on configuration change and on focus change.
        if (binding.playLayout != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //从全屏或者小窗返回
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.playLayout.setSystemUiVisibility(View.VISIBLE);
                // Returning to portrait puts the player one video height above the scroll view's
                // top, with its height set back to videoHeight.
                binding.playLayout.setY(binding.scrollView.getTop() - videoHeight);
                final ViewGroup.LayoutParams layoutParams = binding.playLayout.getLayoutParams();
                layoutParams.height = videoHeight;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //去全屏
                binding.playLayout.setY(0);
                // In landscape the player is pinned at the top and sized to fill the whole screen.
                final ViewGroup.LayoutParams layoutParams = binding.playLayout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 自定义播放器使用{@link AliyunVodPlayerView}
     */
    private AliyunVodPlayerView playerView = null;
    // 错误信息状态
    private ErrorInfo errorInfo = ErrorInfo.Normal;
    //全屏状态
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Set true in onStop and false in onResume.
     */
    private boolean inBackground = false;
    /**
     * Once true, finish closes the page immediately instead of saving progress first.
     */
    private boolean exiting = false;

    /**
     * 播放器初始化
     */
    private void initPlayer() {
        // The player view comes from the layout, so it must be called after binding is set.
        playerView = binding.videoView;
        playerView.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/example_save_cache";
        // Caching during playback is turned off here; the directory and numbers only matter if
        // caching is enabled.
        playerView.setPlayingCache(false, sdDir, 60 * 60, 300);
        playerView.setTheme(AliyunVodPlayerView.Theme.Green);
        playerView.setAutoPlay(false);
        // Each listener forwards to a private handler below; the static listener classes hold the
        // activity only through a WeakReference and skip the call once it has been collected.
        playerView.setOnPreparedListener(new PreparedListener(this));
        playerView.setNetConnectedListener(new NetConnectedListener(this));
        playerView.setOnCompletionListener(new CompletionListener(this));
        playerView.setOnFirstFrameStartListener(new RenderingStartListener(this));
        playerView.setOnChangeQualityListener(new ChangeQualityListener(this));
        playerView.setOnStoppedListener(new StoppedListener(this));
        playerView.setmOnPlayerViewClickListener(new PlayerViewClickListener(this));
        playerView.setOrientationChangeListener(new OrientationListener(this));
        playerView.setOnPlayStateBtnClickListener(new PlayStateBtnListener(this));
        playerView.setOnSeekCompleteListener(new SeekCompleteListener(this));
        playerView.setOnSeekStartListener(new SeekStartListener(this));
        playerView.setOnScreenBrightness(new ScreenBrightnessListener(this));
        playerView.setOnErrorListener(new ErrorListener(this));
        // Starts the player's brightness gesture from the window's current brightness, so the
        // first drag does not jump.
        playerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        playerView.setOnPlayProgressListener(new PlayProgressListener(this));
        playerView.enableNativeLog();
    }

    /**
     * Forwards each progress report in milliseconds to onPlayProgress, which drives the periodic
     * progress saves.
     */
    private static class PlayProgressListener implements OnPlayProgressListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public PlayProgressListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void OnPlayProgress(long currentPosition) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayProgress(currentPosition);
            }
        }
    }

    /**
     * Forwards player errors to onPlayerError.
     */
    private static class ErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public ErrorListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerError(errorInfo);
            }
        }
    }

    private void onPlayerError(com.aliyun.player.bean.ErrorInfo errorInfo) {

    }

    /**
     * Forwards brightness changes from the player's gesture to applyBrightness.
     */
    private static class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public ScreenBrightnessListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.applyBrightness(brightness);
            }
        }
    }

    /**
     * Applies a 0 to 255 brightness from the player gesture to this window and keeps the player's
     * own value in step.
     */
    private void applyBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        float f = brightness;
        // The window needs a fraction, e.g. 128 becomes 128 / 255 = about 0.502.
        localLayoutParams.screenBrightness = f / 255.0F;
        window.setAttributes(localLayoutParams);
        if (playerView != null) {
            playerView.setScreenBrightness(brightness);
        }
    }

    /**
     * A completed seek triggers a progress save, so jumping around is recorded without waiting for
     * the 10-second gap.
     */
    private static class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        WeakReference<CoursePlayActivity> activityRef;

        SeekCompleteListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekCompleted();
            }
        }
    }

    /**
     * Forwards the start of a seek with its position to onSeekStart2.
     */
    private static class SeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        WeakReference<CoursePlayActivity> activityRef;

        SeekStartListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekStart2(position);
            }
        }
    }

    /**
     * Forwards the play-state button's current player state to onPlayButtonClick.
     */
    private static class PlayStateBtnListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        WeakReference<CoursePlayActivity> activityRef;

        PlayStateBtnListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayButtonClick(playerState);
            }
        }
    }

    /**
     * Forwards orientation changes so screenMode tracks the player's current mode.
     */
    private static class OrientationListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        private final WeakReference<CoursePlayActivity> activityRef;

        public OrientationListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onOrientationChanged(from, currentMode);
            }
        }
    }

    /**
     * Forwards the player's stop event to onStopped.
     */
    private static class StoppedListener implements OnStoppedListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public StoppedListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * Forwards both outcomes of a quality switch to this activity's handlers.
     */
    private static class ChangeQualityListener implements OnChangeQualityListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public ChangeQualityListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onQualityChangeFailed(code, msg);
            }
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onQualityChanged(finalQuality);
            }
        }
    }

    /**
     * An inner class, so it also keeps a reference to the enclosing activity besides the weak one.
     */
    private class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public PlayerViewClickListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayerViewClick(screenMode, viewType);
            }
        }
    }

    /**
     * Every close, including the back key, passes through here; with a current class hour it first
     * saves the position and closes later from showStudyEnd or showErrorWithLoading.
     */
    @Override
    public void finish() {
        if (exiting) {
            super.finish();
        } else {
            if (currentClassHour != null) {
                // Passes exitPage as true so the result callback knows to close the page.
                saveStudyProgress(true, true);
            } else {
                super.finish();
            }
        }
    }

    /**
     * Forwards the first rendered frame to onFirstFrame.
     */
    private static class RenderingStartListener implements IPlayer.OnRenderingStartListener {

        private WeakReference<CoursePlayActivity> activityRef;

        public RenderingStartListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onFirstFrame();
            }
        }
    }

    /**
     * Forwards the end of playback to onPlayCompleted, which records the lesson as finished and
     * moves on.
     */
    private static class CompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public CompletionListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayCompleted();
            }
        }
    }

    /**
     * Forwards the player's prepared event to onPrepared2.
     */
    private static class PreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<CoursePlayActivity> activityRef;

        public PreparedListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPrepared2();
            }
        }
    }

    /**
     * Also an inner class; it forwards network loss and return so errorInfo can track
     * connectivity.
     */
    private class NetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {

        WeakReference<CoursePlayActivity> activityRef;

        public NetConnectedListener(CoursePlayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onNetUnConnected() {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onNetDisconnected();
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            CoursePlayActivity activity = activityRef.get();
            if (activity != null) {
                activity.onNetReconnected(isReconnect);
            }
        }
    }

    /**
     * Records the lost connection in errorInfo; onNetReconnected sets it back to Normal.
     */
    private void onNetDisconnected() {
        errorInfo = ErrorInfo.UnConnectInternet;
    }

    private void onNetReconnected(boolean isReconnect) {
        errorInfo = ErrorInfo.Normal;
    }

    /**
     * Lets the player handle the key first; only when the player returns false is the default
     * handling skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (playerView == null || playerView.onKeyDown(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    /**
     * While a player view exists, the delete key is dropped here and never reaches the default
     * dispatch; all other keys go through.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event != null) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_DEL && playerView != null) {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);// 其他键执行系统默认操作
    }

    /**
     * Clears inBackground, re-applies the layout for the current orientation and resumes the
     * player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        updateFullscreenLayout();
        if (playerView != null) {
            playerView.onResume();
        }
    }

    /**
     * Orientation changes come here, so the player's layout is recomputed in place.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateFullscreenLayout();
    }

    /**
     * Focus returning, e.g. after a dialog, re-applies the layout as well.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateFullscreenLayout();
    }

    /**
     * Marks the activity as in the background and stops the player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        inBackground = true;
        if (playerView != null) {
            playerView.onStop();
        }
    }

    /**
     * Releases the player and clears the field, so any later null check on playerView skips work
     * on a destroyed player.
     */
    @Override
    protected void onDestroy() {
        if (playerView != null) {
            playerView.onDestroy();
            playerView = null;
        }
        super.onDestroy();
    }

    private void onPrepared2() {

    }

    private void onFirstFrame() {
        if (playerView != null && playerView.getAllDebugInfo() == null) {
        }
    }

    /**
     * Saves the full duration as the position, marking the lesson as watched to the end, then
     * starts the next class hour.
     */
    private void onPlayCompleted() {
        if (currentClassHour != null) {
            presenter.endStudy(currentClassHour.getId(), currentClassHour.getTotalDuration(), false, false);
        }
        playNextClassHour();
    }

    private void onQualityChanged(String description) {

    }

    private void onStopped() {

    }

    void onQualityChangeFailed(int code, String description) {

    }

    /**
     * State 3 saves the current position; state 6 asks for play info again for the current class
     * hour; other states do nothing here.
     */
    private void onPlayButtonClick(int playerState) {
        if (playerState == 3) {
            saveStudyProgress(false, false);
        } else if (playerState == 6) {
            playClassHour(currentClassHour, true);
        }
    }

    /**
     * Saves the current class hour's position in seconds; endPlay and exitPage are passed on to
     * the presenter and back into showStudyEnd.
     */
    private void saveStudyProgress(boolean endPlay, boolean exitPage) {
        if (currentClassHour != null) {
            // Updated before the request, so the 10-second check in onPlayProgress counts from
            // this save even if the request fails.
            lastStudyPosition = currentClassHour.getCurrentDuration();
            presenter.endStudy(currentClassHour.getId(), currentClassHour.getCurrentDuration(), endPlay, exitPage);
        }
    }

    /**
     * Saves progress after every finished seek.
     */
    private void onSeekCompleted() {
        saveStudyProgress(false, false);
    }

    private void onSeekStart2(int position) {

    }

    /**
     * Only stores the player's new screen mode; layout changes come from updateFullscreenLayout.
     */
    private void onOrientationChanged(boolean isOrientationPortrait, AliyunScreenMode currentMode) {
        screenMode = currentMode;
    }

    /**
     * Keeps currentClassHour's position in whole seconds and saves it once it moves more than 10
     * seconds past the last saved position.
     */
    private void onPlayProgress(long currentPosition) {
        // The cast comes before the division, e.g. 25400 ms becomes 25 s.
        int currentTime = (int) currentPosition / 1000;
        if (currentClassHour != null) {
            currentClassHour.setCurrentDuration(currentTime);
            // e.g. last saved 30 s: 40 s does not save, 41 s does and makes 41 the new base; a
            // backward jump gives a negative gap and saves nothing here.
            if ((currentTime - lastStudyPosition) > 10) {
                saveStudyProgress(false, false);
            }
        }
    }

    /**
     * Finds the current class hour in the list and plays the entry after it, if there is one.
     */
    private void playNextClassHour() {
        if (courseBean != null && courseBean.getVideoClassHours() != null) {
            //当前子课程在列表中的位置
            int currentClassHourIndex = 0;
            for (int i = 0; i < courseBean.getVideoClassHours().size(); i++) {
                if (currentClassHour != null && TextUtils.equals(currentClassHour.getId(), courseBean.getVideoClassHours().get(i).getId())) {
                    // Holds the index of the next entry; if the current one is not found it stays
                    // 0, so the first class hour is played.
                    currentClassHourIndex = i + 1;
                    break;
                }
            }
            // e.g. with 3 class hours and the third playing, the index is 3 and nothing more is
            // played.
            if (courseBean.getVideoClassHours().size() > currentClassHourIndex) {
                playClassHour(courseBean.getVideoClassHours().get(currentClassHourIndex), true);
            }
        }
    }

    /**
     * Clicks on the player view come here; only the episodes button acts, opening the side
     * playlist.
     */
    public void onPlayerViewClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
        //连续点击事件处理
        long currentClickTime = System.currentTimeMillis();
        // Drops clicks within 1000 ms of the last accepted one, e.g. accepted at 0 ms, ignored at
        // 800 ms, accepted at 1200 ms; ignored clicks do not move lastClickTime.
        if (currentClickTime - lastClickTime <= (1000)) {
            return;
        }
        lastClickTime = currentClickTime;
        if (viewType == AliyunVodPlayerView.PlayViewType.Episodes) {
            if (courseBean != null && courseBean.getVideoClassHours() != null) {
                showSidePlaylistDialog();
            }
        }
    }

    /**
     * Shows the class hours as a panel on the right, used from the player's episodes button.
     */
    private void showSidePlaylistDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View dialogView = LayoutInflater.from(CoursePlayActivity.this).inflate(R.layout.playlist_dialog_layout2, null, false);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        BindingAdapter adapter = BindingAdapter.setupLinearList(this, null, recyclerView, null, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                return R.layout.playlist_list_item2;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int i) {
                if (binding instanceof PlaylistListItem2Binding) {
                    PlaylistListItem2Binding itemBinding = (PlaylistListItem2Binding) binding;
                    ClassHourBean bean = (ClassHourBean) adapter.getItem(i);
                    // The playing class hour is drawn in the main color and the others in grey.
                    if (currentClassHour != null && TextUtils.equals(currentClassHour.getId(), bean.getId())) {
                        itemBinding.tvName.setTextColor(getResources().getColor(R.color.main_color));
                    } else {
                        itemBinding.tvName.setTextColor(getResources().getColor(R.color.C_ccc));
                    }
                    String beanName = (i + 1) + " " + bean.getName();
                    // Numbers are padded to two digits below 10, e.g. index 0 shows as 01 and
                    // index 9 as 10.
                    if ((i + 1) < 10) {
                        beanName = "0" + (i + 1) + " " + bean.getName();
                    }
                    itemBinding.tvName.setText(beanName);
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<ClassHourBean>() {
            @Override
            public void onItemClick(View view, ClassHourBean bean, int position) {
                // Choosing the playing class hour only shows a toast and leaves the dialog open.
                if (currentClassHour != null && TextUtils.equals(bean.getId(), currentClassHour.getId())) {
                    ToastUtils.showLongText(CoursePlayActivity.this, "正在播放该视频，请选择其他视频");
                    return;
                }
                dialog.dismiss();
                // The old class hour's position is saved first, since currentClassHour still
                // points to it until showPlayInfo switches it.
                saveStudyProgress(false, false);
                playClassHour(bean, true);
            }
        });
        adapter.setItems(courseBean.getVideoClassHours());
        adapter.notifyDataSetChanged();
        /**设置dialog显示的内容*/
        dialog.setContentView(dialogView);
        /**获取窗体*/
        Window window = dialog.getWindow();
        /**设置窗体显示位置*/
        window.setGravity(Gravity.RIGHT);
        /**获取窗体的布局参数*/
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽高
        params.width = DensityUtils.getScreenWidth(this) / 2;
        // Combined with half the screen width and right gravity, the panel covers the right half
        // at full height.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        /**设置窗体的属性*/
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Same playlist as the side panel, shown as a 300 dp sheet at the bottom with the course name
     * as its title; used from the playlist button.
     */
    private void showBottomPlaylistDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View dialogView = LayoutInflater.from(CoursePlayActivity.this).inflate(R.layout.playlist_dialog_layout, null, false);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        TextView textView = dialogView.findViewById(R.id.tv_title);
        // Only reached when courseBean is set, as the click handler checks it first.
        textView.setText(courseBean.getName());
        BindingAdapter adapter = BindingAdapter.setupLinearList(this, null, recyclerView, null, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                return R.layout.playlist_list_item1;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int i) {
                if (binding instanceof PlaylistListItem1Binding) {
                    PlaylistListItem1Binding itemBinding = (PlaylistListItem1Binding) binding;
                    ClassHourBean bean = (ClassHourBean) adapter.getItem(i);
                    if (currentClassHour != null && TextUtils.equals(currentClassHour.getId(), bean.getId())) {
                        itemBinding.nameText.setTextColor(getResources().getColor(R.color.main_color));
                    } else {
                        itemBinding.nameText.setTextColor(getResources().getColor(R.color.C_333));
                    }
                    String beanName = (i + 1) + " " + bean.getName();
                    if ((i + 1) < 10) {
                        beanName = "0" + (i + 1) + " " + bean.getName();
                    }
                    itemBinding.nameText.setText(beanName);
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<ClassHourBean>() {
            @Override
            public void onItemClick(View view, ClassHourBean bean, int position) {
                if (currentClassHour != null && TextUtils.equals(bean.getId(), currentClassHour.getId())) {
                    ToastUtils.showLongText(CoursePlayActivity.this, "正在播放该视频，请选择其他视频");
                    return;
                }
                dialog.dismiss();
                saveStudyProgress(false, false);
                playClassHour(bean, true);
            }
        });
        adapter.setItems(courseBean.getVideoClassHours());
        adapter.notifyDataSetChanged();
        /**设置dialog显示的内容*/
        dialog.setContentView(dialogView);
        /**获取窗体*/
        Window window = dialog.getWindow();
        /**设置窗体显示位置*/
        window.setGravity(Gravity.BOTTOM);
        /**获取窗体的布局参数*/
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A fixed 300 dp height; a long list scrolls inside the sheet.
        params.height = DensityUtils.dp2px(this, 300);
        /**设置窗体的属性*/
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 显示评论对话框
     */
    private void showCommentDialog() {
        // Shows the input sheet for comments and replies, which shares its state with the comment
        // list through the reply fields and commentDraft.
        final Dialog dialog = new Dialog(this, R.style.custom_comment_dialog);
        final View dialogView = LayoutInflater.from(CoursePlayActivity.this).inflate(R.layout.dynamic_comment_dialog_layout, null, false);
        final EditText editText = dialogView.findViewById(R.id.et_comment);
        final TextView sendView = dialogView.findViewById(R.id.tv_send);
        // With a reply target the hint names the user being answered; otherwise the layout's own
        // hint stays.
        if (replyToCommentId != null) {
            editText.setHint(String.format(getString(R.string.format_reply), replyToUserName));
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString().trim();
                // Send is enabled only for text that is not blank after trimming, e.g. three
                // spaces keep it off.
                sendView.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        // Puts the saved draft back with the cursor at its end, so the user can keep typing.
        if (commentDraft != null) {
            editText.setText(commentDraft);
            editText.setSelection(commentDraft.length());
        }
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editText.getText().toString().trim();
                // Checked again on click because the enabled state can lag the text.
                if (!TextUtils.isEmpty(s)) {
                    dialog.dismiss();
                    sendComment(s);
                }
            }
        });
        /**设置dialog显示的内容*/
        dialog.setContentView(dialogView);
        /**获取窗体*/
        Window window = dialog.getWindow();
        /**设置窗体显示位置*/
        window.setGravity(Gravity.BOTTOM);
        /**获取窗体的布局参数*/
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        /**设置窗体的属性*/
        window.setAttributes(params);
        // Runs however the dialog closes, whether sent, tapped outside or backed out.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                String s = editText.getText().toString().trim();
                // Closing with an empty box drops the reply target, so the next dialog no longer
                // answers that comment.
                if (TextUtils.isEmpty(s)) {
                    replyPosition = -1;
                    replyToCommentId = null;
                    replyToUserName = null;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    InputMethodManager inputMethodManager = (InputMethodManager) CoursePlayActivity.this
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
                }
                // The trimmed text is kept as the draft on every close; the success callbacks
                // clear it once the server confirms.
                commentDraft = s;
            }
        });
        dialog.show();
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // Bottom sheet with two choices: the first shares a text link, the second opens the
        // image-share sheet.
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View dialogView = LayoutInflater.from(CoursePlayActivity.this).inflate(R.layout.share_dialog_layout1, null, false);
        TextView wechatText = dialogView.findViewById(R.id.tv_wechat);
        TextView circleOfFriendsText = dialogView.findViewById(R.id.tv_circle_of_friends);

        //微信分享
        wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                shareCourse();
            }
        });

        //朋友圈
        circleOfFriendsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showShareImageDialog();
            }
        });

        /**设置dialog显示的内容*/
        dialog.setContentView(dialogView);
        /**获取窗体*/
        Window window = dialog.getWindow();
        /**设置窗体显示位置*/
        window.setGravity(Gravity.BOTTOM);
        /**获取窗体的布局参数*/
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        /**设置窗体的属性*/
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * 显示分享图片
     */
    private void showShareImageDialog() {
        // Shows a course card whose screenshot layout can be sent as an image to WeChat, to WeChat
        // Moments, or saved to the device.
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        final DoctorCourseShareDialogLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.doctor_course_share_dialog_layout, null, false);
        binding.setCourse(courseBean);
        binding.wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws the card into an RGB_565 bitmap of its measured size; createBitmap throws
                // if either size is zero, so this relies on the dialog having been laid out.
                Bitmap bitmap = Bitmap.createBitmap(binding.screenshotLayout.getMeasuredWidth(),
                        binding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    binding.screenshotLayout.draw(canvas);
                }
                shareImage(SHARE_MEDIA.WEIXIN, bitmap);
                dialog.dismiss();
            }
        });
        binding.circleOfFriendsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(binding.screenshotLayout.getMeasuredWidth(),
                        binding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    binding.screenshotLayout.draw(canvas);
                }
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                dialog.dismiss();
            }
        });
        binding.savePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(binding.screenshotLayout.getMeasuredWidth(),
                        binding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    binding.screenshotLayout.draw(canvas);
                }
                // Saves the same drawn card instead of sharing it.
                saveBitmap(bitmap);
                dialog.dismiss();
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        /**设置dialog显示的内容*/
        dialog.setContentView(binding.getRoot());
        /**获取窗体*/
        Window window = dialog.getWindow();
        /**设置窗体显示位置*/
        window.setGravity(Gravity.BOTTOM);
        /**获取窗体的布局参数*/
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽高
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        /**设置窗体的属性*/
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Returns early while the course is still loading, since the text needs its doctor and name.
     */
    private void shareCourse() {
        if (courseBean == null) {
            return;
        }
        shareCourseLink();
    }

    /**
     * 课程分享
     */
    private void shareCourseLink() {
        // Builds plain text from the doctor's name, the course name and a fixed download link,
        // then shares it as text to WeChat.
        String content = courseBean.getDoctorName() + "医生的精品健康课程《" + courseBean.getName() + "》，点击立即下载观看：https://a.app.qq.com/o/simple.jsp?pkgname=com.example.msop.general";
        ShareAction shareAction = new ShareAction(this);
        shareAction.withText(content).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    /**
     * Shared by the text and image shares; only the start event is used, to hide a loading
     * indicator.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            hideLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * A null bitmap means nothing is shared and no message is shown.
     */
    private void shareImage(SHARE_MEDIA media, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage image = new UMImage(this, bitmap);
            new ShareAction(this).withMedia(image)
                    .setPlatform(media)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_WRITE_STORAGE = 1001;

    /**
     * Writes the card to the pictures folder as a PNG and tells the gallery, provided storage
     * permission is held.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without permission only the request is made; the bitmap is not kept, so the user
            // must tap save again after granting.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        } else {
            if (bitmap != null) {
                File appDir = new File(AppPaths.picturesDir);
                if (!appDir.exists()) {
                    // mkdir creates only the last folder level, so the parent of the pictures
                    // folder must already exist.
                    appDir.mkdir();
                }
                // Naming by the current millisecond gives each save a new file name.
                String fileName = System.currentTimeMillis() + ".png";
                File file = new File(appDir, fileName);
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                    // Tells the gallery about the new file; any exception while writing shows a
                    // failure toast instead.
                    GalleryUtils.notifyGallery(this, file.getAbsolutePath());
                    ToastUtils.showLongText(this, "保存成功" + file.getAbsolutePath());
                } catch (Exception e) {
                    ToastUtils.showLongText(this, "保存失败");
                    e.printStackTrace();
                }
            }
        }
    }
}
