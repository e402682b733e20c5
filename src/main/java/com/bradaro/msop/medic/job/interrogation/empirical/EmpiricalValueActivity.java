/*
 * Experience-value summary screen. initBinding creates the presenter and a list adapter whose rows
 * open the matching entry's details screen. It then fires two independent requests: the doctor's
 * info, bound to the layout, and the first five log entries, shown in the list. Clicks open the
 * rules web page, the consultation list, or the full paged record.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityEmpiricalValueBinding;
import com.bradaro.msop.medic.job.interrogation.GeneralDoctorInfoBean;
import com.bradaro.msop.medic.utils.RouteNavigator;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/doctor/empiricalvalue")
public class EmpiricalValueActivity extends BaseActivity implements EmpiricalValueView {
    private ActivityEmpiricalValueBinding binding;
    /**
     * Created in initBinding before loadData runs; loadData checks it for null before use.
     */
    private EmpiricalValuePresenter presenter;

    private BindingAdapter adapter;

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityEmpiricalValueBinding) dataBinding;
        presenter = new EmpiricalValuePresenter(this, this);
        // No pull-to-refresh frame or handler is passed, so the list is filled only by the load
        // started at the end of this method.
        adapter = BindingAdapter.setupLinearList(this, null, binding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object object, int position) {
                // Ignores both the object and its position and returns one row layout for every
                // item.
                return R.layout.empirical_value_list_item;
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<EmpiricalBean>() {
            @Override
            public void onItemClick(View view, EmpiricalBean bean, int position) {
                Map<String, Object> map = new HashMap<>();
                // The key matches the intent extra the details screen's injector reads into its
                // experienceLogId field.
                map.put("experienceLogId", bean.getExperienceLogId());
                RouteNavigator.openEmpiricalValueDetails(map);
            }
        });
        // The first load runs without the loading indicator.
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empirical_value;
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_ruler:
                // Opens the rules page in the in-app web view, passing the page address and the
                // title as extras.
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.clinic.example/agreement/generaldoctorexperience")
                        .putExtra("title", "规则"));
                break;
            case R.id.iv_details:
                RouteNavigator.openInterrogationList();
                break;
            case R.id.tv_more:
                RouteNavigator.openEmpiricalValueRecord();
                break;
        }
    }

    /**
     * 加载数据
     *
     * @param isShowLoading 是否显示loading
     */
    private void loadData(boolean isShowLoading) {
        // The two requests are independent, and their responses can arrive in either order; each
        // one updates only its own part of the screen.
        if (presenter != null) {
            presenter.loadFrontPage(isShowLoading);
            presenter.loadDoctorInfo(isShowLoading);
        }
    }

    @Override
    public void onDoctorInfoLoaded(GeneralDoctorInfoBean result) {
        binding.setGeneralDoctorInfo(result);
    }

    @Override
    public void onListLoaded(EmpiricalListBean result) {
        // A null page leaves whatever the list showed before.
        if (result == null) {
            return;
        }
        // A missing or empty list becomes one EmptyTipsBean row, so zero entries still show an
        // empty-state row rather than a blank list.
        if (result.getList() != null && result.getList().size() > 0) {
            adapter.setItems(result.getList());
        } else {
            adapter.setSingleItem(new EmptyTipsBean());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String message) {

    }
}
