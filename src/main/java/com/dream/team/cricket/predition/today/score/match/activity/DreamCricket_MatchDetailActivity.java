/*
 * Shows a match in two tabs whose fragments exist from construction, while the detail request runs
 * in parallel. Either the response or a tab's view may come first, so both events call showMatch.
 * showMatch passes the data only to fragments that already have a view. This covers a response
 * that arrives before the views, and views made after the response, including tabs the pager
 * recreates.
 */
package com.dream.team.cricket.predition.today.score.match.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.manager.ServerConfig;
import app.cricket.adapter.TabPagerAdapter;
import app.cricket.fragment.MatchDetailFragment;
import app.cricket.fragment.TeamPreviewFragment;
import app.cricket.model.MatchData;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dream.team.cricket.predition.today.score.match.R;

// A match's detail and team preview as two tabs, filled from the backend's match/<id>
public class DreamCricket_MatchDetailActivity extends FragmentActivity {

    public static final String EXTRA_MATCH_ID = "match_id";
    /**
     * Both fragments are created with the activity, so showMatch can always check them, even
     * before the pager attaches them.
     */
    public MatchDetailFragment matchDetailFragment = new MatchDetailFragment();
    public TeamPreviewFragment teamPreviewFragment = new TeamPreviewFragment();
    public MatchData matchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the home layout, which must contain R.id.viewPager.
        setContentView(R.layout.dream_team_activity_home);
        // The callbacks are registered before the adapter is set, so no tab's view creation is
        // missed. false limits them to fragments of this manager, not nested ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
                showMatch();
            }
        }, false);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                new Fragment[]{matchDetailFragment, teamPreviewFragment}, new String[]{"Match Detail", "Team Preview"}));
        // A missing extra gives the path "match/null".
        String url = ServerConfig.getBaseUrl(this, "match/" + getIntent().getStringExtra(EXTRA_MATCH_ID));
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                matchData = MatchData.fromJson(response);
                // If no tab has a view yet, this does nothing, and the lifecycle callback delivers
                // the data later.
                showMatch();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("match", "" + error.getMessage());
            }
        }));
    }

    // Hands the match to each tab whose view is made; a tab made later gets it then
    public void showMatch() {
        if (matchData != null && matchDetailFragment.getView() != null) {
            matchDetailFragment.showMatchDetail(matchData);
        }
        if (matchData != null && teamPreviewFragment.getView() != null) {
            teamPreviewFragment.showTeams(matchData);
        }
    }
}
