/*
 * Screen shown after an office application is sent; it holds no state of its own. Back closes it,
 * and the post button opens MyApplyListActivity and then closes this screen, so going back from
 * the list skips it.
 */
package com.bradaro.msop.medic.app.organmanage.sureaddOrgan;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.mine.myapply.MyApplyListActivity;

public class ApplyFinishActivity extends BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_finish;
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
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_post) {
            startActivity(new Intent(context, MyApplyListActivity.class));
            finish();
        }
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {

    }
}
