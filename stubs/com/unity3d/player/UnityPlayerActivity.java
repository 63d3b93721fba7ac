// Stand-in for the Unity engine's player activity: the Activity the game runs in, without the engine.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
