// Stand-in for the TopOn (AnyThink) SDK's reward video ad: loads by ATSDK's rules.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final Context context;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ATSDK.load(context, () -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        }, listener::onRewardedVideoAdFailed);
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        if (activity.isFinishing()) {
            ATSDK.post(() -> listener.onRewardedVideoAdPlayFailed(new AdError("The activity is finishing"), info));
            return;
        }
        ready = false;
        ATSDK.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
