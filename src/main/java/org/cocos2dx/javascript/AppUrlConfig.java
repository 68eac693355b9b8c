/*
 * Holds app-wide settings as static fields: a log tag, an orientation flag, an SDK-initialized
 * flag, and the TopOn ad unit IDs that the interstitial and reward-video wrappers use.
 */
package org.cocos2dx.javascript;

public class AppUrlConfig {

    public static final String TAG = "AD_TAG";


    public static boolean VERTICAL = true;

    public static boolean isInitSdk = false;

    public static final String TopOnKey = "YOUR_TOPON_APP_KEY";
    public static final String TopOnAppId = "YOUR_TOPON_APP_ID";
    public static final String TopOnInterstitialId = "b6573e16da7644";
    public static final String TopOnRewardId = "b6573e16d4d15d";
    public static final String TopOnSplashId = "b6573e16e6a669";
    public static final String TopOnBannerId = "";
    public static final String TopOnFullId = "";



}
