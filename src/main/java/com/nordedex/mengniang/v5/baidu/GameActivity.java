package com.nordedex.mengniang.v5.baidu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.excelliance.kxqp.sdk.GameSdk;
import com.excelliance.kxqp.sdk.IQueryUpdateCallback;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends UnityPlayerActivity {
	public static boolean isForeground = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JPushSetting.SetActivity(this);
		BDGameSDK.getAnnouncementInfo(this);
	}

	private void showFloatview() {
		BDGameSDK.showFloatView(this);
	}

	public void login(Activity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				BDGameSDK.login(new IResponse<Void>() {

					@Override
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						switch (resultCode) {
						// 登录成功
						case 0: {
							callbackLoginsuc(CALLBACK_LOGIN);
							showFloatview();
							setSuspendWindowChangeAccountListener();
							setSessionInvalidListener();
							Log.d("", "");
							JPushSetting.setAlias(GameActivity.this.getLoginUid());
						}
							break;
						case -20:
							break;
						default:
							Toast.makeText(GameActivity.this, "",
									Toast.LENGTH_LONG).show();
							break;
						}
					}
				});
			}
		});
	}

	public void exit(Activity activity) {
		Log.d("", "");
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				BDGameSDK.gameExit(GameActivity.this, new OnGameExitListener() {

					@Override
					public void onGameExit() {
						Log.d("", "");
						callbackloginfailcancel("OnGameExit");
					}
				});
			}
		});
	}

	private void logout() {
		BDGameSDK.logout();
	}

	private boolean isLogined() {
		return BDGameSDK.isLogined();
	}

	private String getLoginUid() {
		return BDGameSDK.getLoginUid();
	}

	public String platformName() {
		return "";
	}

	public void callbackLoginsuc(String CALLBACKNAME) {
		StringBuffer sb = new StringBuffer("");
		sb.append(this.getLoginUid());
		sb.append("|");
		sb.append("0");
		sb.append("|");
		sb.append("0");
		sb.append("|");
		sb.append(this.getLoginAccessToken());
		sb.append("|");
		sb.append(GameActivity.getInfo());

		UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, CALLBACKNAME,
				sb.toString());
	}

	public void callbackloginfailcancel(String CALLBACKNAME) {
		UnityPlayer.UnitySendMessage(CALLBACK_GAMEOBJECT_NAME, CALLBACKNAME, "");
	}

	private String getLoginAccessToken() {
		return BDGameSDK.getLoginAccessToken();
	}

	private static String getInfo() {
		String model = Build.MODEL;
		return model;
	}

	public static final String CALLBACK_PAY = "";
	public static final String CALLBACK_LOGIN = "";
	public static final String CALLBACK_SET_SUSPEND = "";
	private static final String CALLBACK_GAMEOBJECT_NAME = "sdk_callback";
	public static final String CALLBACK_SET_SESSION_INVAL = "OnSetSessionInval";
	public static final String CALLBACK_OPEN_LOGIN = "OnOpenLogin";
	public static final String CALLBACK_LOGOUT = "OnLogout";
	public static final String CALLBACK_SWITCH_LOGIN = "OnSwitchLogin";

	private boolean queried = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		isForeground = true;
		super.onResume();
		BDGameSDK.onResume(this);
		JPushInterface.onResume(this);
	    if(!queried){
    		queried = true;
    		IQueryUpdateCallback callBack = new IQueryUpdateCallback(){
    			@Override
    			public void onUpdateResult(int nRet) {
    				Log.d("MainActivity", "onResume result=" + nRet);
    			}
    		};
    		GameSdk.queryUpdate(this, callBack);
    	}
	}

	@Override
	protected void onPause() {
		isForeground = false;
		super.onPause();
		BDGameSDK.onPause(this);
		JPushInterface.onPause(this);
	}

	@Override
	public void finish() {
		super.finish();
		BDGameSDK.closeFloatView(this);
	}

	public void pay(Activity activity, final String order) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				String orderSerial = UUID.randomUUID().toString();// 订单号
				String productName = "";
				long totalPriceCent = 0;
				int ratio = 0;
				String extInfo = "";

				try {
					JSONObject jo = new JSONObject(order);
					productName = jo.getString("productName");
					totalPriceCent = jo.getLong("totalPriceCent");
					ratio = jo.getInt("ratio");
					extInfo = jo.getString("");
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				PayOrderInfo payOrderInfo = new PayOrderInfo();
				payOrderInfo.setCooperatorOrderSerial(orderSerial);
				payOrderInfo.setProductName(productName);
				payOrderInfo.setTotalPriceCent(totalPriceCent);
				payOrderInfo.setRatio(ratio);
				payOrderInfo.setExtInfo(extInfo);

				BDGameSDK.pay(payOrderInfo, null,
						new IResponse<PayOrderInfo>() {

							@Override
							public void onResponse(int resultCode,
									String resultDesc, PayOrderInfo extraData) {
								String result = "";
								switch (resultCode) {
								case -32:
									result = "订单已经提交，支付结果未知";
									break;
								case -31:

									result = "" + resultDesc;

									break;
								case -30:

									result = "";

									break;
								default:
									break;
								}
								Toast.makeText(getApplicationContext(), result,
										Toast.LENGTH_LONG).show();
							}
						});

			}
		});
	}

	private void setSuspendWindowChangeAccountListener() {
		runOnUiThread(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {

					@Override
					public void onResponse(int resultCode, String resultDesc, Void extraData) {

						switch (resultCode) {
						case 0: {
							// 切换登陆帐号回调
							callbackLoginsuc(CALLBACK_SET_SUSPEND);
						}
							break;
						case -21:
							// 取消登录
							callbackloginfailcancel(CALLBACK_SET_SESSION_INVAL);
							if (isLogined()) {
								logout();
							}
							break;
						default:
							break;
						}
					}

				});
			}
		});

	}

	public void stopPush() {
		JPushSetting.stopPush();
	}

	public void resumePush() {
		JPushSetting.resumePush();
	}

	private void setSessionInvalidListener() {
		runOnUiThread(new Runnable() {
			@SuppressLint("NewApi")
			@Override
			public void run() {
				BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
					@Override
					public void onResponse(int resultCode, String resultDesc,
							Void extraData) {
						if (resultCode == 0) {
							callbackloginfailcancel(CALLBACK_SET_SESSION_INVAL);
						}
						Toast.makeText(GameActivity.this, "账号需要重新登录",
								Toast.LENGTH_LONG).show();
					}
				});
			}
		});
	}
}
