/*
 * Shows a list of matches in which null entries become native ad slots, so one list mixes two
 * kinds of row. getItemViewType picks the kind from the entry. onCreateViewHolder builds a bare
 * FrameLayout or an inflated match row. onBindViewHolder either asks AdManager to load a native ad
 * into the slot or fills in the texts. A tap on a match row goes through AdManager's interstitial
 * before the detail screen opens with the match id.
 */
package app.cricket.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AdManager;
import app.cricket.model.Match;

import com.dream.team.cricket.predition.today.score.match.R;
import com.dream.team.cricket.predition.today.score.match.activity.DreamCricket_MatchDetailActivity;

import java.util.List;

// A row per match; a null entry is an ad slot
public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_MATCH = 0, TYPE_AD = 1;
    public Context context;
    public List<Match> matches;

    public MatchListAdapter(Context context, List<Match> matches) {
        this.context = context;
        this.matches = matches;
    }

    @Override
    public int getItemViewType(int position) {
        // Null is the only ad marker; for example, [m1, null, m2] gives types 0, 1, 0.
        return matches.get(position) == null ? TYPE_AD : TYPE_MATCH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            FrameLayout adSlot = new FrameLayout(context);
            // The slot takes the full width and its content's height, so it grows to whatever ad
            // view is placed in it.
            adSlot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the slot.
            return new RecyclerView.ViewHolder(adSlot) {
            };
        }
        return new MatchHolder(LayoutInflater.from(context).inflate(R.layout.dream_team_item_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Match match = matches.get(position);
        if (match == null) {
            // The context must be an Activity or this cast fails. The return keeps ad rows out of
            // the match binding below.
            AdManager.getInstance().loadNative((Activity) context, (ViewGroup) holder.itemView, AdManager.admobNativeId2, AdManager.fbNativeId2);
            return;
        }
        MatchHolder matchHolder = (MatchHolder) holder;
        matchHolder.title.setText(match.getTitle());
        matchHolder.teams.setText(match.getTeamOneName() + " vs " + match.getTeamTwoName());
        matchHolder.time.setText(match.getMatchTime());
        // The listener is set on every bind and replaces the one on a recycled row, so a tap
        // always uses this position's match.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().showInterstitial((Activity) context, new AdManager.adCloseCallback() {
                    @Override
                    public void onSuccess() {
                        // This runs only from the interstitial's close callback, so the detail
                        // screen opens after the ad flow ends. The id goes under the key the
                        // detail activity reads.
                        context.startActivity(new Intent(context, DreamCricket_MatchDetailActivity.class)
                                .putExtra(DreamCricket_MatchDetailActivity.EXTRA_MATCH_ID, match.getId()));
                    }
                }, AdManager.mainClickCount);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes ad slots, since they are entries of the same list.
        return matches.size();
    }

    public static class MatchHolder extends RecyclerView.ViewHolder {
        public TextView title, teams, time;

        public MatchHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            teams = itemView.findViewById(R.id.txtTeams);
            time = itemView.findViewById(R.id.txtTime);
        }
    }
}
