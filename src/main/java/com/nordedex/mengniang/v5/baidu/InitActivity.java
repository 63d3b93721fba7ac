package com.nordedex.mengniang.v5.baidu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.android.common.logging.Log;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;

public class InitActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initBDGameSDK();
	}

	private void initBDGameSDK() {
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		mBDGameSDKSetting.setAppID(7458064);

		// 设置APPKey
		mBDGameSDKSetting.setAppKey("");
		// 设置应用域名
		mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);

		// 设置横屏，PORTRAIT表示竖屏，LANDSCAPE表示横屏
		mBDGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		BDGameSDK.init(this, mBDGameSDKSetting, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				switch (resultCode) {
				// 初始化成功
				case 0:
					Intent intent = new Intent(InitActivity.this,
							GameActivity.class);
					startActivity(intent);

					finish();
					Log.d("", "entry gameactivity");
					break;
				default:
					Toast.makeText(InitActivity.this, "",
							Toast.LENGTH_LONG).show();
					finish();
					break;
				}
			}
		});
	}
}
