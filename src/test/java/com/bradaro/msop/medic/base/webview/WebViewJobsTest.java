/*
 * Drives the app under Robolectric from the home screen, through login, to the agreement web page,
 * then checks the page's title, the URL it loaded, its user agent suffix and its error view. No
 * network is used: the test hands the page's WebViewClient a started, failed and finished load
 * itself, so it can check when the error view shows and hides. A retry click must reach
 * WebView.reload exactly once.
 */
package com.bradaro.msop.medic.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The agreement page opens from the login screen, titles itself, and when the page can't be
 * loaded (no network) shows the error view whose retry reloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {

    @Before
    public void signedOut() {
        // The server is started before any screen makes a request, and the saved login is cleared
        // so the home screen offers its login button.
        StandIn.server();
        LoginManager.clear(RuntimeEnvironment.getApplication());
    }

    @Test
    public void agreementPageOpensTitledAndOffersARetryWhenItCantLoad() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_login).performClick();
        // The login screen is built from the intent that home started, so it gets the same extras
        // a real launch would carry.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.tv_agree).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();

        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = web.findViewById(R.id.webView);
        // The expected address is read from the intent's startUrl extra, so the check follows
        // whatever URL the login screen passes.
        String url = page.getStringExtra("startUrl");
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Only the suffix is asserted, so the platform's default user agent text before it may
        // vary.
        assertTrue(webView.getSettings().getUserAgentString().endsWith("; fromyyt"));
        View error = web.findViewById(R.id.ll_error_view);
        assertEquals(View.GONE, error.getVisibility());

        // what the web engine reports when the host can't be reached
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The calls follow the engine's order for a failed load (start, error, finish), and the
        // error view is checked only after the finish.
        client.onPageStarted(webView, url, null);
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("网页加载失败", ((TextView) web.findViewById(R.id.tv_load_error_tips)).getText().toString());

        // The count is the shadow's tally of reload calls, so a retry that loaded the URL some
        // other way would leave it at 0.
        web.findViewById(R.id.iv_load_again).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // A start and finish with no error between them stands for a load that succeeds.
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        assertEquals("a load that succeeds hides the error view", View.GONE, error.getVisibility());
    }
}
