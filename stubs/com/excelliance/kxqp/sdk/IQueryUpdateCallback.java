// Stand-in for the update SDK's answer callback.
package com.excelliance.kxqp.sdk;

public interface IQueryUpdateCallback {
	void onUpdateResult(int nRet);
}
