/*
 * Details screen for one experience-log entry. initBinding injects the entry id from the launching
 * intent, creates the presenter and requests the entry. The result is bound to the layout, and a
 * failure shows its message as a long toast.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityEmpiricalValueDetailsBinding;

@Route(path = "/doctor/empiricalvaluedetails")
public class EmpiricalValueDetailsActivity extends BaseActivity implements EmpiricalDetailsView {

    private ActivityEmpiricalValueDetailsBinding binding;
    private EmpiricalDetailsPresenter presenter;

    /**
     * Package-private rather than private, because the injector assigns it directly from outside
     * the class.
     */
    @Autowired
    String experienceLogId;

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityEmpiricalValueDetailsBinding) dataBinding;
        // Must run before loadData, which reads experienceLogId; without it the id stays null and
        // no request is sent.
        ARouter.getInstance().inject(this);
        presenter = new EmpiricalDetailsPresenter(this, this);
        loadData(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empirical_value_details;
    }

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
    public void onClickEvent(View v) {

    }

    private void loadData(boolean isShowLoading){
        // With a null or empty id nothing is requested and the layout stays unbound.
        if (presenter != null && !TextUtils.isEmpty(experienceLogId)) {
            presenter.loadDetail(experienceLogId, isShowLoading);
        }
    }

    @Override
    public void onDetailLoaded(EmpiricalBean result) {
        binding.setEmpiricalBean(result);
    }

    @Override
    public void onError(int code, String message) {
        // Shows the server's error message as a long toast; the screen content is left unchanged.
        ToastUtils.showLongText(this, message);
    }
}
