/*
 * Each test starts from one known state. AdManager's statics and the home activity's matchData are
 * cleared. Every app setting is 0 except ads on and a three-network sequence, and each network
 * gets enabled placements with readable unit ids. Tests then edit the settings JSON and call apply
 * to push it into AdManager. The looper helpers let posted and delayed work run, and the text
 * helpers flatten views to strings for assertions.
 */
package com.dream.team.cricket.predition.today.score.match;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.manager.AdManager;

import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MainHomeDashboadActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// Resets the app's static state, builds the backend's settings response, and serves it with the test's
// own routes on the port that the app's server_base_url names.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected JSONObject settings;
    protected final Map<String, String> routes = new HashMap<>();
    protected HttpServer server;
    protected FragmentActivity activity;
    /**
     * Counts runs of the ad callbacks; JUnit makes a new instance per test, so it starts at 0.
     */
    protected int callbacks;

    @Before
    public void resetApp() throws JSONException {
        // Static fields outlive a single test in the same JVM, so the singleton, its preferences
        // and its counters are reset. The counters start at -1 and shownCount at 0.
        AdManager.instance = null;
        AdManager.prefs = null;
        AdManager.bannerCounter = AdManager.nativeCounter = AdManager.interstitialCounter = -1;
        AdManager.sequenceCounter = AdManager.nativeBannerCounter = -1;
        AdManager.shownCount = 0;
        DreamCricket_MainHomeDashboadActivity.matchData = null;
        JSONObject app = new JSONObject();
        // Every app setting starts at 0, and tests turn on only what they check.
        for (String key : ("app_privacyPolicyLink app_extra1 app_accountName app_versionCode app_newPackageName app_alernateAdShow"
                + " app_mainClickCntSwAd app_innerClickCntSwAd app_AppOpenAdStatus app_needInternet app_updateAppDialogStatus"
                + " app_redirectOtherAppStatus app_dialogBeforeAdShow app_howShowAd").split(" ")) {
            app.put(key, 0);
        }
        app.put("app_adShowStatus", 1).put("app_adPlatformSequence", "Admob,Facebookaudiencenetwork,Softag");
        JSONObject placement = new JSONObject();
        for (String network : "Admob Facebookaudiencenetwork StartApp AppNext Softag".split(" ")) {
            JSONObject ids = new JSONObject().put("ad_showAdStatus", 1).put("ad_fullScreen", "interstitial");
            for (String key : ("AppID AppOpen Banner1 NativeBanner1 Interstitial1 Interstitial2 Interstitial3 Interstitial4"
                    + " Interstitial5 Native1 Native2 RewardedVideo1").split(" ")) {
                // Unit ids read as network and key, for example "Admob-Banner1", which is what the
                // expected ad texts contain.
                ids.put(key, network + "-" + key);
            }
            placement.put(network, ids);
        }
        placement.getJSONObject("Admob").put("AppOpen", "");
        settings = new JSONObject().put("STATUS", true).put("APP_SETTINGS", app).put("PLACEMENT", placement)
                .put("MORE_APP", new JSONArray());
        // setup() takes the activity through create, start and resume, so ad views and dialogs can
        // attach to it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    protected JSONObject app() throws JSONException {
        return settings.getJSONObject("APP_SETTINGS");
    }

    protected JSONObject placement(String network) throws JSONException {
        return settings.getJSONObject("PLACEMENT").getJSONObject(network);
    }

    protected void houseAd(String name, int adMarketing) throws JSONException {
        // The short description is the name plus " description", for example "House description",
        // matching the expected house ad text.
        settings.getJSONArray("MORE_APP").put(new JSONObject().put("app_name", name).put("app_logo", "")
                .put("app_packageName", "com.house." + name).put("app_banner", "").put("app_shortDecription", name + " description")
                .put("app_fullDecription", "").put("app_adMarketing", adMarketing));
    }

    protected static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    // What the app does once the backend has answered: the response is saved, then applied
    protected AdManager apply() {
        // commit writes synchronously, so the saved response is in place before setSetting runs.
        prefs().edit().putString("response", settings.toString()).commit();
        AdManager manager = AdManager.getInstance();
        // The activity and prefs are set directly, without going through a settings fetch.
        manager.activity = activity;
        AdManager.prefs = prefs();
        manager.setSetting();
        return manager;
    }

    // "/" answers the settings (404 while they are null); other paths answer their route
    protected void startServer() throws IOException {
        // The port comes from server_base_url so that the app's requests reach this server. A URL
        // without a port gives -1, and the bind fails.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Routes are keyed by the full request path.
            String body = path.equals("/") ? (settings == null ? null : settings.toString()) : routes.get(path);
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean chunked. For
            // example, null settings answer 404 with nothing after the headers.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    protected static void goOffline() {
        // A null active network is how the app is made to see itself as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(int seconds) {
        // Advances the looper clock, which runs delayed posts such as the wait before an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // Runs the main looper until the condition holds, while replies from other threads arrive
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 25 ms, about five seconds, before the assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static String text(View view) {
        // Walks the views depth first, appending each TextView's text followed by "|", so a
        // TextView and a Button give, for example, "House|Install|".
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog is showing, so contains checks fail with a
        // readable message.
        return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
    }
}
