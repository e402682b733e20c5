/*
 * Shows the system messages as a paged pull-to-refresh list and opens the screen each message
 * points to. pageNum is the shared paging state: a pull-down or reload sets it to 1, a load-more
 * adds one, showList overwrites it with the page the server returned, and showError steps a failed
 * later page back. Tapping an unread entry first goes through presenter.markRead, whose onTipRead
 * callback then calls handleTipClick; read entries open at once. The title-right button confirms,
 * then marks everything read with an empty id and a null bean, so onTipRead reloads page 1 instead
 * of navigating.
 */
package com.bradaro.msop.medic.job.messageCenters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.UrlUtils;
import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.play.CoursePlayActivity;
import com.bradaro.msop.medic.app.myschedule.MyScheduleActivity;
import com.bradaro.msop.medic.app.organmanage.OrganManageActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.LookFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityMsgTipsListBinding;
import com.bradaro.msop.medic.job.message.MessageDetailsActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashDetailsActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashRecordActivity;
import com.bradaro.msop.medic.mine.datamanage.DataManageActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListActivity;
import com.bradaro.msop.medic.utils.NavigationUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 系统消息
 */
public class MsgTipsListActivity extends BaseActivity implements MsgTipsView {

    private ActivityMsgTipsListBinding binding;
    private BindingAdapter adapter;
    private MsgTipsPresenter presenter;
    /**
     * 1-based number of the page most recently requested or received; every load reads it through
     * loadTips.
     */
    private int pageNum = 1;
    /**
     * Kept so a new confirmation closes one still on screen rather than stacking two.
     */
    AlertDialogBuilder confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_tips_list;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onPausePage() {

    }

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        binding = (ActivityMsgTipsListBinding) viewDataBinding;

        presenter = new MsgTipsPresenter(this, this);

