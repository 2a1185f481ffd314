/*
 * Builds backend URLs from the base URL kept in the app's string resources.
 */
package app.ads.manager;

import android.content.Context;

import com.dream.team.cricket.predition.today.score.match.R;

public class ServerConfig {

    // The backend's base URL comes from the server_base_url setting, followed by the asked path
    public static String getBaseUrl(Context context, String path) {
        // This is plain concatenation with no slash added, so "matches" is appended directly after
        // the resource value.
        return context.getString(R.string.server_base_url) + path;
    }
}
