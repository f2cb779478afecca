// Stand-in for the billing wrapper over Google Play billing, neither of which can be had here. It
// does the wrapper's own work (SKUs, listeners, auto-consume, history, consuming) against a store
// stand-in that answers every purchase unpaid; onPurchasesUpdated is where the store's answer
// arrives, as in the wrapper.
package com.tjbaobao.gitee.billing;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class GoogleBillingUtil {
    private static final String TAG = "GoogleBillingUtil";
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int PURCHASED = 1;
    private static final GoogleBillingUtil instance = new GoogleBillingUtil();
    private static List<String> inAppSkus = new ArrayList<>();
    private static boolean isAutoConsumeAsync;

    private final Map<Activity, List<OnGoogleBillingListener>> listeners = new LinkedHashMap<>();
    /** The store's purchases not yet consumed, by SKU. */
    private final Map<String, Purchase> held = new LinkedHashMap<>();
    private Activity purchasingActivity;

    public static void setSkus(String[] inAppSKUS, String[] subsSKUS) {
        inAppSkus = inAppSKUS == null ? new ArrayList<>() : Arrays.asList(inAppSKUS);
    }

    public static void setIsAutoConsumeAsync(boolean autoConsumeAsync) {
        isAutoConsumeAsync = autoConsumeAsync;
    }

    public static GoogleBillingUtil getInstance() {
        return instance;
    }

    public GoogleBillingUtil addOnGoogleBillingListener(Activity activity, OnGoogleBillingListener listener) {
        listeners.computeIfAbsent(activity, key -> new ArrayList<>()).add(listener);
        return this;
    }

    public GoogleBillingUtil build(Activity activity) {
        report(activity, OnGoogleBillingListener::onSetupSuccess);
        return this;
    }

    /** Calls every listener, telling each whether it belongs to the activity that started the call. */
    private void report(Activity activity, BiConsumer<OnGoogleBillingListener, Boolean> call) {
        for (Map.Entry<Activity, List<OnGoogleBillingListener>> entry : listeners.entrySet()) {
            for (OnGoogleBillingListener listener : entry.getValue()) {
                call.accept(listener, entry.getKey() == activity);
            }
        }
    }

    public void onDestroy(Activity activity) {
        listeners.remove(activity);
    }

    public int getInAppPositionBySku(String sku) {
        return inAppSkus.indexOf(sku);
    }

    public void purchaseInApp(Activity activity, String sku) {
        purchasingActivity = activity;
        Log.i(TAG, "purchase of " + sku + " not paid");
        onPurchasesUpdated(USER_CANCELED, null);
    }

    /** The store's answer to a purchase flow: with OK, each purchase is paid and reported. */
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        if (responseCode != OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            held.put(purchase.getSku(), purchase);
            report(purchasingActivity, (listener, isInSupportList) ->
                    listener.onPurchaseSuccess(purchase, isInSupportList, PURCHASED, responseCode));
            if (isAutoConsumeAsync) {
                consumeAsyncInApp(purchasingActivity, purchase.getSku());
            }
        }
    }

    public void queryPurchaseHistoryAsyncInApp(PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(OK, new ArrayList<>(held.values()));
    }

    public void consumeAsyncInApp(Activity activity, String sku) {
        Purchase purchase = held.remove(sku);
        if (purchase != null) {
            report(activity, (listener, isInSupportList) ->
                    listener.onConsumeSuccess(purchase.getPurchaseToken(), isInSupportList));
        }
    }
}