        // Pull-down and pull-up on ptrFrame land in the handler below, and both only adjust
        // pageNum and reload.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView,new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {
                        // If this page fails, showError subtracts the one again so the next
                        // pull-up asks for the same page.
                        pageNum += 1;
                        loadTips();
                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        pageNum = 1;
                        loadTips();
                    }
                }, new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.msg_tips_list_item;
                    }
                });

        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The type check skips the EmptyTipsBean placeholder row that showError can put in
                // the list.
                if (adapter.getItem(position) instanceof MsgTipsBean){
                    MsgTipsBean bean  = (MsgTipsBean) item;
                    if (bean.getStatus() == 0){
                        // The bean goes along so onTipRead can open it afterwards; the presenter
                        // calls onTipRead on failure too, so the tap still navigates even if
                        // marking fails.
                        presenter.markRead(bean.getId(),bean);
                    }else{
                        handleTipClick(bean);
                    }
                }
            }
        });
    }

    private void handleTipClick(MsgTipsBean bean) {
        // Compares url against fixed keys in order and opens the first match, taking extras from
        // urlData. For url "healthReport" and urlData "visitNumber=88", LookHealthReportActivity
        // gets visitNumber "88". For "mineSchedule", urlData is prefixed with "&" before
        // UrlUtils.getParam reads nextDate.
        if (bean.getUrl().equals("healthReport")){
            //“健康报告”消息，进入健康报告页面
            context.startActivity(new Intent(context, LookHealthReportActivity.class)
                    .putExtra("visitNumber",bean.getUrlDataParam()));
        }else if (bean.getUrl().equals("visitDetails")){
            //进入随访记录页面
            context.startActivity(new Intent(context,LookFollowUpRecordsActivity.class)
                    .putExtra("MsgTipsBean",bean));
            // Only the follow-up records screen gets the slide-up animation; the other targets
            // open with the default transition.
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
        }else if (bean.getUrl().equals("webView")){
            //打开对应H5页面
            startActivity(new Intent(this,WebViewActivity.class)
                    .putExtra("startUrl",bean.getUrlData())
                    .putExtra("title",bean.getGuideWord()));
        }else if (bean.getUrl().equals("instOfficeManage")){
            //通过该链接可进入机构科室管理页面
            startActivity(new Intent(this, OrganManageActivity.class));
        }else if (bean.getUrl().equals("mineSchedule")){
            //进入“我的日程”页面，nextDate参数表示要跳转到哪一天的日程
            startActivity(new Intent(this, MyScheduleActivity.class)
                    .putExtra("nextDate",UrlUtils.getParam("&"+bean.getUrlData(),"nextDate")));
        }else if (bean.getUrl().equals("homePage")){
            startActivity(new Intent(context,MainActivity.class));
        }else if (bean.getUrl().equals("mineIncome")){
            //链接跳转到“我的收入”页面
            long day = DateUtils.parseDayToMillis(bean.getCreateTime());
            // Both stay 0 when parseDayToMillis returns -1 for createTime, and IncomeListActivity
            // then receives 0 for start_time and end_time.
            long start_time =0,end_time =0;
            if (day != -1){
                start_time = DateUtils.startOfDay(day);
                end_time = DateUtils.endOfDay(day);
            }
            startActivity(new Intent(context, IncomeListActivity.class)
                    .putExtra("start_time",start_time)
                    .putExtra("end_time",end_time));
        }else if (bean.getUrl().equals("messageList")){
            //跳转“系统消息”页面
            startActivity(new Intent(context, MsgTipsListActivity.class));
        }else if (bean.getUrl().equals("txList")){
            //跳转“提现详情”页面
            startActivity(new Intent(context, WithdrawCashDetailsActivity.class)
                    .putExtra("id",bean.getUrlData()));
        }else if (bean.getUrl().equals("arbitrationManage")){
            //跳转“纠纷”页面
            startActivity(new Intent(context, DataManageActivity.class));
        }else if (bean.getUrl().equals("messageRecord")){
            //跳转“站内信”页面
            startActivity(new Intent(context, MessageDetailsActivity.class)
                    .putExtra("id",bean.getUrlData()));
        }else if (bean.getUrl().equals("txRecords")){
            //跳转“提现记录”页面
            startActivity(new Intent(context, WithdrawCashRecordActivity.class));
        }else if (bean.getUrl().equals("coursePlay")){
            //跳转“课程播放”页面
            startActivity(new Intent(context, CoursePlayActivity.class)
                    .putExtra("id",bean.getUrlData()));
        }else{
            // Any url not matched above, including an empty string, goes to
            // NavigationUtils.handleUrl.
            NavigationUtils.handleUrl(bean.getUrl());
        }
    }

    @Override
    public void onResumePage() {
        // autoRefresh starts a pull-down refresh, so page 1 is requested each time the page
        // resumes.
        binding.ptrFrame.autoRefresh();
    }

    @Override
    public void refreshList() {
        // Called by the presenter after markAllRead succeeds; restarts from page 1.
        pageNum = 1;
        loadTips();
    }

    public void loadTips() {
        presenter.loadMessageTips(pageNum);
    }

    @Override
    public void showError(int code, String msg) {
        binding.ptrFrame.refreshComplete();
        // Only a first-page failure changes the list. Code 1007 shows the empty placeholder
        // instead of a toast. Failures on later pages stop the spinner and step pageNum back
        // so the same page is requested again.
        if (pageNum == 1) {
            //首页
            if (code == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showShortText(context, msg);
            }
            adapter.notifyDataSetChanged();
        } else {
            pageNum -= 1;
        }
    }

    /**
     * Receives the page from showTips. A null result stops the spinner but leaves the rows,
     * pageNum and mode as they were.
     */
    public void showList(MsgTipsListBean result) {
        binding.ptrFrame.refreshComplete();
        if (result == null) {
            return;
        }
        // Taking the page number from the response keeps pageNum aligned with what is on screen,
        // so the next load-more asks for the page after it.
        pageNum = result.getPageNum();

        // Pull-up loading is allowed only while the server reports a further page; Mode.REFRESH
        // still allows pull-down.
        if (result.isHasNextPage()) {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        }

        // The first page replaces the rows and later pages append, so page 1 and page 2 of 10 rows
        // each end up as 20 rows.
        if (result.isIsFirstPage()) {
            //首页
            adapter.setItems(result.getList());
        } else {
            adapter.addItems(result.getList());
        }
        adapter.notifyDataSetChanged();
    }

    public void showConfirmDialog(String title, String msg,
                                  View.OnClickListener confirmListener,
                                  View.OnClickListener cancelListener) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }

        confirmDialog = new AlertDialogBuilder(this).build();
        confirmDialog.setTitle(title);
        // An empty msg, as the mark-all prompt passes, leaves the dialog with its title only.
        if (!TextUtils.isEmpty(msg))
            confirmDialog.setMessage(msg);
        // Back presses and outside taps don't dismiss it.
        confirmDialog.setCancelable(false);

        confirmDialog.setPositiveButton("确认", confirmListener);
        confirmDialog.setNegativeButton(cancelListener);

        confirmDialog.show();
    }


    @Override
    public void showTips(MsgTipsListBean tipsListBean) {
        showList(tipsListBean);
    }

    @Override
    public void onClickEvent(View view) {
        int vId = view.getId();
        // Reloads from page 1, and the response then replaces whatever the list holds.
        if (vId == R.id.iv_load_again) {
            pageNum = 1;
            loadTips();
        }else if (vId == R.id.tv_title_right_tips){
            showConfirmDialog("确认全部标示已读？", "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty id makes the presenter send no ids, and the null bean makes
                    // onTipRead reload page 1 instead of opening a message.
                    presenter.markRead("", null);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * Reached after markRead finishes, whether it succeeded or not: with a bean the tapped message
     * opens, and with null the list reloads from page 1.
     */
    @Override
    public void onTipRead(MsgTipsBean bean) {
        if (null!=bean){
            handleTipClick(bean);
        }else{
            pageNum = 1;
            loadTips();
        }
    }

    @Override
    public void onFailed(int code, String msg) {

    }
}
