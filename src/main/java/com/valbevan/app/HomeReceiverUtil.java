/*
 * Registers a receiver for the close-system-dialogs broadcast and calls the listener only when the
 * broadcast's "reason" extra is "homekey". The static field holds the receiver from the latest
 * registration, and unregistering removes that receiver and clears the field.
 */
package com.valbevan.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the system's close-system-dialogs broadcast and reports the home key to a listener.
 */
public class HomeReceiverUtil {
    /**
     * Holds the receiver from the most recent register call; it is null before any registration
     * and after unregistering.
     */
    private static BroadcastReceiver mHomeReceiver;

    public interface HomeKeyListener {
        void homeKey();
    }

    public static void registerHomeKeyReceiver(Context context, final HomeKeyListener listener) {
        mHomeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without a "reason" extra gives null here, which equals() rejects, so
                // it is ignored, as are other reasons such as "recentapps".
                if ("homekey".equals(intent.getStringExtra("reason"))) {
                    listener.homeKey();
                }
            }
        };
        context.registerReceiver(mHomeReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public static void unregisterHomeKeyReceiver(Context context) {
        // The null check makes a second unregister call, or one made before any register, a no-op.
        if (mHomeReceiver != null) {
            context.unregisterReceiver(mHomeReceiver);
            mHomeReceiver = null;
        }
    }
}
