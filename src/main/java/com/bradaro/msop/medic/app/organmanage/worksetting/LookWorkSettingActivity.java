/*
 * Shows a read-only view of an office record taken from the intent extra "registOfficesBean" and
 * bound to the layout. The title-bar right action opens WorkSettingActivity with that record for
 * editing. Screens enter from the bottom and leave by sliding down.
 */
package com.bradaro.msop.medic.app.organmanage.worksetting;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.databinding.ActivityLookWorkSettingBinding;

public class LookWorkSettingActivity extends BaseActivity {
    private ActivityLookWorkSettingBinding binding;

    private RegistOfficesBean officesBean;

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
    protected int getLayoutId() {
        return R.layout.activity_look_work_setting;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding= (ActivityLookWorkSettingBinding) viewDataBinding;
        // getSerializableExtra returns null when the extra is absent, so callers must pass the
        // record under exactly this key.
        officesBean= (RegistOfficesBean) getIntent().getSerializableExtra("registOfficesBean");
        binding.setRegistOffices(officesBean);
    }


    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 keeps the screen being revealed still while this one slides out
        // to the bottom.
        overridePendingTransition(0,R.anim.slide_bottom_out);
    }

    @Override
    public void onClickEvent(View v) {
       switch (v.getId()){
           case R.id.tv_title_right_tips:
               // The record is passed on under the same key that WorkSettingActivity reads in its
               // initBinding.
               startActivity(new Intent(context,WorkSettingActivity.class).putExtra("registOfficesBean",officesBean));
               overridePendingTransition(R.anim.slide_bottom_in,R.anim.anim_hold);
               break;
       }
    }


}
