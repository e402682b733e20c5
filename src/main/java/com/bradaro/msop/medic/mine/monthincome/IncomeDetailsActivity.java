/*
 * Shows one income entry: IncomeListFragment starts this screen with the tapped IncomeBean under
 * the "income_bean" extra, and initBinding hands that bean to the generated layout binding. The
 * remaining BaseActivity callbacks do nothing.
 */
package com.bradaro.msop.medic.mine.monthincome;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityIncomeDetailsBinding;

public class IncomeDetailsActivity extends BaseActivity {

    private ActivityIncomeDetailsBinding detailsBinding;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        detailsBinding = (ActivityIncomeDetailsBinding)binding;
        IncomeBean incomeBean = (IncomeBean) getIntent().getSerializableExtra("income_bean");
        // Without the extra the bean is never set, and the layout shows its unbound state.
        if (incomeBean != null){
            detailsBinding.setIncomeBean(incomeBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewDestroy() {

    }
}
