/*
 * Sends game analytics events to AppsFlyer through static helpers. initAppsFlyer starts the SDK
 * with a conversion listener whose callbacks are all empty, so attribution data is never acted on.
 * Every other method builds a map of event values and tracks it against AppActivity.APPcontext,
 * which AppActivity.onCreate sets before it calls initAppsFlyer.
 */
package com.evterex.farmlegend;

import android.app.Application;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyer {
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static void initAppsFlyer(Application application) {
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
            }

            public void onInstallConversionFailure(String errorMessage) {
            }

            public void onAppOpenAttribution(Map<String, String> conversionData) {
            }

            public void onAttributionFailure(String errorMessage) {
            }
        };

        // init takes AppActivity.APPcontext, so this must run after onCreate assigns it, as
        // AppActivity does.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, AppActivity.APPcontext);

        AppsFlyerLib.getInstance().startTracking(application); // 启动 SDK
    }

    public static void AFEvent(String string) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        System.out.println("AFEvent  = " + string);
        // Tracks the named event with an empty value map.
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, string, eventValue);
    }

    public static void AFSendLevel(String level, String lv, String day) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // Level and day go in as strings here, while AFSendLevelSkill puts Lv and num in as ints.
        eventValue.put("Lv", lv);
        eventValue.put("day", day);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, level, eventValue);
        System.out.println("af = " + level);
    }

    public static void AFSendLevelSkill(String event, int lv, int num) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("Lv", lv);
        eventValue.put("num", num);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, event, eventValue);
        System.out.println("af = " + event);
    }

    public static void AFAnalyticWatchVideo(String position) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("position", position);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, "WatchVideo", eventValue);
        System.out.println("af = WatchVideo");

    }

    public static void AFAnalyticDailyevel(String day) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("day", day);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, "Dailyevel", eventValue);
        // Two events go out: Dailyevel carrying the day, and a second event whose name is the day
        // value itself, with no values.
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, day, null);
        System.out.println("af = " + "Dailyevel");

    }


    public static void AFAnalyticCoin(String name, int num) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("coin", num);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, name, eventValue);
        System.out.println("af = " + name);
    }
    /**
     * Records each sale twice, with num as the revenue in USD. The first is an event named by
     * name, with name as the content type; the second is the standard purchase event, with name as
     * the content ID. For example, ("gold", 5) tracks "gold" and the purchase event, each with
     * revenue 5.
     */
    public static void AFAnalyticMoney(String name, int num) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(AFInAppEventParameterName.REVENUE, num);
        params.put(AFInAppEventParameterName.CONTENT_TYPE, name);
        params.put(AFInAppEventParameterName.CURRENCY, "USD");
        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext, name, params);


        Map<String, Object> params1 = new HashMap<String, Object>();
        params1.put(AFInAppEventParameterName.REVENUE, num);
        params1.put(AFInAppEventParameterName.CONTENT_ID, name);
        params1.put(AFInAppEventParameterName.CURRENCY, "USD");

        AppsFlyerLib.getInstance().trackEvent(AppActivity.APPcontext,
                AFInAppEventType.PURCHASE, params1);
    }




}
