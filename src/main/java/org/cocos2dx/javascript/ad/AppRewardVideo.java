/*
 * Wraps one TopOn reward-video ad tied to AppActivity.activity: init clears the auto-show flag,
 * creates the ad, attaches a listener and preloads it, and showAd shows a ready ad or loads one to
 * show when it arrives. Listener events reach the game through AppActivity.listener_Video as names
 * such as loadSuccess, showStart, reward and close, plus error text. init must run before showAd,
 * which dereferences mRewardVideoAd.
 */
package org.cocos2dx.javascript.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class AppRewardVideo {


    /**
     * True only while a showAd call is waiting for a load; it decides whether a finished load
     * shows the ad and whether a load failure is reported.
     */
    private boolean isAutoPlayer = false;

    public void init(){
        isAutoPlayer = false;
        initAd();
    }

    public void showAd(){
        if(mRewardVideoAd.isAdReady()){
            mRewardVideoAd.show(AppActivity.activity);
        }else{
            isAutoPlayer = true;
            mRewardVideoAd.load();
            FMLog.log("加载激励视频广告");
        }
    }

    ATRewardVideoAd mRewardVideoAd;
    private void initAd(){
        mRewardVideoAd = new ATRewardVideoAd(AppActivity.activity,AppUrlConfig.TopOnRewardId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                //激励视频加载成功
                FMLog.log("激励广告加载成功");
                AppActivity.listener_Video("loadSuccess","");
                if(isAutoPlayer){
                    showAd();
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
//激励视频加载失败回调
                FMLog.error("激励广告加载失败 onRewardedVideoAdFailed:"+adError.getFullErrorInfo());
                // Failures of background preloads are only logged; the game hears loadFail only
                // when it asked for an ad through showAd.
                if(isAutoPlayer){
                    AppActivity.listener_Video("loadFail", adError.getFullErrorInfo());
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
//激励视频开始播放回调
                FMLog.log("激励广告开始播放回调");
                AppActivity.listener_Video("showStart", "");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
//激励视频播放结束回调
                FMLog.log("激励广告播放结束回调");
                AppActivity.listener_Video("showEnd", "");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
//激励视频播放失败回调
                FMLog.error("激励广告播放失败回调 onRewardedVideoAdPlayFailed:"+adError.getFullErrorInfo());
                AppActivity.listener_Video("showFail", adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
//激励视频关闭回调
                FMLog.log("激励广告被关闭");
                AppActivity.listener_Video("close", "");
                isAutoPlayer = false;
                // Preloads the next ad after each close with the flag already cleared, so it is
                // cached rather than shown.
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
//激励视频点击回调
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
//激励视频奖励达成，发放奖励
                FMLog.log("激励广告奖励达成，发放奖励");
                // Sent as its own event, apart from close, so the game can grant the reward on
                // this signal instead of on the ad closing.
                AppActivity.listener_Video("reward", "");
            }
        });
        mRewardVideoAd.load();
        FMLog.log("预加载激励视频广告");
    }
}
