// Stand-in for the TopOn (AnyThink) SDK: no ad network; a load fills once init has run and the
// device has a connected network. Callbacks come later on the main thread, as the SDK's do.
package com.anythink.core.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class ATSDK {

    private static boolean initialised;

    public static void init(Context context, String appId, String appKey) {
        initialised = true;
    }

    public static void load(Context context, Runnable loaded, Consumer<AdError> failed) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        String why = !initialised ? "ATSDK.init has not run"
                : network == null || !network.isConnected() ? "No network connection" : null;
        post(() -> {
            if (why == null) loaded.run();
            else failed.accept(new AdError(why));
        });
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
