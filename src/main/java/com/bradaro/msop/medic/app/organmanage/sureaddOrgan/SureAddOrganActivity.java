/*
 * Confirms joining one office. The OrganBean from the "organBean" extra is bound into the layout,
 * and the post button sends the application only when the agreement box is checked. The presenter
 * reports through ResultListener: onSuccess shows a toast, opens ApplyFinishActivity and closes
 * this screen, while onFail only shows the message. Tapping the agreement text opens the agreement
 * page in WebViewActivity.
 */
package com.bradaro.msop.medic.app.organmanage.sureaddOrgan;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.callback.ResultListener;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.databinding.ActivitySureAddOrganBinding;

public class SureAddOrganActivity extends BaseActivity implements ResultListener {
    private ActivitySureAddOrganBinding binding;
    private OrganBean organBean;
    private SureAddOrganPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_add_organ;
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
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivitySureAddOrganBinding) viewDataBinding;

        presenter = new SureAddOrganPresenter(this, this);

        // OrganManageActivity puts the bean under this key; posting reads its id, so the extra has
        // to be present.
        organBean = (OrganBean) getIntent().getSerializableExtra("organBean");
        binding.setOrganBean(organBean);
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showLongText(context, message);
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_post) {
            // The checkbox gates the request, which is why the presenter can always send agree=1.
            if(binding.agreementCheckBox.isChecked()){
                presenter.applyForOffice(organBean.getId());
            }else{
                ToastUtils.showLongText(context,"必须同意入驻协议");
            }
        } else if (id == R.id.tv_agreement) {
            startActivity(new Intent(context, WebViewActivity.class)
                    .putExtra("startUrl", "https://web.clinic-app.example/agreement/admissionOffice")
                    .putExtra("title", "医生入驻执业点在线协议\n"));
        }
    }

    @Override
    public void onSuccess(StringResultBean result) {
        ToastUtils.showLongText(context, "申请成功");
        startActivity(new Intent(context,ApplyFinishActivity.class));
        // Finishing here means that going back from the finish screen returns to the office list,
        // not to this form.
        finish();
    }
}
