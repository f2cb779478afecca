/*
 * Checks the state AppActivity leaves after the start in AppTest: billing points at the activity,
 * the banner sits in its window but is hidden, the native container is gone, and the umeng, Bugly
 * and Firebase setups ran. The other test checks that PluginClass.showLog prints to standard
 * output.
 */
package com.evterex.farmlegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evterex.goolgeBuy.PluginClass;
import com.tencent.bugly.crashreport.CrashReport;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppActivityTest extends AppTest {
    @Test
    public void startsWithEverySdkWired() {
        assertSame(activity, PluginClass.getPluginClass().getMainActivity());
        // The test SKU must sit at position 9 of the in-app list.
        assertEquals(9, GoogleBillingUtil.getInstance().getInAppPositionBySku("toyland.journey.packagetest3"));
        assertEquals(View.INVISIBLE, Admob.mAdView.getVisibility());
        assertSame(activity.getWindow().getDecorView(), Admob.mAdView.getRootView());
        assertEquals(View.GONE, AppActivity.AppmediaView.getVisibility());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        assertNotNull(AppActivity.mFirebaseAnalytics);
        assertEquals("1.0.0", AppActivity.getVerName());
    }

    @Test
    public void showLogPrintsItsLine() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output goes to a buffer and is restored in finally, so a failure cannot leave it
        // redirected.
        System.setOut(new PrintStream(printed, true));
        try {
            PluginClass.showLog("level 3");
        } finally {
            System.setOut(stdout);
        }
        assertEquals("show long level 3" + System.lineSeparator(), printed.toString());
    }
}
