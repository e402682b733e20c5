/*
 * Configures a WebView for scripted pages and tracks load errors so that an error panel can be
 * shown and dismissed. The constructor applies the settings and installs a progress chrome client
 * plus the inner ErrorAwareWebViewClient. That client shares the error panel and writes currentUrl
 * on the outer object. Callers then use loadUrl, reload, history navigation and setRetryListener,
 * whose click calls reload. The restarted load clears the failure flag, so a successful retry
 * hides the panel again.
 */
package com.bradaro.msop.medic.base.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.appfragment.utils.ProgressWebChromeClient;
import com.bradaro.msop.medic.R;

public class WebViewController {

    private WebView webView;
    private View errorView;

    public String currentUrl;
    private int errorCode = 0;

    private boolean loadFailed = false;


    public WebViewController(WebView webView, ProgressBar progressBar, View errorView) {
        this.webView = webView;
        this.errorView = errorView;
        // errorView must not be null because it is dereferenced here; the panel starts hidden
        // until a load fails.
        this.errorView.setVisibility(View.GONE);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.requestFocus(View.FOCUS_DOWN);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置JS可以直接打开窗口，如window.open()
        webSettings.setDomStorageEnabled(true);//打开本地缓存提供JS调用
        webSettings.setDefaultTextEncodingName("utf-8");
        // The app cache limit is 1024 * 1024 * 8 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar));
        // The same panel passed in is handed to the client, so the controller and the client show
        // and hide one view.
        webView.setWebViewClient(new ErrorAwareWebViewClient(this.errorView));

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);

        String userAgentString = webView.getSettings().getUserAgentString();
        // The suffix is appended to the platform's default agent string, so every request from
        // this view carries it.
        userAgentString += "; fromyyt";
        webView.getSettings().setUserAgentString(userAgentString);

        webView.getSettings().setJavaScriptEnabled(true);
        // setMixedContentMode exists only from Lollipop (API 21), so older devices keep their
        // default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    @SuppressLint("JavascriptInterface")
    public void addJsInterface(Object obj) {
        // Pages reach the object as window.bradaroJSInterface.
        webView.addJavascriptInterface(obj, "bradaroJSInterface");
    }

    public void reload() {
        webView.reload();
    }

    public void loadUrl(String url) {
        Log.d("loadUrl", url);
        webView.loadUrl(url);
    }

    public void setState(int errorCode, boolean loadFailed) {
        this.errorCode = errorCode;
        this.loadFailed = loadFailed;
    }

    public void goBackOrFinish(Activity activity) {
        // Walks back through the view's history first; only when there is no history does it drop
        // its reference to the view and finish the given activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            webView = null;
            activity.finish();
        }
    }

    public void goForward() {
        webView.goForward();
    }

    // Clicking the given view reloads the page
    public void setRetryListener(View retryView) {
        // A null retry view is ignored, so screens without a retry icon can still call this.
        if (retryView != null) {
            retryView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebViewController.this.reload();
                }
            });
        }
    }

    /**
     * Keeps a per-page failure flag so that onPageFinished, which also runs after a failed load,
     * does not hide the panel that onReceivedError just showed.
     */
    public class ErrorAwareWebViewClient extends WebViewClient {
        private View errorView;
        private Boolean pageFailed = false;

        public ErrorAwareWebViewClient(View errorView) {
            this.errorView = errorView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // For example, a failing load sets pageFailed in onReceivedError, and this check then
            // leaves the panel visible; a clean load keeps the flag false and hides it.
            if (!pageFailed) {
                errorView.setVisibility(View.GONE);
            }

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new load starts from a clean state, which lets a retry clear an earlier error.
            pageFailed = false;
            // Writes the outer controller's public currentUrl, so it holds the last page started,
            // not necessarily one that finished loading.
            currentUrl = url;
            Log.d("onPageStarted", url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            pageFailed = true;
            if (errorView != null) {
                ((TextView) errorView.findViewById(R.id.tv_load_error_tips)).setText("网页加载失败");
                errorView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops any load that meets a certificate error instead of proceeding with
            // it.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            pageFailed = false;
            // Returning false lets the WebView load the link itself in this same view.
            return false;
        }
    }
}
