/*
 * Follows purchases through PluginClass and GoogleBillingUtil. Launching a flow alone pays
 * nothing; a paid answer from the store reaches the game through paySucc and is then no longer
 * held. Restoring (Reduction) reports only the remove-ads SKU among held purchases and leaves the
 * others held, and a destroyed activity receives no payment. The store's side is played by calling
 * onPurchasesUpdated directly with response code 0, which Play billing uses for OK.
 */
package com.evterex.farmlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.Purchase;
import com.evterex.goolgeBuy.PluginClass;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;

public class BillingTest extends AppTest {
    private static final String PACKAGE = "toyland.journey.package6.99";
    private static final String REMOVE_ADS = "toyland.journey.removead3.99";
    private static final String OTHER = "toyland.journey.other";

    /** The store's answer to the last purchase flow, made paid: only a test does this. */
    private static void storeAnswersPaid(String sku) throws JSONException {
        // The JSON carries productId and a token built from the SKU; the signature is left empty.
        Purchase purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku + "\"}", "");
        GoogleBillingUtil.getInstance().onPurchasesUpdated(0, List.of(purchase));
    }

    private static List<String> held() {
        List<String> skus = new ArrayList<>();
        // Returns only what the callback added before the query returned, so it relies on the
        // history answering at once.
        GoogleBillingUtil.getInstance().queryPurchaseHistoryAsyncInApp((code, purchases) -> purchases.forEach(p -> skus.add(p.getSku())));
        return skus;
    }

    @Test
    public void buyReachesTheGameOnlyWhenPaidThenIsConsumed() throws JSONException {
        PluginClass.callLaunchPurchaseFlow(PACKAGE);
        assertTrue(paySucc.isEmpty());

        storeAnswersPaid(PACKAGE);
        assertEquals(List.of(PACKAGE + " bought"), paySucc);
        // The paid package is no longer among the held purchases.
        assertFalse(held().contains(PACKAGE));
    }

    @Test
    public void restoreGivesBackOnlyTheHeldRemoveAds() throws JSONException {
        // With nothing held, restoring pays nothing.
        PluginClass.Reduction();
        assertTrue(paySucc.isEmpty());

        // Purchases that the store still holds: bought while nothing consumed them.
        GoogleBillingUtil.setIsAutoConsumeAsync(false);
        PluginClass.callLaunchPurchaseFlow(OTHER);
        storeAnswersPaid(OTHER);
        PluginClass.callLaunchPurchaseFlow(REMOVE_ADS);
        storeAnswersPaid(REMOVE_ADS);
        assertEquals(List.of(OTHER, REMOVE_ADS), held());
        // Drops the "bought" records so only what restore reports is checked.
        paySucc.clear();

        PluginClass.Reduction();
        // Only remove ads is given back; afterwards it is no longer held, while OTHER still is.
        assertEquals(List.of(REMOVE_ADS + " restored"), paySucc);
        assertEquals(List.of(OTHER), held());
    }

    @Test
    public void aClosedActivityHearsNoPurchase() throws JSONException {
        // The activity is destroyed before the flow, so the paid answer below must not reach
        // paySucc.
        controller.pause().stop().destroy();
        PluginClass.callLaunchPurchaseFlow(PACKAGE);
        storeAnswersPaid(PACKAGE);
        assertTrue(paySucc.isEmpty());
    }
}
