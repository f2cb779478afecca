// Stand-in for the AdMob SDK, which can't be had here: a native-ad loader whose fill is an ad with a headline alone.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAds(AdRequest request, final int maxNumberOfAds) {
        MobileAds.load(builder.context, () -> {
            for (int i = 0; i < maxNumberOfAds; i++) {
                builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test Ad"));
            }
        }, errorCode -> builder.adListener.onAdFailedToLoad(errorCode));
    }

    public static class Builder {
        private final Context context;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() {
        };

        /**
         * The ad unit id is ignored in this stub, unlike AdMob, which requests ads for that unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
