/*
 * Chains three steps. AdManager fetches the settings, its success callback starts interstitials
 * and the banner, and only then does fetchMatches load the list. The parsed response goes into the
 * static matchData before the tab adapter is built, so the four tab fragments are created after
 * the data exists.
 */
package com.dream.team.cricket.predition.today.score.match.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.ads.manager.AdManager;
import app.ads.manager.ServerConfig;
import app.cricket.adapter.TabPagerAdapter;
import app.cricket.fragment.CricketFeaturedFragment;
import app.cricket.fragment.CricketHomeFragment;
import app.cricket.fragment.CricketRecentFragment;
import app.cricket.fragment.CricketUpcomingFragment;
import app.cricket.model.MatchData;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dream.team.cricket.predition.today.score.match.R;

// The launcher: fetches the app's settings, starts the ads, then shows the four match lists as tabs
public class DreamCricket_MainHomeDashboadActivity extends FragmentActivity {

    /**
     * Being static, it is shared by class name across the app and outlives the activity; the tests
     * reset it to null.
     */
    public static MatchData matchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dream_team_activity_home);
        // Everything after the settings waits for onSuccess; if it never runs, neither ads nor
        // matches load.
        AdManager.getInstance().fetchAppSettings(this, new AdManager.adCloseCallback() {
            @Override
            public void onSuccess() {
                AdManager.getInstance().initAds(DreamCricket_MainHomeDashboadActivity.this, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
                AdManager.getInstance().loadBanner(DreamCricket_MainHomeDashboadActivity.this, findViewById(R.id.banner_container), AdManager.admobBannerId, AdManager.fbBannerId);
                fetchMatches();
            }
        });
    }

    public void fetchMatches() {
        // A new request queue is made on each call, and the path "matches" is joined to the base
        // URL as is.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, ServerConfig.getBaseUrl(this, "matches"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The data is set before the adapter so that the fragments created for the tabs
                // already find it.
                matchData = MatchData.fromJson(response);
                ViewPager viewPager = findViewById(R.id.viewPager);
                viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                        new Fragment[]{new CricketHomeFragment(), new CricketFeaturedFragment(), new CricketRecentFragment(), new CricketUpcomingFragment()},
                        new String[]{"Home", "Featured", "Recent", "Upcoming"}));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is only logged, and the pager stays without an adapter. The
                // empty-string prefix turns a null message into "null" rather than failing.
                Log.e("matches", "" + error.getMessage());
            }
        }));
    }
}
