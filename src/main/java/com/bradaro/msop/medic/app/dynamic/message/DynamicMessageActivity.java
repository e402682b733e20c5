/*
 * Screen listing the dynamic messages fetched by DynamicMessagePresenter. On binding it creates
 * the presenter, sets up a linear BindingAdapter on the recycler view with a single item layout,
 * and asks for messages without a loading indicator. Loaded data replaces the adapter's items, and
 * errors appear as short toasts. Tapping a message opens DynamicDetailsActivity.
 */
package com.bradaro.msop.medic.app.dynamic.message;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.DynamicDetailsActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.databinding.ActivityDynamicMessageBinding;

public class DynamicMessageActivity extends BaseActivity implements DynamicMessageView {

    private ActivityDynamicMessageBinding binding;
    private DynamicMessagePresenter presenter;
    private BindingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_message;
    }

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        binding = (ActivityDynamicMessageBinding) viewDataBinding;
        presenter = new DynamicMessagePresenter(this, this);
        // Every item resolves to dynamic_message_list_item whatever the bean or index.
        adapter = BindingAdapter.setupLinearList(this, null,
                binding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object bean, int index) {
                        return R.layout.dynamic_message_list_item;
                    }
                });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DynamicMessageBean>() {
            @Override
            public void onItemClick(View view, DynamicMessageBean bean, int position) {
                // Only the id and content are copied into a new DynamicBean, so the detail screen
                // starts from this partial bean under the dynamic_bean extra.
                DynamicBean dynamicBean = new DynamicBean();
                dynamicBean.setId(bean.getDynamicId());
                dynamicBean.setContent(bean.getDynamicContent());
                startActivity(new Intent(DynamicMessageActivity.this,
                        DynamicDetailsActivity.class)
                        .putExtra("dynamic_bean",dynamicBean));
            }
        });
        // The first load runs without an indicator; loadMessages(true) would show one.
        loadMessages(false);
    }

    public void loadMessages(boolean showProgress) {
        presenter.loadMessages(showProgress);
    }

    @Override
    public void onError(int code, String errorMsg) {
        ToastUtils.showShortText(this, errorMsg);
    }

    @Override
    public void onMessageListLoaded(DynamicMessageListBean bean) {
        // A null result leaves the current list untouched; otherwise the adapter's items are
        // replaced and the whole list is redrawn.
        if (bean == null) return;
        adapter.setItems(bean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onResumePage() {
    }

    @Override
    public void onPausePage() {
    }
}
