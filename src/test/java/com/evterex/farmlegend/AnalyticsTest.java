/*
 * Checks what the game's AppsFlyer, Firebase and umeng wrappers hand to the analytics SDKs.
 * AppsFlyer and umeng entry points are replaced by Robolectric shadows that append one line per
 * call to the shared received list, with maps copied into TreeMaps so keys print sorted. Firebase
 * calls are not shadowed, so that test reads them back from the log under the FirebaseAnalytics
 * tag. Starting the activity already records a resume, so tests drain received with take() before
 * their own calls.
 */
package com.evterex.farmlegend;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/** What the analytics SDKs receive, recorded by shadows of their entry points. */
@Config(shadows = {AnalyticsTest.ShadowAppsFlyerLib.class, AnalyticsTest.ShadowMobclickAgent.class})
public class AnalyticsTest extends AppTest {
    // Static because Robolectric builds the shadows itself; nothing clears it between tests except
    // take().
    static final List<String> received = new ArrayList<>();
    // Contexts passed to umeng's event calls, to check that each is the running activity.
    static final List<Context> umengContexts = new ArrayList<>();

    @Implements(AppsFlyerLib.class)
    public static class ShadowAppsFlyerLib {
        @Implementation
        protected void trackEvent(Context context, String name, Map<String, Object> values) {
            // A null map prints as null; the TreeMap fixes key order, e.g. {Lv=3, day=2}.
            received.add(name + " " + (values == null ? null : new TreeMap<>(values)));
        }
    }

    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        @Implementation
        protected static void onResume(Context context) {
            received.add("resume");
        }

        @Implementation
        protected static void onPause(Context context) {
            received.add("pause");
        }

        @Implementation
        protected static void onEvent(Context context, String id) {
            umengContexts.add(context);
            received.add(id);
        }

        @Implementation
        protected static void onEventObject(Context context, String id, Map<String, Object> map) {
            umengContexts.add(context);
            received.add(id + " " + new TreeMap<>(map));
        }
    }

    // Copies before clearing, so the returned list keeps the events recorded since the last call.
    private List<String> take() {
        List<String> events = new ArrayList<>(received);
        received.clear();
        return events;
    }

    @Test
    public void appsFlyerReceivesEachEvent() {
        take();
        AppsFlyer.AFEvent("start");
        AppsFlyer.AFSendLevel("level", "3", "2");
        AppsFlyer.AFSendLevelSkill("skill", 3, 4);
        AppsFlyer.AFAnalyticWatchVideo("shop");
        AppsFlyer.AFAnalyticDailyevel("day2");
        AppsFlyer.AFAnalyticCoin("coin", 50);
        AppsFlyer.AFAnalyticMoney("pack", 6);
        // AFAnalyticDailyevel sends two events, Dailyevel with the day and then one named by the
        // day with no values; AFAnalyticMoney sends the named event and then af_purchase, both
        // with USD and the amount as revenue.
        assertEquals(List.of("start {}", "level {Lv=3, day=2}", "skill {Lv=3, num=4}", "WatchVideo {position=shop}",
                "Dailyevel {day=day2}", "day2 null", "coin {coin=50}",
                "pack {af_content_type=pack, af_currency=USD, af_revenue=6}",
                "af_purchase {af_content_id=pack, af_currency=USD, af_revenue=6}"), take());
    }

    @Test
    public void firebaseLogsEachEvent() {
        // Cleared so only this test's Firebase log lines are compared.
        ShadowLog.clear();
        Firebase.FBAnalyticsLevel("level", "3", "2");
        Firebase.FBAnalyticPropss("props", 3, 4);
        Firebase.FBAnalyticsEvent("start");
        Firebase.FBAnalyticWatchVideo("shop");
        Firebase.FBAnalyticDailyevel("day2");
        Firebase.FBAnalyticCoin("coin", 50);
        Firebase.FBAnalyticHome("home", 7);
        // Each expected entry is a log line with its "Logging event: name=" prefix removed;
        // FBAnalyticHome puts its level under LV, not Lv.
        assertEquals(List.of("level, params=Bundle[{Lv=3, day=2}]", "props, params=Bundle[{Lv=3, num=4}]",
                "start, params=Bundle[{}]", "WatchVideo, params=Bundle[{position=shop}]",
                "Dailyevel, params=Bundle[{day=day2}]", "coin, params=Bundle[{coin=50}]", "home, params=Bundle[{LV=7}]"),
                ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                        .map(log -> log.msg.replace("Logging event: name=", "")).collect(Collectors.toList()));
    }

    @Test
    public void umengReceivesEachEventFromTheRunningActivity() {
        take();
        umengContexts.clear();
        // With status 1 the level event carries game_day; with status 0 it is left out.
        umeng.UMLevel("3", "1", "2");
        umeng.UMLevel("3", "0", "2");
        umeng.UMBuy("hoe", 2, "100", "3");
        umeng.UMUse("hoe", 1, "0", "3");
        umeng.UMEvent("start");
        umeng.UMWatchVideo("shop");
        umeng.UMDailyevel(3, 2);
        umeng.UMCoin("coin", 50);
        assertEquals(List.of("um_plus_game_level {game_day=2, game_level=3, game_status=1}",
                "um_plus_game_level {game_level=3, game_status=0}",
                "um_plus_game_buy {game_amount=2, game_coin=100, game_level=3, game_ltem=hoe}",
                "um_plus_game_use {game_amount=1, game_coin=0, game_level=3, game_ltem=hoe}", "start",
                "WatchVideo {position=shop}", "Dailyevel {Lv=3, day=2}", "coin {coin=50}"), take());
        // Every umeng event call must have received the running activity as its context.
        assertEquals(List.of(activity), umengContexts.stream().distinct().collect(Collectors.toList()));
    }

    @Test
    public void lifecycleHidesTheBarsAgainAndPausesAndResumesTheSdks() {
        take();
        ShadowLog.clear();
        // Clearing the flags first shows that the pause and resume below set the immersive flags
        // again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        controller.pause().resume();
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                activity.getWindow().getDecorView().getSystemUiVisibility());
        // umeng is paused and then resumed, and IronSource logs the same two steps with the
        // activity's name.
        assertEquals(List.of("pause", "resume"), take());
        assertEquals(List.of("onPause AppActivity", "onResume AppActivity"), ShadowLog.getLogsForTag("IronSource")
                .stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
