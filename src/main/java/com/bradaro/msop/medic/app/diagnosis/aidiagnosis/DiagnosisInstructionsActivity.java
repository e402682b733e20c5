/*
 * Static instructions screen: it sets the title and keeps the binding, while its lifecycle hooks
 * are empty and no click is handled.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisInstructionsBinding;

/**
 * 使用说明页面
 */
public class DiagnosisInstructionsActivity extends BaseActivity {

    private ActivityDiagnosisInstructionsBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_instructions;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        setTitleText(getString(R.string.instructions));
        binding = (ActivityDiagnosisInstructionsBinding) viewDataBinding;
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onClickEvent(View v) {
        // No view id has its own case, so every click falls to default and does nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

}
