/*
 * Lists the home matches from the dashboard activity's static MatchData. The view is inflated and
 * then initViews finds the progress bar, message and list, shows the progress bar, and posts a
 * delayed call to showMatches. showMatches splits the home matches by start time, puts future ones
 * first and started ones last in reverse order, and adds a null slot after each group of four. The
 * resulting list is bound through a MatchListAdapter that is kept in a field. An empty home list
 * shows a text message instead.
 */
package app.cricket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.adapter.MatchListAdapter;
import app.cricket.model.Match;
import app.cricket.model.MatchData;
import app.cricket.util.DateUtils;

import com.dream.team.cricket.predition.today.score.match.R;
import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MainHomeDashboadActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CricketHomeFragment extends Fragment {
    public ProgressBar progressBar;
    public TextView noDataText;
    public RecyclerView recyclerView;
    /**
     * Holds the adapter from the latest showMatches call and stays null until matches have been
     * shown.
     */
    public MatchListAdapter adapter;
    public CricketHomeFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.dream_team_fragment_cricket_home, container, false);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        progressBar=view.findViewById(R.id.probr);
        noDataText=view.findViewById(R.id.txtNoData);
        recyclerView=view.findViewById(R.id.rcList);
        progressBar.setVisibility(View.VISIBLE);
        // The one-second delay leaves time for the activity to fill matchData; if it is still null
        // then, showMatches does nothing and the spinner keeps spinning.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showMatches(DreamCricket_MainHomeDashboadActivity.matchData);
            }
        },1000);
    }

    public void showMatches(MatchData matchData) {
        if(matchData!=null) {
            progressBar.setVisibility(View.GONE);
            // A null or empty home list hides the RecyclerView and shows the no-matches text in
            // its place.
            if (matchData.getHomeMatches() != null && matchData.getHomeMatches().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataText.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                List<Match> orderedMatches = new ArrayList<>();
                List<Match> notliveMatches = new ArrayList<>();
                List<Match> liveMatches = new ArrayList<>();
                for (int i = 0; i < matchData.getHomeMatches().size(); i++) {
                    // The match time is parsed with the pattern yyyy-MM-dd HH:mm:ss and compared
                    // with the device clock in milliseconds.
                    if (DateUtils.parseToMillis("yyyy-MM-dd HH:mm:ss", matchData.getHomeMatches().get(i).getMatchTime()) > System.currentTimeMillis()) {
                        //future
                        notliveMatches.add(matchData.getHomeMatches().get(i));
                    } else {
                        //already started
                        liveMatches.add(matchData.getHomeMatches().get(i));
                    }
                }
                // The reversal flips only the started matches, so future matches keep their source
                // order while started ones appear last-first.
                Collections.reverse(liveMatches);
                orderedMatches.addAll(notliveMatches);
                orderedMatches.addAll(liveMatches);

                // a null entry is inserted before every fourth match after the first
                ArrayList<Match> finalmatchList=new ArrayList<>();
                // A null is added before index i when i is a nonzero multiple of four, so indices
                // 4, 8, 12 each get a slot ahead of them. Example: five matches give m0 m1 m2 m3
                // null m4.
                for(int i=0;i<orderedMatches.size();i++){
                    if((i%4)==0 && i!=0){
                        finalmatchList.add(null);
                    }
                    finalmatchList.add(orderedMatches.get(i));
                }

                // Keeping the adapter in a field, unlike the sibling fragments, leaves it
                // reachable after binding.
                adapter = new MatchListAdapter(getActivity(),finalmatchList);
                recyclerView.setAdapter(adapter);

            } else {
                recyclerView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                noDataText.setText("Oops! No Matches Live As Of Now!");
            }
        }
    }
}
