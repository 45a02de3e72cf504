/*
 * Static facade over the GWADManager singleton. A host activity calls initialize once, then sets
 * listeners, shows or hides ads, and forwards its lifecycle callbacks through it. Initialize gives
 * the activity to GWApkUtils first, and it only starts the manager when GWADAppConfig.json sits at
 * the top level of the assets folder. Most ad and listener methods catch and print any exception
 * so that an ad failure does not reach the game. showTestPanel and the lifecycle methods let
 * exceptions propagate to the caller.
 */
package com.brineria.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;
import android.content.res.AssetManager;

import com.brineria.gameworks_adsdk.utils.GLog;
import com.brineria.gwjniutils.gwcoreutils.apk.GWApkUtils;

import java.io.IOException;

public class GWADBox {

    /**
     * Guards initialize. It is set before the setup work starts, so a repeated call made during
     * setup returns early.
     */
    private static boolean isInitialized = false;

    /**
     * Runs once per process. A call that throws clears the flag, so the next call tries again.
     */
    public static void initialize(final Activity activity) {
        if (isInitialized) {
            return;
        }
        try {
            // The flag stays set when the config file is missing, so adding the file later in the
            // same process has no effect.
            isInitialized = true;
            // Runs whether or not the config file exists.
            GWApkUtils.execSetContext(activity);
            if (isAppConfigExists(activity)) {
                GWADManager.GetInstance().initialize(activity);
            } else {
                GLog.LogError(String.format("App config file [%s] not exists. Can't init ad system", "GWADAppConfig.json"));
            }

        } catch (Exception e) {
            isInitialized = false;
            e.printStackTrace();
        }
    }

    public static void enableDebugOutput() {
        try {
            GWADManager.GetInstance().enableDebugOutput();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAdListener(IGameworksADShowListener pListener) {
        try {
            GWADManager.GetInstance().setAdListener(pListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setRewardListener(IGameworksADRewardListener pListener) {
        try {
            GWADManager.GetInstance().setRewardListener(pListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The gravity value is passed through unchanged, and no range check is made here.
     */
    public static void setBannerLayoutGravity(int gravity) {
        try {
            GWADManager.GetInstance().setBannerLayoutGravity(gravity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAdEventTrackerListener(IGameworksAdEventTrackListener pListener) {
        try {
            GWADManager.GetInstance().setAdEventTrackListener(pListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBannerListener(IGameworksADBannerListener pListener) {
        try {
            GWADManager.GetInstance().setBannerListener(pListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showBannerAd(Activity pActivity) {
        try {
            GWADManager.GetInstance().showBannerAd(pActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideBannerAd(Activity pActivity) {
        try {
            GWADManager.GetInstance().hideBannerAd(pActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showInterstitialAd(Activity pActivity) {
        try {
            GWADManager.GetInstance().showInterstitialAd(pActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same catch-and-print wrapper as showInterstitialAd, and no timing is checked at this level.
     */
    public static void showInterstitialAdWithTimeInterval(Activity pActivity) {
        try {
            GWADManager.GetInstance().showInterstitialAdWithTimeInterval(pActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showVideoAd(Activity pActivity) {
        try {
            GWADManager.GetInstance().showVideoAd(pActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showTestPanel(Activity pActivity) {
        // Unlike the other show methods, no try block wraps this call, so a failure surfaces to
        // the caller.
        GWADManager.GetInstance().showTestPanel(pActivity);
    }

    // 判断AppConfig是否存在
    private static boolean isAppConfigExists(Activity activity) {
        // Only top-level asset names are listed, and the match is exact and case-sensitive, so a
        // config placed in an assets subfolder gives false.
        AssetManager am = activity.getAssets();
        try {
            String fileNames[] = am.list("");//获取assets目录下的所有文件及目录名
            for (int i = 0; i < fileNames.length; i++) {
                if (fileNames[i].equals("GWADAppConfig.json")) {// 比较文件名
                    return true;
                }
            }
        } catch (IOException e) {
        }

        // Reached both when no name matches and when listing throws IOException, which is dropped
        // without logging.
        System.out.println("AppConfig不存在！");
        return false;
    }

    /**
     * These lifecycle hooks forward without a try block, unlike the ad calls above, and they do
     * not check whether initialize has run.
     */
    public static void onStart(Activity activity) {
        GWADManager.GetInstance().onActivityStart(activity);
    }

    public static void onStop(Activity activity) {
        GWADManager.GetInstance().onActivityStop(activity);
    }

    public static void onPause(Activity activity) {
        GWADManager.GetInstance().onActivityPause(activity);
    }

    public static void onResume(Activity activity) {
        GWADManager.GetInstance().onActivityResume(activity);
    }

    public static void onDestroy(Activity activity) {
        GWADManager.GetInstance().onActivityDestroy(activity);
    }
}
