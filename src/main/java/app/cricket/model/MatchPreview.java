/*
 * Holds the detail response's preview as three HTML strings, one for the match and one per team,
 * read through getters.
 */
package app.cricket.model;

public class MatchPreview {

    public String matchHtml, teamOneHtml, teamTwoHtml;

    public String getMatchHtml() {
        return matchHtml;
    }

    public String getTeamOneHtml() {
        return teamOneHtml;
    }

    public String getTeamTwoHtml() {
        return teamTwoHtml;
    }
}
