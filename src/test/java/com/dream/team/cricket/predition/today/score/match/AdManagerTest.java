/*
 * Drives AdManager against settings built by AppTestBase and reads what each ad call puts on
 * screen as text. Each test changes a setting and checks which network's view appears. Banners and
 * natives follow the platform sequence or the alternate list, and disabled networks are skipped
 * down to the house ads. Interstitials run the callback only after the ad closes, or at once when
 * ads are off. A last test checks the store link fallback.
 */
package com.dream.team.cricket.predition.today.score.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.manager.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdManagerTest extends AppTestBase {
    private FrameLayout container;

    @Before
    public void makeContainer() {
        container = new FrameLayout(activity);
    }

    /**
     * The banner appears only after idle lets the posted load finish. The text names the network
     * and unit id, for example "Admob banner ad Admob-Banner1|".
     */
    private String banner() {
        apply().loadBanner(activity, container, AdManager.admobBannerId, AdManager.fbBannerId);
        idle();
        return text(container);
    }

    /**
     * Null calls loadNative without a rotation argument; any number is passed on. The text is read
     * at once, before idling, so it only shows ads filled synchronously, such as the house ad.
     */
    private String nativeAd(Integer rotation) {
        AdManager manager = apply();
        if (rotation == null) {
            manager.loadNative(activity, container, AdManager.admobNativeId1, AdManager.fbNativeId1);
        } else {
            manager.loadNative(activity, container, AdManager.admobNativeId1, AdManager.fbNativeId1, rotation);
        }
        return text(container);
    }

    private String nativeBanner() {
        // Passes Admob's banner id together with Facebookaudiencenetwork's native banner id, so an
        // Admob fill reads as its banner text.
        apply().loadNativeBanner(activity, container, AdManager.admobBannerId, AdManager.fbNativeBannerId);
        return text(container);
    }

    @Test
    public void bannerShowsTheFirstEnabledNetworkAndAlternatesByCall() throws Exception {
        app().put("app_adPlatformSequence", "Facebookaudiencenetwork,Admob");
        // Facebookaudiencenetwork is first in the sequence but disabled, so the first enabled
        // entry, Admob, fills the banner.
        placement("Facebookaudiencenetwork").put("ad_showAdStatus", 0);
        assertEquals("Admob banner ad Admob-Banner1|", banner());
        placement("Facebookaudiencenetwork").put("ad_showAdStatus", 1);
        // app_howShowAd 1 switches to the app_alernateAdShow list. The two calls then give
        // Facebookaudiencenetwork and Admob in turn.
        app().put("app_howShowAd", 1).put("app_alernateAdShow", "Admob,Facebookaudiencenetwork");
        assertEquals("Facebook banner ad Facebookaudiencenetwork-Banner1|", banner());
        assertEquals("Admob banner ad Admob-Banner1|", banner());
    }

    @Test
    public void nativeFillsEachNetworksViewAndFallsToTheNextOne() throws Exception {
        houseAd("House", 1);
        // With rotation 1 the native calls follow this list in turn: Facebookaudiencenetwork
        // first, then Admob on the next call.
        app().put("app_alernateAdShow", "Facebookaudiencenetwork,Admob");
        nativeAd(1);
        idle();
        assertEquals("Facebook|Sponsored|Audience Network|Facebook native ad Facebookaudiencenetwork-Native1|Install|", text(container));
        nativeAd(1);
        idle();
        assertTrue(text(container).contains("Admob native ad|Admob|Admob native ad Admob-Native1|"));
        // Without rotation and with Admob off, the platform sequence falls through to
        // Facebookaudiencenetwork. With both off, the house ad fills at once, with no idle.
        placement("Admob").put("ad_showAdStatus", 0);
        nativeAd(null);
        idle();
        assertTrue(text(container).contains("Facebook native ad Facebookaudiencenetwork-Native1|"));
        placement("Facebookaudiencenetwork").put("ad_showAdStatus", 0);
        assertEquals("House|House description|Install|", nativeAd(null));
    }

    @Test
    public void nativeBannerFillsEachNetworksViewAndFallsToTheNextOne() throws Exception {
        houseAd("House", 1);
        // The default sequence starts with Admob, so its fill comes first. Turning networks off
        // moves down to Facebookaudiencenetwork and then to the house ad.
        nativeBanner();
        idle();
        assertEquals("Admob banner ad Admob-Banner1|", text(container));
        placement("Admob").put("ad_showAdStatus", 0);
        nativeBanner();
        idle();
        assertEquals("Facebook|Facebook native banner ad Facebookaudiencenetwork-NativeBanner1|Install|", text(container));
        placement("Facebookaudiencenetwork").put("ad_showAdStatus", 0);
        assertEquals("House|House description|Install|", nativeBanner());
    }

    /**
     * Each run resets callbacks and checks that the ad is on screen with the callback still
     * pending. It then closes the ad by its close view or by dismissing the dialog, and expects
     * exactly one callback.
     */
    private void showInterstitial(String sequence, String expected) throws Exception {
        app().put("app_adPlatformSequence", sequence);
        apply().initAds(activity, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
        idle();
        callbacks = 0;
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++);
        assertTrue(dialogText(), dialogText().contains(expected));
        assertEquals(0, callbacks);
        Dialog ad = ShadowDialog.getLatestDialog();
        View close = ad.findViewById(R.id.ImgClose);
        if (close != null) {
            close.performClick();
        } else {
            ad.dismiss();
        }
        idle();
        assertEquals(1, callbacks);
    }

    @Test
    public void eachNetworksInterstitialShowsAndTheCallbackRunsOnceItCloses() throws Exception {
        houseAd("House", 1);
        // There is one sequence per network. StartApp's ad shows its AppID unit, and Softag shows
        // the marketed house app.
        showInterstitial("Admob", "Admob interstitial ad Admob-Interstitial1");
        showInterstitial("Facebookaudiencenetwork", "Facebook interstitial ad Facebookaudiencenetwork-Interstitial1");
        showInterstitial("AppNext", "AppNext interstitial ad AppNext-Interstitial1");
        showInterstitial("StartApp", "StartApp ad StartApp-AppID");
        showInterstitial("Softag", "House|House description|Install|");
        // ad_fullScreen set to native makes the full-screen slot show the Facebookaudiencenetwork
        // native ad instead of its interstitial.
        placement("Facebookaudiencenetwork").put("ad_fullScreen", "native");
        showInterstitial("Facebookaudiencenetwork", "Facebook|Sponsored|Audience Network|Facebook native ad Facebookaudiencenetwork-Native1|");
    }

    @Test
    public void nativeFullScreenWithoutAnInterstitialGoesToTheNextNetworkWhileTheNativeLoads() throws Exception {
        houseAd("House", 1);
        app().put("app_adPlatformSequence", "Facebookaudiencenetwork,Softag");
        placement("Facebookaudiencenetwork").put("ad_fullScreen", "native").put("Interstitial1", "");
        // There is no idle after initAds, so the native ad is still loading when showInterstitial
        // runs, and the Softag house ad is shown instead.
        apply().initAds(activity, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++);
        assertTrue(dialogText(), dialogText().contains("House|House description|Install|"));
    }

    @Test
    public void progressDialogPrecedesTheAdAndEntryActionSkipsCalls() throws Exception {
        // app_dialogBeforeAdShow 1 puts a progress dialog first; the ad appears after the clock
        // moves three seconds.
        app().put("app_adPlatformSequence", "Admob").put("app_dialogBeforeAdShow", 1);
        apply().initAds(activity, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
        idle();
        // With a count of 2 the calls alternate. This call shows the ad. The second runs the
        // callback at once with no new dialog, bringing callbacks to 2. The third shows the
        // progress dialog again.
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++, 2);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.circular_progress));
        idleFor(3);
        assertTrue(dialogText().contains("Admob interstitial ad Admob-Interstitial1"));
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();
        idle();
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++, 2);
        assertEquals(2, callbacks);
        assertSame(ad, ShadowDialog.getLatestDialog());
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++, 2);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.circular_progress));
    }

    @Test
    public void callbackRunsAtOnceWithAdsOffOrOffline() throws Exception {
        // With app_adShowStatus 0 the callback runs at once. With ads on but no active network it
        // also runs at once, and no dialog is ever created.
        app().put("app_adShowStatus", 0);
        apply().initAds(activity, AdManager.admobInterstitialId1, AdManager.fbInterstitialId1);
        idle();
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++);
        assertEquals(1, callbacks);
        app().put("app_adShowStatus", 1);
        apply();
        goOffline();
        AdManager.getInstance().showInterstitial(activity, () -> callbacks++);
        assertEquals(2, callbacks);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void houseAdsTakeOnlyMarketedAppsInTurn() throws Exception {
        // B has adMarketing 0 and is skipped, so successive house ads give A, C, then wrap back to
        // A.
        houseAd("A", 1);
        houseAd("B", 0);
        houseAd("C", 1);
        app().put("app_adPlatformSequence", "Softag");
        assertEquals("A|A description|Install|", nativeBanner());
        assertEquals("C|C description|Install|", nativeBanner());
        assertEquals("A|A description|Install|", nativeBanner());
    }

    @Test
    public void openStoreUsesTheMarketLinkOrTheWebLinkWhenNoAppTakesIt() {
        // The market link is started first; Robolectric does not check whether anything resolves
        // it unless told to.
        AdManager.getInstance().openStore(activity, "com.example.next");
        assertEquals("market://details?id=com.example.next", shadowOf(activity).getNextStartedActivity().getDataString());
        String web = "http://play.google.com/store/apps/details?id=com.example.next";
        // checkActivities(true) makes unresolved intents fail. With only the web link resolving to
        // a browser, openStore falls back to that link.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        AdManager.getInstance().openStore(activity, "com.example.next");
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
