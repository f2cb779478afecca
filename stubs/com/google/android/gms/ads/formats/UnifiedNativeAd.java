// Stand-in for the AdMob SDK, which can't be had here: a native ad with a headline; its other assets are absent.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {
    private final String headline;
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
