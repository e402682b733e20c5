/*
 * Shows the details of one ApplyOfficeBean. initBinding reads the bean from the serializable
 * intent extra "applyOfficeBean" and binds it to the layout, which renders it. The other
 * lifecycle, click and refresh hooks are empty.
 */
package com.bradaro.msop.medic.mine.myapply.applydetails;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityApplyDetailsBinding;
import com.bradaro.msop.medic.mine.myapply.ApplyOfficeBean;

public class ApplyDetailsActivity extends BaseActivity {
    private ActivityApplyDetailsBinding binding;
    ApplyOfficeBean applyOfficeBean;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_apply_details;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityApplyDetailsBinding) viewDataBinding;
        // If the caller did not put this extra, getSerializableExtra returns null and the layout
        // is bound to null.
        applyOfficeBean = (ApplyOfficeBean) getIntent().getSerializableExtra("applyOfficeBean");
        binding.setApplyOfficeBean(applyOfficeBean);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void refreshList() {

    }
}
