/*
 * Activity that receives WeChat payment results: each intent goes to handleIntent, which calls
 * onResp, where the result is logged, turned into an EventBus event and the activity closed.
 * Success posts WXPaySuccessBean; failure and user cancel both post WXPayFileEvent.
 */
package com.bradaro.msop.medic.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.bean.eventbusbean.WXPayFileEvent;
import com.bradaro.msop.medic.base.bean.eventbusbean.WXPaySuccessBean;

import de.greenrobot.event.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String logTag = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_result);

		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent before it is handled.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	/**
	 * Requests from WeChat are ignored here; only responses are acted on.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@SuppressLint("LongLogTag")
	@Override
	public void onResp(BaseResp resp) {
		Log.d(logTag, "onPayFinish, errCode = " + resp.errCode);

		// Codes other than ERR_OK, ERR_COMM and ERR_USER_CANCEL post no event, but the activity
		// still finishes.
		switch (resp.errCode){
			case BaseResp.ErrCode.ERR_OK:
//				支付成功
				EventBus.getDefault().post(new WXPaySuccessBean());
				break;
			case BaseResp.ErrCode.ERR_COMM:
//				支付失败
				EventBus.getDefault().post(new WXPayFileEvent());
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
//				取消支付
				EventBus.getDefault().post(new WXPayFileEvent());
				break;
		}
		finish();
	}
}
