/*
 * Activity that WeChat opens to deliver requests and responses, built on the Umeng callback
 * activity. Each launch or new intent is passed to handleIntent, which calls back onReq or onResp
 * on this activity. A successful response posts a WXPaySuccessBean on the default EventBus before
 * the activity closes; requests show a toast with the open id and are dispatched by type.
 */
package com.bradaro.msop.medic.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.bean.eventbusbean.WXPaySuccessBean;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private static final int REQUEST_CODE = 0x21020001;
    private IWXAPI wxApi;

    /**
     * Builds a text from the message description, extInfo and filePath; the cast assumes the media
     * object is a WXAppExtendObject and throws ClassCastException otherwise.
     */
    private void showMessage(ShowMessageFromWX.Req request) {
        WXMediaMessage wxMediaMessage = request.message;
        WXAppExtendObject extendObject = (WXAppExtendObject) wxMediaMessage.mediaObject;
        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMediaMessage.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(extendObject.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(extendObject.filePath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry);

        // Signature checking is on, so only WeChat's own requests and responses are handled. The
        // app is registered before handleIntent, so callbacks reach this activity.
        wxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that first
        // started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent,this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Shows the open id for every request before dispatching on its type; other types do
        // nothing further.
        Toast.makeText(this, "openid = " + req.openId, Toast.LENGTH_SHORT).show();

        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                onLaunchFromWeChat();
                break;

            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                showMessage((ShowMessageFromWX.Req) req);
                break;

            default:
                break;
        }
    }

    private void onLaunchFromWeChat() {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            // Only ERR_OK posts an event; any other code goes straight to finish.
            case BaseResp.ErrCode.ERR_OK:
                EventBus.getDefault().post(new WXPaySuccessBean());
                break;
            default:
                break;
        }
        // Closes after every response, so no empty page stays on screen.
        finish();
    }
}
