/*
 * Shows one visit's follow-up records. The first record returned fills a header area with its
 * images, review log and comment thread, and any further records fill a pull-to-refresh list
 * below. initBinding reads the intent extras, builds both presenters and adapters, then calls
 * loadRecords. That asks LookBeforeMsgPresenter for the patient's base treatment data and
 * FollowUpRecordPresenter for the records, and their callbacks land back here. The last loaded
 * list is kept in followUpRecords, and the review and comment dialogs read its first entry when
 * submitting. A successful review closes the screen, while a successful comment reloads
 * everything.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DataUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.PreMedicineInfoBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg.LookBeforeMsgPresenter;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg.LookBeforeMsgView;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.HealthRecordBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.adapter.CommonBindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityLookFollowUpRecordsBinding;
import com.bradaro.msop.medic.databinding.FollowUpRecordsItemBinding;
import com.bradaro.msop.medic.databinding.ImageGridItemBinding;
import com.bradaro.msop.medic.databinding.ReportCommentItemBinding;
import com.bradaro.msop.medic.databinding.ReportCommentReplyItemBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LookFollowUpRecordsActivity extends BaseActivity implements FollowUpRecordView,
        LookBeforeMsgView {
    private ActivityLookFollowUpRecordsBinding binding;
    /**
     * followUpAdapter holds the records after the first one; reviewAdapter holds the first
     * record's review log entries.
     */
    private BindingAdapter followUpAdapter, reviewAdapter;
    private HealthRecordBean healthRecord;
    private FollowUpRecordPresenter presenter;
    /**
     * Supplies the raw query string used only when neither a health record nor a non-empty visit
     * number was passed in.
     */
    private MsgTipsBean msgTips;
    private LookBeforeMsgPresenter msgPresenter;
    private String visitNumber;
    /**
     * Set by onFollowUpRecordsLoaded; both dialogs read the first entry of its data when building
     * their request.
     */
    FollowUpRecordsListBean followUpRecords;

    /**
     * Plays the slide-to-bottom exit animation with no enter animation; overridePendingTransition
     * must follow super.finish() directly to apply to this transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void onClickEvent(View view) {
        // Dispatches clicks by view id; any id not listed falls through to the default and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_vis_history:
                MedicCardBean medicCardBean = new MedicCardBean();
                // Patient name and id come from the intent's HealthRecordBean when present,
                // otherwise from the base treatment data bound in onBaseTreatLoaded. With neither,
                // an empty MedicCardBean is passed on.
                if (healthRecord != null) {
                    medicCardBean.setName(healthRecord.getPatientName());
                    medicCardBean.setId(healthRecord.getPatientId());
                } else if (binding.getBaseTreatVO() != null) {
                    medicCardBean.setName(binding.getBaseTreatVO().getPatientName());
                    medicCardBean.setId(binding.getBaseTreatVO().getPatientId());
                }
                startActivity(new Intent(context, VisitHistoryListActivity.class).putExtra("medicCardBean", medicCardBean));
                break;
            case R.id.tv_base_msg:
                // Falls back to the health record's visit number and stores it in the field, so
                // later clicks reuse it.
                if (TextUtils.isEmpty(visitNumber) && healthRecord != null) visitNumber=healthRecord.getVisitNumber();
                startActivity(new Intent(context, BasePatientDataActivity.class).putExtra("visitNumber", visitNumber));
                break;
            case R.id.tv_review:
                showReviewDialog();
                break;
            case R.id.tv_comment:
                showCommentDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Title-less dialog with one text box. Confirming with non-empty text dismisses it and posts a
     * comment with reviewType 2, whose reviewId is the visit number of the first loaded record.
     * Empty text shows a toast and keeps the dialog open.
     */
    private void showCommentDialog() {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        View commentDialogLayout = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null, false);
        dialog.setContentView(commentDialogLayout);
        final EditText commentEdit = commentDialogLayout.findViewById(R.id.tv_review_content);
        commentDialogLayout.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(commentEdit.getText().toString())) {
                    ToastUtils.showLongText(context, "评论内容不能为空");
                    return;
                }
                dialog.dismiss();
                ReviewCommentBean comment = new ReviewCommentBean();
                comment.setReviewType(2);
                comment.setReviewId(followUpRecords.getData().get(0).getVisitNumber());
                comment.setContent(commentEdit.getText().toString());
                presenter.submitComment(comment);
            }
        });
        commentDialogLayout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Review dialog with two radio buttons kept in step by hand. btn1 is the approval and hides
     * the text box; btn2 is the rejection and shows it for the remark it requires.
     */
    private void showReviewDialog() {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.review_dialog_layout, null, false);
        dialog.setContentView(dialogLayout);
        final RadioButton btn1 = dialogLayout.findViewById(R.id.btn_1);
        final RadioButton btn2 = dialogLayout.findViewById(R.id.btn_2);
        final EditText reviewEdit = dialogLayout.findViewById(R.id.tv_review_content);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking one button unchecks the other, so at most one choice is active when
                // confirming.
                if (btn1.isChecked()) {
                    btn2.setChecked(false);
                    reviewEdit.setVisibility(View.GONE);
                } else {
                    reviewEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn2.isChecked()) {
                    btn1.setChecked(false);
                    reviewEdit.setVisibility(View.VISIBLE);
                } else {
                    reviewEdit.setVisibility(View.GONE);
                }
            }
        });
        dialogLayout.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run before dismissing: one option must be chosen, and a rejection needs
                // non-empty text. Either failure shows a toast and leaves the dialog open with its
                // input.
                if (!btn1.isChecked() && !btn2.isChecked()) {
                    ToastUtils.showLongText(context, "请选择审核意见");
                    return;
                }
                if (btn2.isChecked() && TextUtils.isEmpty(reviewEdit.getText().toString())) {
                    ToastUtils.showLongText(context, "请输入修改意见");
                    return;
                }
                dialog.dismiss();
                ReviewVOBean reviewVO = new ReviewVOBean();
                // The review targets the first loaded record by both its id and its visit number.
                reviewVO.setId(followUpRecords.getData().get(0).getId());
                reviewVO.setVisitNumber(followUpRecords.getData().get(0).getVisitNumber());
                // Approval sends true with a fixed remark; rejection sends false with the typed
                // text.
                if (btn1.isChecked()) {
                    reviewVO.setReviewResult(true);
                    reviewVO.setRemark("审核通过");
                } else {
                    reviewVO.setReviewResult(false);
                    reviewVO.setRemark(reviewEdit.getText().toString());
                }
                presenter.submitReview(reviewVO);
            }
        });
        dialogLayout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a four-column image grid from a url string. A null or empty url clears the list's
     * adapter and returns at once.
     */
    private void loadImages(final String url, RecyclerView imageList) {
        if (TextUtils.isEmpty(url)) {
            imageList.setAdapter(null);
            return;
        }
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        // The grid items are parsed from the url string, while the tap handler below splits the
        // same string again. The tapped position indexes both lists, so the image browser opens at
        // the picture that was tapped.
        final List<ImageGridViewBean> images = ImageGridViewBean.getImageListBean(url);
        CommonBindingAdapter adapter = new CommonBindingAdapter<>(this, R.layout.image_grid_item);
        adapter.setItems(images);
        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ImageGridItemBinding>() {
            // Worked size: on a 1080 px wide screen at density 3, 105 dp is 315 px, so each cell
            // gets (1080 - 315) / 4 = 191 px of height after integer division.
            @Override
            public void onBind(ImageGridItemBinding binding, final int position) {
                // four images per row, screen width minus the side margins
                binding.image.getLayoutParams().height = (DensityUtils.getScreenWidth(context)
                       - DensityUtils.dp2px(context, 105)) / 4;
                binding.setImageGridBean(images.get(position));
                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ImageBrowserActivity.launchAt(context, DataUtils.splitWithPrefix(url, "https://images.example/"), position);
                    }
                });
            }
        });
        imageList.setLayoutManager(new GridLayoutManager(this, 4));
        imageList.setHasFixedSize(true);
        // The grid takes no part in nested scrolling and does not take focus in touch mode, so it
        // moves with the surrounding page.
        imageList.setNestedScrollingEnabled(false);
        imageList.setFocusableInTouchMode(false);
        imageList.setAdapter(adapter);
    }

    /**
     * Binds a plain vertical list of reply items, one ReviewCommentBean per row, set up the same
     * way as the image grid for scrolling and focus.
     */
    private void setupReplyList(RecyclerView recyclerView, final List<ReviewCommentBean> replies) {
        CommonBindingAdapter adapter = new CommonBindingAdapter<>(this, R.layout.report_comment_reply_item);
        adapter.setItems(replies);
        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ReportCommentReplyItemBinding>() {
            @Override
            public void onBind(ReportCommentReplyItemBinding binding, int position) {
                binding.setReviewComment(replies.get(position));
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds the top-level comments. Each row builds its own reply list from that comment's
     * reviewComments, so replies sit one level below their comment and the inner adapter is
     * rebuilt on every bind.
     */
    private void setupCommentList(RecyclerView recyclerView, final List<ReviewCommentBean> comments) {
        CommonBindingAdapter adapter = new CommonBindingAdapter<>(this, R.layout.report_comment_item);
        adapter.setItems(comments);
        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ReportCommentItemBinding>() {
            @Override
            public void onBind(ReportCommentItemBinding binding, int position) {
                binding.setReviewComment(comments.get(position));
                setupReplyList(binding.replyRecyclerView, comments.get(position).getReviewComments());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityLookFollowUpRecordsBinding) binding;
        setTitleText("随访记录");
        // Any of the three extras can select the data source; loadRecords decides which one
        // wins.
        visitNumber=getIntent().getStringExtra("visitNumber");
        healthRecord = (HealthRecordBean) getIntent().getSerializableExtra("HealthRecordBean");
        msgTips = (MsgTipsBean) getIntent().getSerializableExtra("MsgTipsBean");
        msgPresenter = new LookBeforeMsgPresenter(this, this);
        presenter = new FollowUpRecordPresenter(this, this);
        // Record list with pull-to-refresh; pulling down and pulling up both rerun loadRecords
        // with the same request.
        followUpAdapter = BindingAdapter.setupLinearList(context, this.binding.ptrFrame,
                this.binding.recyclerview, new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        loadRecords();
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        loadRecords();
                    }
                }, new BindingAdapter.ViewTypeResolver() {
                    // Every item uses the record item layout, whatever its type.
                    @Override
                    public int resolveViewType(Object o, int i) {
                        return R.layout.follow_up_records_item;
                    }
                });
        followUpAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding itemBinding, int position) {
                // Each record row gets its own image grid from that record's dataUrl.
                if (itemBinding instanceof FollowUpRecordsItemBinding) {
                    FollowUpRecordsItemBinding binding = (FollowUpRecordsItemBinding) itemBinding;
                    FollowUpRecordBean recordBean = (FollowUpRecordBean) followUpAdapter.getItems().get(position);
                    loadImages(recordBean.getDataUrl(), binding.recordList);
                }
            }
        });
        // Review log list for the first record. It has no pull frame and no refresh handler, so it
        // only changes when onFollowUpRecordsLoaded sets its items.
        reviewAdapter = BindingAdapter.setupLinearList(context, null, this.binding.reviewrecyclerview, null,
                new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object o, int i) {
                        return R.layout.report_review_item;
                    }
                });
        // The first load runs last, after both presenters and adapters that the callbacks use
        // exist.
        loadRecords();
    }

    /**
     * Picks the source in priority order: the HealthRecordBean's visit number, then a non-empty
     * visitNumber extra, then the MsgTipsBean's url data used as a raw query. With none of them,
     * nothing is requested. Each branch loads the base treatment data and the records together.
     */
    private void loadRecords() {
        if (healthRecord != null) {
            msgPresenter.loadBaseTreatByVisitNumber(healthRecord.getVisitNumber(), false);//加载病人基本信息
            presenter.loadByVisitNumber(healthRecord.getVisitNumber());//加载随访记录
        } else if (!TextUtils.isEmpty(visitNumber)) {
            msgPresenter.loadBaseTreatByVisitNumber(visitNumber, false);//加载病人基本信息
            presenter.loadByVisitNumber(visitNumber);//加载随访记录
        } else if (msgTips != null) {
            msgPresenter.loadBaseTreatInfo(msgTips.getUrlData(), false);//加载病人基本信息
            presenter.loadByQuery(msgTips.getUrlData());//加载随访记录
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_follow_up_records;
    }

    /**
     * This screen does nothing with pre-medicine data, so the callback is empty.
     */
    @Override
    public void onPreMedicineLoaded(PreMedicineInfoBean preMedicine) {

    }

    @Override
    public void onBaseTreatLoaded(BaseTreatVOBean baseTreat) {
        // Stores the base treatment data on the binding, where the visit-history click also reads
        // the patient name and id.
        binding.setBaseTreatVO(baseTreat);
    }

    @Override
    public void onLoadError(int code, String msg) {
        // Ends the pull indicator first, so it stops whichever branch follows.
        binding.ptrFrame.refreshComplete();
        // Error code 1007 hides the empty tips text and the header block and leaves a single
        // EmptyTipsBean item in the list. Any other code only shows msg as a toast and keeps the
        // current items.
        if (code == 1007) {
            binding.tvEmptyTips.setVisibility(View.INVISIBLE);
            binding.ll.setVisibility(View.GONE);
            followUpAdapter.setSingleItem(new EmptyTipsBean());
        } else {
            ToastUtils.showLongText(context, msg);
        }
        followUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowUpRecordsLoaded(FollowUpRecordsListBean followUpRecords) {
        // The indicator stops even for a null result, which returns early and keeps the previous
        // data on screen.
        binding.ptrFrame.refreshComplete();
        if (followUpRecords == null) return;
        this.followUpRecords = followUpRecords;
        binding.ll.setVisibility(View.VISIBLE);
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        // The first record fills the header: its bound fields, its images, its review log and its
        // comment thread.
        binding.setFollowUpRecord(followUpRecords.getData().get(0));
        loadImages(binding.getFollowUpRecord().getDataUrl(), binding.recyclerviewPic);
        reviewAdapter.setItems(followUpRecords.getData().get(0).getReportReviewLogList());
        reviewAdapter.notifyDataSetChanged();
        setupCommentList(binding.recyclerviewComment, followUpRecords.getData().get(0).getReviewComments());
        // The remaining records go to the list. With three records, the header shows index 0 and
        // subList(1, 3) gives the list indices 1 and 2. A single record leaves the list empty and
        // shows the empty tips text.
        if (followUpRecords.getData().size() == 1) {
            binding.tvEmptyTips.setVisibility(View.VISIBLE);
            followUpAdapter.setItems(new ArrayList<>());
        } else {
            binding.tvEmptyTips.setVisibility(View.INVISIBLE);
            followUpAdapter.setItems(followUpRecords.getData().subList(1, followUpRecords.getData().size()));
        }
        followUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onSuccess(StringResultBean msg) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onReviewSubmitted(StringResultBean reviewMsg) {
        // A successful review shows a toast and then closes the screen through the animated
        // finish.
        ToastUtils.showLongText(context, "审核成功");
        finish();
    }

    @Override
    public void onCommentSubmitted(StringResultBean commentMsg) {
        ToastUtils.showLongText(context, "评论成功");
        // Reloads from the same source so the new comment appears in the thread.
        loadRecords();
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }
}
