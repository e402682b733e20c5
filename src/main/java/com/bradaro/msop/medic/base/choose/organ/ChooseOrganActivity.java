package com.bradaro.msop.medic.base.choose.organ;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.AddOfficeAddressActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.ActivityChooseOrganBinding;
import com.bradaro.msop.medic.databinding.OrganListItemBinding;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 选择机构：按名称搜索机构，点选后以 EventBus 发出 OrganBean 并关闭。
 * Extras: "select" holds the ids already chosen as "id-id-"; "isCanAdd" shows the entry for adding
 * an office address by hand.
 */
public class ChooseOrganActivity extends BaseActivity {
    private ActivityChooseOrganBinding binding;
    private ChooseOrganPresenter presenter;
    private BindingAdapter adapter;
    private int pageNum = 1;
    private String keyword;
    private String select;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_organ;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        EventBus.getDefault().register(this);
        binding = (ActivityChooseOrganBinding) viewDataBinding;
        presenter = new ChooseOrganPresenter(this, this);
        select = getIntent().getStringExtra("select");
        binding.extraText.setVisibility(getIntent().getBooleanExtra("isCanAdd", false) ? View.VISIBLE : View.GONE);
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNum++;
                presenter.loadOrgans(pageNum, keyword);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                presenter.loadOrgans(pageNum, keyword);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object bean, int position) {
                return R.layout.organ_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding rootBind, int position) {
                if (rootBind instanceof OrganListItemBinding) {
                    ((OrganListItemBinding) rootBind).setOrganBean((OrganBean) adapter.getItem(position));
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<OrganBean>() {
            @Override
            public void onItemClick(View view, OrganBean item, int position) {
                if (select != null && ("-" + select).contains("-" + item.getId() + "-")) {
                    ToastUtils.showShortText(context, "该机构已添加");
                    return;
                }
                EventBus.getDefault().post(item);
                finish();
            }
        });
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                binding.closeImage.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                pageNum = 1;
                presenter.loadOrgans(pageNum, keyword);
            }
        });
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        showLoading();
        presenter.loadOrgans(pageNum, keyword);
    }

    public void onOrgansLoaded(OrganListBean bean) {
        hideLoading();
        binding.ptrFrame.refreshComplete();
        if (bean == null) {
            return;
        }
        pageNum = bean.getPageNum();
        binding.ptrFrame.setMode(bean.isHasNextPage() ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH);
        if (bean.isIsFirstPage()) {
            adapter.setItems(bean.getList());
        } else {
            adapter.addItems(bean.getList());
        }
        adapter.notifyDataSetChanged();
    }

    public void onLoadFailed(int code, String msg) {
        hideLoading();
        binding.ptrFrame.refreshComplete();
        if (pageNum == 1) {
            if (code == 1007) {
                adapter.setSingleItem(new EmptyTipsBean());
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showLongText(context, msg);
            }
        } else {
            pageNum--;
        }
    }

    /**
     * An office added by hand goes straight back to the registration form, so this list closes too.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(RegistOfficesBean bean) {
        finish();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                binding.searchEditText.setText("");
                break;
            case R.id.tv_add:
                startActivity(new Intent(context, AddOfficeAddressActivity.class));
                break;
        }
    }

    @Override
    public void onViewDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
