// Stand-in for the AdMob SDK, which can't be had here: loads finish later on the main looper, filled while the device
// has an active network and failed with ERROR_CODE_NETWORK_ERROR without one.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.function.IntConsumer;

public class MobileAds {
    private static RewardedVideo rewardedVideoAd;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static void initialize(Context context, String applicationCode) {
    }

    /** One instance for the context that asks. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null || rewardedVideoAd.context != context) {
            rewardedVideoAd = new RewardedVideo(context);
        }
        return rewardedVideoAd;
    }

    static void load(final Context context, final Runnable filled, final IntConsumer failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                filled.run();
            } else {
                failed.accept(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}
