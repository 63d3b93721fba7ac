// Stand-in for the update SDK: no update server is reached, so every query finds no update (0).
package com.excelliance.kxqp.sdk;

import android.content.Context;

public final class GameSdk {
	public static void queryUpdate(Context context, IQueryUpdateCallback callBack) {
		callBack.onUpdateResult(0);
	}
}
