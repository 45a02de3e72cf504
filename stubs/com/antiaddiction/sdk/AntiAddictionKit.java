// Stand-in for the anti-addiction (real-name, play-time) service: calls only log.
package com.antiaddiction.sdk;

import android.util.Log;

public class AntiAddictionKit {
    private static final String TAG = "AntiAddictionKit";

    public interface AntiAddictionCallback {
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onStop() {
        Log.i(TAG, "onStop");
    }
}
