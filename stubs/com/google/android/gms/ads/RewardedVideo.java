// Stand-in for the AdMob SDK, which can't be had here: the rewarded video ad that MobileAds hands out. Showing a
// loaded ad plays it through to the reward at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

final class RewardedVideo implements RewardedVideoAd {
    final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    RewardedVideo(Context context) {
        this.context = context;
    }

    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        MobileAds.load(context, () -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, errorCode -> listener.onRewardedVideoAdFailedToLoad(errorCode));
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }
}
