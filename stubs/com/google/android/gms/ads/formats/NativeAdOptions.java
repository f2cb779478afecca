// Stand-in for the AdMob SDK, which can't be had here: native-ad options carry nothing the stand-in reads.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
