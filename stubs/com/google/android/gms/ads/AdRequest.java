// Stand-in for the AdMob SDK, which can't be had here: an ad request carries nothing the stand-in reads.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
