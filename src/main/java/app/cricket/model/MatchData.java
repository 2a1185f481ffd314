/*
 * fromJson turns a response body into this object with Gson. Fields that are not in the JSON stay
 * null, so code reading one response must not expect the other response's parts.
 */
package app.cricket.model;

import com.google.gson.Gson;

import java.util.List;

// The backend's match list (/matches) and a match's detail (/match/<id>), parsed from its JSON
public class MatchData {

    public List<Match> homeMatches, featuredMatches, recentMatches, upcomingMatches;
    public MatchPreview matchPreview;
    public String teamOneName, teamTwoName;
    public List<Team> teamList;

    public static MatchData fromJson(String json) {
        // A new Gson is made per call. Malformed JSON throws rather than returning an object.
        return new Gson().fromJson(json, MatchData.class);
    }

    public List<Match> getHomeMatches() {
        return homeMatches;
    }

    public List<Match> getFeaturedMatches() {
        return featuredMatches;
    }

    public List<Match> getRecentMatches() {
        return recentMatches;
    }

    public List<Match> getUpcomingMatches() {
        return upcomingMatches;
    }

    public MatchPreview getMatchPreview() {
        return matchPreview;
    }

    public String getTeamOneName() {
        return teamOneName;
    }

    public String getTeamTwoName() {
        return teamTwoName;
    }

    public List<Team> getTeamList() {
        return teamList;
    }
}
