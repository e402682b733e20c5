/*
 * Shows a single-choice list of sales offices and returns the picked one to the caller through
 * setResult. It reads the current office_id from the launching intent and asks
 * SalesOfficePresenter for the offices. The presenter answers through showSalesOffices or
 * showError. Rows whose getInstOfficeId equals the current id get a visible check icon and a
 * highlight colour. Tapping a row finishes with RESULT_OK and the office_id and office_name
 * extras.
 */
package com.bradaro.msop.medic.app.recommendgoods.filter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.organmanage.RegistOrganListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.ActivitySalesOfficeBinding;
import com.bradaro.msop.medic.databinding.SalesOfficeListItemBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class SalesOfficeActivity extends BaseActivity implements SalesOfficeView {

    private ActivitySalesOfficeBinding binding;
    private SalesOfficePresenter presenter;
    private BindingAdapter adapter;
    /**
     * Current selection from the intent; if the extra is absent it is null, and TextUtils.equals
     * then matches only rows whose id is also null.
     */
    private String officeId;

    private void loadData(boolean showLoading) {
        presenter.loadSalesOffices(showLoading);
    }

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        binding = (ActivitySalesOfficeBinding) viewDataBinding;
        // This activity is passed as both the view and the host activity of the presenter.
        presenter = new SalesOfficePresenter(this, this);
        officeId = getIntent().getStringExtra("office_id");

        // Pull-to-refresh reloads with the indicator shown; load-more has no action.
        adapter = BindingAdapter.setupLinearList(context, binding.ptrFrameLayout, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadData(true);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int itemViewType) {

                return R.layout.sales_office_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding viewDataBinding, int position) {
                if (viewDataBinding instanceof SalesOfficeListItemBinding) {
                    // Items come from RegistOrganListBean.getData() and are cast to
                    // RegistOfficesBean here and in the click listener.
                    RegistOfficesBean data = (RegistOfficesBean) adapter.getItem(position);
                    SalesOfficeListItemBinding binding = (SalesOfficeListItemBinding) viewDataBinding;
                    // Both branches reset the icon and background because bound row views are
                    // reused; only the matching row may keep the highlight.
                    if(TextUtils.equals(data.getInstOfficeId(), officeId)) {
                        binding.chooseIcon.setVisibility(View.VISIBLE);
                        binding.rootLayout.setBackgroundColor(
                                getResources().getColor(R.color.C_f6f));
                    } else {
                        // INVISIBLE keeps the icon's space, so rows keep the same layout whether
                        // selected or not.
                        binding.chooseIcon.setVisibility(View.INVISIBLE);
                        binding.rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<RegistOfficesBean>() {
            @Override
            public void onItemClick(View v, RegistOfficesBean item, int position) {
                Intent intent = new Intent();
                // Returns getInstOfficeId, the same field compared against officeId when rows are
                // bound.
                intent.putExtra("office_id", item.getInstOfficeId());
                intent.putExtra("office_name", item.getOfficeName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // 下拉刷新模式
        binding.ptrFrameLayout.setMode(PtrFrameLayout.Mode.NONE);

        // Runs after the adapter and listeners exist, so showSalesOffices always has an adapter to
        // fill.
        loadData(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_office;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void showError(int code, String msg) {
        // Ends the refresh header first so a failed reload does not leave it spinning.
        binding.ptrFrameLayout.refreshComplete();
        ToastUtils.showShortText(context, msg);
    }

    @Override
    public void showSalesOffices(RegistOrganListBean bean) {
        binding.ptrFrameLayout.refreshComplete();
        // A null bean only stops the refresh and keeps the existing rows; otherwise the item list
        // is replaced.
        if(bean != null) {
            adapter.setItems(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
