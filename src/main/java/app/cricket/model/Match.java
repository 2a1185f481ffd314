/*
 * A match as read from the backend JSON: its id, title, the two team names and the start time,
 * exposed through getters only.
 */
package app.cricket.model;

public class Match {

    /**
     * There are no setters; Gson fills these fields by name.
     */
    public String id, title, teamOneName, teamTwoName, matchTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTeamOneName() {
        return teamOneName;
    }

    public String getTeamTwoName() {
        return teamTwoName;
    }

    // "yyyy-MM-dd HH:mm:ss"
    public String getMatchTime() {
        return matchTime;
    }
}
