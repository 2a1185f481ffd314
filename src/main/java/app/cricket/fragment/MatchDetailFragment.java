/*
 * Shows a match preview in three WebViews, one for the match and one for each team, alongside two
 * ad slots. onCreateView inflates the layout, asks AdManager for a native ad and a native banner,
 * and then initViews finds the views, blocks long clicks on the match view and enables JavaScript
 * on all three WebViews. showMatchDetail is called with a MatchData; it wraps each preview HTML
 * fragment in a page that loads a font from the app assets, and it also sets the underlined team
 * labels. Without a preview it shows a no-data message.
 */
package app.cricket.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ads.manager.AdManager;
import app.cricket.model.MatchData;

import com.dream.team.cricket.predition.today.score.match.R;

public class MatchDetailFragment extends Fragment {

    public WebView matchWebView,teamOneWebView,teamTwoWebView;
    public TextView teamTwoLabel,teamOneLabel;
    public TextView noDataText;
    public MatchDetailFragment()
    {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dream_team_fragment_match_detail, container, false);
        // The ad requests go through AdManager.getInstance() and target placeholders in the
        // freshly inflated view, before the other views are looked up.
        AdManager.getInstance().loadNative(getActivity(), view.findViewById(R.id.native_adplaceholder), AdManager.admobNativeId1,AdManager.fbNativeId1);
        AdManager.getInstance().loadNativeBanner(getActivity(), view.findViewById(R.id.nativeBanner_container), AdManager.admobBannerId,AdManager.fbNativeBannerId);
        initViews(view);
        return view;
    }

    public final void initViews(View view) {
        matchWebView=view.findViewById(R.id.webView);
        teamOneWebView=view.findViewById(R.id.webViewTeam1);
        teamTwoWebView=view.findViewById(R.id.webViewTeam2);
        teamTwoLabel=view.findViewById(R.id.txtTeam2Plaing11);
        teamOneLabel=view.findViewById(R.id.txtTeam1Plaing11);
        noDataText=view.findViewById(R.id.txtNoData);
        // Returning true consumes the long click, so no further long-press handling runs on the
        // match WebView.
        matchWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        matchWebView.setLongClickable(false);

        // JavaScript must be on before the HTML is loaded in showMatchDetail for any scripts in
        // the preview to run.
        teamOneWebView.getSettings().setJavaScriptEnabled(true);
        teamTwoWebView.getSettings().setJavaScriptEnabled(true);
        matchWebView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * matchData must be non-null, because getMatchPreview is called on it without a check.
     */
    public void showMatchDetail(MatchData matchData) {
        if(matchData.getMatchPreview()!=null) {
            matchWebView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            matchWebView.loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>"+matchData.getMatchPreview().getMatchHtml()+"</body></html>", "text/html", "UTF-8", null);
            teamOneWebView.loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>"+matchData.getMatchPreview().getTeamOneHtml()+"</body></html>", "text/html", "UTF-8", null);
            teamTwoWebView.loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}</style></head><body>"+matchData.getMatchPreview().getTeamTwoHtml()+"</body></html>", "text/html", "UTF-8", null);
            // Each label shows the team name followed by the suffix Playing11.
            teamOneLabel.setText(matchData.getTeamOneName()+" Playing11");
            teamTwoLabel.setText(matchData.getTeamTwoName()+" Playing11");
            // OR-ing the underline flag into the current paint flags keeps any flags already set.
            teamOneLabel.setPaintFlags(teamOneLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            teamTwoLabel.setPaintFlags(teamTwoLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }else{
            // Only the match WebView is hidden; the team WebViews and labels keep whatever they
            // showed before.
            matchWebView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText("No data found.");
        }
    }
}
