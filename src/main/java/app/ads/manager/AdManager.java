/*
 * Picks and shows ads from several networks (AdMob, Audience Network, AppNext, StartApp, and a
 * list of promoted apps named Softag) using settings fetched from a server and cached in
 * SharedPreferences. fetchAppSettings posts package data and stores the JSON reply. setSetting
 * copies that reply into static fields and preference keys, then either shows an install/update
 * dialog or starts the SDKs and an app-open ad. Each load or show call builds an ordered list of
 * platform names from the saved rotation settings and tries the first one; on failure, a showNext
 * method drops that name and tries the next. The interstitial chain finishes by firing the single
 * pending adCloseCallback held in the callback field.
 */
package app.ads.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.base.Appnext;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdOpened;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dream.team.cricket.predition.today.score.match.DreamCricket_AppNewsOpenManager;
import com.dream.team.cricket.predition.today.score.match.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Network settings, counters and SharedPreferences are static, so every AdManager reads the same
 * values. The current Activity, unit ids, loaded ad objects and platform sequences are instance
 * fields, which is why callers normally go through getInstance. Every load method sets the
 * activity field, and the rendering helpers use that field rather than a parameter.
 */
public class AdManager {

    /**
     * Lazily created by getInstance; nothing here prevents code from constructing other instances
     * directly.
     */
    public static AdManager instance;
    /**
     * Rotation counters start at -1 so the first increment gives 0, which selects index 0 of the
     * alternate list. shownCount instead advances the rotation over promoted Softag apps each time
     * one is displayed.
     */
    public static int bannerCounter = -1, nativeCounter = -1, interstitialCounter = -1, sequenceCounter = -1, nativeBannerCounter = -1, shownCount = 0;

    /**
     * Both values are filled from APP_SETTINGS by setSetting or loadSavedSettings and stay empty
     * until a response has been parsed.
     */
    public static String privacyPolicyLink = "", extraValue = "";
    /**
     * When adShowStatus is 0, every load and show entry point returns early; the interstitial path
     * still fires its callback so the caller can continue. The click counts are only stored here
     * and in preferences.
     */
    public static  int adShowStatus = 1, mainClickCount = 0, innerClickCount = 0;

    /**
     * Unit ids passed by the caller of the most recent loadBanner, loadNative or loadNativeBanner;
     * the loaders read these fields rather than the static ids parsed from the server.
     */
    public String admobBannerUnitId,admobNativeUnitId,admobBannerUnitIdAlt;
    /**
     * fbNativeUnitId starts as an empty string because initAds calls isEmpty on it before any
     * settings may have been parsed; parsing sets it to the Native1 placement id.
     */
    public String fbBannerUnitId, fbNativeUnitId = "",fbNativeBannerUnitId;
    public Activity activity;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd fbInterstitial;
    public Interstitial appNextInterstitial;
    public NativeAd fbNativeAd;
    /**
     * Shared across instances and lazily opened under the package name by whichever entry point
     * runs first; checkInternetRequired and isUpdateVersionListed assume it is already set.
     */
    public static SharedPreferences prefs;
    /**
     * Each list holds platform names in try order; index 0 is the platform currently being
     * attempted, and the matching showNext method removes it on failure.
     */
    public ArrayList<String> bannerSequence = new ArrayList<>();
    public ArrayList<String> nativeSequence = new ArrayList<>();
    public ArrayList<String> interstitialSequence = new ArrayList<>();
    public ArrayList<String> nativeBannerSequence = new ArrayList<>();
    /**
     * Platform names compared against entries in the saved sequence strings; the other names
     * ("Facebookaudiencenetwork", "AppNext", "StartApp") appear as literals in the dispatch
     * methods.
     */
    public static String admobName = "Admob", softagName = "Softag";
    public static String admobAppId = "", admobInterstitialId1 = "", admobInterstitialId2 = "", admobInterstitialId3 = "", admobInterstitialId4 = "", admobBannerId = "", admobNativeId1 = "", admobNativeId2 = "";
    public static String fbInterstitialId1 = "", fbInterstitialId2 = "", fbInterstitialId3 = "", fbInterstitialId4 = "", fbBannerId = "",  fbNativeBannerId="", fbNativeId1 = "", fbNativeId2 = "";
    /**
     * A value of 1 enables a network; any other value makes its dispatch branch fall through to
     * the next platform. Softag starts disabled while the others start enabled until settings
     * arrive.
     */
    public static int admobShowStatus = 1, fbShowStatus = 1, appNextShowStatus = 1, startAppShowStatus = 1,softagShowStatus=0;
    /**
     * Either "interstitial", "native" or "alternate"; it decides whether the Audience Network slot
     * shows a regular interstitial, the preloaded native ad in a dialog, or switches between them
     * on alternateCounter.
     */
    public static String fullScreenType = "interstitial";
    /**
     * Recreated on every showInterstitialByPlatform call; it is shown only when the
     * countdown-before-ad setting is on.
     */
    public Dialog progressDialog;
    public RequestQueue requestQueue;

    /**
     * Incremented only when an Audience Network full-screen branch is taken, so in "alternate"
     * mode an even count picks the interstitial and an odd count picks the native dialog.
     */
    public int alternateCounter = 0;
    /**
     * Created by loadAppOpenAd and later used by setSetting to show the ad once it has loaded.
     */
    public DreamCricket_AppNewsOpenManager appOpenManager;
    /**
     * Single callback signalling that the ad flow is finished (closed, skipped or failed) and the
     * caller may continue.
     */
    public interface adCloseCallback {
        void onSuccess();
    }

    // Internet Check

    public static void showInternetAlert(Activity activity) {
        // Shown when the server settings require internet and none is available; pressing OK
        // finishes the activity, so the caller should stop work after this call.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Internet Alert");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        alertDialog.setMessage("You need to internet connection");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(DialogInterface arg0, int arg1) {
                activity.finish();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Creates the shared instance on first call and returns the same object afterwards; there is
     * no reset.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }


