/*
 * Shows one visit's follow-up records with its base treatment data, and lets the user submit a
 * review. initBinding reads up to three intent extras, builds both presenters and the list
 * adapter, then calls loadRecords, which picks a source and sends the base-treatment and follow-up
 * requests. Results arrive through the view callbacks: onFollowUpRecordsLoaded fills the header
 * and list, onBaseTreatLoaded binds treatment data, and onLoadError handles failures. Each row
 * holds a nested four-column image grid. The review dialog submits against the first loaded
 * record, and a successful submission closes the screen.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DataUtils;
import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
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
import com.bradaro.msop.medic.databinding.ActivityHistoryFollowUpRecordsBinding;
import com.bradaro.msop.medic.databinding.HisFollowUpRecordsItemBinding;
import com.bradaro.msop.medic.databinding.ImageGridItemBinding;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class HistoryFollowUpRecordsActivity extends BaseActivity implements FollowUpRecordView, LookBeforeMsgView {
    private ActivityHistoryFollowUpRecordsBinding recordsBinding;
    private HealthRecordBean healthRecord;
    private String visitNumber;
    private MsgTipsBean msgTips;
    private LookBeforeMsgPresenter beforeMsgPresenter;
    private FollowUpRecordPresenter reviewPresenter;
    /**
     * Last list delivered by onFollowUpRecordsLoaded. The review dialog reads its first record, so
     * a list must have loaded before a review is confirmed.
     */
    FollowUpRecordsListBean followUpRecordsList;
    private BindingAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_follow_up_records;
    }

    /**
     * Priority order: a health record beats a bare visit number, which beats message tips. When
     * none is present, no request is sent and the list stays as it is.
     */
    private void loadRecords() {
        if (healthRecord != null) {
            beforeMsgPresenter.loadBaseTreatByVisitNumber(healthRecord.getVisitNumber(), false);
            reviewPresenter.loadByVisitNumber(healthRecord.getVisitNumber());
        } else if (!TextUtils.isEmpty(visitNumber)) {
            beforeMsgPresenter.loadBaseTreatByVisitNumber(visitNumber, false);
            reviewPresenter.loadByVisitNumber(visitNumber);
        } else if (msgTips != null) {
            beforeMsgPresenter.loadBaseTreatInfo(msgTips.getUrlData(), false);
            reviewPresenter.loadByQuery(msgTips.getUrlData());
        }
    }

    /**
     * Builds a two-option review dialog. btn1 approves and hides the text box, and btn2 asks for
     * changes and shows it. Each listener unchecks the other button itself, so at most one option
     * stays checked.
     */
    private void showReviewDialog() {
        final Dialog reviewDialog = new Dialog(this, R.style.NoTitleDialog);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.review_dialog_layout, null, false);

        reviewDialog.setContentView(view);
        final RadioButton btn1 = view.findViewById(R.id.btn_1);
        final RadioButton btn2 = view.findViewById(R.id.btn_2);
        final EditText reviewContent = view.findViewById(R.id.tv_review_content);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn1.isChecked()) {
                    btn2.setChecked(false);
                    reviewContent.setVisibility(View.GONE);
                } else {
                    reviewContent.setVisibility(View.VISIBLE);
                }
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn2.isChecked()) {
                    btn1.setChecked(false);
                    reviewContent.setVisibility(View.VISIBLE);
                } else {
                    reviewContent.setVisibility(View.GONE);
                }
            }
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation is refused with a toast when no option is chosen, or when btn2 is
                // chosen with empty text. Otherwise the dialog closes before the request is built.
                if (!btn1.isChecked() && !btn2.isChecked()) {
                    ToastUtils.showLongText(context, "请选择审核意见");
                } else if (btn2.isChecked() && TextUtils.isEmpty(reviewContent.getText().toString())) {
                    ToastUtils.showLongText(context, "请输入修改意见");
                } else {
                    reviewDialog.dismiss();
                    ReviewVOBean reviewVOBean = new ReviewVOBean();
                    // The review targets the first record of the loaded list, the same one bound
                    // to the header in onFollowUpRecordsLoaded.
                    reviewVOBean.setId(followUpRecordsList.getData().get(0).getId());
                    reviewVOBean.setVisitNumber(followUpRecordsList.getData().get(0).getVisitNumber());
                    // Approval sends a true result with a fixed remark, and the other option sends
                    // false with the typed text.
                    if (btn1.isChecked()) {
                        reviewVOBean.setReviewResult(true);
                        reviewVOBean.setRemark("审核通过");
                    } else {
                        reviewVOBean.setReviewResult(false);
                        reviewVOBean.setRemark(reviewContent.getText().toString());
                    }
                    reviewPresenter.submitReview(reviewVOBean);
                }
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewDialog.dismiss();
            }
        });
        reviewDialog.show();

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing screen slides out toward the bottom instead of
        // using the default exit transition.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    protected void initBinding(ViewDataBinding baseBinding) {
        recordsBinding = (ActivityHistoryFollowUpRecordsBinding) baseBinding;
        setTitleText("随访记录");
        // Any of these three extras may be absent. loadRecords decides which one drives the
        // requests.
        visitNumber = getIntent().getStringExtra("visitNumber");
        healthRecord = (HealthRecordBean) getIntent().getSerializableExtra("HealthRecordBean");
        msgTips = (MsgTipsBean) getIntent().getSerializableExtra("MsgTipsBean");
        beforeMsgPresenter = new LookBeforeMsgPresenter(this, this);
        reviewPresenter = new FollowUpRecordPresenter(this, this);
        // Both pull directions rerun loadRecords with the same arguments, and no page number is
        // kept between calls.
        listAdapter = BindingAdapter.setupLinearList(context, recordsBinding.ptrFrame, recordsBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadRecords();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadRecords();
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                return R.layout.his_follow_up_records_item;
            }
        });
        listAdapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                // For each record row, the nested grid is rebuilt from that record's
                // comma-separated image URLs.
                if (binding instanceof HisFollowUpRecordsItemBinding) {
                    HisFollowUpRecordsItemBinding recordsItemBinding = (HisFollowUpRecordsItemBinding) binding;
                    FollowUpRecordBean followUpRecord = (FollowUpRecordBean) listAdapter.getItems().get(position);
                    String dataUrl = followUpRecord.getDataUrl();
                    showImageGrid(dataUrl, recordsItemBinding.recordsList);
                }
            }
        });
        loadRecords();
    }

    /**
     * Fills a row's nested grid from a comma-separated URL string. When there are images, it first
     * switches the pull frame to refresh-only mode.
     */
    private void showImageGrid(final String url, RecyclerView imageRecyclerView) {
        // Rows without images get an empty grid and leave the pull mode unchanged.
        if (TextUtils.isEmpty(url)) {
            imageRecyclerView.setAdapter(null);
            return;
        }        recordsBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        // Grid items come from ImageGridViewBean, while the click handler below works from the raw
        // string.
        final List<ImageGridViewBean> images = ImageGridViewBean.getImageListBean(url);
        CommonBindingAdapter imageAdapter = new CommonBindingAdapter(this, R.layout.image_grid_item);
        imageAdapter.setItems(images);
        imageAdapter.setBindListener(new CommonBindingAdapter.BindingCallback<ImageGridItemBinding>() {
            @Override
            public void onBind(ImageGridItemBinding binding, final int position) {
                // The four columns share the screen width minus 105dp. On a 1080px screen at
                // density 3, 105dp is 315px, so each image is (1080 - 315) / 4 = 191px tall.
                binding.image.getLayoutParams().height = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 105)) / 4;
                binding.setImageGridBean(images.get(position));
                // A tap opens the image browser at this position, over the list that
                // DataUtils.splitWithPrefix builds from the raw string and a fixed prefix.
                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //执行图片加载
                        ImageBrowserActivity.launchAt(context, DataUtils.splitWithPrefix(url, "https://images.example/"), position);
                    }
                });
            }
        });
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The grid sits inside a list row, so nested scrolling and touch focus are turned off and
        // the outer list handles scrolling.
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setNestedScrollingEnabled(false);//不可滚动
        imageRecyclerView.setFocusableInTouchMode(false);
        imageRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onClickEvent(View view) {
        // Only the review button is handled, and other view ids fall through with no action.
        switch (view.getId()) {
            case R.id.tv_review:
                showReviewDialog();
                break;
        }
    }

    /**
     * These interface callbacks are left empty. The screen reacts only to record loads, load
     * errors, review submission and base-treatment data.
     */
    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onFollowUpRecordsLoaded(FollowUpRecordsListBean bean) {
        // refreshComplete runs first, so the pull indicator stops even when bean is null. A
        // non-null list is kept for the review dialog, its first record is bound to the header,
        // and the whole list goes to the adapter, so the list must hold at least one record.
        recordsBinding.ptrFrame.refreshComplete();
        if(bean == null){
            return;
        }        recordsBinding.llBaseData.setVisibility(View.VISIBLE);
        followUpRecordsList=bean;
        recordsBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        recordsBinding.setFollowUpRecord(bean.getData().get(0));
        listAdapter.setItems(bean.getData());
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(int code, String msg) {
        recordsBinding.ptrFrame.refreshComplete();
        // Code 1007 hides the base data block and replaces the list with a single empty-tips item.
        // Any other code only shows msg in a toast and leaves the current items in place.
        if (code == 1007) {
            recordsBinding.llBaseData.setVisibility(View.GONE);
            listAdapter.setSingleItem(new EmptyTipsBean());
        }else{
            ToastUtils.showLongText(context, msg);
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(StringResultBean bean) {

    }

    @Override
    public void onFail(String errorMsg) {

    }

    @Override
    public void onReviewSubmitted(StringResultBean bean) {
        // Finishing after the toast returns to the previous screen with the slide-out animation
        // set in finish.
        ToastUtils.showLongText(context, "审核成功");
        finish();
    }

    @Override
    public void onCommentSubmitted(StringResultBean result) {

    }

    @Override
    public void onBaseTreatLoaded(BaseTreatVOBean baseTreatVO) {
        // Binds the base treatment data loaded through LookBeforeMsgPresenter to the screen
        // layout.
        recordsBinding.setBaseTreatVO(baseTreatVO);
    }

    @Override
    public void onPreMedicineLoaded(PreMedicineInfoBean bean) {
    }


}
