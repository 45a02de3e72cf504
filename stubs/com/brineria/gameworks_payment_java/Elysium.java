// Stand-in for the payment SDK: there is no store here, so calls only log; the back key exits the game.
package com.brineria.gameworks_payment_java;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

public class Elysium {
    private static final String TAG = "Elysium";
    private static Activity activity;

    public static void Initalize(Activity pActivity) {
        activity = pActivity;
        Log.i(TAG, "Initalize " + pActivity);
    }

    public static void FastSafeCheck() {
        Log.i(TAG, "FastSafeCheck");
    }

    public static void onActivityStart() {
        Log.i(TAG, "onActivityStart");
    }

    public static void onActivityResume() {
        Log.i(TAG, "onActivityResume");
    }

    public static void onActivityPause() {
        Log.i(TAG, "onActivityPause");
    }

    public static void onActivityStop() {
        Log.i(TAG, "onActivityStop");
    }

    public static void onActivityDestroy() {
        Log.i(TAG, "onActivityDestroy");
    }

    public static void onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
        }
    }
}
