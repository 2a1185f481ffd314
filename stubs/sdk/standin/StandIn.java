// Helper shared by the ad SDK stand-ins under stubs/sdk (plain stand-ins: ad services are not rebuilt).
// A load with a non-empty unit id succeeds and one with an empty id fails, each reported later on the main
// thread; a full-screen ad is a plain dialog showing its text, and closing it reports the ad closed.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public final class StandIn {

    private StandIn() {
    }

    public static String text(String network, String unitId) {
        return network + " ad " + unitId;
    }

    public static void load(final String unitId, final Runnable onLoaded, final Runnable onFailed) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId != null && !unitId.isEmpty()) {
                    onLoaded.run();
                } else {
                    onFailed.run();
                }
            }
        });
    }

    public static void showFullScreen(Context context, String text, final Runnable onClosed) {
        Dialog dialog = new Dialog(context);
        TextView view = new TextView(context);
        view.setText(text);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onClosed.run();
            }
        });
        dialog.show();
    }
}
