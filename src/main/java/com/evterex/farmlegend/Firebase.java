/*
 * Logs game events to Firebase Analytics through the FirebaseAnalytics instance that
 * AppActivity.onCreate stores in a static field, so every method here needs that to have run
 * first. Each method packs its arguments into a Bundle and logs one event. The first argument is
 * used as the event name, except in the WatchVideo and Dailyevel methods, which use fixed names.
 */
package com.evterex.farmlegend;

import android.os.Bundle;

public class Firebase {

    public static void FBAnalyticsLevel(String level, String lv, String day) {
        Bundle bundle = new Bundle();
        bundle.putString("Lv", lv);
        bundle.putString("day", day);
        AppActivity.mFirebaseAnalytics.logEvent(level, bundle);
        System.out.println("Firebase = " + level);

    }
    public static void FBAnalyticPropss(String level, int lv, int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("Lv", lv);
        bundle.putInt("num", num);
        AppActivity.mFirebaseAnalytics.logEvent(level, bundle);
        System.out.println("Firebase = " + level);

    }

    //普通事件
    public static void FBAnalyticsEvent(String level) {
        System.out.println("SendLevel  level = " + level);
        Bundle bundle = new Bundle();
        // Logs with an empty bundle, so the event carries no parameters.
        AppActivity.mFirebaseAnalytics.logEvent(level, bundle);
        System.out.println("Firebase = " + level);
    }

    //看广告时间
    public static void FBAnalyticWatchVideo(String position) {
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        AppActivity.mFirebaseAnalytics.logEvent("WatchVideo", bundle);
        System.out.println("Firebase = WatchVideo");

    }

    public static void FBAnalyticDailyevel(String day) {
        Bundle bundle = new Bundle();
        bundle.putString("day", day);
        AppActivity.mFirebaseAnalytics.logEvent("Dailyevel", bundle);
        System.out.println("Firebase = Dailyevel");
    }

    public static void FBAnalyticCoin(String level, int coin) {
        Bundle bundle = new Bundle();
        bundle.putInt("coin", coin);
        AppActivity.mFirebaseAnalytics.logEvent(level, bundle);
        System.out.println("Firebase = " + level);
    }

    public static void FBAnalyticHome(String level, int lv) {
        Bundle bundle = new Bundle();
        // The level goes under the key "LV" in capitals, which is a different parameter name from
        // the "Lv" used by FBAnalyticsLevel and FBAnalyticPropss.
        bundle.putInt("LV", lv);
        AppActivity.mFirebaseAnalytics.logEvent(level, bundle);
        System.out.println("Firebase = " + level);
    }




}
