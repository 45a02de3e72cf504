/*
 * Unity host activity that starts the payment, ad and DRM services on creation and forwards each
 * lifecycle step to them at a fixed point relative to the super call. It also registers a home-key
 * receiver on every resume and removes it on every pause. The back key becomes a
 * press-twice-to-exit gesture timed with mExitTime.
 */
package com.valbevan.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.antiaddiction.sdk.AntiAddictionKit;
import com.brineria.gameworks_adsdk.gwadsdkcore.GWADBox;
import com.brineria.gameworks_payment_java.Elysium;
import com.valbevan.service.kbdrmsrv.KBDRMService;

public class GameMainActivity extends UnityPlayerActivity {
    /**
     * Set by the home-key listener and cleared on the next resume, so it only reads true between a
     * home press and that resume.
     */
    public static boolean inst_Enable = false;
    AntiAddictionKit.AntiAddictionCallback protectCallBack;
    /**
     * Time of the last back press that showed the exit toast. Starting at zero makes the first
     * press always show it.
     */
    private long mExitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 游戏平台支付初始化
        Elysium.Initalize(this);
        //初始化联运平台广告
        GWADBox.initialize(this);
        Elysium.FastSafeCheck();
        KBDRMService.initialize(this, "111111", "com.valbevan.sausagelegend", "1");
        // The simple check follows initialize, which supplies the service with its arguments.
        KBDRMService.simpleCheck(this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest launch data
        // rather than the one from creation.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Elysium.onActivityStart();
        GWADBox.onStart(this);
    }

    @Override
    protected void onStop() {

        // The payment and ad SDKs are told before the base class stops, and the anti-addiction kit
        // is told after.
        Elysium.onActivityStop();
        GWADBox.onStop(this);

        super.onStop();

        AntiAddictionKit.onStop();
    }

    @Override
    protected void onDestroy() {
        // SDK teardown runs while the activity is still intact, before super.onDestroy.
        Elysium.onActivityDestroy();
        GWADBox.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Elysium.onActivityPause();
        // Unregistering here pairs with the registration in onResume, so only one receiver is live
        // while the activity is in front.
        HomeReceiverUtil.unregisterHomeKeyReceiver(this);
        GWADBox.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Elysium.onActivityResume();
        // A new listener is registered on every resume, which is why onPause must remove the
        // previous one.
        HomeReceiverUtil.registerHomeKeyReceiver(this, new HomeReceiverUtil.HomeKeyListener() {
            @Override
            public void homeKey() {
                inst_Enable = true;
            }
        });
        // Clears a flag that a home press set before this resume.
        if (inst_Enable) {
            inst_Enable = false;
        }
        GWADBox.onResume(this);
        AntiAddictionKit.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按了返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first down event of a back press is handled here, and auto-repeats from a
            // held key go to the base class. Returning true marks the event as consumed.
            ForceExit(keyCode, event);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 再按一次退出游戏
     */
    private void ForceExit(int keyCode, KeyEvent event) {
        // For example, back pressed at 10,000 ms sees a gap of 10,000 from zero, so it shows the
        // toast and stores 10,000. A press at 11,500 ms sees a gap of 1,500 and goes to Elysium. A
        // gap of exactly 2,000 also counts as a second press.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出键离开游戏", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            Elysium.onKeyDown(keyCode, event);
        }

    }

    /*
    通过手机QQ打开加群页面，无法打开时返回false
     */
    public boolean joinQQGroup() {
        String key = "YOUR_QQ_GROUP_KEY";
        Intent intent = new Intent();
        // The key is appended to an already URL-encoded query, so it must itself be URL-safe.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles this
            // scheme, and the catch turns that into false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

}
