/*
 * Robolectric tests that drive AppActivity only through its static show and listener methods, and
 * check the exact sequence of scripts the game receives. Each test starts from a created activity
 * whose two preload results are already drained. scripts() runs everything queued on the main
 * looper and returns the scripts logged under "jsb" since the previous call. Tests switch
 * connectivity off and on through the shadow ConnectivityManager to reach load failures.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.orange.jtnp.google.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity activity;
    private List<String> scripts;
    private ShadowConnectivityManager connectivity;
    /**
     * The network info that is active at start, kept so a test can restore connectivity after
     * clearing it.
     */
    private NetworkInfo online;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Drains the preload scripts from onCreate, so each test's later calls see only its own
        // scripts.
        scripts = scripts();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        online = manager.getActiveNetworkInfo();
        connectivity = shadowOf(manager);
    }

    /** The scripts handed to the game since the last call, once the main looper is idle. */
    private List<String> scripts() {
        // Idling runs queued callbacks, including the UI-thread and GL-thread posts, so every
        // script is logged before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> handed = new ArrayList<>();
        ShadowLog.getLogsForTag("jsb").forEach(item -> handed.add(item.msg));
        // Clearing the log makes the next call return only newer scripts.
        ShadowLog.clear();
        return handed;
    }

    /**
     * Builds the expected script without escaping, so callers pass text that is already escaped,
     * as the showFail check does.
     */
    private static String insertAd(String type, String msg) {
        return "window.listener_InsertAd(\"" + type + "\",\"" + msg + "\")";
    }

    private static String video(String type, String msg) {
        return "window.listener_Video(\"" + type + "\",\"" + msg + "\")";
    }

    @Test
    public void startPreloadsBothAds() {
        assertEquals(List.of(insertAd("loadSuccess", ""), video("loadSuccess", "")), scripts);
        assertEquals(activity.getString(R.string.app_name),
                activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        // JSONObject.quote escapes the inner quotes, so say "no" must arrive as say \"no\".
        AppActivity.listener_Video("showFail", "say \"no\"");
        assertEquals(List.of(video("showFail", "say \\\"no\\\"")), scripts());
    }

    @Test
    public void showInsertAdShowsTheAdThenReloads() {
        // The second round passes only if the ad was loaded again after closing.
        for (int i = 0; i < 2; i++) {
            AppActivity.showInsertAd();
            assertEquals(List.of(insertAd("show", ""), insertAd("close", ""), insertAd("loadSuccess", "")), scripts());
        }
    }

    @Test
    public void insertAdOfflineAndNotReady() {
        connectivity.setActiveNetworkInfo(null);
        // While offline, the ad preloaded at start still shows, and only the reload after close
        // fails.
        AppActivity.showInsertAd();
        String loadFail = insertAd("loadFail", "No network connection");
        assertEquals(List.of(insertAd("show", ""), insertAd("close", ""), loadFail), scripts());
        // The ad is not ready now, so no show event is expected, only another failed load.
        AppActivity.showInsertAd();
        assertEquals(List.of(loadFail), scripts());
        connectivity.setActiveNetworkInfo(online);
        AppActivity.showInsertAd();
        assertEquals(List.of(insertAd("loadSuccess", ""), insertAd("show", ""), insertAd("close", ""),
                insertAd("loadSuccess", "")), scripts());
    }

    @Test
    public void showVideoPlaysRewardsThenReloads() {
        for (int i = 0; i < 2; i++) {
            AppActivity.showVideo();
            assertEquals(List.of(video("showStart", ""), video("showEnd", ""), video("reward", ""),
                    video("close", ""), video("loadSuccess", "")), scripts());
        }
    }

    @Test
    public void videoOfflineNotReadyAndFinishing() {
        connectivity.setActiveNetworkInfo(null);
        // Unlike the interstitial case, no load failure is expected after this close; it appears
        // on the next show.
        AppActivity.showVideo();
        assertEquals(List.of(video("showStart", ""), video("showEnd", ""), video("reward", ""), video("close", "")),
                scripts());
        AppActivity.showVideo();
        assertEquals(List.of(video("loadFail", "No network connection")), scripts());
        connectivity.setActiveNetworkInfo(online);
        AppActivity.showVideo();
        assertEquals(List.of(video("loadSuccess", ""), video("showStart", ""), video("showEnd", ""),
                video("reward", ""), video("close", ""), video("loadSuccess", "")), scripts());
        // Once the activity is finishing, a show is expected to give only a showFail with the
        // reason.
        activity.finish();
        AppActivity.showVideo();
        assertEquals(List.of(video("showFail", "The activity is finishing")), scripts());
    }
}
