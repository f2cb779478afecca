/*
 * Drives the game's Admob helpers inside the AppActivity that AppTest starts, and checks what they
 * visibly do: banner visibility, interstitials and rewarded video that give way to a fresh load
 * after showing, the native ad container, retries after failed loads, and the screen-size helpers.
 * Ad loads are posted to the main looper and finish only when it runs, so each test idles the
 * looper wherever it needs a pending load to complete. Callbacks to the game come back through the
 * watchVideoSucc list that AppTest records.
 */
package com.evterex.farmlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class AdmobTest extends AppTest {
    @Test
    public void bannerTogglesVisibility() {
        Admob.showBanner(true);
        // The bare showBanner() and hideBanner() calls must give the same visibility as
        // showBanner(true) and showBanner(false).
        assertEquals(View.VISIBLE, Admob.mAdView.getVisibility());
        Admob.showBanner(false);
        assertEquals(View.INVISIBLE, Admob.mAdView.getVisibility());
        Admob.showBanner();
        assertEquals(View.VISIBLE, Admob.mAdView.getVisibility());
        Admob.hideBanner();
        assertEquals(View.INVISIBLE, Admob.mAdView.getVisibility());
    }

    @Test
    public void eachInterstitialShowsWhenLoadedAndReloadsOnClose() {
        // The slots are read through suppliers, not held as values, because each show replaces the
        // field with a new InterstitialAd; index i pairs each slot with its own show method.
        List<Supplier<InterstitialAd>> ads = List.of(() -> Admob.mInterstitialAd,
                () -> Admob.mOpenScreenInterstitialAd, () -> Admob.mExitLevelInterstitialAd);
        List<Runnable> shows = List.of(Admob::showInterstitial, Admob::showOpenScreenInterstitial,
                Admob::showExitLevelInterstitial);
        for (int i = 0; i < 3; i++) {
            InterstitialAd shown = ads.get(i).get();
            assertTrue(shown.isLoaded());
            // After one show the slot holds a new instance that is not loaded yet, since its load
            // waits on the main looper.
            shows.get(i).run();
            InterstitialAd next = ads.get(i).get();
            assertNotSame(shown, next);
            assertFalse(next.isLoaded());
            // Showing while nothing is loaded must leave the slot's instance unchanged.
            shows.get(i).run();
            assertSame(next, ads.get(i).get());
            // The pending load finishes only now, and it fills because the test environment
            // reports a connected network.
            ShadowLooper.idleMainLooper();
            assertTrue(next.isLoaded());
        }
    }

    @Test
    public void nativeAdFillsTheContainerShownAndHidden() {
        // AppTest already idled the looper, so the native ad has loaded and the container's first
        // child is the filled ad view.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) AppActivity.AppmediaView.getChildAt(0);
        assertEquals("Test Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        assertEquals("ariblk.ttf", shadowOf(callToAction.getTypeface()).getFontDescription().getFamilyName());

        Admob.ShowNative();
        assertEquals(View.VISIBLE, AppActivity.AppmediaView.getVisibility());
        // Hiding sets GONE, and after the looper runs the container holds a different ad view from
        // before.
        Admob.HideNative();
        assertEquals(View.GONE, AppActivity.AppmediaView.getVisibility());
        ShadowLooper.idleMainLooper();
        assertNotSame(adView, AppActivity.AppmediaView.getChildAt(0));
    }

    @Test
    public void rewardedVideoRewardsOnceAndReloads() {
        assertTrue(Admob.isRewardedVideo());
        // The reward reaches watchVideoSucc before any idling, since the video plays through to
        // its reward inside show.
        Admob.showRewardedVideo(7);
        assertEquals(List.of(7), watchVideoSucc);
        assertFalse(Admob.isRewardedVideo());
        ShadowLooper.idleMainLooper();
        assertTrue(Admob.isRewardedVideo());
    }

    @Test
    public void failedLoadsRetryEveryThirtySecondsAFewTimes() {
        // The activity from @Before is torn down so that start() can build a new one with no
        // active network, which makes every load fail.
        controller.pause().stop().destroy();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowLog.clear();
        start();
        Set<InterstitialAd> interstitials = new HashSet<>();
        // Ten steps of 31 s each, just past the 30 s retry period, collect every distinct
        // InterstitialAd the field held.
        for (int i = 0; i < 10; i++) {
            interstitials.add(Admob.mInterstitialAd);
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        }
        // One first instance plus five retries: retries stop after five even though ten periods
        // pass.
        assertEquals(1 + 5, interstitials.size());
        // The rewarded video's failure log counts the first load plus four retries.
        assertEquals(1 + 4, ShadowLog.getLogsForTag("fireBase").stream()
                .filter(log -> log.msg.equals("onRewardedVideoAdFailedToLoad")).count());
        Admob.showRewardedVideo(1);
        // With no rewarded video loaded, showing gives no reward.
        assertTrue(watchVideoSucc.isEmpty());
    }

    @Test
    public void screenHelpersFollowTheScreensRatio() {
        RuntimeEnvironment.setQualifiers("w400dp-h800dp-mdpi");
        // At mdpi one dp is one pixel, so 400x800 dp is a 1:2 screen, which must count as an
        // all-screen device.
        assertTrue(Admob.isAllScreenDevice());
        // Expected width, height and top margin in pixels for the 1:2 screen, then for a 2:3 one.
        assertLayout(Admob.Adaptationcreen(), 325, 243, -52);
        RuntimeEnvironment.setQualifiers("w400dp-h600dp-mdpi");
        assertLayout(Admob.Adaptationcreen(), 274, 205, -39);

        RuntimeEnvironment.setQualifiers("xxhdpi");
        // At xxhdpi the density is 3, so 10.5 dp is 31.5 px, which must come out as 32.
        assertEquals(32, Admob.dip2px(activity, 10.5f));
        // 100 / 3 = 33.3 gives 33 and 101 / 3 = 33.67 gives 34, so px2dip rounds to the nearest
        // value.
        assertEquals(33, Admob.px2dip(activity, 100));
        assertEquals(34, Admob.px2dip(activity, 101));
    }

    /**
     * Compares each field of the layout params and requires centred gravity.
     */
    private static void assertLayout(FrameLayout.LayoutParams params, int width, int height, int topMargin) {
        assertEquals(width, params.width);
        assertEquals(height, params.height);
        assertEquals(topMargin, params.topMargin);
        assertEquals(Gravity.CENTER, params.gravity);
    }
}
