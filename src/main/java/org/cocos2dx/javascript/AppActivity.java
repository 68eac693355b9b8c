/*
 * Initialises the ad SDK and both ad objects when the activity is created, then links game scripts
 * and ads: the show methods post to the UI thread, and ad events become window.listener_* script
 * calls run on the GL thread. The static methods rely on the activity and ad objects stored in
 * onCreate, so onCreate must run first.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.anythink.core.api.ATSDK;

import org.cocos2dx.javascript.ad.AppInterstitialAd;
import org.cocos2dx.javascript.ad.AppRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;

    private static AppInterstitialAd interstitialAd;
    private static AppRewardVideo rewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The SDK is initialised before either ad object is created and set up.
        ATSDK.init(this, AppUrlConfig.TopOnAppId, AppUrlConfig.TopOnKey);
        AppUrlConfig.isInitSdk = true;
        interstitialAd = new AppInterstitialAd();
        interstitialAd.init();
        rewardVideo = new AppRewardVideo();
        rewardVideo.init();
    }

    // Called by the game's scripts through the engine's reflection bridge.
    public static void showInsertAd(){
        // runOnUiThread runs the show at once when already on the UI thread, and otherwise queues
        // it for later.
        activity.runOnUiThread(() -> interstitialAd.showAd());
    }

    public static void showVideo(){
        activity.runOnUiThread(() -> rewardVideo.showAd());
    }

    public static void listener_InsertAd(String type, String msg){
        toGame("listener_InsertAd", type, msg);
    }

    public static void listener_Video(String type, String msg){
        toGame("listener_Video", type, msg);
    }

    private static void toGame(String listener, String type, String msg){
        // JSONObject.quote adds surrounding quotes and escapes, so type showFail and msg say "no"
        // give window.listener_Video("showFail","say \"no\"").
        String script = "window." + listener + "(" + JSONObject.quote(type) + "," + JSONObject.quote(msg) + ")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
