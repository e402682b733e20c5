/*
 * Shows the offices the doctor belongs to in a pull-to-refresh list and lets the user make one the
 * default, open one's work settings, or start applying to a new one. A refresh calls
 * OrganManagePresenter.loadOrgans, which answers through showOrgans or showLoadError. Tapping a
 * row's badges calls loadOffice, which leads to openOfficeSettings; tapping dateLabel calls
 * setDefaultOffice, which leads to onAcquiesceChanged. The title's right button opens
 * ChooseOrganActivity, and any OrganBean posted on EventBus opens SureAddOrganActivity. The bus
 * registration made in initBinding is released in onViewDestroy.
 */
package com.bradaro.msop.medic.app.organmanage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.organmanage.sureaddOrgan.SureAddOrganActivity;
import com.bradaro.msop.medic.app.organmanage.worksetting.LookWorkSettingActivity;
import com.bradaro.msop.medic.app.organmanage.worksetting.WorkSettingActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.choose.organ.ChooseOrganActivity;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.ActivityOrganManageBinding;
import com.bradaro.msop.medic.databinding.OrganManageListItemBinding;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class OrganManageActivity extends BaseActivity implements OrganManageView {
    private ActivityOrganManageBinding binding;
    /**
     * Holds RegistOfficesBean rows, or a single EmptyTipsBean after load error 1007.
     */
    private BindingAdapter adapter;
    private OrganManagePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organ_manage;
    }

    /**
     * Pairs with the register call in initBinding; without it the default bus keeps a reference to
     * this destroyed activity and keeps delivering OrganBean events to it.
     */
    @Override
    public void onViewDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {
        // autoRefresh runs the pull-to-refresh header, whose handler set in initBinding calls
        // loadOrgans(true).
        binding.ptrFrame.autoRefresh();
    }

    @Override
    public void onClickEvent(View view) {
        // The title's right-hand tip, made visible in initBinding, starts an application to a new
        // office.
        if (view.getId() == R.id.tv_title_right_tips) {
            // ids of the offices already in the list, each followed by "-"
            String select = "";
            // For two offices with ids 12 and 15 the value becomes "12-15-"; an empty list or a
            // null adapter leaves it "".
            if (adapter != null && adapter.getItems() != null) {
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    // The instanceof test skips non-office items such as the EmptyTipsBean
                    // placeholder.
                    if (adapter.getItems().get(i) instanceof RegistOfficesBean) {
                        select += ((RegistOfficesBean) adapter.getItems().get(i)).getInstOfficeId() + "-";
                    }
                }
            }

            startActivity(new Intent(context, ChooseOrganActivity.class)
                    .putExtra("select", select));
        }
    }

    /**
     * Runs on the main thread for any OrganBean posted on the default bus while this activity is
     * registered, and opens the confirmation screen with that bean.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(OrganBean organBean) {
        startActivity(new Intent(context, SureAddOrganActivity.class)
                .putExtra("organBean", organBean));
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityOrganManageBinding) viewDataBinding;
        // Registers before anything else so that OrganBean events are received from the moment the
        // view is built.
        EventBus.getDefault().register(this);

        // The presenter must exist before the bind listener below runs, because every row's click
        // handlers call it.
        presenter = new OrganManagePresenter(this, this);
        // A change duration of zero lets notifyItemChanged in onAcquiesceChanged redraw rows at
        // once, with no crossfade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = BindingAdapter.setupLinearList(context,
                binding.ptrFrame,
                binding.recyclerView,
                new PtrDefaultHandler2() {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        loadOrgans(true);
                    }

                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {

                    }
                },
                new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object o, int position) {
                        // Every item is given the same row layout, whatever its type or position.
                        return R.layout.organ_manage_list_item;
                    }
                });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding binding, int position) {
                if (binding instanceof OrganManageListItemBinding) {
                    // The bean and the position are captured when the row is bound, so the click
                    // handlers below act on the item held at bind time.
                    RegistOfficesBean registOfficesBean = (RegistOfficesBean) adapter.getItem(position);
                    OrganManageListItemBinding itemBinding = (OrganManageListItemBinding) binding;
                    // The selected state of dateLabel marks the default office (isAcquiesce == 1).
                    itemBinding.dateLabel.setSelected(registOfficesBean.getIsAcquiesce() == 1);
                    // The status badge and the date badge both fetch this office by id, which ends
                    // in openOfficeSettings.
                    itemBinding.statusBadge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.loadOffice(registOfficesBean.getId());
                        }
                    });
                    itemBinding.dateBadge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.loadOffice(registOfficesBean.getId());
                        }
                    });
                    itemBinding.dateLabel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the office that is already the default sends no request.
                            if (registOfficesBean.getIsAcquiesce() != 1) {
                                presenter.setDefaultOffice(registOfficesBean.getId(), position);
                            }
                        }
                    });
                }
            }
        });
        TextView tv_title_right_tips = findViewById(R.id.tv_title_right_tips);
        tv_title_right_tips.setVisibility(View.VISIBLE);
        tv_title_right_tips.setText("申请加入");
        // REFRESH mode allows pull-down only, so onLoadMoreBegin is never needed.
        binding.ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);

    }

    private void loadOrgans(boolean showLoading) {
        presenter.loadOrgans(showLoading);
    }

    @Override
    public void showOrgans(RegistOrganListBean organListBean) {
        // The refresh header is stopped first so that it also ends when the result is null.
        binding.ptrFrame.refreshComplete();
        if (organListBean == null) {
            return;
        }
        // The new list replaces every old item, including an empty-tip placeholder.
        adapter.setItems(organListBean.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openOfficeSettings(RegistOfficesBean officesBean) {
        // A price of 0 opens WorkSettingActivity and any other price opens
        // LookWorkSettingActivity; both get the office bean under "registOfficesBean" and use the
        // same slide-in transition.
        if (officesBean.getPrice() == 0) {
            startActivity(new Intent(context, WorkSettingActivity.class)
                    .putExtra("registOfficesBean", officesBean));
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
        } else {
            startActivity(new Intent(context, LookWorkSettingActivity.class)
                    .putExtra("registOfficesBean", officesBean));
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
        }
    }

    @Override
    public void onAcquiesceChanged(StringResultBean stringResultBean, int position) {
        // The tapped row's id is read first, then every row is scanned. For example, if row 0 was
        // the default and row 2 was tapped, row 0 is set to 0 and redrawn, and row 2 is set to 1
        // and redrawn. The server's result object is not read.
        RegistOfficesBean registOfficesBean = (RegistOfficesBean) adapter.getItem(position);
        List switchIndex = adapter.getItems();
        for (int i = 0; i < switchIndex.size(); i++) {
            RegistOfficesBean item = (RegistOfficesBean) switchIndex.get(i);
            if (item.getIsAcquiesce() == 1) {
                item.setIsAcquiesce(0);
                adapter.notifyItemChanged(i);
            }
            if (item.getId().equals(registOfficesBean.getId())) {
                item.setIsAcquiesce(1);
                adapter.notifyItemChanged(i);
            }
        }
        ToastUtils.showLongText(context, "设置成功");
    }

    @Override
    public void showLoadError(int code, String msg) {
        binding.ptrFrame.refreshComplete();
        if (code == 1007) {// nothing to list: show the empty tip
            adapter.setSingleItem(new EmptyTipsBean());
        } else {
            ToastUtils.showLongText(context, msg);
        }
        // Both branches notify; after a toast the old items are redrawn unchanged.
        adapter.notifyDataSetChanged();
    }
}
