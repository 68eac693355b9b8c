// Stand-in for the TopOn (AnyThink) SDK: no ad network; it records that init ran (see StubAd).
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    static boolean initialised;

    public static void init(Context context, String appId, String appKey) {
        initialised = true;
    }
}