    /**
     * Returns true only when an active network exists and reports itself connected; a null
     * NetworkInfo, as with airplane mode, gives false.
     */
    public boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds the banner platform order from the saved rotation settings and shows the first entry
     * in view; later entries are tried only through showNextBanner after a failure.
     */
    public void loadBanner(final Activity activity, final ViewGroup view, String admobBannerUnitId, String fbBannerUnitId) {
        this.activity = activity;
        this.admobBannerUnitId = admobBannerUnitId;
        this.fbBannerUnitId = fbBannerUnitId;

        // First use in the process: open preferences and, if a previous server reply exists,
        // restore the static settings from it so ads work before the new fetch finishes.
        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals(""))
                loadSavedSettings();
        }
        // Without a network, nothing is loaded and the container is left untouched.
        if (!isNetworkAvailable(activity)) {
            return;
        }

        if (adShowStatus == 0)
            return;

        // Incremented only after the network and status checks pass, so skipped calls do not
        // advance the alternate rotation.
        bannerCounter++;
        int admobAdRotationStatus = prefs.getInt("app_howShowAd", 0);
        String admobAdRotationSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        bannerSequence = new ArrayList<>();
        // Mode 0 uses the comma-separated platform sequence as-is. For example
        // "Admob,Facebookaudiencenetwork" tries AdMob first and Audience Network second.
        if (admobAdRotationStatus == 0) {
            if (!admobAdRotationSequence.isEmpty()) {
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    bannerSequence.add(admobRotation[j]);
                }
            }
        } else if (admobAdRotationStatus == 1) {
            // Mode 1 picks the first platform from the alternate list by counter modulo its
            // length, then appends the main sequence without that platform. Example: counter 3,
            // alternate "Admob,Facebookaudiencenetwork" gives 3 % 2 = 1, so Audience Network goes
            // first; a main sequence of "Admob,Facebookaudiencenetwork,AppNext" then adds Admob
            // and AppNext.
            if (!alernateAdShow.isEmpty()) {
                String[] alernateAd = alernateAdShow.split(",");
                for (int j = 0; j <= 10; j++) {
                    if (bannerCounter % (alernateAd.length) == j) {
                        bannerSequence.add(alernateAd[j]);
                    }
                }
                // Only entries that differ from the chosen head are added, so the head platform
                // appears once; any other repeated names in the main sequence are kept.
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    if (bannerSequence.size() != 0) {
                        if (!bannerSequence.get(0).equals(admobRotation[j])) {
                            bannerSequence.add(admobRotation[j]);
                        }
                    }
                }
            }
        }
        // An empty list, from an empty setting or an unknown mode, shows no banner.
        if (bannerSequence.size() != 0) {
            showBannerByPlatform(bannerSequence.get(0), view);
        }

    }

    /**
     * Same rotation as loadBanner but for large native ads, using nativeCounter and
     * nativeSequence; failures advance through showNextFbNative.
     */
    public void loadNative(final Activity activity, final ViewGroup view, String admobNativeUnitId, String fbNativeUnitId) {
        this.activity = activity;
        this.admobNativeUnitId = admobNativeUnitId;
        this.fbNativeUnitId = fbNativeUnitId;

        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals(""))
                loadSavedSettings();
        }
        if (!isNetworkAvailable(activity)) {
            return;
        }

        if (adShowStatus == 0)
            return;

        // Advances the native rotation shared with the overload below, so both variants move the
        // same alternate position.
        nativeCounter++;
        int admobAdRotationStatus = prefs.getInt("app_howShowAd", 0);
        String admobAdRotationSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeSequence = new ArrayList<>();
        if (admobAdRotationStatus == 0) {
            if (!admobAdRotationSequence.isEmpty()) {
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    nativeSequence.add(admobRotation[j]);
                }
            }
        } else if (admobAdRotationStatus == 1) {
            if (!alernateAdShow.isEmpty()) {
                String[] alernateAd = alernateAdShow.split(",");
                for (int j = 0; j <= 10; j++) {
                    if (nativeCounter % (alernateAd.length) == j) {
                        nativeSequence.add(alernateAd[j]);
                    }
                }
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    if (nativeSequence.size() != 0) {
                        if (!nativeSequence.get(0).equals(admobRotation[j])) {
                            nativeSequence.add(admobRotation[j]);
                        }
                    }
                }
            }
        }
        if (nativeSequence.size() != 0) {
            showNativeByPlatform(nativeSequence.get(0), view);
        }
    }

    // Same as loadNative, but the rotation mode is given by the caller instead of the saved settings
    public void loadNative(final Activity activity, final ViewGroup view, String admobNativeUnitId, String fbNativeUnitId, int admobAdRotationStatus) {
        this.activity = activity;
        this.admobNativeUnitId = admobNativeUnitId;
        this.fbNativeUnitId = fbNativeUnitId;

        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals(""))
                loadSavedSettings();
        }
        if (!isNetworkAvailable(activity)) {
            return;
        }

        if (adShowStatus == 0)
            return;

        // The rotation mode comes from the parameter here, so only the two sequence strings are
        // read from preferences.
        nativeCounter++;
        String admobAdRotationSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeSequence = new ArrayList<>();
        if (admobAdRotationStatus == 0) {
            if (!admobAdRotationSequence.isEmpty()) {
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    nativeSequence.add(admobRotation[j]);
                }
            }
        } else if (admobAdRotationStatus == 1) {
            if (!alernateAdShow.isEmpty()) {
                String[] alernateAd = alernateAdShow.split(",");
                for (int j = 0; j <= 10; j++) {
                    if (nativeCounter % (alernateAd.length) == j) {
                        nativeSequence.add(alernateAd[j]);
                    }
                }
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    if (nativeSequence.size() != 0) {
                        if (!nativeSequence.get(0).equals(admobRotation[j])) {
                            nativeSequence.add(admobRotation[j]);
                        }
                    }
                }
            }
        }
        if (nativeSequence.size() != 0) {
            showNativeByPlatform(nativeSequence.get(0), view);
        }
    }

	 /**
	  * Rotation for small native banner slots. The AdMob id goes into admobBannerUnitIdAlt so it
	  * does not overwrite the id used by loadBanner; failures advance through showNextNative.
	  */
	 public void loadNativeBanner(final Activity activity, final ViewGroup view, String admobBannerUnitId, String fbNativeBannerUnitId) {
        this.activity = activity;
        this.admobBannerUnitIdAlt = admobBannerUnitId;
        this.fbNativeBannerUnitId = fbNativeBannerUnitId;

        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals(""))
                loadSavedSettings();
        }
        if (!isNetworkAvailable(activity)) {
            return;
        }

        if (adShowStatus == 0)
            return;

        // Own counter, so banner, native and native-banner slots each rotate through the alternate
        // list independently.
        nativeBannerCounter++;
        int admobAdRotationStatus = prefs.getInt("app_howShowAd", 0);
        String admobAdRotationSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeBannerSequence = new ArrayList<>();
        if (admobAdRotationStatus == 0) {
            if (!admobAdRotationSequence.isEmpty()) {
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    nativeBannerSequence.add(admobRotation[j]);
                }
            }
        } else if (admobAdRotationStatus == 1) {
            if (!alernateAdShow.isEmpty()) {
                String[] alernateAd = alernateAdShow.split(",");
                for (int j = 0; j <= 10; j++) {
                    if (nativeBannerCounter % (alernateAd.length) == j) {
                        nativeBannerSequence.add(alernateAd[j]);
                    }
                }
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    if (nativeBannerSequence.size() != 0) {
                        if (!nativeBannerSequence.get(0).equals(admobRotation[j])) {
                            nativeBannerSequence.add(admobRotation[j]);
                        }
                    }
                }
            }
        }
        if (nativeBannerSequence.size() != 0) {
            showNativeBannerByPlatform(nativeBannerSequence.get(0), view);
        }

    }

    /**
     * Preloads full-screen ads for every enabled network so that showInterstitialByPlatform can
     * display them later without waiting. It should run before showInterstitial; platforms whose
     * objects were never created fall through to the next platform in the sequence.
     */
    public void initAds(final Activity activity, String admobInterId, String fbInterId) {
        this.activity = activity;
        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals(""))
                loadSavedSettings();
        }

        if (!isNetworkAvailable(activity)) {
            return;
        }

        if (adShowStatus == 0)
            return;
        // Each loader replaces the stored ad object, so calling initAds again discards any ad
        // loaded earlier and starts a new load.
        if (admobShowStatus == 1 && !admobInterId.isEmpty())
            loadAdmobInterstitial(activity, admobInterId);

        if (fbShowStatus == 1) {
            if (!fbInterId.isEmpty())
                loadFbInterstitial(activity, fbInterId);
            // The native ad is preloaded only when the full-screen type is "native" or
            // "alternate", since only those modes can show it as a dialog.
            if (!fbNativeUnitId.isEmpty() && !fullScreenType.equals("interstitial"))
                preloadFbNative(activity, fbNativeUnitId);
        }

        // The AppNext interstitial id is read from preferences, where setSetting stored it, rather
        // than taken as a parameter.
        String appNextInterId = prefs.getString("APPNEXT_I1", "");
        if (appNextShowStatus == 1 && !appNextInterId.isEmpty())
            loadAppNextInterstitial(activity, appNextInterId);


    }

    /**
     * Tries to show one full-screen ad on the named platform. If that platform is disabled,
     * missing or not loaded yet, it starts a reload where possible and moves to the next sequence
     * entry through showNextInterstitial. Successful ads fire the pending callback from their own
     * close listeners.
     */
    public final void showInterstitialByPlatform(String platform, final Activity activity) {
        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals("")) {
                loadSavedSettings();
            }
        }
        // When this setting is 1, a short countdown dialog appears before AdMob and Audience
        // Network interstitials; other platforms show immediately.
        int dialogBeforeAdShow = prefs.getInt("app_dialogBeforeAdShow", 0);
        progressDialog = new Dialog(activity);
        View view_ad_progress_dialog = LayoutInflater.from(activity).inflate(R.layout.dream_team_ad_progress_dialog, null);
        progressDialog.setContentView(view_ad_progress_dialog);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String interAdtype;
        // In "alternate" mode, the parity of alternateCounter picks the ad type; the counter only
        // changes inside the Audience Network branches below.
        if (fullScreenType.equals("alternate")) {
            if (alternateCounter % 2 == 0) {
                interAdtype = "interstitial";
            }else {
                interAdtype="native";
            }
        } else {
            interAdtype = fullScreenType;
        }
        // An unloaded AdMob ad triggers a fresh load for next time, and the flow continues on the
        // next platform instead of waiting for it.
        if (platform.equals("Admob") && admobShowStatus == 1) {
            if (admobInterstitial != null) {
                if (admobInterstitial.isLoaded()) {
                    if (dialogBeforeAdShow == 1 && !activity.isFinishing()) {
                        progressDialog.show();
                        CircularProgressIndicator progress = view_ad_progress_dialog.findViewById(R.id.circular_progress);
                        progress.setProgress(0, 100.0);
                        // A countdown of countdownSeconds * 1000 ms ticking every 10 ms; the
                        // interstitial is shown in onFinish, after the dialog is dismissed.
                        new CountDownTimer(countdownSeconds * 1000, 10) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The indicator runs from about 100 down to 0: with
                                // countdownSeconds 2 and 1500 ms left, 1500 / 10 / 2 = 75. The
                                // division happens in long arithmetic before the result is stored
                                // as a double.
                                double progres = millisUntilFinished / 10 / countdownSeconds;
                                progress.setProgress(progres, 100.0);
                            }

                            @Override
                            public void onFinish() {

                                progressDialog.dismiss();
                                admobInterstitial.show();
                            }
                        }.start();
                    } else {
                        admobInterstitial.show();
                    }

                } else {
                    // Requests a new ad so a later call may find one loaded.
                    admobInterstitial.loadAd(new AdRequest.Builder().build());
                    showNextInterstitial(activity);
                }
            } else {
                showNextInterstitial(activity);
            }
        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1 && fbInterstitial != null && interAdtype.equals("interstitial")) {
            // Counting here, before any show or fallback, makes "alternate" mode switch type on
            // every Audience Network attempt, even failed ones.
            alternateCounter ++;

            if (fbInterstitial.isAdLoaded()) {
                if (dialogBeforeAdShow == 1 && !activity.isFinishing()) {
                    progressDialog.show();
                    CircularProgressIndicator progress = view_ad_progress_dialog.findViewById(R.id.circular_progress);
                    progress.setProgress(0, 100.0);
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            double progres = millisUntilFinished / 10 / countdownSeconds;
                            progress.setProgress(progres, 100.0);
                        }

                        @Override
                        public void onFinish() {
                            progressDialog.dismiss();
                            fbInterstitial.show();

                        }
                    }.start();


                } else {
                    fbInterstitial.show();

                }

            } else {
                // Restarts loading on the same object, then continues the chain without waiting.
                fbInterstitial.loadAd();
                showNextInterstitial(activity);
            }

        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1 && fbNativeAd != null && interAdtype.equals("native")) {
            alternateCounter ++;
            if (fbNativeAd.isAdLoaded() && !activity.isFinishing()) {
                showNativeInterstitialDialog(activity);

            } else {
                // If the native ad is not ready, a loaded Audience Network interstitial is used
                // instead; if neither is ready, both are reloaded and the next platform is tried.
                if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                    fbInterstitial.show();
                } else {
                    if (fbInterstitial != null && !fbInterstitial.isAdLoaded())
                        fbInterstitial.loadAd();

                    if (!fbNativeAd.isAdLoaded())
                        preloadFbNative(activity, fbNativeUnitId);

                    showNextInterstitial(activity);
                }
            }
        } else {
            // Platforms not handled above, or handled platforms whose conditions failed, are
            // matched here; anything unmatched goes to the next sequence entry.
            if (platform.equals("AppNext") && appNextShowStatus == 1 && appNextInterstitial != null) {
                if (appNextInterstitial.isAdLoaded()) {
                    // check if ad is loaded
                    appNextInterstitial.showAd();

                } else {
                    appNextInterstitial.loadAd();
                    showNextInterstitial(activity);
                }
            } else if (platform.equals("Softag") && softagShowStatus == 1) {

                // A finishing activity cannot host the dialog, so the Softag ad is skipped.
                if (!activity.isFinishing()) {
                    showSoftagInterstitial(activity);
                }else {
                    showNextInterstitial(activity);
                }
            } else if (platform.equals("StartApp") && startAppShowStatus == 1) {
                // StartApp ads are created and shown on demand with no preload. Closing fires the
                // callback, and a failure to display moves to the next platform.
                StartAppAd startAppAd = new StartAppAd(activity);
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                        fireCallback();
                    }

                    @Override
                    public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                        showNextInterstitial(activity);
                    }

     
                });

            } else {
                showNextInterstitial(activity);
            }
        }
    }

    /**
     * Dispatches one banner attempt; disabled or unknown platforms skip straight to the next entry
     * in bannerSequence.
     */
    public void showBannerByPlatform(String platform, final ViewGroup view) {
        if (platform.equals("Admob") && admobShowStatus == 1) {
            loadAdmobBanner(view);
        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1) {
            loadFbBanner(view);
        } else {
            showNextBanner(view);
        }

    }

    /**
     * Dispatches one large native attempt; every fallback path moves through showNextFbNative,
     * which advances nativeSequence.
     */
    public final void showNativeByPlatform(String platform, final ViewGroup view) {
        if (platform.equals("Admob") && admobShowStatus == 1) {
            loadAdmobNative(view);
        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1) {
            loadFbNativeView(view);
        } else if (platform.equals("Softag") && softagShowStatus == 1) {
            showSoftagNative(view);
        } else {
            showNextFbNative(view);
        }

    }
	 /**
	  * Dispatches one native-banner attempt; for AdMob it shows a standard banner with the
	  * alternate unit id, and fallbacks go through showNextNative, which advances
	  * nativeBannerSequence.
	  */
	 public void showNativeBannerByPlatform(String platform, final ViewGroup view) {
        if (platform.equals("Admob") && admobShowStatus == 1) {
            loadAdmobBannerAlt(view);
        } else if (platform.equals("Facebookaudiencenetwork") && fbShowStatus == 1) {
            loadFbNativeBanner(view);
        } else if (platform.equals("Softag") && softagShowStatus == 1) {
            showSoftagNativeBanner(view);
        } else {
            showNextNative(view);
        }

    }

    /**
     * Drops the platform that just failed and tries the next one. When the list runs out, the
     * pending callback fires so the caller continues without an ad.
     */
    public final void showNextInterstitial(Activity activity) {
        if (interstitialSequence.size() != 0) {
            interstitialSequence.remove(0);
            if (interstitialSequence.size() != 0) {
                showInterstitialByPlatform(interstitialSequence.get(0), activity);
            } else {
                fireCallback();
            }
        } else {
            fireCallback();
        }
    }

    /**
     * When the list runs out the slot simply stays empty; unlike the interstitial chain, nothing
     * is notified.
     */
    public final void showNextBanner(ViewGroup view) {

        if (bannerSequence.size() != 0) {
            bannerSequence.remove(0);
            if (bannerSequence.size() != 0) {
                showBannerByPlatform(bannerSequence.get(0), view);
            }

        }
    }

    /**
     * Despite its name this advances nativeBannerSequence, the list built by loadNativeBanner.
     */
    public final void showNextNative(ViewGroup view) {

        if (nativeBannerSequence.size() != 0) {
            nativeBannerSequence.remove(0);
            if (nativeBannerSequence.size() != 0) {
                showNativeBannerByPlatform(nativeBannerSequence.get(0), view);
            }
        }
    }

    /**
     * Advances nativeSequence, the list built by loadNative, used for large native slots.
     */
    public final void showNextFbNative(ViewGroup view) {

        if (nativeSequence.size() != 0) {
            nativeSequence.remove(0);
            if (nativeSequence.size() != 0) {
                showNativeByPlatform(nativeSequence.get(0), view);
            }

        }
    }


    /**
     * Opens the Play Store app for the package. When no activity can handle the market URI, it
     * falls back to the web page URL.
     */
    public void openStore(Activity activity, String newPackage) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + newPackage));
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + newPackage));
            activity.startActivity(intent);
        }
    }

    /**
     * Creates a new AdMob interstitial and starts loading it; the listener is attached after
     * loadAd but before the load can finish.
     */
    public final void loadAdmobInterstitial(final Activity activity, String admobAdId) {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        admobInterstitial.setAdUnitId(admobAdId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loading the next ad as soon as one closes keeps an ad ready for the next
                // showInterstitial call; the callback then lets the caller go on.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
               fireCallback();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Creates and loads an Audience Network interstitial. Its dismiss listener reloads the ad and
     * fires the pending callback.
     */
    public final void loadFbInterstitial(final Activity activity, String fbAddId) {
        fbInterstitial = new com.facebook.ads.InterstitialAd(activity, fbAddId);


        // The listener is passed in the load config, so the same listener stays attached for later
        // loadAd() calls on this object.
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                fbInterstitial.loadAd();
                fireCallback();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }
        }).build());


    }

    /**
     * Loads the Audience Network native ad that showNativeInterstitialDialog later shows full
     * screen. An empty id leaves fbNativeAd as it was, and any exception from the SDK is ignored.
     */
    public final void preloadFbNative(final Activity activity, String fbNativeAdId) {
        try {
            if (!fbNativeAdId.isEmpty()) {

                fbNativeAd = new com.facebook.ads.NativeAd(activity, fbNativeAdId);
                fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("", "" + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ignores load events for any ad object other than the one currently
                        // stored; nothing else happens on load, since display checks isAdLoaded
                        // later.
                        if (fbNativeAd == null || fbNativeAd != ad) {
                            return;
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());

            }
        } catch (Exception e) {
        }
    }


    /**
     * Configures and loads an AppNext interstitial that the back button can close. Its close
     * listener reloads the ad and fires the pending callback; load errors are ignored, and
     * showInterstitialByPlatform checks isAdLoaded before using it.
     */
    public final void loadAppNextInterstitial(final Activity activity, String appnextAdId) {

        InterstitialConfig interstitialConfig = new InterstitialConfig();
        interstitialConfig.backButtonCanClose = Boolean.TRUE;
        interstitialConfig.creativeType = "managed";
        interstitialConfig.orientation = "automatic";

        appNextInterstitial = new com.appnext.ads.interstitial.Interstitial(activity, appnextAdId, interstitialConfig);
        appNextInterstitial.loadAd();

        appNextInterstitial.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {


            }
        });


        appNextInterstitial.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {

            }
        });


        appNextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {

                appNextInterstitial.loadAd();
               fireCallback();
            }
        });


        appNextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
            }
        });
    }

    /**
     * Shows the next promoted app in a dialog styled like an interstitial. If the response holds
     * no promoted apps marked for ads, the next platform is tried. Closing the dialog by any means
     * fires the callback through the dismiss listener.
     */
    public final void showSoftagInterstitial(final Activity activity) {
        final MoreAppItem bannerMoreAppItems = pickSoftagAd(activity);
        if (bannerMoreAppItems != null) {

            final Dialog dialog = new Dialog(activity, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dream_team_cust_int);

            Glide.with(activity).load(bannerMoreAppItems.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) dialog.findViewById(R.id.native_ad_icon));
            Glide.with(activity).load(bannerMoreAppItems.getBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) dialog.findViewById(R.id.native_ad_media));

            TextView nativeAdTitle = dialog.findViewById(R.id.native_ad_title);
            nativeAdTitle.setText(bannerMoreAppItems.getAppName());

            TextView nativeAdBody = dialog.findViewById(R.id.native_ad_social_context);
            nativeAdBody.setText(bannerMoreAppItems.getDescription());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                  fireCallback();
                }
            });

            dialog.findViewById(R.id.native_ad_call_to_action).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the store entry of the promoted package; the dialog stays open until
                    // its close image is tapped.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bannerMoreAppItems.getPackageName())));
                }
            });

            ImageView ImgClose = dialog.findViewById(R.id.ImgClose);
            ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Incrementing before show makes the next pickSoftagAd call return the following app
            // in the list.
            shownCount++;
            dialog.show();
        } else {
            showNextInterstitial(activity);
        }

    }

    /**
     * Fills a large native slot with the next promoted app. It reads this.activity, so loadNative
     * must have set it first.
     */
    public final void showSoftagNative(final ViewGroup view) {
        final MoreAppItem nativeMoreAppItems = pickSoftagAd(activity);
        if (nativeMoreAppItems != null) {

            View nativeView = LayoutInflater.from(activity).inflate(R.layout.dream_team_cust_large, view, false);


            ImageView mediaView = nativeView.findViewById(com.appnext.R.id.media_view);
            ImageView iconView = nativeView.findViewById(com.appnext.core.R.id.icon);
            TextView titleView = nativeView.findViewById(R.id.primary);
            TextView bodyView = nativeView.findViewById(R.id.body);

            titleView.setText(nativeMoreAppItems.getAppName());
            bodyView.setText(nativeMoreAppItems.getDescription());
            nativeView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + nativeMoreAppItems.getPackageName())));

                }
            });

            // If the banner image fails to load, the slot is cleared and the next native platform
            // is tried; returning false lets Glide handle the target as usual.
            Glide.with(activity).load(nativeMoreAppItems.getBanner()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    view.removeAllViews();
                    showNextFbNative(view);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(mediaView);
            Glide.with(activity).load(nativeMoreAppItems.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconView);
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + nativeMoreAppItems.getPackageName())));
                }
            });

            // The promoted view is inserted before its images finish loading, so a later image
            // failure removes it again through the listener above.
            view.removeAllViews();
            view.addView(nativeView);
            shownCount++;

        } else {
            showNextFbNative(view);
        }

    }

    /**
     * Small native-banner version of the promoted-app ad; only the logo is loaded, and its failure
     * advances nativeBannerSequence.
     */
    public final void showSoftagNativeBanner(final ViewGroup view) {
        final MoreAppItem bannerMoreAppItems = pickSoftagAd(activity);
        if (bannerMoreAppItems != null) {
            View bannerView = LayoutInflater.from(activity).inflate(R.layout.dream_team_cust_small, view, false);

            ImageView iconView = bannerView.findViewById(com.appnext.core.R.id.icon);
            TextView titleView = bannerView.findViewById(R.id.primary);
            TextView bodyView = bannerView.findViewById(R.id.secondary);

            Glide.with(activity).load(bannerMoreAppItems.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    view.removeAllViews();
                    showNextNative(view);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(iconView);

            titleView.setText(bannerMoreAppItems.getAppName());
            bodyView.setText(bannerMoreAppItems.getDescription());

            bannerView.findViewById(R.id.cta).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + bannerMoreAppItems.getPackageName())));

                }
            });

            view.removeAllViews();
            view.addView(bannerView);
            shownCount++;
        } else {
            showNextNative(view);
        }

    }

    /**
     * Shows a full-screen ad on every call, since entryAction 0 disables the frequency check,
     * using the saved platform sequence.
     */
    public void showInterstitial(Activity activity, adCloseCallback adCloseCallback) {
        showInterstitialSequence(activity, adCloseCallback, 0, "");
    }

    /**
     * entryAction N shows an ad only when the call count is a multiple of N; other calls fire the
     * callback at once.
     */
    public void showInterstitial(Activity activity, adCloseCallback adCloseCallback, int entryAction) {
        showInterstitialSequence(activity, adCloseCallback, entryAction, "");
    }

    /**
     * A non-empty seq replaces the saved rotation with this comma-separated platform order for
     * this call only.
     */
    public void showInterstitial(Activity activity, adCloseCallback adCloseCallback, int entryAction, String seq) {
        showInterstitialSequence(activity, adCloseCallback, entryAction, seq);
    }

    /**
     * Entry point for full-screen ads. It stores the callback, applies the frequency rule, builds
     * interstitialSequence and tries its head. The callback fires on every path: immediately when
     * no ad will be shown, or later when an ad closes or the sequence runs out.
     */
    public void showInterstitialSequence(final Activity activity, final adCloseCallback adCloseCallback, final int entryAction, String seq) {
        // Replaces any callback still pending from an earlier call; only the latest caller is
        // notified.
        this.callback = adCloseCallback;
        getInstance();
        if (prefs == null) {
            prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            if (!prefs.getString("response", "").equals(""))
                loadSavedSettings();
        }
        // Counted before the network check, so offline calls still move the frequency position.
        // With entryAction 3 the counter goes 0, 1, 2, 3, and ads show on counts 0 and 3.
        interstitialCounter++;
        if (!isNetworkAvailable(activity)) {

            if (callback != null) {
                callback.onSuccess();
                callback = null;
            }
            return;
        }
        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onSuccess();
                callback = null;
            }
            return;
        }

        // entryAction 0 is checked first so the modulo never divides by zero.
        if (entryAction == 0 || interstitialCounter % entryAction == 0) {

            sequenceCounter++;
            int admobAdRotationStatus = prefs.getInt("app_howShowAd", 0);
            String admobAdRotationSequence = prefs.getString("app_adPlatformSequence", "");
            String alernateAdShow = prefs.getString("app_alernateAdShow", "");

            // A caller-supplied sequence forces mode 0, so the alternate list is ignored.
            if (!seq.isEmpty()) {
                admobAdRotationStatus = 0;
                admobAdRotationSequence = seq;
            }

            interstitialSequence = new ArrayList<>();
            // Same rotation rules as loadBanner, except that sequenceCounter only advances when an
            // ad is actually attempted.
            if (admobAdRotationStatus == 0 && !admobAdRotationSequence.isEmpty()) {
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    interstitialSequence.add(admobRotation[j]);
                }
            } else if (admobAdRotationStatus == 1 && !alernateAdShow.isEmpty()) {
                String[] alernateAd = alernateAdShow.split(",");
                for (int j = 0; j <= 10; j++) {
                    if (sequenceCounter % (alernateAd.length) == j) {
                        interstitialSequence.add(alernateAd[j]);
                    }
                }
                String[] admobRotation = admobAdRotationSequence.split(",");
                for (int j = 0; j < admobRotation.length; j++) {
                    if (interstitialSequence.size() != 0) {
                        if (!interstitialSequence.get(0).equals(admobRotation[j])) {
                            interstitialSequence.add(admobRotation[j]);
                        }
                    }
                }
            } else {
                // No usable sequence setting: the caller continues right away without an ad.
                if (callback != null) {
                    callback.onSuccess();
                    callback = null;
                }
            }
            if (interstitialSequence.size() != 0) {
                showInterstitialByPlatform(interstitialSequence.get(0), activity);
            }
        } else {
            if (callback != null) {
                callback.onSuccess();
                callback = null;
            }
        }

    }

    /**
     * Returns false and shows the finishing alert only when settings demand internet and none is
     * available; otherwise returns true. prefs must already be open.
     */
    public final boolean checkInternetRequired(final Activity mActivity) {


        if (prefs.getInt("app_needInternet", 0) == 1) {
            if (isNetworkAvailable(mActivity))
                return true;
            else {
                showInternetAlert(mActivity);
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * Returns true when the update dialog is enabled and the installed versionCode appears in the
     * comma-separated app_versionCode list. Example: list "12,13" with versionCode 13 gives true.
     * It uses the activity field, so a load or fetch method must have set it.
     */
    public final boolean isUpdateVersionListed() {

        if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
            // Entries are compared as exact strings, so spaces after commas would stop a version
            // from matching.
            String[] mList = prefs.getString("app_versionCode", "").split(",");
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(activity.getPackageName(), 0);
                if (Arrays.asList(mList).contains("" + info.versionCode)) {
                    return true;
                } else {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Rebuilt by each fetchAppSettings call from the base URL plus query parameters.
     */
    public String requestUrl = "";

    /**
     * Startup sequence: stores the callback, optionally starts loading the app-open ad, records
     * the launch type, and posts the settings request. Success and error both end in setSetting,
     * which decides what happens next and when the callback fires. If internet is required but
     * missing, it returns after the alert without calling the callback.
     */
    public void fetchAppSettings(final Activity activity, final adCloseCallback callbackm) {
        this.callback = callbackm;
        this.activity = activity;
        // Always reopens preferences here, so the internet check below reads saved settings even
        // on the first call of the process.
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        if (!checkInternetRequired(activity))
            return;


        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // These values come from the previous server reply; setSetting captures the same values
        // before parsing so it knows whether the load started here.
        boolean appOpenAdStatus = prefs.getBoolean("app_AppOpenAdStatus", false);
        String app_openId = prefs.getString("AppOpenID", "");
        if (appOpenAdStatus && !app_openId.isEmpty() && isNetworkAvailable(activity)) {
            loadAppOpenAd(activity, callbackm);
        }
        // Launch type sent to the server: 1 on the very first run, 2 on the first run of a new
        // calendar day, 3 on any later run that day. Dates are compared as "dd-MMM-yyyy" strings
        // in the device locale.
        Date currenttime = Calendar.getInstance().getTime();
        String currentDate = new SimpleDateFormat("dd-MMM-yyyy").format(currenttime);
        String prefDate = null;
        String firstt = prefs.getString("firsttime", "true");
        SharedPreferences.Editor editor = prefs.edit();
        int appDownload;
        if (firstt.equals("true")) {
            editor.putString("date", currentDate);
            editor.putString("firsttime", "false");
            appDownload = 1;
        } else {
            prefDate = prefs.getString("date", "");
            if (!currentDate.equals(prefDate)) {
                editor.putString("date", currentDate);
                appDownload = 2;
            } else {
                appDownload = 3;
            }
        }
        editor.commit();

        // If the base URL cannot be built, the exception is printed and the query parameters are
        // still appended.
        try {
            requestUrl = ServerConfig.getBaseUrl(activity, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Identifies the app by package name and the signing-certificate hash from
        // getAppSignature; debug is always sent as false.
        requestUrl += "?packageName=" + activity.getPackageName();
        requestUrl += "&apikey=" + getAppSignature(activity);
        requestUrl += "&appDownload=" + appDownload;
        requestUrl += "&debug=" + false;

        // POST with no body; all data travels in the URL query string.
        JsonObjectRequest settingsRequest = new JsonObjectRequest(Request.Method.POST, requestUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A reply is saved only when its STATUS flag is true; otherwise, or on parse
                    // errors, the previous saved reply stays in use.
                    if (response.getBoolean("STATUS")) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("response", response.toString());
                        editor.commit();
                    } else {
                        Log.e("statuss", "Pass Wrong Data");
                    }
                } catch (Exception e) {
                    Log.e("", "" + e.getMessage());
                }
                // Runs even when the reply was rejected, so settings from an earlier run still
                // apply and the startup flow continues.
                setSetting();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the cached reply is applied, so the app continues with the
                // last known settings.
                setSetting();

                Log.e("Volley Fail : ", "" + error.getMessage());
            }
        });


        // One Volley queue per AdManager, created on first fetch with the application context so
        // it does not hold the activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        requestQueue.add(settingsRequest);
    }

    /**
     * Returns the Base64 SHA digest of the first signing certificate of the hard-coded package,
     * with '+' replaced by '*'; it returns null if the package or digest is unavailable.
     */
    public final String getAppSignature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.dream.team.cricket.predition.today.score.match", PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest =
                        MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                // Returns inside the loop, so only the first signature is hashed; NO_WRAP keeps
                // the result on one line for use in the URL.
                return Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP).replace("+", "*");

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }


        return null;
    }

    /**
     * Applies the saved server reply, then chooses one outcome: a redirect-to-another-app dialog,
     * an update dialog, or SDK startup followed by the app-open ad or the callback. In the two
     * dialog cases the callback is not fired here.
     */
    public final void setSetting() {

        // Read before the reply is parsed, because parsing overwrites both keys; these values show
        // whether fetchAppSettings already started loading the app-open ad.
        boolean tempAppOpenAdStatus = prefs.getBoolean("app_AppOpenAdStatus", false);
        String tempAppOpenId = prefs.getString("AppOpenID", "");

        String response = prefs.getString("response", "");
        SharedPreferences.Editor editor = prefs.edit();

        // Any missing key throws, which stops parsing and skips the commit. Static fields assigned
        // before the missing key keep their new values, while preferences keep their old ones.
        if (!response.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(response);
                JSONObject settings = obj.getJSONObject("APP_SETTINGS");

                privacyPolicyLink = settings.getString("app_privacyPolicyLink");
                adShowStatus = settings.getInt("app_adShowStatus");
                mainClickCount = settings.getInt("app_mainClickCntSwAd");
                innerClickCount = settings.getInt("app_innerClickCntSwAd");
                extraValue = settings.getString("app_extra1");

                // The server sends 0 or 1; only 1 is stored as true.
                boolean appOpenAdStatus = settings.getInt("app_AppOpenAdStatus") == 1;

                editor.putString("app_accountName", settings.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", settings.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", settings.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", settings.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", settings.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", settings.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", settings.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", settings.getInt("app_howShowAd"));

                editor.putString("app_adPlatformSequence", settings.getString("app_adPlatformSequence"));
                editor.putString("app_alernateAdShow", settings.getString("app_alernateAdShow"));
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.putBoolean("app_AppOpenAdStatus", appOpenAdStatus);


                // Each network's ad_showAdStatus switches that network on or off in the dispatch
                // methods; the ids are kept in static fields.
                JSONObject admobPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobShowStatus = admobPlacement.getInt("ad_showAdStatus");
                admobAppId = admobPlacement.getString("AppID");

                admobBannerId = admobPlacement.getString("Banner1");
                admobInterstitialId1 = admobPlacement.getString("Interstitial1");
                admobInterstitialId2 = admobPlacement.getString("Interstitial2");
                admobInterstitialId3 = admobPlacement.getString("Interstitial3");
                admobInterstitialId4 = admobPlacement.getString("Interstitial4");
                // The value is discarded, but the call still requires the key to be present, or
                // parsing stops here.
                admobPlacement.getString("Interstitial5");
                admobNativeId1 = admobPlacement.getString("Native1");
                admobNativeId2 = admobPlacement.getString("Native2");
                admobPlacement.getString("RewardedVideo1");
                editor.putString("AppOpenID", admobPlacement.getString("AppOpen"));

                // ad_fullScreen sets fullScreenType, which controls the interstitial/native choice
                // for this network.
                JSONObject facebookPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                fbShowStatus = facebookPlacement.getInt("ad_showAdStatus");
                fullScreenType = facebookPlacement.getString("ad_fullScreen");
                fbBannerId = facebookPlacement.getString("Banner1");
                fbNativeBannerId = facebookPlacement.getString("NativeBanner1");
                fbInterstitialId1 = facebookPlacement.getString("Interstitial1");
                fbInterstitialId2 = facebookPlacement.getString("Interstitial2");
                fbInterstitialId3 = facebookPlacement.getString("Interstitial3");
                fbInterstitialId4 = facebookPlacement.getString("Interstitial4");
                facebookPlacement.getString("Interstitial5");
                // Native1 is also set as the default unit id for initAds' native preload and the
                // native interstitial dialog.
                fbNativeUnitId = fbNativeId1 = facebookPlacement.getString("Native1");
                fbNativeId2 = facebookPlacement.getString("Native2");
                facebookPlacement.getString("RewardedVideo1");

                // StartApp and AppNext ids go to preferences, where initAdSdks and initAds read
                // them.
                JSONObject startappPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                startAppShowStatus = startappPlacement.getInt("ad_showAdStatus");
                editor.putString("STARTAPP_ID", startappPlacement.getString("AppID"));

                JSONObject appnextPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                appNextShowStatus = appnextPlacement.getInt("ad_showAdStatus");
                editor.putString("APPNEXT_I1", appnextPlacement.getString("Interstitial1"));

                JSONObject softagPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("Softag");
                softagShowStatus = softagPlacement.getInt("ad_showAdStatus");


                editor.commit();
            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }
        }

        // A redirect dialog wins over an update dialog; both are non-cancelable, so the app waits
        // on the dialog and the ad SDKs are not started.
        if (prefs.getInt("app_redirectOtherAppStatus", 0) == 1) {

            String nPackageName = prefs.getString("app_newPackageName", "");
            showInstallDialog(nPackageName);
        } else if (prefs.getInt("app_updateAppDialogStatus", 0) == 1 && isUpdateVersionListed()) {
            showInstallDialog("" + activity.getPackageName());

        } else {
            // Normal path: start the SDKs, then handle the app-open ad. Whichever finishes last,
            // the ad load or this method, triggers the show.
            initAdSdks();
            boolean appOpenAdStatus = prefs.getBoolean("app_AppOpenAdStatus", false);
            String app_openId = prefs.getString("AppOpenID", "");
            // The load began in fetchAppSettings: show now if it has already finished, otherwise
            // set openAd so loadAppOpenAd's completion shows it.
            if (tempAppOpenAdStatus && !tempAppOpenId.isEmpty() && isNetworkAvailable(activity)) {

                if (isAdLoaded) {

                    // Success and error both fire the pending callback once, so startup continues
                    // whether or not the ad appears.
                    appOpenManager.showAd(new DreamCricket_AppNewsOpenManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            if (callback != null) {
                                callback.onSuccess();
                                callback = null;
                            }
                        }

                        @Override
                        public void onError(String name) {

                            if (callback != null) {
                                callback.onSuccess();
                                callback = null;
                            }
                        }
                    });

                } else {
                    openAd = true;
                }
            } else if (appOpenAdStatus && !app_openId.isEmpty() && isNetworkAvailable(activity)) {
                openAd = true;
                loadAppOpenAd(activity, callback);
            } else {
                if (callback != null) {
                    callback.onSuccess();
                    callback = null;
                }
            }
        }
    }

    // Reads the saved server response into the static settings and starts the ad SDKs
    public final void loadSavedSettings() {

        String response = prefs.getString("response", "");
        SharedPreferences.Editor editor = prefs.edit();

        if (!response.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(response);
                JSONObject settings = obj.getJSONObject("APP_SETTINGS");

                privacyPolicyLink = settings.getString("app_privacyPolicyLink");
                adShowStatus = settings.getInt("app_adShowStatus");
                mainClickCount = settings.getInt("app_mainClickCntSwAd");
                innerClickCount = settings.getInt("app_innerClickCntSwAd");
                extraValue = settings.getString("app_extra1");

                boolean appOpenAdStatus = settings.getInt("app_AppOpenAdStatus") == 1;

                editor.putString("app_accountName", settings.getString("app_accountName"));
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", settings.getInt("app_needInternet"));
                editor.putInt("app_updateAppDialogStatus", settings.getInt("app_updateAppDialogStatus"));
                editor.putString("app_versionCode", settings.getString("app_versionCode"));
                editor.putInt("app_redirectOtherAppStatus", settings.getInt("app_redirectOtherAppStatus"));
                editor.putString("app_newPackageName", settings.getString("app_newPackageName"));
                editor.putInt("app_dialogBeforeAdShow", settings.getInt("app_dialogBeforeAdShow"));
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", settings.getInt("app_howShowAd"));

                editor.putString("app_adPlatformSequence", settings.getString("app_adPlatformSequence"));
                editor.putString("app_alernateAdShow", settings.getString("app_alernateAdShow"));
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.putBoolean("app_AppOpenAdStatus", appOpenAdStatus);


                JSONObject admobPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobShowStatus = admobPlacement.getInt("ad_showAdStatus");
                admobAppId = admobPlacement.getString("AppID");

                admobBannerId = admobPlacement.getString("Banner1");
                admobInterstitialId1 = admobPlacement.getString("Interstitial1");
                admobInterstitialId2 = admobPlacement.getString("Interstitial2");
                admobInterstitialId3 = admobPlacement.getString("Interstitial3");
                admobInterstitialId4 = admobPlacement.getString("Interstitial4");
                admobPlacement.getString("Interstitial5");
                admobNativeId1 = admobPlacement.getString("Native1");
                admobNativeId2 = admobPlacement.getString("Native2");
                admobPlacement.getString("RewardedVideo1");
                editor.putString("AppOpenID", admobPlacement.getString("AppOpen"));

                JSONObject facebookPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                fbShowStatus = facebookPlacement.getInt("ad_showAdStatus");
                fullScreenType = facebookPlacement.getString("ad_fullScreen");
                fbBannerId = facebookPlacement.getString("Banner1");
                fbNativeBannerId = facebookPlacement.getString("NativeBanner1");
                fbInterstitialId1 = facebookPlacement.getString("Interstitial1");
                fbInterstitialId2 = facebookPlacement.getString("Interstitial2");
                fbInterstitialId3 = facebookPlacement.getString("Interstitial3");
                fbInterstitialId4 = facebookPlacement.getString("Interstitial4");
                facebookPlacement.getString("Interstitial5");
                fbNativeUnitId = fbNativeId1 = facebookPlacement.getString("Native1");
                fbNativeId2 = facebookPlacement.getString("Native2");
                facebookPlacement.getString("RewardedVideo1");

                JSONObject startappPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                startAppShowStatus = startappPlacement.getInt("ad_showAdStatus");
                editor.putString("STARTAPP_ID", startappPlacement.getString("AppID"));

                JSONObject appnextPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                appNextShowStatus = appnextPlacement.getInt("ad_showAdStatus");
                editor.putString("APPNEXT_I1", appnextPlacement.getString("Interstitial1"));

                JSONObject softagPlacement = obj.getJSONObject("PLACEMENT").getJSONObject("Softag");
                softagShowStatus = softagPlacement.getInt("ad_showAdStatus");


                editor.commit();
                // SDK startup happens only after a successful parse; a broken cached reply skips
                // it, and the networks stay uninitialized until a valid fetch.
                initAdSdks();
            } catch (Exception e) {
                Log.e("eeee", e.getMessage());
            }
        }
    }

    /**
     * Starts each enabled SDK using the activity field. StartApp also needs a non-empty saved app
     * id, so it is skipped before any reply has been stored.
     */
    public final void initAdSdks() {
        if (admobShowStatus == 1) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                }
            });
            MobileAds.initialize(activity, admobAppId);
        }
        if (fbShowStatus == 1) {
            AudienceNetworkAds.initialize(activity);
            AdSettings.addTestDevice("");
        }
        if (appNextShowStatus == 1) {
            Appnext.init(activity);
        }
        String startapp_id = prefs.getString("STARTAPP_ID", "");
        if (startAppShowStatus == 1 && !startapp_id.isEmpty()) {
            StartAppSDK.init(activity, startapp_id, false);
        }
    }

    /**
     * Cache of promoted apps marked for ads; filled once and never refreshed, so a newer server
     * list is ignored until the instance is replaced.
     */
    public List<MoreAppItem> bannerMoreAppItems = new ArrayList<MoreAppItem>();

    /**
     * Returns the promoted app at index shownCount modulo the list size, or null when no app is
     * marked for ads. Example: 3 apps and shownCount 4 give index 1.
     */
    public final MoreAppItem pickSoftagAd(Context context) {
        MoreAppItem moreAppItem = null;
        // An empty cache triggers a rebuild on every call, so a reply without marked apps is
        // re-parsed each time.
        if (bannerMoreAppItems.size() == 0) {
            List<MoreAppItem> allApps = getMoreApps(context);
            for (int i = 0; i < allApps.size(); i++) {
                if (allApps.get(i).getAdMarketing() == 1)
                    bannerMoreAppItems.add(allApps.get(i));
            }
        }

        // The modulo result is always below the list size, so only one index matches and the
        // loop's final pass finds nothing.
        if (bannerMoreAppItems.size() != 0) {
            for (int i = 0; i <= bannerMoreAppItems.size(); i++) {
                if (shownCount % (bannerMoreAppItems.size()) == i) {
                    moreAppItem = bannerMoreAppItems.get(i);
                }
            }

        }
        return moreAppItem;
    }

    /**
     * Parses the MORE_APP array of the saved reply into items. A missing key in any entry stops
     * parsing and returns the items read up to that point, or an empty list if there is no reply.
     */
    public List<MoreAppItem> getMoreApps(Context context) {
        List<MoreAppItem> moreAppItems = new ArrayList<>();
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        String response = prefs.getString("response", "");

        if (!response.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(response);
                JSONArray moreApp = obj.getJSONArray("MORE_APP");
                for (int i = 0; i < moreApp.length(); i++) {
                    JSONObject jsonObject = moreApp.getJSONObject(i);
                    String appName = jsonObject.getString("app_name");
                    String appLogo = jsonObject.getString("app_logo");
                    String appPackageName = jsonObject.getString("app_packageName");
                    String appBanner = jsonObject.getString("app_banner");
                    String appShortDescription = jsonObject.getString("app_shortDecription");
                    String appFullDescription = jsonObject.getString("app_fullDecription");
                    // app_adMarketing decides whether pickSoftagAd will use this app as an ad; a
                    // value of 1 includes it.
                    int appAdMarketing = jsonObject.getInt("app_adMarketing");
                    MoreAppItem item = new MoreAppItem();
                    item.setAppName(appName);
                    item.setLogo(appLogo);
                    item.setPackageName(appPackageName);
                    item.setBanner(appBanner);
                    item.setShortDescription(appShortDescription);
                    item.setFullDescription(appFullDescription);
                    item.setAdMarketing(appAdMarketing);
                    moreAppItems.add(item);

                }
            } catch (Exception e) {
                Log.e("moreapp", e.getMessage());

            }
        }
        return moreAppItems;
    }

    /**
     * Shows a non-cancelable dialog whose button opens the Play Store page for packageName. Since
     * it cannot be dismissed, the user either leaves through the store or stays on the dialog.
     */
    public void showInstallDialog(final String packageName) {
        final Dialog installDialog = new Dialog(activity);
        installDialog.setCancelable(false);
        View viewInstallDialog = activity.getLayoutInflater().inflate(R.layout.dream_team_installnewappdialog, null);
        installDialog.setContentView(viewInstallDialog);
        TextView updateTxt = viewInstallDialog.findViewById(R.id.update);
        TextView txtTitle = viewInstallDialog.findViewById(R.id.txt_title);
        TextView txtDescription = viewInstallDialog.findViewById(R.id.txt_decription);
        // Passing the app's own package selects the update wording and hides the description; any
        // other package selects the install wording.
        if (activity.getPackageName().equals(packageName)) {
            updateTxt.setText("Update Now");
            txtTitle.setText("Update our new app now and enjoy");
            txtDescription.setText("");
            txtDescription.setVisibility(View.GONE);
        } else {
            updateTxt.setText("Install Now");
            txtTitle.setText("Install our new app now and enjoy");
            txtDescription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        }
        // Tapping the button leaves the dialog open; returning from the store shows it again.
        updateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(goToMarket);
                } catch (android.content.ActivityNotFoundException e) {

                }
            }
        });


        // create() builds the window before show, so getWindow() below returns a window whose
        // layout can be changed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            installDialog.create();
        }
        installDialog.show();
        // Sizing is set after show so it applies to the created window: full width, content
        // height, transparent background behind the custom layout.
        Window window = installDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Loads a standard AdMob banner into view. The view is attached only after a successful load,
     * so a failure leaves the slot empty before the next platform is tried.
     */
    public final void loadAdmobBanner(final ViewGroup view) {
        if (!admobBannerUnitId.isEmpty() && admobShowStatus != 0) {
            final AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobBannerUnitId);
            adView.loadAd(new AdRequest.Builder().build());
            // The listener is set right after loadAd, before the request can complete.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    view.removeAllViews();
                    view.addView(adView);
                }


                @Override
                public void onAdFailedToLoad(int errorCode) {
                    view.removeAllViews();
                    showNextBanner(view);

                }
            });
        } else {
            showNextBanner(view);
        }
    }
	/**
	 * Same as loadAdmobBanner but uses admobBannerUnitIdAlt and continues the native-banner chain
	 * on failure.
	 */
	public final void loadAdmobBannerAlt(final ViewGroup view) {
        if (!admobBannerUnitIdAlt.isEmpty() && admobShowStatus != 0) {
            final AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobBannerUnitIdAlt);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    view.removeAllViews();
                    view.addView(adView);
                }


                @Override
                public void onAdFailedToLoad(int errorCode) {
                    view.removeAllViews();
                    showNextNative(view);

                }
            });
        } else {
            showNextNative(view);
        }
    }

    /**
     * Loads a 50dp Audience Network banner. Unlike the AdMob banner, an error advances the chain
     * without clearing the slot first.
     */
    public final void loadFbBanner(final ViewGroup view) {
        if (!fbBannerUnitId.isEmpty() && fbShowStatus != 0) {

            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, fbBannerUnitId, AdSize.BANNER_HEIGHT_50);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    showNextBanner(view);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    view.removeAllViews();
                    view.addView(adView);

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        } else {
            showNextBanner(view);
        }
    }

    /**
     * Two-step load: onAdLoaded asks for the media, and rendering waits for onMediaDownloaded, so
     * the slot only changes once the images are ready.
     */
    public final void loadFbNativeBanner(final ViewGroup view) {
        if (!fbNativeBannerUnitId.isEmpty() && fbShowStatus != 0) {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, fbNativeBannerUnitId);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    view.removeAllViews();
                    view.setVisibility(View.VISIBLE);
                    renderFbNativeBanner(nativeBannerAd, view);

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    showNextNative(view);
                }

                // Ignores events for any other ad object, then starts the media download that
                // leads to rendering.
                @Override
                public void onAdLoaded(Ad ad) {
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    nativeBannerAd.downloadMedia();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());

        } else {
            showNextNative(view);
        }
    }

    /**
     * Builds the small Audience Network layout. The caller must clear view first, since this only
     * adds the new layout.
     */
    public final void renderFbNativeBanner(NativeBannerAd ad, ViewGroup view) {
        // Detaches the ad from any earlier views before registering it on the new layout.
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View adView = inflater.inflate(R.layout.ads_nb_fb_dark, null);
        view.addView(adView);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        com.facebook.ads.MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());

        nativeAdSocialContext.setText(ad.getAdBodyText());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);

        // Registers the layout for impressions, with the icon MediaView and the four listed views
        // as click targets.
        ad.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Loads one AdMob unified native ad with video starting muted; a load failure advances
     * nativeSequence.
     */
    public final void loadAdmobNative(final ViewGroup view) {
        if (!admobNativeUnitId.isEmpty() && admobShowStatus != 0) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeUnitId);
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                    renderAdmobNative(nativeAd, view);
                }
            });

            // Video creatives start muted.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.setVideoOptions(videoOptions);
            builder.withNativeAdOptions(adOptionsBuilder.build());
            builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    showNextFbNative(view);

                }
            });
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            showNextFbNative(view);
        }
    }

    /**
     * Inflates the native layout, links each asset view to the UnifiedNativeAdView, and fills the
     * views. The call to setNativeAd must come after the asset views are set.
     */
    public final void renderAdmobNative(UnifiedNativeAd nativeAd, ViewGroup view) {

        view.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View adView = inflater.inflate(R.layout.dream_team_ads_native_admob_dark, null);
        view.removeAllViews();
        view.addView(adView);
        UnifiedNativeAdView unifiedNativeAdView = adView.findViewById(R.id.uadview);
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        unifiedNativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Each optional asset is hidden when the ad lacks it and shown otherwise, so recycled
        // layouts never show stale content.
        if (nativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Hands the ad to the view after all assets are set, so clicks and impressions map to the
        // registered views.
        unifiedNativeAdView.setNativeAd(nativeAd);
        nativeAd.getVideoController();
    }

    /**
     * Loads a fresh Audience Network native ad for a large slot, renders it on load, and advances
     * nativeSequence on error.
     */
    public final void loadFbNativeView(final ViewGroup view) {
        if (!fbNativeUnitId.isEmpty() && fbShowStatus != 0) {
            final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, fbNativeUnitId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    showNextFbNative(view);
                }

                // Renders only if the event belongs to this request's ad object.
                @Override
                public void onAdLoaded(Ad ad) {
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    renderFbNative(nativeAd, view);

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }
            }).build());

        } else {
            showNextFbNative(view);
        }
    }

    /**
     * Replaces the slot content with the large Audience Network layout and registers the media,
     * icon and five text and button views.
     */
    public final void renderFbNative(com.facebook.ads.NativeAd nativeAd, ViewGroup view) {
        view.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View adView = inflater.inflate(R.layout.ads_native_fb_dark, null);
        view.removeAllViews();
        view.addView(adView);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }



    /**
     * Shows the preloaded Audience Network native ad in a full-screen dialog. Closing the dialog
     * destroys that ad, starts preloading the next one and fires the callback. Any exception while
     * building the dialog moves on to the next platform.
     */
    public final void showNativeInterstitialDialog(final Activity activity) {
        try {
            final Dialog dialog = new Dialog(activity, R.style.interstitial_full_screen_theme);
            dialog.setContentView(R.layout.dream_team_interstitial_dialog);
            final ImageView ImgClose = dialog.findViewById(R.id.ImgClose);
            final NativeAdLayout nativeadLayout = dialog.findViewById(R.id.native_ad_container);
            // Filled before the dialog is shown, using the fbNativeAd field, which the caller has
            // checked is loaded.
            renderFbNativeCustom(activity, nativeadLayout);
            ImgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The dismiss listener handles closing by the image and by the system alike, so the
            // callback always fires when the dialog goes away.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialog) {
                    fbNativeAd.destroy();
                    preloadFbNative(activity, fbNativeUnitId);
                   fireCallback();
                }
            });
            dialog.show();
        } catch (Exception e) {
            showNextInterstitial(activity);
        }

    }

    /**
     * Set by showInterstitialSequence and fetchAppSettings; fired and cleared by fireCallback or
     * the inline equivalents.
     */
    public adCloseCallback callback;

    /**
     * Notifies the caller once; clearing the field makes later close events from other ad objects
     * do nothing.
     */
    public void fireCallback() {
        if (callback != null) {
            callback.onSuccess();
            callback = null;
        }
    }



    /**
     * Adds the custom native layout into nativeAdLayout and registers fbNativeAd on it. Only the
     * title and the call-to-action are clickable. Errors are printed, leaving the dialog without
     * the ad content.
     */
    public void renderFbNativeCustom(Activity activity, NativeAdLayout nativeAdLayout) {
        try {
            nativeAdLayout.setVisibility(View.VISIBLE);

            // Detaches the ad from a previous dialog's views before it is registered again.
            if (fbNativeAd != null) {
                fbNativeAd.unregisterView();
            }


            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.dream_team_in_fb_netive_add_cusom, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            LinearLayout adChoicesContainer =adView. findViewById(R.id.ad_choices_container);

            AdOptionsView adOptionsView;

            adOptionsView = new AdOptionsView(activity, fbNativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView,0);


            // Set the Text.
            nativeAdTitle.setText(fbNativeAd.getAdvertiserName());
            TextView  nativeAdBody= adView.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(fbNativeAd.getAdBodyText());
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            nativeAdSocialContext.setText(fbNativeAd.getAdSocialContext());
            nativeAdCallToAction.setVisibility(fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(fbNativeAd.getAdCallToAction());
            sponsoredLabel.setText(fbNativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);


            // Register the Title and CTA button to listen for clicks.
            fbNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

    }



    /**
     * Set when the app-open load finishes, whether it succeeded or failed; setSetting reads it to
     * decide between showing now and deferring.
     */
    public boolean isAdLoaded = false;

    /**
     * Set by setSetting when settings finish before the app-open load; the load callback then
     * shows the ad.
     */
    public boolean openAd;
    /**
     * Length of the pre-interstitial countdown in seconds; it also sets the progress scale in the
     * timer ticks.
     */
    public int countdownSeconds = 2;

    /**
     * Starts loading the app-open ad. Its parameter is unused; completion always uses the callback
     * field, which may have been replaced by setSetting.
     */
    public final void loadAppOpenAd(final Activity activity, final adCloseCallback callback) {
        appOpenManager = new DreamCricket_AppNewsOpenManager(activity);
        appOpenManager.loadAd(new DreamCricket_AppNewsOpenManager.AdCallback() {
            // Success and error are handled the same way: mark the load finished and, if
            // setSetting already asked for it, try to show.
            @Override
            public void onComplete() {
                isAdLoaded = true;
                if (openAd) {
                    appOpenManager.showAd(new DreamCricket_AppNewsOpenManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            if (AdManager.this.callback != null) {
                                AdManager.this.callback.onSuccess();
                                AdManager.this.callback = null;
                            }
                        }

                        @Override
                        public void onError(String name) {

                            if (AdManager.this.callback != null) {
                                AdManager.this.callback.onSuccess();
                                AdManager.this.callback = null;
                            }
                        }
                    });

                }

            }

            // A failed load still counts as finished, so showAd is called and its error path fires
            // the pending callback, letting startup continue.
            @Override
            public void onError(String name) {
                isAdLoaded = true;
                if (openAd) {
                    appOpenManager.showAd(new DreamCricket_AppNewsOpenManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            if (AdManager.this.callback != null) {
                                AdManager.this.callback.onSuccess();
                                AdManager.this.callback = null;
                            }
                        }

                        @Override
                        public void onError(String n) {

                            if (AdManager.this.callback != null) {
                                AdManager.this.callback.onSuccess();
                                AdManager.this.callback = null;
                            }
                        }
                    });

                }

            }
        });
    }
}
