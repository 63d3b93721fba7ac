// Stand-in for the Baidu game SDK, without its sign-in and billing: init and login need a network,
// login makes a fresh account, pay answers unpaid, listeners are kept.
package com.baidu.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public final class BDGameSDK {
	public static boolean floatViewShown;
	public static IResponse<Void> changeAccountListener, sessionInvalidListener;
	private static Context context;
	private static String uid, token;

	private static int connected() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected() ? 0 : -1;
	}

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		context = activity.getApplicationContext();
		int code = setting.appID > 0 ? connected() : -2;
		response.onResponse(code, "", null);
	}

	/**
	 * Needs only a network and makes up a random uid and token; the real SDK asks the player to
	 * sign in first.
	 */
	public static void login(IResponse<Void> response) {
		int code = connected();
		if (code == 0) {
			uid = Long.toString(UUID.randomUUID().getMostSignificantBits() >>> 1);
			token = UUID.randomUUID().toString();
		}
		response.onResponse(code, "", null);
	}

	public static boolean isLogined() {
		return uid != null;
	}

	public static String getLoginUid() {
		return uid;
	}

	public static String getLoginAccessToken() {
		return token;
	}

	public static void logout() {
		uid = token = null;
	}

	/**
	 * Answers -31 at once and opens no payment screen, unlike the real SDK, which runs its payment
	 * flow before answering.
	 */
	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		response.onResponse(-31, "unpaid: " + order, order);
	}

	public static void gameExit(Activity activity, OnGameExitListener listener) {
		listener.onGameExit();
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void showFloatView(Activity activity) {
		floatViewShown = true;
	}

	public static void closeFloatView(Activity activity) {
		floatViewShown = false;
	}

	public static void getAnnouncementInfo(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}
}
