// Stand-in for the Baidu SDK's logging, handed on to Android's log.
package com.baidu.android.common.logging;

public final class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
