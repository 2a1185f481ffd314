/*
 * Shows the team list of a MatchData in a vertical RecyclerView, with a native ad and an
 * interstitial requested when the view is created. onCreateView inflates the layout, loads the
 * native ad, looks up the views and then asks AdManager to show an interstitial. showTeams is
 * called from outside with the data and either binds a TeamListAdapter or shows a placeholder
 * message.
 */
package app.cricket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.manager.AdManager;
import app.cricket.adapter.TeamListAdapter;
import app.cricket.model.MatchData;

import com.dream.team.cricket.predition.today.score.match.R;

public class TeamPreviewFragment extends Fragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView noDataText;
    public TeamPreviewFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.dream_team_fragment_team_preview, container, false);
        AdManager.getInstance().loadNative(getActivity(), view.findViewById(R.id.native_adplaceholder), AdManager.admobNativeId1,AdManager.fbNativeId1);

        initViews(view);

        // The close callback does nothing, and the ad source names are passed as one comma-joined
        // string together with the value 6.
        AdManager.getInstance().showInterstitial(getActivity(), new AdManager.adCloseCallback() {
            @Override
            public void onSuccess() {

            }
        }, 6,AdManager.admobName+","+AdManager.softagName);

        return view;
    }

    public final void initViews(View view) {
        recyclerView=view.findViewById(R.id.rcTeamList);
        noDataText=view.findViewById(R.id.txtNoData);
        swipeRefresh=view.findViewById(R.id.swipetoRefresh);

    }

    /**
     * matchData must be non-null; a null or empty team list hides the list and shows the To Be
     * Updated text.
     */
    public void showTeams(MatchData matchData) {
        if(matchData.getTeamList()!=null && matchData.getTeamList().size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            TeamListAdapter adapter = new TeamListAdapter(getActivity(), matchData.getTeamList());
            recyclerView.setAdapter(adapter);
        }else {
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("To Be Updated!");
        }
    }

}
