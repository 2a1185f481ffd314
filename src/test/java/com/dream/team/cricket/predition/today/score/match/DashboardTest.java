/*
 * Robolectric tests that start the main dashboard against the base class's local backend and check
 * what served, saved or missing settings do to the AdManager banner id, the four tabs, the install
 * and update dialogs, the offline alert and an app open ad. Each test puts its settings,
 * placements or prefs first, then calls launch().
 */
package com.dream.team.cricket.predition.today.score.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ads.manager.AdManager;

import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MainHomeDashboadActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class DashboardTest extends AppTestBase {
    private DreamCricket_MainHomeDashboadActivity dashboard;

    @Before
    public void backend() throws Exception {
        // One 2099 match per list keeps each match in the future; substring(1) drops the leading
        // comma of ",'homeMatches':[...]" so the four lists form one object.
        StringBuilder lists = new StringBuilder();
        for (String list : "home featured recent upcoming".split(" ")) {
            lists.append(",'").append(list).append("Matches':[{'id':'").append(list).append("','title':'").append(list)
                    .append(" match','matchTime':'2099-01-01 10:00:00'}]");
        }
        routes.put("/matches", "{" + lists.substring(1) + "}");
        startServer();
    }

    /**
     * Keeps the new activity for banner(); a second call replaces it.
     */
    private ViewPager launch() {
        dashboard = Robolectric.buildActivity(DreamCricket_MainHomeDashboadActivity.class).setup().get();
        return dashboard.findViewById(R.id.viewPager);
    }

    private String banner() {
        return text(dashboard.findViewById(R.id.banner_container));
    }

    @Test
    public void startAppliesTheServedSettingsAndFillsTheFourTabs() throws Exception {
        placement("Admob").put("Banner1", "served-banner");
        ViewPager pager = launch();
        // The adapter stays null while the start is held back, as the app open ad test shows.
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals("served-banner", AdManager.admobBannerId);
        assertEquals("Admob banner ad served-banner|", banner());
        String[] lists = {"home", "featured", "recent", "upcoming"};
        for (int tab = 0; tab < 4; tab++) {
            pager.setCurrentItem(tab);
            idleFor(1);
            // Each tab's page must show the title served for its list, such as "recent match|".
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            assertTrue(text(page.getView()).contains(lists[tab] + " match|"));
        }
    }

    @Test
    public void redirectShowsTheInstallDialogAndAListedVersionTheUpdateDialog() throws Exception {
        // Redirect status 1 gives Install Now; the second launch turns the redirect off so that
        // the update dialog for the version list "7,1" is reached.
        app().put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "com.example.next");
        launch();
        waitUntil(() -> dialogText().contains("Install Now"));
        app().put("app_redirectOtherAppStatus", 0).put("app_updateAppDialogStatus", 1).put("app_versionCode", "7,1");
        launch();
        waitUntil(() -> dialogText().contains("Update Now"));
    }

    @Test
    public void offlineWithNeedInternetTheAlertsButtonFinishesTheApp() {
        // Committed before launch() so the start reads it.
        prefs().edit().putInt("app_needInternet", 1).commit();
        goOffline();
        launch();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Internet Alert", shadowOf(alert).getTitle().toString());
        Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        idle();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void appOpenAdShowsAtStartAndTheAppGoesOnWhenItCloses() throws Exception {
        app().put("app_AppOpenAdStatus", 1);
        placement("Admob").put("AppOpen", "open-unit");
        ViewPager pager = launch();
        waitUntil(() -> dialogText().contains("Admob app open ad open-unit"));
        idleFor(1);
        // While the app open ad shows, the start waits with no banner and no adapter; once it
        // closes, the banner uses the default "Admob-Banner1".
        assertEquals("", banner());
        assertNull(pager.getAdapter());
        ShadowDialog.getLatestDialog().dismiss();
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals("Admob banner ad Admob-Banner1|", banner());
    }

    @Test
    public void savedSettingsStayWhenTheBackendRefusesOrFails() throws Exception {
        placement("Admob").put("Banner1", "saved-banner");
        // The saved response holds saved-banner; the backend then refuses with STATUS false, and
        // later settings is set to null.
        prefs().edit().putString("response", settings.toString()).commit();
        settings = new JSONObject().put("STATUS", false);
        launch();
        waitUntil(() -> banner().equals("Admob banner ad saved-banner|"));
        settings = null;
        // Clearing the static id shows that the second banner comes from the saved response and
        // not from the first launch.
        AdManager.admobBannerId = "";
        launch();
        waitUntil(() -> banner().equals("Admob banner ad saved-banner|"));
    }
}
