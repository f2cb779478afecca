// Stand-in for the billing wrapper's listener. isInSupportList: the listener belongs to the activity
// that started the call.
package com.tjbaobao.gitee.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public abstract class OnGoogleBillingListener {
    public void onSetupSuccess(boolean isInSupportList) {
    }

    public void onPurchaseSuccess(Purchase purchase, boolean isInSupportList, int byState, int purchaseCode) {
    }

    public void onConsumeSuccess(String purchaseToken, boolean isInSupportList) {
    }

    public void onQuerySuccess(String skuType, List<SkuDetails> skuRes, boolean isInSupportList) {
    }
}
