/*
 * Plain web page screen that builds a WebViewController over the layout's web view, progress bar,
 * error panel and retry icon, then loads the "startUrl" intent extra. The title comes from the
 * "title" extra and falls back to a fixed default string when that extra is null. Clicks and the
 * view lifecycle hooks do nothing here.
 */
package com.bradaro.msop.medic.base.webview;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding binding;

    private WebViewController webController;
    private String startUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityWebViewBinding) binding;

        ActivityWebViewBinding activityLbBinding = this.binding;

        webController = new WebViewController(
                activityLbBinding.webView, activityLbBinding.progressBar,
                findViewById(R.id.ll_error_view));
        webController.setRetryListener(findViewById(R.id.iv_load_again));

        startUrl = getIntent().getStringExtra("startUrl");
        // Only null triggers the fallback; an empty title string is shown as is.
        if(getIntent().getStringExtra("title")!=null){
            setTitleText(getIntent().getStringExtra("title"));
        }else{
            setTitleText("健康助手大众版");
        }
        // A null or empty URL is never loaded, so the page stays blank.
        if (!TextUtils.isEmpty(startUrl)) {
            webController.loadUrl(startUrl);
        }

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
