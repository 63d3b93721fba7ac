/*
 * Static bridge to JPush calls. SetActivity must run first, since setting the alias and stopping
 * or resuming push all pass the stored activity as context, which is null until then.
 */
package com.nordedex.mengniang.v5.baidu;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

public class JPushSetting {
	private static Activity activity;

	public static void SetActivity(Activity activity) {
		JPushSetting.activity = activity;
	}

	public static void setAlias(String alias) {
		JPushInterface.setAlias(activity, alias);
	}

	public static void stopPush() {
		JPushInterface.stopPush(activity);
	}

	public static void resumePush() {
		JPushInterface.resumePush(activity);
	}
}
