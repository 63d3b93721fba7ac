// Stand-in for the JPush client (the push service is not rebuilt): keeps the alias and whether push is stopped.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
	public static String alias;
	public static boolean pushStopped;

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setAlias(Context context, String alias) {
		JPushInterface.alias = alias;
	}

	public static void stopPush(Context context) {
		pushStopped = true;
	}

	public static void resumePush(Context context) {
		pushStopped = false;
	}
}
