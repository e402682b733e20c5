/*
 * Screen where a doctor applies for general-doctor certification. The agreement link opens a web
 * page with the service agreement. The apply button needs the agreement checkbox ticked, then asks
 * AttestGeneralDoctorPresenter to submit with a loading dialog. On success it routes to the
 * examine screen and closes itself; on failure the server message is shown as a toast.
 */
package com.bradaro.msop.medic.job.interrogation.attest;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivityAttestGeneralDoctorBinding;
import com.bradaro.msop.medic.utils.RouteNavigator;

@Route(path = "/doctor/attestgeneraldoctor")
public class AttestGeneralDoctorActivity extends BaseActivity implements AttestGeneralDoctorView {

    private ActivityAttestGeneralDoctorBinding attestBinding;
    private AttestGeneralDoctorPresenter presenter;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        attestBinding = (ActivityAttestGeneralDoctorBinding) binding;

        // This activity serves both as the view that receives results and as the host of the
        // loading dialog.
        presenter = new AttestGeneralDoctorPresenter(this, this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("startUrl", "https://web.example/agreement/generaldoctor")
                        .putExtra("title", "服务协议"));
                break;
            case R.id.btn_apply:
                // An unticked agreement stops here with a hint toast, and no request is sent.
                if (!attestBinding.cbAgree.isChecked()) {
                    ToastUtils.showLongText(AttestGeneralDoctorActivity.this, "请阅读并同意服务协议");
                    return;
                }
                presenter.apply(true);
                break;
        }
    }

    @Override
    public void onApplySuccess(StringResultBean data) {
        // The form is finished after routing, so pressing back does not return to an already
        // submitted application.
        RouteNavigator.openExamine();
        finish();
    }

    @Override
    public void onApplyError(int errorCode, String error) {
        ToastUtils.showLongText(AttestGeneralDoctorActivity.this, error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attest_general_doctor;
    }

    /**
     * The remaining base-class hooks have nothing to do on this screen.
     */
    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }
}
