/*
 * Lists the user's office applications page by page with pull to refresh and load more, and opens
 * ApplyDetailsActivity for a tapped row. pageNum is the shared state: the pull handlers change it
 * before asking MyApplyListPresenter for that page, onApplyListLoaded replaces it with the page
 * number the server reports, and onLoadFailed undoes a failed load more.
 */
package com.bradaro.msop.medic.mine.myapply;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.databinding.ActivityMyApplyListBinding;
import com.bradaro.msop.medic.mine.myapply.applydetails.ApplyDetailsActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyApplyListActivity extends BaseActivity implements MyApplyListView {

    private ActivityMyApplyListBinding applyListBinding;

    private MyApplyListPresenter presenter;

    private BindingAdapter adapter;

    //当前页码，默认1
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply_list;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        applyListBinding = (ActivityMyApplyListBinding) binding;
        presenter = new MyApplyListPresenter(this, this);
        // Refresh shows the loading dialog and starts over at page 1; load more raises pageNum
        // first and loads without the dialog.
        adapter = BindingAdapter.setupLinearList(context, applyListBinding.ptrFrame, applyListBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNum += 1;
                loadApplies(false);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadApplies(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object t, int position) {
                return R.layout.apply_organ_list_item;
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                //点击进入详情页
                ApplyOfficeBean item = (ApplyOfficeBean) data;
                // The whole bean goes to the details screen as a Serializable extra under
                // applyOfficeBean.
                startActivity(new Intent(context, ApplyDetailsActivity.class).putExtra("applyOfficeBean", item));
            }
        });
        loadApplies(true);
    }

    private void loadApplies(boolean showLoading) {
        presenter.loadPage(pageNum, showLoading);
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onApplyListLoaded(ApplyOfficeListBean body) {
        applyListBinding.ptrFrame.refreshComplete();
        if (body != null) {
            // Taking the server's page number keeps pageNum in step with the rows actually shown.
            pageNum = body.getPageNum();
            //设置记载模式
            if (body.isHasNextPage()) {
                applyListBinding.ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
            } else {
                applyListBinding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
            }
            // A first page replaces the rows, so a refresh clears what was shown, while later
            // pages are appended.
            if (body.isIsFirstPage()) {
                adapter.setItems(body.getList());
            } else {
                adapter.addItems(body.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        applyListBinding.ptrFrame.refreshComplete();
        // Failures on later pages stop the indicator, step the page back and show nothing.
        if (pageNum == 1) {
            //提示（没有申请过记录，显示空页面）
            if (errorCode == 1007) {
                // The list becomes a single EmptyTipsBean row, dropping any rows shown before the
                // failed refresh.
                adapter.setSingleItem(new EmptyTipsBean());
            } else {
                ToastUtils.showLongText(context, message);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Example: after a load more from page 2, pageNum is 3; if that fails it drops back to
            // 2, so the next pull asks for page 3 again.
            pageNum -= 1;
        }
    }
}
