/*
 * Binds a list of teams to rows that show each team's name and load its image string through
 * Glide.
 */
package app.cricket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.Team;

import com.bumptech.glide.Glide;
import com.dream.team.cricket.predition.today.score.match.R;

import java.util.List;

// A row per team: its name and its image
public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.TeamHolder> {

    public Context context;
    public List<Team> teams;

    public TeamListAdapter(Context context, List<Team> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return new TeamHolder(LayoutInflater.from(context).inflate(R.layout.dream_team_item_team, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamHolder holder, int position) {
        Team team = teams.get(position);
        holder.name.setText(team.getName());
        // Glide loads off the main thread. On a recycled row it replaces any earlier request into
        // the same ImageView, so the previous team's image is not kept.
        Glide.with(context).load(team.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so any change to the list must be paired with a matching
        // notify call.
        return teams.size();
    }

    public static class TeamHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ImageView image;

        public TeamHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtTeamName);
            image = itemView.findViewById(R.id.imgTeam);
        }
    }
}
