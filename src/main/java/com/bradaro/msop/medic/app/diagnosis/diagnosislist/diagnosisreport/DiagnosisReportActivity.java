/*
 * Shows a thyroid diagnosis report and its list of answers, and lets the user submit a revision or
 * share the report to a WeChat mini program. initBinding first displays any DiagnosisBean passed
 * in the Intent, then works out thyroidNotesId and asks DiagnosisReportPresenter to reload the
 * report. It also asks DiagnosisReviewPresenter for the review history. The presenters call back
 * through the DiagnosisReportView and DiagnosisReviewView methods here, which refresh the binding,
 * the adapter and the shared thyroidNotesId. Pull-to-refresh, review saving and sharing all use
 * whatever thyroidNotesId holds at that moment.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.aidiagnosis.HyperthyroidismDiagnosisActivity;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist.DiagnosisReviewListActivity;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist.DiagnosisReviewListBean;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist.DiagnosisReviewPresenter;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport.diagnosisreviewlist.DiagnosisReviewView;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisReportBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 甲亢诊断报告
 */
public class DiagnosisReportActivity extends BaseActivity implements DiagnosisReviewView,DiagnosisReportView {
    private ActivityDiagnosisReportBinding binding;
    /**
     * Stays null until onReviewListLoaded runs, and is passed to the review list screen as it is.
     */
    private DiagnosisReviewListBean reviewListBean;
    private DiagnosisBean diagnosisBean;
    /**
     * Report id shared by loading, reviewing and sharing: taken from the passed bean, overridden
     * by the "thyroidDiagnosisNotesId" extra, then replaced by the id of each loaded report.
     */
    private String thyroidNotesId;
    private DiagnosisReviewPresenter reviewPresenter;//查看审核
    private DiagnosisReportPresenter reportPresenter;
    private BindingAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_report;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        setTitleText("诊断报告");
        this.binding = (ActivityDiagnosisReportBinding) viewDataBinding;
        diagnosisBean = (DiagnosisBean)getIntent().getSerializableExtra("DiagnosisBean");
        this.binding.setDiagnosisBean(diagnosisBean);
        reviewPresenter = new DiagnosisReviewPresenter(this, this);
        reportPresenter = new DiagnosisReportPresenter(this, this);
        // Pull-down reloads the report by the current thyroidNotesId; load-more is a no-op.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reportPresenter.loadDiagnosis(thyroidNotesId,true);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                // Every answer row uses the same layout, whatever the item.
                return R.layout.answer_list_item;
            }
        });
        // Shows the passed bean at once, so the screen has content before the network reload
        // finishes.
        if (diagnosisBean!=null){
            binding.setDiagnosisBean(diagnosisBean);
            thyroidNotesId = diagnosisBean.getId();
            binding.ptrFrame.refreshComplete();
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
            adapter.setItems(diagnosisBean.getAnswerList());
            adapter.notifyDataSetChanged();
        }
        // A non-empty id extra takes precedence over the id of the passed bean.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("thyroidDiagnosisNotesId"))){
            thyroidNotesId = getIntent().getStringExtra("thyroidDiagnosisNotesId");
        }
        // The report is reloaded only when some id was found, so opening with neither extra just
        // shows an empty list.
        if(!TextUtils.isEmpty(thyroidNotesId)){
            reportPresenter.loadDiagnosis(thyroidNotesId,true);
        }
        // The review history is requested on every open, separately from the report load; its
        // result only sets reviewListBean or hides the record link.
        reviewPresenter.fetchReviews(thyroidNotesId);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Back opens a fresh diagnosis screen and closes this one instead of returning to
                // the previous one.
                startActivity(new Intent(context, HyperthyroidismDiagnosisActivity.class));
                finish();
                break;
            case R.id.btn_review:
                showReviewDialog();
                break;
            case R.id.tv_review_list:
                // reviewListBean may still be null here if the review request has not answered
                // yet.
                startActivity(new Intent(context, DiagnosisReviewListActivity.class)
                        .putExtra("diagnosisBean", diagnosisBean).putExtra("diagnosisReviewListBean", reviewListBean));
                break;
            case R.id.tv_share:
                // Sharing needs confirmation; the second listener does nothing.
                showTwoButtonDialog("确认把该报告分享给朋友？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareToMiniProgram();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }

    /**
     * 点击分享 到小程序
     */
    private void shareToMiniProgram() {
        String webUrl = "https://www.report-share.example/";
        UMMin umMin = new UMMin(webUrl);
        UMImage image = new UMImage(context, R.drawable.content_img_ckbg);//本地文件
        umMin.setThumb(image);  //小程序消息封面图片
        String title = "我用甲亢AI助手检测了甲状腺功能，点击查看诊断";
        umMin.setTitle(title);  //小程序消息title
        if (LoginManager.getLoginBean() != null) {
            LoginManager.getLoginBean().getUser().getId();
            LoginManager.getLoginBean().getUser().getName();
        }
        // Builds the mini-program page path from the current id, e.g. id 42 gives
        // "/pages/report/report?notesId=42&&isShare=1"; a null id is concatenated as the text
        // "null".
        String path = "/pages/report/report?notesId="+thyroidNotesId+"&&isShare=1";
        umMin.setPath(path);
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");  //小程序原始id，在微信平台查询
        // Sends the card to WeChat, with outcomes reported to shareListener.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * All four share outcomes are ignored, so the user gets no feedback on success, failure or
     * cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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
     * Opens a dialog for entering a revision comment, with a live count of the characters
     * remaining out of 500.
     */
    private void showReviewDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.diagnosis_dialog_layout, null, false);
        dialog.setContentView(view);
        EditText reviewContent = view.findViewById(R.id.tv_review_content);
        TextView inputTips = view.findViewById(R.id.tv_input_tips);
        reviewContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(reviewContent.getText().toString())) {
                    // Remaining count is 500 minus the current length, e.g. 120 characters shows
                    // "380字".
                    int num = 500 - reviewContent.getText().toString().length();
                    inputTips.setText(num + "字");
                } else {
                    inputTips.setText("500字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected with a toast and the dialog stays open.
                if (TextUtils.isEmpty(reviewContent.getText().toString())) {
                    ToastUtils.showLongText(context, "请输入修改意见");
                    return;
                }
                // The dialog closes before the request, so a failure is reported only by the toast
                // in onSaveFailed.
                dialog.dismiss();
                // The result arrives in onSaveSucceeded or onSaveFailed.
                reviewPresenter.saveResult(reviewContent.getText().toString(),thyroidNotesId);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onReviewListLoaded(DiagnosisReviewListBean listBean) {
        // Kept only to be handed to the review list screen.
        reviewListBean = listBean;
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onSaveFailed(int errorNumber, String msg) {
        ToastUtils.showLongText(context, msg);
    }

    @Override
    public void onDiagnosisLoaded(DiagnosisBean item) {
        binding.ptrFrame.refreshComplete();
        // A null report only ends the refresh indicator and keeps whatever is already shown.
        if (item==null)
            return;
        diagnosisBean = item;
        this.binding.setDiagnosisBean(diagnosisBean);
        // Adopts the server's id, so later refreshes, saves and shares use it.
        thyroidNotesId = diagnosisBean.getId();
        binding.ptrFrame.refreshComplete();
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        adapter.setItems(diagnosisBean.getAnswerList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDiagnosisError(int errorNumber, String msg) {
        // On failure the existing content stays and only the message is shown.
        binding.ptrFrame.refreshComplete();
        ToastUtils.showLongText(context, msg);
    }

    @Override
    public void onReviewListFailed(int status,String r) {
      // Only status 1007 changes the screen, hiding the review-record text; any other failure is
      // ignored.
      if (status==1007){//隐藏修改记录
        binding.reviewListText.setVisibility(View.GONE);
      }
    }

    @Override
    public void onSaveSucceeded(StringResultBean r) {
        ToastUtils.showLongText(context,"修改成功");
        // Resolves the id the same way as initBinding and reloads, so the saved revision is
        // reflected in the report.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("thyroidDiagnosisNotesId"))){
            thyroidNotesId = getIntent().getStringExtra("thyroidDiagnosisNotesId");
        }
        if(!TextUtils.isEmpty(thyroidNotesId)){
            reportPresenter.loadDiagnosis(thyroidNotesId,true);
        }
    }
}
