// Stand-in for the ad SDK's log: errors go to android.util.Log.
package com.brineria.gameworks_adsdk.utils;

import android.util.Log;

public class GLog {
    public static void LogError(String message) {
        Log.e("GLog", message);
    }
}
