// The start: Robolectric plays Android. It launches the manifest's launcher (create, start, resume)
// and prints the SDKs' log lines and what the screen then shows.
package com.valbevan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The launcher comes from the manifest's launch intent, so this follows whichever activity the
     * manifest marks as the entry point; a package without one gives a null intent, and the next
     * line throws NullPointerException.
     */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the SDK start and resume
        // hooks have already run when this returns.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        // Echoes every log line to standard output as it is written, including lines that takeLogs
        // would drop.
        ShadowLog.stream = System.out;
        Activity activity = launch();
        // The first child of the content frame is the view passed to setContentView.
        System.out.println("Screen: " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
