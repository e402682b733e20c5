/*
 * Receives JPush broadcast intents, picks a branch by comparing the action string against fixed
 * JPush action names, and logs all received extras. Most actions are only logged. When the user
 * opens a notification, the JSON in the extras is read into a MsgTipsBean, MainActivity is
 * started, and then a page is chosen from the bean's url value. Any exception thrown while
 * handling is caught and logged, so a bad intent never escapes onReceive.
 */
package com.bradaro.msop.medic.threecode.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.myschedule.MyScheduleActivity;
import com.bradaro.msop.medic.app.organmanage.OrganManageActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.LookFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.base.login.auth.AuthingActivity;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.webview.WebViewActivity;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsBean;
import com.bradaro.msop.medic.job.messageCenters.MsgTipsListActivity;
import com.bradaro.msop.medic.mine.accountbalance.withdrawcash.WithdrawCashDetailsActivity;
import com.bradaro.msop.medic.mine.datamanage.DataManageActivity;
import com.bradaro.msop.medic.mine.monthincome.IncomeListActivity;
import com.bradaro.msop.medic.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	/**
	 * Tag passed to every LogUtils call in this class.
	 */
	private static final String logTag = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		// If getExtras returns null, bundleToString throws on keySet. The catch below logs that
		// error, and no branch runs.
		try {
			Bundle bundle = intent.getExtras();
			LogUtils.debug(logTag, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				LogUtils.debug(logTag, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				LogUtils.debug(logTag, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				LogUtils.debug(logTag, "[MyReceiver] 接收到推送下来的通知");
				LogUtils.debug(logTag, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				LogUtils.debug(logTag, "[MyReceiver] 用户点击打开了通知");

                MsgTipsBean tipsBean = parseMsgTipsBean(bundle);

                // NEW_TASK is needed because a receiver's context is not an Activity. CLEAR_TOP
                // clears any activities stacked above an existing MainActivity. MainActivity
                // starts before the target page, so the target page ends up on top of it.
                Intent mainIntent = new Intent(context,MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);

                // Runs even when the bean has no url. In that case only MainActivity is shown.
                openTargetPage(tipsBean, context);

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				LogUtils.debug(logTag, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Defaults to false when the extra is absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				LogUtils.warn(logTag, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
			} else {
				// Any other action is only logged.
				LogUtils.debug(logTag, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			LogUtils.error(logTag, "[MyReceiver] onReceive error: " + e);
		}

	}

	// 打印所有的 intent extra 数据
	private static String bundleToString(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			}else if(key.equals("cn.jpush.android.EXTRA")){
				// An empty or missing EXTRA string adds nothing to the output.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogUtils.info(logTag, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// The JSONObject constructor throws before anything is appended, so malformed
					// JSON adds no lines for EXTRA.
					LogUtils.error(logTag, "Get message extra JSON error!");
				}

			}
			else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

    /**
     * Reads only the EXTRA JSON and keeps just the "url" and "urlData" keys as strings. Other keys
     * are ignored. For example, {"url":"txList","urlData":"123"} gives url "txList" and urlData
     * "123". A bean is always returned, even with nothing set.
     */
    private static MsgTipsBean parseMsgTipsBean(Bundle bundle){
        MsgTipsBean tipsBean = new MsgTipsBean();
	    for (String key : bundle.keySet()) {
	    	if(key.equals("cn.jpush.android.EXTRA")){
	    		// Empty EXTRA leaves the bean unset, which openTargetPage treats as having no
	    		// target.
	    		if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
	    			LogUtils.info(logTag, "This message has no Extra data");
	    			continue;
	    		}

	    		try {
	    			JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
	    			Iterator<String> it =  json.keys();

	    			while (it.hasNext()) {
	    				String myKey = it.next();
	    				if(myKey.equals("url")){
	    					tipsBean.setUrl(json.optString(myKey));
	    				}else if(myKey.equals("urlData")){
	    					tipsBean.setUrlData(json.optString(myKey));
					    }
	    			}
	    		} catch (JSONException e) {
	    			// Malformed JSON fails at construction, so the returned bean has no url or
	    			// urlData set.
	    			LogUtils.error(logTag, "Get message extra JSON error!");
	    		}

	    	}
	    }
        return tipsBean;
    }

    /**
     * Matches url against fixed route names, and each match starts one activity with NEW_TASK and
     * CLEAR_TOP. An unknown url starts nothing further.
     */
    private void openTargetPage(MsgTipsBean tipsBean, Context context){

    	// A null or empty url means there is no target page.
    	if(TextUtils.isEmpty(tipsBean.getUrl())){
    		return;
	    }

	    if(tipsBean.getUrl().equals("healthReport")){
    		context.startActivity(new Intent(context, LookHealthReportActivity.class).putExtra("visitNumber",tipsBean.getUrlDataParam()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    }else if(tipsBean.getUrl().equals("visitDetails")){
		    // Sends the whole bean as the "MsgTipsBean" extra rather than single fields.
		    context.startActivity(new Intent(context, LookFollowUpRecordsActivity.class).putExtra("MsgTipsBean",tipsBean).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    }else if(tipsBean.getUrl().equals("webView")){
		    // urlData is used directly as the page address to load.
		    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("startUrl",tipsBean.getUrlData()).putExtra("title",tipsBean.getGuideWord()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    }else if(tipsBean.getUrl().equals("instOfficeManage")) {
		    context.startActivity(new Intent(context, OrganManageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    }else if(tipsBean.getUrl().equals("mineSchedule")){
		    // urlData is prefixed with "&" before nextDate is looked up. For example, "nextDate=x"
		    // is passed as "&nextDate=x".
		    context.startActivity(new Intent(context, MyScheduleActivity.class).putExtra("nextDate",UrlUtils.getParam("&"+tipsBean.getUrlData(),"nextDate")).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    }else if(tipsBean.getUrl().equals("homePage")){
		    context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    } else if (tipsBean.getUrl().equals("accountReviewPass") || tipsBean.getUrl().equals("accountReviewFail") || tipsBean.getUrl().equals("accountReview")) {
	    	context.startActivity(new Intent(context, AuthingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    } else if (tipsBean.getUrl().equals("mineIncome")) {
	    	context.startActivity(new Intent(context, IncomeListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    } else if (tipsBean.getUrl().equals("messageList")) {
	    	context.startActivity(new Intent(context, MsgTipsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    } else if (tipsBean.getUrl().equals("txList")) {
	    	// urlData is passed unchanged as the "id" extra.
	    	context.startActivity(new Intent(context, WithdrawCashDetailsActivity.class).putExtra("id",tipsBean.getUrlData()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    } else if (tipsBean.getUrl().equals("arbitrationManage")) {
	    	context.startActivity(new Intent(context, DataManageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	    }
    }

}
