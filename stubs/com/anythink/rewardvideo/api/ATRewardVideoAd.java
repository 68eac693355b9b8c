// Stand-in for the TopOn (AnyThink) SDK's reward video ad: loads by StubAd's rules.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StubAd;

public class ATRewardVideoAd extends StubAd<ATRewardVideoListener> {

    /**
     * placementId is ignored in this stub, whereas the TopOn SDK loads ads for the given
     * placement.
     */
    public ATRewardVideoAd(Context context, String placementId) {
        super(context);
    }

    public void load() {
        load(() -> listener.onRewardedVideoAdLoaded(), error -> listener.onRewardedVideoAdFailed(error));
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo();
        if (activity.isFinishing()) {
            post(() -> listener.onRewardedVideoAdPlayFailed(new AdError("The activity is finishing"), info));
            return;
        }
        ready = false;
        post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
