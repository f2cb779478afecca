// Stand-in for the IronSource mediation SDK, which can't be had here: it logs the lifecycle calls it gets.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {
    private static final String TAG = "IronSource";

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getLocalClassName());
    }
}
