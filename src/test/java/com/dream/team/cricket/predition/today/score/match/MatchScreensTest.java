/*
 * Robolectric tests of the match lists, the match detail and the team preview: list order and ad
 * slots, a row click that waits for its interstitial, the detail's served HTML or its no-data
 * text, and how often the preview's interstitial shows. Lists read the static matchData on the
 * dashboard activity, so it is set before show() attaches the fragments to the base class's
 * activity.
 */
package com.dream.team.cricket.predition.today.score.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AdManager;
import app.cricket.adapter.MatchListAdapter;
import app.cricket.fragment.CricketFeaturedFragment;
import app.cricket.fragment.CricketHomeFragment;
import app.cricket.fragment.CricketRecentFragment;
import app.cricket.fragment.CricketUpcomingFragment;
import app.cricket.fragment.MatchDetailFragment;
import app.cricket.fragment.TeamPreviewFragment;
import app.cricket.model.Match;
import app.cricket.model.MatchData;
import app.cricket.util.DateUtils;

import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MainHomeDashboadActivity;
import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MatchDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MatchScreensTest extends AppTestBase {

    /**
     * Single-quoted match JSON whose id doubles as its title.
     */
    private static String match(String id, String time) {
        return "{'id':'" + id + "','title':'" + id + "','matchTime':'" + time + "'}";
    }

    /**
     * commitNow() attaches the fragment at once, so its views exist when the method returns.
     */
    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Null entries are the ad slots; they stay null so the expected lists show where the slots
     * fall.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (Match match : ((MatchListAdapter) list.getAdapter()).matches) {
            ids.add(match == null ? null : match.getId());
        }
        return ids;
    }

    @Test
    public void listsPutFutureMatchesFirstThenStartedNewestFirstWithAnAdSlotBeforeEveryFourth() {
        // Home gets five matches. B and D, both in 2099, come first, then the started ones newest
        // first: E (2022), C (2021), A (2020). A null ad slot follows the first four, so five
        // matches give six entries. Featured's single match gets no slot, recent keeps R despite
        // its bad time, and the empty upcoming list shows the no-data text.
        DreamCricket_MainHomeDashboadActivity.matchData = MatchData.fromJson("{'homeMatches':[" + match("A", "2020-01-01 10:00:00") + ","
                + match("B", "2099-02-01 10:00:00") + "," + match("C", "2021-01-01 10:00:00") + "," + match("D", "2099-01-01 10:00:00")
                + "," + match("E", "2022-01-01 10:00:00") + "],'featuredMatches':[" + match("F", "2099-01-01 10:00:00")
                + "],'recentMatches':[" + match("R", "not a time") + "],'upcomingMatches':[]}");
        CricketHomeFragment home = new CricketHomeFragment();
        CricketFeaturedFragment featured = new CricketFeaturedFragment();
        CricketRecentFragment recent = new CricketRecentFragment();
        CricketUpcomingFragment upcoming = new CricketUpcomingFragment();
        for (Fragment fragment : new Fragment[]{home, featured, recent, upcoming}) {
            show(fragment);
        }
        idleFor(1);
        assertEquals(Arrays.asList("B", "D", "E", "C", null, "A"), ids(home.recyclerView));
        assertEquals(Arrays.asList("F"), ids(featured.recyclerView));
        assertEquals(Arrays.asList("R"), ids(recent.recyclerView));
        assertEquals("Oops! No Matches Live As Of Now!", upcoming.noDataText.getText().toString());
    }

    @Test
    public void aMalformedTimeCountsAsLongStarted() {
        // A bad time parses to 0, the epoch, so it sorts with the oldest started matches.
        assertEquals(0, DateUtils.parseToMillis("yyyy-MM-dd HH:mm:ss", "not a time"));
    }

    @Test
    public void tappingAMatchOpensItsDetailOnceTheInterstitialCloses() throws Exception {
        // With Admob alone in the platform sequence, the interstitial is an Admob one.
        app().put("app_adPlatformSequence", "Admob");
        apply().initAds(activity, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
        DreamCricket_MainHomeDashboadActivity.matchData = MatchData.fromJson("{'homeMatches':[" + match("m7", "2099-01-01 10:00:00") + "]}");
        CricketHomeFragment home = new CricketHomeFragment();
        show(home);
        idleFor(1);
        home.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(dialogText().contains("Admob interstitial ad Admob-Interstitial1"));
        // No activity starts while the interstitial is open; only after it is dismissed and the
        // looper idles does the detail open with the match id.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DreamCricket_MatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m7", detail.getStringExtra(DreamCricket_MatchDetailActivity.EXTRA_MATCH_ID));
    }

    /**
     * setup() takes the detail activity through create, start and resume; the tests then read its
     * fragment fields.
     */
    private DreamCricket_MatchDetailActivity openDetail(String id) {
        Intent intent = new Intent().putExtra(DreamCricket_MatchDetailActivity.EXTRA_MATCH_ID, id);
        return Robolectric.buildActivity(DreamCricket_MatchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsThePreviewBothPlayingElevensAndItsAdsOrNoData() throws Exception {
        // m1 serves team names and three HTML parts, m2 only the names.
        routes.put("/match/m1", "{'teamOneName':'India','teamTwoName':'Australia','matchPreview':"
                + "{'matchHtml':'<p>preview</p>','teamOneHtml':'<p>xi one</p>','teamTwoHtml':'<p>xi two</p>'}}");
        routes.put("/match/m2", "{'teamOneName':'India','teamTwoName':'Australia'}");
        startServer();
        apply();
        MatchDetailFragment detail = openDetail("m1").matchDetailFragment;
        waitUntil(() -> detail.teamOneLabel.getText().length() > 0);
        // Each label adds "Playing11" to its team name; the preview HTML is loaded wrapped in a
        // body tag, and each eleven's HTML goes to its own web view.
        assertEquals("India Playing11", detail.teamOneLabel.getText().toString());
        assertEquals("Australia Playing11", detail.teamTwoLabel.getText().toString());
        assertTrue(shadowOf(detail.matchWebView).getLastLoadDataWithBaseURL().data.contains("<body><p>preview</p></body>"));
        assertTrue(shadowOf(detail.teamOneWebView).getLastLoadDataWithBaseURL().data.contains("<p>xi one</p>"));
        assertTrue(shadowOf(detail.teamTwoWebView).getLastLoadDataWithBaseURL().data.contains("<p>xi two</p>"));
        // The detail also fills a native ad and a banner with the Admob-Native1 and Admob-Banner1
        // ids; m2 lacks matchPreview and so shows "No data found.".
        assertTrue(text(detail.getView().findViewById(R.id.native_adplaceholder)).contains("Admob native ad Admob-Native1"));
        assertEquals("Admob banner ad Admob-Banner1|", text(detail.getView().findViewById(R.id.nativeBanner_container)));
        MatchDetailFragment empty = openDetail("m2").matchDetailFragment;
        waitUntil(() -> "No data found.".equals(empty.noDataText.getText().toString()));
    }

    @Test
    public void teamPreviewListsTheTeamsOrWaitsForThem() throws Exception {
        routes.put("/match/m1", "{'teamList':[{'name':'Dream XI','image':''}]}");
        routes.put("/match/m2", "{}");
        startServer();
        TeamPreviewFragment teams = openDetail("m1").teamPreviewFragment;
        waitUntil(() -> teams.recyclerView.getAdapter() != null);
        // Lets the list lay out its rows before their text is read.
        idle();
        assertEquals("Dream XI|", text(teams.recyclerView));
        TeamPreviewFragment none = openDetail("m2").teamPreviewFragment;
        // A match with no teamList shows "To Be Updated!".
        waitUntil(() -> "To Be Updated!".equals(none.noDataText.getText().toString()));
    }

    @Test
    public void teamPreviewInterstitialShowsOnTheFirstAndSeventhOpeningOnly() {
        apply().initAds(activity, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
        idle();
        List<Integer> shown = new ArrayList<>();
        // Seven openings: the ad shows on the first and the seventh and on none of the second to
        // sixth. Each shown ad is dismissed and idled before the next opening.
        for (int opening = 1; opening <= 7; opening++) {
            show(new TeamPreviewFragment());
            if (dialogText().contains("Admob interstitial ad")) {
                shown.add(opening);
                ShadowDialog.getLatestDialog().dismiss();
                idle();
            }
        }
        assertEquals(Arrays.asList(1, 7), shown);
    }
}
