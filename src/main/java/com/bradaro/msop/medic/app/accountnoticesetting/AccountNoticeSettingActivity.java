/*
 * Edits the doctor's notice settings. initBinding wires the presenter, the pull-to-refresh office
 * list and the master switch, then loads the settings; the presenter answers through the
 * AccountNoticeView callbacks. doctorNoticeVO is the one model every control edits, and each
 * change sends it whole through updateNotice. Turning notices off goes through closeNotice
 * instead, and the local status only drops to 0 once that call succeeds.
 */
package com.bradaro.msop.medic.app.accountnoticesetting;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.AccountNoticeSettingOfficeItemBinding;
import com.bradaro.msop.medic.databinding.ActivityAccountNoticeSettingBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorOfficeBean;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 公告设置：开关公告，选择公告显示的执业点，每次改动即提交。
 */
public class AccountNoticeSettingActivity extends BaseActivity implements AccountNoticeView {
    private ActivityAccountNoticeSettingBinding dataBinding;
    private AccountNoticePresenter presenter;
    private BindingAdapter adapter;
    /**
     * Null until the first successful load; before that, the master switch and select-all do
     * nothing.
     */
    private DoctorNoticeVOBean doctorNoticeVO;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_notice_setting;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        dataBinding = (ActivityAccountNoticeSettingBinding) binding;
        presenter = new AccountNoticePresenter(this, this);
        // One linear list inside the pull frame. Only pull-down refresh is used; load-more does
        // nothing.
        adapter = BindingAdapter.setupLinearList(this, dataBinding.ptrFrame, dataBinding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.loadNotice(false);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            @Override
            public int resolveViewType(Object item, int position) {
                // Every row uses the office item layout, whatever the item is.
                return R.layout.account_notice_setting_office_item;
            }
        });
        adapter.setBindListener(new BindingAdapter.BindListener() {
            @Override
            public void onBind(ViewDataBinding itemBinding, final int pos) {
                ((AccountNoticeSettingOfficeItemBinding) itemBinding).checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pos is the position captured when the row was bound.
                        DoctorOfficeBean office = (DoctorOfficeBean) adapter.getItem(pos);
                        // Flips the office's status: 1 becomes 0, and any other value, 0 included,
                        // becomes 1.
                        office.setNoticeStatus(office.getNoticeStatus() == 1 ? 0 : 1);
                        adapter.notifyItemChanged(pos);
                        // Sends the whole notice model, not just the office that was toggled.
                        presenter.updateNotice(doctorNoticeVO, true);
                    }
                });
            }
        });
        dataBinding.noticeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doctorNoticeVO == null) {
                    return;
                }
                // A CheckBox toggles itself before its click listener runs, so isChecked is
                // already the new state.
                if (dataBinding.noticeCheckBox.isChecked()) {
                    // Status is set to 1 before the request, whereas closing waits for the
                    // server's reply.
                    doctorNoticeVO.setNoticeStatus(1);
                    presenter.updateNotice(doctorNoticeVO, true);
                } else {
                    presenter.closeNotice(true);
                }
            }
        });
        presenter.loadNotice(false);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.tv_all_select) {
            if (doctorNoticeVO == null || doctorNoticeVO.getDoctorOffices() == null) {
                return;
            }
            // Select-all only sets every office to 1; it never clears them.
            for (DoctorOfficeBean office : doctorNoticeVO.getDoctorOffices()) {
                office.setNoticeStatus(1);
            }
            adapter.notifyDataSetChanged();
            presenter.updateNotice(doctorNoticeVO, true);
        }
    }

    @Override
    public void showNotice(DoctorNoticeVOBean vo) {
        // Stops the pull indicator first, so it ends even when vo is null.
        dataBinding.ptrFrame.refreshComplete();
        if (vo == null) {
            return;
        }
        doctorNoticeVO = vo;
        dataBinding.setDoctorNoticeVO(vo);
        if (vo.getDoctorOffices() != null) {
            adapter.setItems(vo.getDoctorOffices());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        dataBinding.ptrFrame.refreshComplete();
        ToastUtils.showShortText(context, errorMsg);
    }

    @Override
    public void showCloseError(int errorCode, String errorMsg) {
        ToastUtils.showShortText(context, errorMsg);
        // Closing failed, so the switch, which the click already unchecked, is turned back on.
        dataBinding.noticeCheckBox.setChecked(true);
    }

    @Override
    public void onUpdateSuccess(StringResultBean bean) {
        // Rebinds the same model so the layout shows the statuses that were just sent.
        dataBinding.setDoctorNoticeVO(doctorNoticeVO);
    }

    @Override
    public void onCloseSuccess(StringResultBean result) {
        doctorNoticeVO.setNoticeStatus(0);
        dataBinding.setDoctorNoticeVO(doctorNoticeVO);
    }
}
