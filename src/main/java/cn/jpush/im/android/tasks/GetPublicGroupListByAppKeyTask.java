/*
 * Fetches one page of an app key's public groups over signed HTTP and delivers the group list to a
 * RequestCallback. The constructor stores the app key and paging values, doExecute builds the URL
 * and makes the request, and the base task routes the outcome to onSuccess or onError. onSuccess
 * parses the JSON body and hands only the group list to the callback. All fixed URL segments and
 * log texts come from the static string table, which the class initializer fills before any
 * instance exists.
 */
package cn.jpush.im.android.tasks;

import cn.jpush.im.android.AppInfo;
import cn.jpush.im.android.ApiConfig;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.GroupBasicInfo;
import cn.jpush.im.android.common.resp.HttpException;
import cn.jpush.im.android.common.resp.ResponseException;
import cn.jpush.im.android.common.resp.ResponseWrapper;
import cn.jpush.im.android.utils.AuthHelper;
import cn.jpush.im.android.utils.CallbackDispatcher;
import cn.jpush.im.android.utils.JsonParser;
import cn.jpush.im.android.utils.Logger;

import com.google.gson.jpush.annotations.Expose;
import com.google.gson.jpush.annotations.SerializedName;

import java.util.List;

public class GetPublicGroupListByAppKeyTask extends AbstractTask {

	private String appKey;
	private int start;
	private int count;

	public GetPublicGroupListByAppKeyTask(String appKey, int start, int count, RequestCallback<List<GroupBasicInfo>> callback, boolean isSync) {
		super(callback, isSync);
		this.appKey = appKey;
		this.count = count;
		this.start = start;
	}

	private String createUrl() {
		// The base URL is followed by table segments interleaved with appKey, start and count, so
		// the three values appear in the URL in exactly that order.
		return ApiConfig.baseUrl + strings[4] + appKey + strings[3] + start + strings[5] + count;
	}

	@Override
	protected ResponseWrapper doExecute() throws Exception {
		// A non-null wrapper from the base check is returned as is, and no request is made.
		ResponseWrapper wrapper = super.doExecute();
		if (wrapper != null) {
			return wrapper;
		}
		String url = createUrl();
		String signature;
		ResponseWrapper responseWrapper = null;
		if (url != null) {
	        // The signature is computed fresh for each call from the current nonce and the app
	        // secret.
	        signature = AuthHelper.sign(String.valueOf(AppInfo.getNonce()), AppInfo.getSecret());
	        try {
	        	responseWrapper = mHttpClient.request(url, signature);
	        } catch (ResponseException e) {
	        	// A ResponseException still carries the server's wrapper, which is returned
	        	// instead of the exception being thrown.
	        	responseWrapper = e.getWrapper();
			} catch (HttpException e) {
			}
			return responseWrapper;
		}
		Logger.log(strings[1], strings[6]);
		return null;
	}

	@Override
	protected void onError(int responseCode, String responseMessage) {
		// The code and message are forwarded unchanged to the callback.
		CallbackDispatcher.dispatch(mCallback, responseCode, responseMessage);
	}

	@Override
	protected void onSuccess(String message) {
		Logger.log(strings[1], strings[2] + message);
		ResponseInfo info = JsonParser.fromJson(message, ResponseInfo.class);
		 // Success is reported with code 0, and only the parsed groups list reaches the caller.
		 CallbackDispatcher.dispatch(mCallback, 0, strings[0], info.groupBasicInfos);
	}

	private class ResponseInfo {
		/**
		 * The list is read from the JSON key "groups", and it is the only field with mapping
		 * annotations.
		 */
		@SerializedName("groups") @Expose private List<GroupBasicInfo> groupBasicInfos;
		private int total;
		private int count;
		private int start;
	}
	
	private static final String[] strings;
	// Decodes the XOR-obfuscated string table.
	static {
		// Seven slots are filled in order, from values[0] through values[6].
		String[] values = new String[7];
		String key = "";
		int index = -1;
		int max = 0;
		l0:while(true) {
			char[] chars = key.toCharArray();
			int length = chars.length;
			int i = 0;
			boolean replace = length <= 1;
			while(true) {
				if (replace) {
					int position = i;
					while (true) {
						char current = chars[i];
						int mod = position % 5;
						// Each character is XORed with one of five values, chosen by its position
						// modulo 5.
						chars[i] = (char) (current ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 77 : 108 : 44 : 114 : 64));
						position++;
						if (length != 0) {
							break;
						}
						i = length;
					}
					i = position;
					replace = false;
					continue;
				}
				if (length <= i) {
					String string = new String(chars).intern();
					// The first pass takes the default branch because index starts at -1, and each
					// case then advances index and max by one.
					switch(index) {
					case 0:
						values[max] = string;
						key = "";
						index = 1;
						max = 2;
						break;
					case 1:
						values[max] = string;
						key = "";
						index = 2;
						max = 3;
						break;
					case 2:
						values[max] = string;
						key = "";
						index = 3;
						max = 4;
						break;
					case 3:
						values[max] = string;
						key = "";
						index = 4;
						max = 5;
						break;
					case 4:
						values[max] = string;
						max = 6;
						key = "";
						index = 5;
						break;
					case 5:
						values[max] = string;
						// The shared array is assigned only after its last slot is written, so
						// strings is never seen half filled.
						strings = values;
						break l0;
					default:
						values[max] = string;
						key = "";
						index = 0;
						max = 1;
						break;
					}
					break;
				}
				replace = true;
			}
		}
	}
}
