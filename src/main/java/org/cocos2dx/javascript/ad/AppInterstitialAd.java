/*
 * Wraps one TopOn interstitial ad tied to AppActivity.activity: init creates it, attaches a
 * listener and preloads it, and showAd either shows a ready ad or starts a load that shows the ad
 * once it arrives. Each listener event goes to AppActivity.listener_InsertAd as an event name plus
 * error text. init must run before showAd, since showAd dereferences mInterstitialAd.
 */
package org.cocos2dx.javascript.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class AppInterstitialAd {


    /**
     * Set when showAd finds no ready ad, so the next successful load shows the ad at once; it is
     * cleared on close so that routine reloads only cache.
     */
    private boolean isAutoPlayer = false;

    public void init(){
        initAd();
    }

    public void showAd(){
        if(mInterstitialAd.isAdReady()){
            mInterstitialAd.show(AppActivity.activity);
        }else{
            isAutoPlayer = true;
            mInterstitialAd.load();
            FMLog.log("加载插屏广告");
        }
    }

    ATInterstitial mInterstitialAd;
    private void initAd(){
        mInterstitialAd = new ATInterstitial(AppActivity.activity,AppUrlConfig.TopOnInterstitialId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
//插屏广告加载成功回调
                FMLog.log("插屏广告加载成功");
                AppActivity.listener_InsertAd("loadSuccess","");
                if(isAutoPlayer){
                    showAd();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
//插屏广告加载失败回调
                FMLog.error("onInterstitialAdLoadFail:"+adError.getFullErrorInfo());
                // isAutoPlayer is not cleared here, so a later successful load still shows the ad.
                AppActivity.listener_InsertAd("loadFail", adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
//插屏广告点击回调
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
//插屏广告展示回调
                AppActivity.listener_InsertAd("show","");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
//插屏广告关闭时调用
                isAutoPlayer = false;
                FMLog.log("插屏广告关闭时调用");
                AppActivity.listener_InsertAd("close","");
                // Reloads after each close so the next showAd call finds a ready ad; the flag was
                // just cleared, so this load only caches.
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
//插屏广告视频开始播放时调用
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
//插屏广告视频播放结束时调用
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
//视频播放失败回调
                FMLog.error("onInterstitialAdVideoError:"+adError.getFullErrorInfo());
            }
        });

        mInterstitialAd.load();
        FMLog.log("预加载插屏广告");
    }
}
