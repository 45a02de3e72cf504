// Stand-in for the DRM licence service. With no licence server, simpleCheck always refuses: a dialog
// that can't be cancelled says so, and its one button closes the game.
package com.valbevan.service.kbdrmsrv;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class KBDRMService {
    private static final String TAG = "KBDRMService";

    public static void initialize(Activity activity, String appId, String packageName, String version) {
        Log.i(TAG, "initialize " + appId + " " + packageName + " " + version);
    }

    public static void simpleCheck(final Activity activity) {
        Log.i(TAG, "simpleCheck refused");
        new AlertDialog.Builder(activity)
                .setMessage("Licence check refused: no licence server.")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .show();
    }
}
