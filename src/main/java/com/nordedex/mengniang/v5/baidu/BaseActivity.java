/*
 * Declares an Activity subclass that adds no behaviour of its own.
 */
package com.nordedex.mengniang.v5.baidu;

import android.app.Activity;

public class BaseActivity extends Activity {
}
