// Stand-in for the ad SDK's manager: each request logs one line naming itself and its argument;
// there is no ad network, so no ad is shown.
package com.brineria.gameworks_adsdk.gwadsdkcore;

import android.app.Activity;
import android.util.Log;

public class GWADManager {
    private static GWADManager instance;

    public static GWADManager GetInstance() {
        if (instance == null) {
            instance = new GWADManager();
        }
        return instance;
    }

    private static void log(String request, Object argument) {
        Log.i("GWADManager", request + " " + argument);
    }

    public void initialize(Activity activity) {
        log("initialize", activity);
    }

    public void enableDebugOutput() {
        log("enableDebugOutput", true);
    }

    public void setAdListener(IGameworksADShowListener listener) {
        log("setAdListener", listener);
    }

    public void setRewardListener(IGameworksADRewardListener listener) {
        log("setRewardListener", listener);
    }

    public void setAdEventTrackListener(IGameworksAdEventTrackListener listener) {
        log("setAdEventTrackListener", listener);
    }

    public void setBannerListener(IGameworksADBannerListener listener) {
        log("setBannerListener", listener);
    }

    public void setBannerLayoutGravity(int gravity) {
        log("setBannerLayoutGravity", gravity);
    }

    public void showBannerAd(Activity activity) {
        log("showBannerAd", activity);
    }

    public void hideBannerAd(Activity activity) {
        log("hideBannerAd", activity);
    }

    public void showInterstitialAd(Activity activity) {
        log("showInterstitialAd", activity);
    }

    public void showInterstitialAdWithTimeInterval(Activity activity) {
        log("showInterstitialAdWithTimeInterval", activity);
    }

    public void showVideoAd(Activity activity) {
        log("showVideoAd", activity);
    }

    public void showTestPanel(Activity activity) {
        log("showTestPanel", activity);
    }

    public void onActivityStart(Activity activity) {
        log("onActivityStart", activity);
    }

    public void onActivityResume(Activity activity) {
        log("onActivityResume", activity);
    }

    public void onActivityPause(Activity activity) {
        log("onActivityPause", activity);
    }

    public void onActivityStop(Activity activity) {
        log("onActivityStop", activity);
    }

    public void onActivityDestroy(Activity activity) {
        log("onActivityDestroy", activity);
    }
}
