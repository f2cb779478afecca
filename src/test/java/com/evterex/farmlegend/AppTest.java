/*
 * Base for the app's Robolectric tests. Each test gets a freshly set-up AppActivity with the main
 * looper drained, and the shadows route PluginClass.paySucc and Admob.watchVideoSucc into static
 * lists that tests read. The lists are static because the shadowed methods are; start() clears
 * them so nothing carries over, and finish() tears the activity down unless a test already did.
 */
package com.evterex.farmlegend;

import com.evterex.goolgeBuy.PluginClass;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** Starts AppActivity as Android does, and records the game's two native callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.ShadowPluginClass.class, AppTest.ShadowAdmob.class})
public abstract class AppTest {
    static final List<String> paySucc = new ArrayList<>();
    static final List<Integer> watchVideoSucc = new ArrayList<>();

    ActivityController<AppActivity> controller;
    AppActivity activity;

    @Before
    public void start() {
        paySucc.clear();
        watchVideoSucc.clear();
        // Bugly's handler ends the JVM on an uncaught exception: keep the JVM's own.
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        // setup() takes the activity through create, start and resume, which is when the default
        // handler is replaced.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        activity = controller.get();
        // Runs the ad loads posted during setup, so tests begin with ads already loaded.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void finish() {
        // Skipped when a test has already destroyed the activity itself.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Implements(PluginClass.class)
    public static class ShadowPluginClass {
        @Implementation
        protected static void paySucc(String sku, boolean restored) {
            // Records the SKU with how it arrived, e.g. "toyland.journey.package6.99 bought".
            paySucc.add(sku + (restored ? " restored" : " bought"));
        }
    }

    @Implements(Admob.class)
    public static class ShadowAdmob {
        @Implementation
        protected static void watchVideoSucc(int code) {
            watchVideoSucc.add(code);
        }
    }
}
