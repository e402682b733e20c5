/*
 * Robolectric tests that drive the WeChat entry activities with SDK request and response objects,
 * then check the toasts they show, the events they post and whether they finish. Before each test
 * the test instance registers on the default EventBus, so its two onEvent subscribers collect the
 * posted pay events into events. outcome builds a fresh pay activity for each error code and
 * reports the simple class name of the first event collected. The last test sends WeChat's refresh
 * broadcast and searches the SDK's log for an attempted registration.
 */
package com.bradaro.msop.medic.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.bradaro.msop.medic.base.bean.eventbusbean.WXPayFileEvent;
import com.bradaro.msop.medic.base.bean.eventbusbean.WXPaySuccessBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * WeChat hands its requests and responses to the entry activities, as the SDK does after
 * handleIntent; the pay result goes out as an event to whichever screen waits for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatJobsTest {
    /** Stands for the order screen that waits for the pay result. */
    private final List<Object> events = new ArrayList<>();

    /**
     * Events are appended in the order they are posted, so events.get(0) is the first one.
     */
    @Subscribe
    public void onEvent(WXPaySuccessBean event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(WXPayFileEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // The default bus outlives each test instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        // Without this, instances from earlier tests would stay subscribed and keep collecting
        // events.
        EventBus.getDefault().unregister(this);
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    private String outcome(int errCode) {
        // One test calls outcome four times, so the list is cleared to see only this call's event.
        events.clear();
        // A new activity is built for each call because the previous one is already finishing.
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        page.onResp(pay(errCode));
        assertTrue("the pay page closes after every result", page.isFinishing());
        // Gives "none" when nothing was posted, as for ERR_AUTH_DENIED below.
        return events.isEmpty() ? "none" : events.get(0).getClass().getSimpleName();
    }

    @Test
    public void payResultIsPostedAsSuccessOrFailureAndThePageCloses() {
        assertEquals("WXPaySuccessBean", outcome(BaseResp.ErrCode.ERR_OK));
        assertEquals("WXPayFileEvent", outcome(BaseResp.ErrCode.ERR_COMM));
        assertEquals("WXPayFileEvent", outcome(BaseResp.ErrCode.ERR_USER_CANCEL));
        // An auth denial posts no event, yet outcome still asserts that the page finished.
        assertEquals("none", outcome(BaseResp.ErrCode.ERR_AUTH_DENIED));
    }

    @Test
    public void entryShowsTheOpenidOfARequestAndPostsSuccessOnlyForAnOkResponse() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();

        GetMessageFromWX.Req launch = new GetMessageFromWX.Req();
        launch.openId = "oW1234";
        entry.onReq(launch);
        // The request's openId is shown in a toast.
        assertEquals("openid = oW1234", ShadowToast.getTextOfLatestToast());

        WXAppExtendObject app = new WXAppExtendObject();
        app.extInfo = "visitNumber=VN0002";
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        show.openId = "oW5678";
        show.message = new WXMediaMessage(app);
        // Even with extInfo in an app message, only the openid is shown.
        entry.onReq(show);
        assertEquals("openid = oW5678", ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled response posts nothing but still closes the page.
        entry.onResp(shared);
        assertTrue(events.isEmpty());
        assertTrue("the entry page closes after a response", entry.isFinishing());
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        // The same response object is sent again, now with ERR_OK. A WXPaySuccessBean is posted
        // for it even though it is a share response.
        entry.onResp(shared);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof WXPaySuccessBean);
    }

    @Test
    public void weChatsRefreshBroadcastReachesAppRegisterWhichRegistersTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // exported comes from the manifest as read by the package manager.
        assertTrue("WeChat, another app, can reach the receiver",
                app.getPackageManager().getReceiverInfo(new ComponentName(app, AppRegister.class), 0).exported);
        // setPackage limits delivery to this app's own receivers.
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
                .setPackage(app.getPackageName()));
        // Robolectric delivers broadcasts on the main looper, so idling it runs the receiver
        // before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // no WeChat app is installed here, so the SDK refuses the registration after trying it
        boolean tried = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            // Several log lines may exist, so any matching line counts.
            tried |= item.msg.startsWith("register app failed");
        }
        assertTrue(tried);
    }
}
