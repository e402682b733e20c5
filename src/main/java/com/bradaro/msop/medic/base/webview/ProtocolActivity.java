/*
 * Shows a terms page in a web view with an agree checkbox and a next-step button, and reports
 * agreement to the server through the presenter. initBinding wires a WebViewController to the
 * layout's web view, progress bar, error panel and retry icon. It then loads the intent's
 * "startUrl" extra and titles the screen from the "title" extra. Ticking the box enables the
 * button, and clicking the button calls the presenter. The presenter's callback either closes the
 * screen with RESULT_OK or shows the error text in a long toast.
 */
package com.bradaro.msop.medic.base.webview;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityProtocolBinding;

public class ProtocolActivity extends BaseActivity implements ProtocolView {

    private ActivityProtocolBinding binding;
    private ProtocolPresenter presenter;
    private WebViewController webController;
    private String startUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityProtocolBinding) binding;
        // The presenter gets this activity both as its view and as its BaseActivity context, so
        // its callbacks land back here.
        presenter = new ProtocolPresenter(this, this);

        ActivityProtocolBinding activityLbBinding = this.binding;

        webController = new WebViewController(
                activityLbBinding.webView, activityLbBinding.progressBar,
                findViewById(R.id.ll_error_view));
        webController.setRetryListener(findViewById(R.id.iv_load_again));

        startUrl = getIntent().getStringExtra("startUrl");
        // The title extra is passed through unchanged, with no fallback when it is absent.
        setTitleText(getIntent().getStringExtra("title"));
        // A null or empty start URL leaves the web view without a page instead of loading
        // anything.
        if (!TextUtils.isEmpty(startUrl)) {
            webController.loadUrl(startUrl);
        }

        this.binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The button's enabled state follows the checkbox on every change; its state
                // before the first change comes from the layout.
                ProtocolActivity.this.binding.nextStepButton.setEnabled(b);
            }
        });

    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_next_step) {
            // The button only reacts once the checkbox has enabled it; the result arrives later
            // through onSuccess or onError.
            presenter.agreeWithdrawConsent();
        }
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

    @Override
    public void onSuccess(StringResultBean bean) {
        // RESULT_OK tells a caller that started this screen for a result that the agreement
        // request succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(int resultCode, String errMsg) {
        ToastUtils.showLongText(this, errMsg);
    }
}
