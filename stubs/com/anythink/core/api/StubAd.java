// Stand-in part of the TopOn (AnyThink) SDK's ads: a load fills once ATSDK.init has run and the
// device has a connected network; callbacks come later on the main thread, as the SDK's do.
package com.anythink.core.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class StubAd<L> {

    private final Context context;
    protected L listener;
    protected boolean ready;

    protected StubAd(Context context) {
        this.context = context;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    protected void load(Runnable loaded, Consumer<AdError> failed) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        String why = !ATSDK.initialised ? "ATSDK.init has not run"
                : network == null || !network.isConnected() ? "No network connection" : null;
        post(() -> {
            if (why == null) {
                ready = true;
                loaded.run();
            } else failed.accept(new AdError(why));
        });
    }

    protected static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
