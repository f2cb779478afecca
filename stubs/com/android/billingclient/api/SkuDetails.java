// Stand-in for Google Play billing's product details, which can't be had here; nothing reads them.
package com.android.billingclient.api;

public class SkuDetails {
}
