// Stand-in for the AdMob SDK, which can't be had here: a banner view that shows a solid placeholder once filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(getContext(), () -> setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5)), errorCode -> { });
    }
}
