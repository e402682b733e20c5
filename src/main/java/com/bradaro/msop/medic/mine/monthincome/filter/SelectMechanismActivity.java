/*
 * Shows the offices returned by SelectMechanismPresenter in a list, marks the one whose id the
 * caller passed in, and returns the user's choice. Loading starts once from initBinding, and the
 * presenter reports back through onOfficesLoaded or onLoadFailed. Tapping a row returns its office
 * id and name, and the all option returns an empty id with the localized all label, both as
 * RESULT_OK before finishing.
 */
package com.bradaro.msop.medic.mine.monthincome.filter;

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
import com.bradaro.msop.medic.databinding.ActivitySelectMechanismBinding;
import com.bradaro.msop.medic.databinding.SelectMechanismListItemBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class SelectMechanismActivity extends BaseActivity implements SelectMechanismView {

    private ActivitySelectMechanismBinding mechanismBinding;

    private SelectMechanismPresenter presenter;

    private BindingAdapter adapter;

    //已选中的诊所id
    private String selectedOfficeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_mechanism;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_all) {
            //选择全部(全部时，诊所id设置为空)
            Intent intent = new Intent();
            intent.putExtra("office_id", "");
            intent.putExtra("office_name", getString(R.string.all));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mechanismBinding = (ActivitySelectMechanismBinding) binding;
        presenter = new SelectMechanismPresenter(this, this);
        selectedOfficeId = getIntent().getStringExtra("office_id");
        // setupLinearList ties the adapter to the pull frame and the list; the refresh handler
        // reloads with the loading dialog, and load more does nothing because the offices come in
        // one request.
        adapter = BindingAdapter.setupLinearList(context, mechanismBinding.ptrFrame, mechanismBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadOffices(true);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object t, int position) {
                // Every row uses the same item layout, so the instanceof check in onBind only
                // guards the cast.
                return R.layout.select_mechanism_list_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                if (binding instanceof SelectMechanismListItemBinding) {
                    RegistOfficesBean officesBean = (RegistOfficesBean) adapter.getItem(position);
                    SelectMechanismListItemBinding selectMechanismListItemBinding = (SelectMechanismListItemBinding) binding;
                    // TextUtils.equals is null-safe, so a missing selectedOfficeId does not throw
                    // here. Both branches set visibility and background, which recycled rows need
                    // so a highlight does not stay on the wrong office.
                    if (TextUtils.equals(officesBean.getInstOfficeId(), selectedOfficeId)) {
                        selectMechanismListItemBinding.chooseIcon.setVisibility(View.VISIBLE);
                        selectMechanismListItemBinding.rootLayout.setBackgroundColor(getResources().getColor(R.color.C_f6f));
                    } else {
                        selectMechanismListItemBinding.chooseIcon.setVisibility(View.INVISIBLE);
                        selectMechanismListItemBinding.rootLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    }
                }
            }
        });
        adapter.setItemClickListener(new BindingAdapter.OnItemClickListener<RegistOfficesBean>() {
            @Override
            public void onItemClick(View view, RegistOfficesBean data, int position) {
                //选择诊所
                Intent intent = new Intent();
                intent.putExtra("office_id", data.getInstOfficeId());
                intent.putExtra("office_name", data.getOfficeName());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Mode NONE turns off both pull gestures, so the direct call below is the only load this
        // screen starts.
        mechanismBinding.ptrFrame.setMode(PtrFrameLayout.Mode.NONE);
        loadOffices(true);
    }

    private void loadOffices(boolean showLoading) {
        presenter.loadOffices(showLoading);
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onOfficesLoaded(RegistOrganListBean body) {
        mechanismBinding.ptrFrame.refreshComplete();
        // A null body only stops the indicator and leaves the current rows in place.
        if (body != null) {
            adapter.setItems(body.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        // The server message is shown as a toast and the list stays as it was.
        mechanismBinding.ptrFrame.refreshComplete();
        ToastUtils.showLongText(context, message);
    }
}
