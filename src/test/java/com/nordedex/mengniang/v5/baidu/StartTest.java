/*
 * Drives the app's start and the game's calls against the stub SDKs and checks the results through
 * their public static state. That state is UnityPlayer.messages for messages to the game, the
 * BDGameSDK and JPushInterface fields, and Robolectric's toast and log shadows. Because the
 * message list is static, the helpers clear it before the steps they check.
 */
package com.nordedex.mengniang.v5.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.jpush.android.api.JPushInterface;

import com.baidu.gamesdk.BDGameSDK;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start, with Robolectric as the host: the launcher opens InitActivity, then the game calls GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Launches InitActivity with a launcher intent, requires it to finish, and builds GameActivity
	 * from the intent it started. It gives null when nothing was started, as happens without a
	 * network.
	 */
	private GameActivity start() {
		UnityPlayer.messages.clear();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		InitActivity init = Robolectric.buildActivity(InitActivity.class, launcher).setup().get();
		assertTrue(init.isFinishing());
		Intent next = shadowOf(init).getNextStartedActivity();
		return next == null ? null : Robolectric.buildActivity(GameActivity.class, next).setup().get();
	}

	/**
	 * Prints and then empties the captured messages, so a later assertion on index 0 sees only
	 * what the next step sends.
	 */
	private void show(String step) {
		for (String message : UnityPlayer.messages) {
			System.out.println(step + ": message " + message);
		}
		UnityPlayer.messages.clear();
	}

	@Test
	public void startsTheGameAndAnswersItsCalls() {
		GameActivity game = start();
		game.login(game);
		assertEquals("sdk_callback.(" + BDGameSDK.getLoginUid() + "|0|0|" + BDGameSDK.getLoginAccessToken() + "|robolectric)",
				UnityPlayer.messages.get(0));
		assertTrue(BDGameSDK.floatViewShown);
		assertEquals(BDGameSDK.getLoginUid(), JPushInterface.alias);
		show("login");
		// The toast ends with PayOrderInfo's text as the stub's pay answer gives it. The empty
		// key's value, zone 1, shows up there as the order's ext info.
		game.pay(game, "{\"productName\":\"gems\",\"totalPriceCent\":600,\"ratio\":10,\"\":\"zone 1\"}");
		System.out.println("pay: toast " + ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" gems 600 cents, ratio 10, zone 1"));
		game.stopPush();
		assertTrue(JPushInterface.pushStopped);
		game.resumePush();
		assertFalse(JPushInterface.pushStopped);
		game.exit(game);
		assertEquals("sdk_callback.OnGameExit()", UnityPlayer.messages.get(0));
		show("exit");
		game.finish();
		assertFalse(BDGameSDK.floatViewShown);
	}

	@Test
	public void accountSwitchAndSessionInvalidAnswerTheGame() {
		GameActivity game = start();
		game.login(game);
		String login = UnityPlayer.messages.remove(0);
		// Two account-switch answers and two session-invalid answers leave the stub logged out.
		// They send the game two OnSetSessionInval messages and show two toasts in all.
		BDGameSDK.changeAccountListener.onResponse(0, "", null);
		BDGameSDK.changeAccountListener.onResponse(-21, "", null);
		assertFalse(BDGameSDK.isLogined());
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		BDGameSDK.sessionInvalidListener.onResponse(-1, "", null);
		String invalid = "sdk_callback.OnSetSessionInval()";
		assertEquals(Arrays.asList(login, invalid, invalid), UnityPlayer.messages);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void withoutNetworkInitAndLoginOnlyToast() {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network, the stub's connectivity check fails. InitActivity then starts
		// nothing, and login sends no message, only toasts.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(start());
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.login(game);
		assertEquals(0, UnityPlayer.messages.size());
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void updatesAreQueriedOnce() {
		// Pausing and resuming once more still leaves a single MainActivity log entry, so the
		// update query does not run again on resume.
		Robolectric.buildActivity(GameActivity.class).setup().pause().resume();
		assertEquals(1, ShadowLog.getLogsForTag("MainActivity").size());
	}
}
