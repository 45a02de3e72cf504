/*
 * Robolectric tests that GWADBox passes each call on to GWADManager. They check this through the
 * log lines of the SDK stubs, read with GameMainActivityTest.takeLogs, which also clears the log.
 * Each expected line follows the GWADManager stub's format of the request name, a space, the
 * argument and a newline. newProcess resets GWADBox's static initialized flag by reflection so
 * that initialization can be run again, and GameMainActivityTest calls it for the same purpose.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import static com.valbevan.app.GameMainActivityTest.takeLogs;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.Gravity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GWADBoxTest {
    private final Activity activity = new Activity();
    /**
     * The suffix that the GWADManager stub appends after a request name when the argument is this
     * activity; for example, showBannerAd logs "showBannerAd" followed by this string.
     */
    private final String a = " " + activity + "\n";

    /** As in a new process, GWADBox is not yet initialized. */
    public static void newProcess() throws ReflectiveOperationException {
        // The lookup goes by the private static field's exact name, so renaming it in GWADBox
        // makes this throw NoSuchFieldException; set(null, …) works only because the field is
        // static.
        Field initialized = GWADBox.class.getDeclaredField("isInitialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
    }

    /**
     * One object implements all four listener interfaces, so it can be passed to every setter, and
     * its toString identifies it in each expected log line.
     */
    private static class Listener implements IGameworksADShowListener, IGameworksADRewardListener,
            IGameworksAdEventTrackListener, IGameworksADBannerListener {
    }

    @Test
    public void initializeRunsOnceAndNeedsTheConfigAsset() throws ReflectiveOperationException {
        // The static flag may already be set by an earlier test in the same run, and then
        // initialize would log nothing.
        newProcess();
        // This activity serves the system assets, which do not contain GWADAppConfig.json, so
        // initialization logs the GLog error instead of reaching GWADManager.initialize.
        Activity withoutConfig = new Activity() {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        GWADBox.initialize(withoutConfig);
        // The expected log contains no line from this call, so the failed first call still counts
        // as the single initialization.
        GWADBox.initialize(activity);
        assertEquals("GWApkUtils execSetContext " + withoutConfig + "\n"
                + "GLog App config file [GWADAppConfig.json] not exists. Can't init ad system\n", takeLogs());
    }

    @Test
    public void adRequestsReachTheManagerWithTheirActivity() {
        GWADBox.showBannerAd(activity);
        GWADBox.hideBannerAd(activity);
        GWADBox.showInterstitialAd(activity);
        GWADBox.showInterstitialAdWithTimeInterval(activity);
        GWADBox.showVideoAd(activity);
        GWADBox.showTestPanel(activity);
        // The lines must appear in the same order as the calls above.
        assertEquals("GWADManager showBannerAd" + a + "GWADManager hideBannerAd" + a
                + "GWADManager showInterstitialAd" + a + "GWADManager showInterstitialAdWithTimeInterval" + a
                + "GWADManager showVideoAd" + a + "GWADManager showTestPanel" + a, takeLogs());
    }

    @Test
    public void adSettingsReachTheManager() {
        Listener listener = new Listener();
        String l = " " + listener + "\n";
        // enableDebugOutput takes no argument; the stub logs the fixed value true.
        GWADBox.enableDebugOutput();
        GWADBox.setAdListener(listener);
        GWADBox.setRewardListener(listener);
        GWADBox.setAdEventTrackerListener(listener);
        GWADBox.setBannerListener(listener);
        GWADBox.setBannerLayoutGravity(Gravity.BOTTOM);
        // Gravity.BOTTOM is an int constant and appears in the log as its decimal value.
        assertEquals("GWADManager enableDebugOutput true\nGWADManager setAdListener" + l
                + "GWADManager setRewardListener" + l + "GWADManager setAdEventTrackListener" + l
                + "GWADManager setBannerListener" + l + "GWADManager setBannerLayoutGravity " + Gravity.BOTTOM + "\n", takeLogs());
    }
}
