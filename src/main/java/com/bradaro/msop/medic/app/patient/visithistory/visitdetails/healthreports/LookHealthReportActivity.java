/*
 * Shows one visit's health, surgery or examination report to a doctor, with its review log,
 * comments, images and prescriptions, and lets the doctor approve or reject the report or add a
 * comment. initBinding reads the visit number, an optional HealthRecordBean and the close-mode
 * flag from the Intent, starts loading through HealthReportPresenter, and renders whatever record
 * it already has. The presenter answers through the HealthReportView callbacks: showHealthRecord
 * stores the new record, fills the review log adapter and reruns bindView, which rebuilds every
 * record-driven section. Submitting a review closes the screen, while submitting a comment reloads
 * the data.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DataUtils;
import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.view.AvatarStackDrawable;
import com.base.appfragment.utils.view.ObservableNestedScrollView;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewCommentBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.ReviewVOBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.LookPreoperativeSummaryActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.adapter.CommonBindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityLookHealthReportBinding;
import com.bradaro.msop.medic.databinding.ImageGridItemBinding;
import com.bradaro.msop.medic.databinding.ReportCommentItemBinding;
import com.bradaro.msop.medic.databinding.ReportCommentReplyItemBinding;
import com.bradaro.msop.medic.databinding.ReportReviewItemBinding;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LookHealthReportActivity extends BaseActivity implements HealthReportView {

    private ActivityLookHealthReportBinding binding;

    private BaseTreatVOBean treatVO;
    /**
     * Current record. It starts as the Intent copy and is replaced by each showHealthRecord
     * result; the dialogs and several click cases read it.
     */
    private HealthRecordBean healthRecord;
    private HealthReportPresenter presenter;

    /**
     * Adapter of the review log list. showError also puts its empty placeholder here.
     */
    private BindingAdapter adapter;


    /**
     * Key passed to every presenter load. If the Intent had none, the base-data click falls back
     * to the record's visit number.
     */
    String visitNumber;
    /**
     * Set from the isClose extra. It swaps the back icon, hides the summary and hospital text, and
     * changes the exit animation in finish.
     */
    boolean closeMode = false;

    /**
     * 设置顶部title，与滚动相关联
     */
    private void setupScrollTitle() {

        // Called at the end of every bindView, so the scroll listener is set again after each
        // record load.
        final TextView toolbarTitle = (TextView) findViewById(R.id.tv_title);

        final TextView bigTitle = (TextView) findViewById(R.id.tv_big_title1);

        // Returns without a listener unless scorll_view is an ObservableNestedScrollView and both
        // title views exist.
        if (!(findViewById(R.id.scorll_view) instanceof ObservableNestedScrollView)) {
            return;
        }

        if (bigTitle == null || toolbarTitle == null) {
            return;
        }

        ((ObservableNestedScrollView) findViewById(R.id.scorll_view)).setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView, int l, int t, int oldl, int oldt) {

                // The toolbar title appears once the previous scroll offset is within 15 px of the
                // big title's bottom; with a bottom of 200 it shows from oldt 185 and hides below
                // that. The big title's text is copied first and is then replaced by a
                // patient-named title when a record exists.
                if (oldt >= bigTitle.getBottom() - 15) {
                    toolbarTitle.setVisibility(View.VISIBLE);

                    toolbarTitle.setText(bigTitle.getText().toString());

                    if(healthRecord!=null){
                        // Service types 2 and 6 share one title, 3 has another, and every other
                        // value gets the default title. bindView uses the same split for
                        // diagnosisText.
                        if (healthRecord.getServiceType() == 2 || healthRecord.getServiceType() == 6) {
                            toolbarTitle.setText(healthRecord.getPatientName() + "的手术报告");
                        }else if (healthRecord.getServiceType() == 3) {
                            toolbarTitle.setText(healthRecord.getPatientName() + "的检查报告");
                        }else {
                            toolbarTitle.setText(healthRecord.getPatientName() + "的健康报告");
                        }
                    }

                } else {
                    toolbarTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    private void bindView(){

        // Record-driven sections are filled only when a record exists. With none, only showImages
        // runs, and its empty-string guard makes that call return at once.
        if(healthRecord!=null){

            List<String> names = new ArrayList<>();
            names.add( LoginManager.getInstance().getUser().getName() + "医生");
            names.add("安康汇");
            // The background stacks two names: the logged-in doctor's name with a suffix, and a
            // fixed second name.
            binding.infoLayout.setBackgroundDrawable(new AvatarStackDrawable(LookHealthReportActivity.this, names, -10, 15));

            if (healthRecord.getServiceType() == 2 || healthRecord.getServiceType() == 6) {
                binding.diagnosisText.setText("手术报告");
            }else if (healthRecord.getServiceType() == 3) {
                binding.diagnosisText.setText("检查报告");
            }else {
                binding.diagnosisText.setText("健康报告");
            }

            // The comment list, images, data binding and prescriptions are rebuilt on each call,
            // so running bindView again after a reload is what refreshes them.
            showReviewComments(binding.commentRecyclerView,healthRecord.getReviewComments());

            showImages(healthRecord.getDataUrl(),binding.picRecyclerView);

            binding.setHealthRecord(healthRecord);

            showPrescriptions( healthRecord.getPrescriptionList());

            // An empty follow-up time shows a fixed no-follow-up text instead of a blank.
            if(TextUtils.isEmpty(healthRecord.getFollowUpTime()))
                binding.remarkText.setText("无需随访");
            else
                binding.remarkText.setText(healthRecord.getFollowUpTime());
        }else{

            showImages("",binding.picRecyclerView);

        }


        setupScrollTitle();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_health_report;
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow super.finish() to affect this exit. Close mode
        // slides this screen out with slide_bottom_out and gives the screen below no enter
        // animation.
        super.finish();

        if(closeMode){
            overridePendingTransition(0,R.anim.slide_bottom_out);
        }
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityLookHealthReportBinding) viewDataBinding;

        // May be null when the caller passed no record. The sections then stay empty until
        // showHealthRecord delivers one.
        healthRecord = (HealthRecordBean) getIntent().getSerializableExtra("healthRecordBean");

        presenter = new HealthReportPresenter(this, this);

        visitNumber = getIntent().getStringExtra("visitNumber");

        closeMode = getIntent().getBooleanExtra("isClose",false);

        if(closeMode){
            binding.backButton.setImageResource(R.drawable.nav_icon_close);
            binding.summaryText.setVisibility(View.GONE);
            binding.hospitalText.setVisibility(View.GONE);
        }

        // The first load shows the loading indicator. Pull-to-refresh later also passes true,
        // while load-more passes false.
        loadData(true);

        adapter = BindingAdapter.setupLinearList(context,binding.pullRefreshLayout, binding.reviewRecyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadData(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                return R.layout.report_review_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding itemBinding, int position) {

                if (itemBinding instanceof ReportReviewItemBinding) {
                    ReportReviewItemBinding reviewBinding = (ReportReviewItemBinding) itemBinding;

                    // Both colors are set in each branch because recycled rows keep the colors of
                    // the item they showed before. Highlighted entries use main_color and the
                    // others use C_253.
                    if(((ReportReviewLogListBean) adapter.getItem(position)).isHightLight()){
                        reviewBinding.timeView.setTextColor(getResources().getColor(R.color.main_color));
                        reviewBinding.remarkView.setTextColor(getResources().getColor(R.color.main_color));
                    }else{
                        reviewBinding.timeView.setTextColor(getResources().getColor(R.color.C_253));
                        reviewBinding.remarkView.setTextColor(getResources().getColor(R.color.C_253));
                    }

                }
            }
        });

        bindView();
    }

    @Override
    public void onClickEvent(View view) {


        switch (view.getId()) {
            case R.id.tv_review:
                showReviewDialog();
                break;
            case R.id.tv_comment:
                showCommentDialog();
                break;
            case R.id.tv_base_msg:
                // The visit number falls back to the record's when the Intent supplied none. The
                // fallback is stored, so later clicks reuse it.
                if (TextUtils.isEmpty(visitNumber) && healthRecord != null) {
                    visitNumber = healthRecord.getVisitNumber();
                }
                startActivity(new Intent(context, BasePatientDataActivity.class).putExtra("visitNumber", visitNumber));
                break;
            case R.id.tv_preoperative:
                // Without a record there is no visit number to pass, so the click does nothing.
                if (healthRecord == null) {
                    break;
                }
                Intent intent = new Intent(context,LookPreoperativeSummaryActivity.class);
                intent.putExtra("visitNumber",healthRecord.getVisitNumber());
                startActivity(intent);
                // Slides the summary screen up from the bottom while this screen holds still.
                overridePendingTransition(R.anim.slide_bottom_in,R.anim.anim_hold);
                break;

            case R.id.tv_vis_history:
                MedicCardBean cardBean = new MedicCardBean();
                // Patient identity comes from the record first, then from the base-treatment data.
                // With neither, an empty card is passed.
                if(healthRecord!=null){
                    cardBean.setName(healthRecord.getPatientName());
                    cardBean.setId(healthRecord.getPatientId());
                }else if(binding.getBaseTreatVO()!=null){

                    cardBean.setName(binding.getBaseTreatVO().getPatientName());
                    cardBean.setId(binding.getBaseTreatVO().getPatientId());
                }
                startActivity(new Intent(context, VisitHistoryListActivity.class).putExtra("medicCardBean", cardBean));
                break;
            default:
                break;
        }


    }

    /**
     * 显示处方
     * @param prescriptionBeans
     */
    private void showPrescriptions(List<PrescriptionListBean> prescriptionBeans){
        // Clearing first keeps repeated bindView calls from stacking duplicate rows.
        binding.contentLayout.removeAllViews();

        // A null or empty list still shows one row, holding a fixed placeholder text.
        if(prescriptionBeans==null || prescriptionBeans.size()==0){

            View view = LayoutInflater.from(this).inflate(R.layout.prescription_item, null, false);

                ((TextView) view.findViewById(R.id.tv_prescriptionList))
                        .setText("无" );

            binding.contentLayout.addView(view);
        }else {
            for (PrescriptionListBean listBean : prescriptionBeans) {

                // Each drug gets its own inflated row whose text has three lines: the drug name,
                // then the dosage with daily frequency and total duration, then the start time.
                // String concatenation shows any null field as the text null.
                View view = LayoutInflater.from(this).inflate(R.layout.prescription_item, null, false);

                ((TextView) view.findViewById(R.id.tv_prescriptionList))
                        .setText(listBean.getDrugName() + "\nSig：" + listBean.getEachDosage() + "，每天" + listBean.getTakingFrequency() + "，" +
                                "共用" + listBean.getUsingDuration() + "\n开始时间：" + listBean.getStartUsingTime());

                binding.contentLayout.addView(view);

            }
        }
    }


    @Override
    public void refreshList() {

    }

    @Override
    public void showBaseTreat(BaseTreatVOBean baseTreatVOBean) {
        // Ends the pull animation and hands the base treatment data to the layout binding; the
        // history click reads it back from there.
        binding.pullRefreshLayout.refreshComplete();
        binding.setBaseTreatVO(baseTreatVOBean);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void showHealthRecord(HealthRecordBean healthRecordBean) {
        binding.pullRefreshLayout.refreshComplete();

        // Replaces the Intent copy, so the dialogs and clicks afterwards use the loaded data.
        healthRecord = healthRecordBean;

        // A successful load shows the header again after showError has hidden it.
        binding.headerLayout.setVisibility(View.VISIBLE);

        // Review log entries become the list rows, and bindView then refreshes the header
        // sections.
        adapter.setItems(healthRecordBean.getReportReviewLogList());
        adapter.notifyDataSetChanged();

        bindView();
    }

    @Override
    public void showError(int errorCode, String error) {
        // On an error the header is hidden. Code 1007 replaces the list with a single empty-tips
        // item; any other code keeps the list and shows the message as a toast.
        binding.pullRefreshLayout.refreshComplete();
        binding.headerLayout.setVisibility(View.GONE);
        if (errorCode == 1007) {
            adapter.setSingleItem(new EmptyTipsBean());
        }else {
            ToastUtils.showLongText(context, error);
        }

        adapter.notifyDataSetChanged();
    }

    private void loadData(boolean showLoading){
        // Base treatment always loads without an indicator; only the health record load follows
        // showLoading. Results return through showBaseTreat, showHealthRecord or showError.
        presenter.loadBaseTreat(visitNumber,false);
        presenter.loadHealthRecord(visitNumber,showLoading);
    }

    /**
     * 评论弹出框
     */
    private void  showCommentDialog(){
        final Dialog dialog = new Dialog(LookHealthReportActivity.this, R.style.NoTitleDialog);

        View layout = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null, false);

        dialog.setContentView(layout);

        final EditText contentEdit = layout.findViewById(R.id.tv_review_content);

        layout.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry only shows a toast and leaves the dialog open for another try.
                if(TextUtils.isEmpty(contentEdit.getText().toString())){
                    ToastUtils.showLongText(context,"评论内容不能为空");
                }else{

                    dialog.dismiss();

                    ReviewCommentBean commentBean = new ReviewCommentBean();
                    // Review type 1 and the record's visit number as review id identify what the
                    // comment belongs to.
                    commentBean.setReviewType(1);
                    commentBean.setReviewId(healthRecord.getVisitNumber());
                    commentBean.setContent(contentEdit.getText().toString());

                    presenter.submitComment(commentBean);
                }
            }
        });

        layout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 审核弹出框
     */
    private void showReviewDialog(){

        final Dialog dialog = new Dialog(LookHealthReportActivity.this, R.style.NoTitleDialog);

        View layoutView = LayoutInflater.from(this).inflate(R.layout.review_dialog_layout, null, false);

        dialog.setContentView(layoutView);

        // The two buttons are kept mutually exclusive by hand, since checking one unchecks the
        // other. Approval hides the text box, and rejection shows it for the required remark.
        final RadioButton button1 = layoutView.findViewById(R.id.btn_1);
        final RadioButton button2 = layoutView.findViewById(R.id.btn_2);
        final EditText contentEdit = layoutView.findViewById(R.id.tv_review_content);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button1.isChecked()){
                    button2.setChecked(false);
                    contentEdit.setVisibility(View.GONE);
                }else{
                    contentEdit.setVisibility(View.VISIBLE);
                }
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(button2.isChecked()){
                    button1.setChecked(false);
                    contentEdit.setVisibility(View.VISIBLE);
                }else{
                    contentEdit.setVisibility(View.GONE);
                }
            }
        });

        layoutView.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs one choice, and a rejection also needs non-empty text. Either
                // failure keeps the dialog open and shows a toast.
                if(!button1.isChecked() && !button2.isChecked()){
                    ToastUtils.showLongText(context,"请选择审核意见");
                }else if( button2.isChecked() && TextUtils.isEmpty(contentEdit.getText().toString())){
                    ToastUtils.showLongText(context,"请输入修改意见");
                }else{
                    dialog.dismiss();

                    ReviewVOBean reviewVOBean = new ReviewVOBean();
                    reviewVOBean.setId(healthRecord.getId());
                    reviewVOBean.setVisitNumber(healthRecord.getVisitNumber());

                    // Approval sends a fixed remark, and rejection sends the typed text.
                    if(button1.isChecked()){
                        reviewVOBean.setReviewResult(true);
                        reviewVOBean.setRemark("审核通过");
                    } else{
                        reviewVOBean.setReviewResult(false);
                        reviewVOBean.setRemark(contentEdit.getText().toString());
                    }


                    // On success, showReviewResult shows a toast and closes this screen.
                    presenter.submitReview(reviewVOBean);
                }
            }
        });

        layoutView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showReviewResult(StringResultBean stringResultBean) {
        ToastUtils.showLongText(context,"审核成功");
        finish();
    }

    @Override
    public void showCommentResult(StringResultBean stringResultBean) {
        ToastUtils.showLongText(context,"评论成功");
        // Reloads without the loading indicator so the new comment appears in place.
        loadData(false);
    }


    private void showReplyComments(RecyclerView commentView,final List<ReviewCommentBean> comments){

        // A new adapter is built for every bound comment row to show that comment's replies in its
        // nested list.
        CommonBindingAdapter<ReviewCommentBean, ReportCommentReplyItemBinding> adapter
                = new CommonBindingAdapter<>(LookHealthReportActivity.this, R.layout.report_comment_reply_item);

        adapter.setItems(comments);

        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ReportCommentReplyItemBinding>() {
            @Override
            public void onBind(ReportCommentReplyItemBinding binding, final int position) {

                binding.setReviewComment(comments.get(position));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        commentView.setHasFixedSize(true);
        // Nested scrolling is off so the inner list moves with the outer scroll view instead of
        // scrolling on its own.
        commentView.setNestedScrollingEnabled(false);
        commentView.setFocusableInTouchMode(false);
        commentView.setLayoutManager(layoutManager);
        commentView.setAdapter(adapter);
    }

    private void showReviewComments(RecyclerView commentView,final List<ReviewCommentBean> comments){

        // Each comment row binds its own replies through showReplyComments, which gives two
        // levels: comments and their replies.
        CommonBindingAdapter<ReviewCommentBean, ReportCommentItemBinding> adapter
                = new CommonBindingAdapter<>(LookHealthReportActivity.this, R.layout.report_comment_item);

        adapter.setItems(comments);

        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ReportCommentItemBinding>() {
            @Override
            public void onBind(ReportCommentItemBinding binding, final int position) {

                binding.setReviewComment(comments.get(position));

                showReplyComments(binding.replyRecyclerView,comments.get(position).getReviewComments());
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // setStackFromEnd lays the rows out starting from the bottom of the view.
        layoutManager.setStackFromEnd(true);

        commentView.setHasFixedSize(true);
        commentView.setNestedScrollingEnabled(false);
        commentView.setFocusableInTouchMode(false);
        commentView.setLayoutManager(layoutManager);
        commentView.setAdapter(adapter);
    }


    private void showImages(final String imageStr,RecyclerView imageView) {
        // A null or empty image string returns before touching the pull mode or the grid, so any
        // images already shown stay in place.
        if(TextUtils.isEmpty(imageStr)) return;

        // When images are present, the pull layout is limited to refresh mode.
        binding.pullRefreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);

        // Items are parsed from the same string that the click handler later splits into full
        // image addresses.
        final List<ImageGridViewBean> imageList = ImageGridViewBean.getImageListBean(imageStr);

        CommonBindingAdapter<ImageGridViewBean, ImageGridItemBinding> adapter = new CommonBindingAdapter<>(LookHealthReportActivity.this, R.layout.image_grid_item);

        adapter.setItems(imageList);

        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ImageGridItemBinding>() {
            // Cell height is set again on every bind. A 1080 px screen at density 3 gives (1080 -
            // 315) / 4 = 191 px.
            @Override
            public void onBind(ImageGridItemBinding binding, final int position) {

                // four square cells per row across the screen width minus 105dp of margins
                binding.image.getLayoutParams().height =
                        ( DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 105)) / 4;
                binding.setImageGridBean(imageList.get(position));

                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The browser receives the full address list and the tapped position, so
                        // it opens on that image.
                        ImageBrowserActivity.launchAt(context,
                                DataUtils.splitWithPrefix(imageStr, "https://images.medapp.example/"),
                                position);
                    }
                });
            }
        });

        // Four columns match the divisor used for the cell height.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        imageView.setLayoutManager(layoutManager);

        imageView.setHasFixedSize(true);
        imageView.setNestedScrollingEnabled(false);
        imageView.setFocusableInTouchMode(false);

        imageView.setAdapter(adapter);
    }
}
