// Stand-in for the AdMob SDK, which can't be had here.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
