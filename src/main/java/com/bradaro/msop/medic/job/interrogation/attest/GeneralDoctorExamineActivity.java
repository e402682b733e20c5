/*
 * Screen that only supplies its layout and keeps the data binding. It loads no data, and every
 * other base-class hook, including click handling, is left empty.
 */
package com.bradaro.msop.medic.job.interrogation.attest;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityGeneralDoctorExamineBinding;

@Route(path = "/doctor/generaldoctorexamine")
public class GeneralDoctorExamineActivity extends BaseActivity {

    private ActivityGeneralDoctorExamineBinding examineBinding;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        examineBinding = (ActivityGeneralDoctorExamineBinding) binding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_doctor_examine;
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
    public void onClickEvent(View view) {

    }
}
