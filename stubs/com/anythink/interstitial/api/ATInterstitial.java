// Stand-in for the TopOn (AnyThink) SDK's interstitial ad: loads by StubAd's rules.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StubAd;

public class ATInterstitial extends StubAd<ATInterstitialListener> {

    /**
     * placementId is ignored in this stub, whereas the TopOn SDK loads the given placement.
     */
    public ATInterstitial(Context context, String placementId) {
        super(context);
    }

    public void load() {
        load(() -> listener.onInterstitialAdLoaded(), error -> listener.onInterstitialAdLoadFail(error));
    }

    public void show(Activity activity) {
        ready = false;
        post(() -> {
            ATAdInfo info = new ATAdInfo();
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
