/*
 * Mirrors each progress callback of a WebView on the given ProgressBar.
 */
package com.base.appfragment.utils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows the page's load progress in a ProgressBar, hidden once loading completes.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    private ProgressBar progressBar;

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // Any value below 100 makes the bar visible again, so it comes back when a new page starts
        // loading.
        progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
