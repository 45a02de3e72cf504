/*
 * Robolectric tests of GameMainActivity covering its lifecycle hooks, back key, home-key flag, QQ
 * group link and new intents. Most assertions compare the text returned by takeLogs, which keeps
 * only lines from the SDK tags and then clears the log, so each call returns just what was logged
 * since the previous one. Each test drives its own activity controller step by step. The full
 * launch path goes through Start.launch after GWADBoxTest.newProcess has reset GWADBox.
 */
package com.valbevan.app;

import static android.view.KeyEvent.ACTION_DOWN;
import static android.view.KeyEvent.KEYCODE_BACK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import com.brineria.gameworks_adsdk.gwadsdkcore.GWADBoxTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    /**
     * Lines logged under any other tag, such as the framework's own, are dropped; a new SDK stub
     * needs its tag added here before its lines can be asserted.
     */
    private static final List<String> SDK_TAGS =
            Arrays.asList("Elysium", "GWApkUtils", "GWADManager", "GLog", "KBDRMService", "AntiAddictionKit");
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh controller;
     * buildActivity only creates the controller, and the activity runs no lifecycle step until
     * setup() or a single step is called.
     */
    private final ActivityController<GameMainActivity> controller = Robolectric.buildActivity(GameMainActivity.class);

    /** The SDKs' log lines so far, one "tag message" a line; the log is cleared. */
    public static String takeLogs() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (SDK_TAGS.contains(item.tag)) {
                // For example, GLog.LogError("x") becomes the line "GLog x".
                lines.append(item.tag).append(' ').append(item.msg).append('\n');
            }
        }
        // Clearing the log lets a test call takeLogs once just to discard the setup lines, as
        // pauseStopAndDestroyReachTheSdks does.
        ShadowLog.clear();
        return lines.toString();
    }

    private static void closeSystemDialogs(String reason) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // sendBroadcast only queues delivery on the main looper; idling it runs the registered
        // receivers before the caller checks the flag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitializesTheSdksThenTheDrmCheckRefuses() throws Exception {
        // Without this reset, GWADBox may already count as initialized from an earlier test, and
        // the "GWADManager initialize" line would be missing.
        GWADBoxTest.newProcess();
        Activity activity = Start.launch();
        String a = " " + activity + "\n";
        // The expected order is creation with the SDK set-up, the DRM check and its refusal, then
        // the start and resume hooks.
        assertEquals("Elysium Initalize" + a + "GWApkUtils execSetContext" + a + "GWADManager initialize" + a
                + "Elysium FastSafeCheck\nKBDRMService initialize 111111 com.valbevan.sausagelegend 1\n"
                + "KBDRMService simpleCheck refused\nElysium onActivityStart\nGWADManager onActivityStart" + a
                + "Elysium onActivityResume\nGWADManager onActivityResume" + a + "AntiAddictionKit onResume\n", takeLogs());
    }

    @Test
    public void pauseStopAndDestroyReachTheSdks() {
        // setup() runs create through resume, and the takeLogs call below discards those lines so
        // that only the pause, stop and destroy lines are compared.
        String a = " " + controller.setup().get() + "\n";
        takeLogs();
        controller.pause().stop().destroy();
        assertEquals("Elysium onActivityPause\nGWADManager onActivityPause" + a + "Elysium onActivityStop\n"
                + "GWADManager onActivityStop" + a + "AntiAddictionKit onStop\nElysium onActivityDestroy\n"
                + "GWADManager onActivityDestroy" + a, takeLogs());
    }

    @Test
    public void homeKeySetsTheFlagOnlyWhileResumed() {
        controller.setup();
        // HomeReceiverUtil ignores this reason, so the flag stays false.
        closeSystemDialogs("recentapps");
        assertFalse(GameMainActivity.inst_Enable);
        closeSystemDialogs("homekey");
        assertTrue(GameMainActivity.inst_Enable);
        // The test expects a pause and resume cycle to clear the flag again.
        controller.pause().resume();
        assertFalse(GameMainActivity.inst_Enable);
        controller.pause();
        // While the activity is paused, the test expects a homekey broadcast to leave the flag
        // false.
        closeSystemDialogs("homekey");
        assertFalse(GameMainActivity.inst_Enable);
    }

    @Test
    public void secondBackPressWithin2000msExits() {
        GameMainActivity activity = controller.setup().get();
        // This event has a repeat count of 1; together with the KEYCODE_A press below, the test
        // expects it to show no toast.
        activity.onKeyDown(KEYCODE_BACK, new KeyEvent(0, 0, ACTION_DOWN, KEYCODE_BACK, 1));
        activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(0, ShadowToast.shownToastCount());
        KeyEvent back = new KeyEvent(ACTION_DOWN, KEYCODE_BACK);
        // The first plain back press is consumed and shows the toast, but the activity keeps
        // running.
        assertTrue(activity.onKeyDown(KEYCODE_BACK, back));
        assertEquals("再按一次退出键离开游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press follows immediately, so it falls within the exit window and finishes
        // the activity.
        activity.onKeyDown(KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinQQGroupOpensQQOrReturnsFalse() {
        GameMainActivity activity = controller.setup().get();
        assertTrue(activity.joinQQGroup());
        // Robolectric records the intent that the activity started, so the test can read its data
        // URI here.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://"));
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when no activity resolves the intent, and joinQQGroup must then return false rather than
        // throw.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(activity.joinQQGroup());
    }

    @Test
    public void newIntentIsReturnedByGetIntent() {
        Intent newest = new Intent("newest");
        controller.setup().newIntent(newest);
        // assertSame requires the activity to keep the very intent object passed to onNewIntent.
        assertSame(newest, controller.get().getIntent());
    }
}
