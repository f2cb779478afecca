/*
 * Hosts the Cocos2d-x game and starts the native services around it. onCreate registers the
 * product IDs and builds the Google Play billing helper, and stores the activity and its context
 * in static fields that AppsFlyer and getVerName read. It then starts Admob, AppsFlyer, Umeng,
 * Bugly and Firebase Analytics. The billing listener hands each purchased SKU to PluginClass, and
 * the lifecycle overrides keep full-screen mode and the Umeng and IronSource sessions in step with
 * the activity.
 */
package com.evterex.farmlegend;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.formats.MediaView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSource;
import com.evterex.goolgeBuy.PluginClass;
import com.tencent.bugly.crashreport.CrashReport;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;
import com.tjbaobao.gitee.billing.OnGoogleBillingListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity{
    private GoogleBillingUtil googleBillingUtil;
    public static PluginClass pluginClass;
    public static MediaView AppmediaView;
    /**
     * Assigned in onCreate; the Firebase helper logs every event through it, so those calls need
     * onCreate to have run first.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

        String[] goods = {"toyland.journey.package1.39",
                "toyland.journey.package11.99",
                "toyland.journey.package13.99",
                "toyland.journey.package139.99",
                "toyland.journey.packagegold39.99",
                "toyland.journey.package6.99",
                "toyland.journey.package69.99",
                "toyland.journey.package39.99",
                "toyland.journey.packagetest1",
                "toyland.journey.packagetest3"

        };

        // Both billing settings are static and are made before getInstance().build(this) below.
        GoogleBillingUtil.setSkus(goods,null);
        GoogleBillingUtil.setIsAutoConsumeAsync(true);

        // mOnGoogleBillingListener is already set here, although it is declared further down,
        // because field initializers run when the activity is constructed, before onCreate.
        googleBillingUtil=GoogleBillingUtil.getInstance()
                .addOnGoogleBillingListener(this,mOnGoogleBillingListener)
                .build(this);

        // This must come before AppsFlyer.initAppsFlyer, which hands APPcontext to the AppsFlyer
        // SDK.
        AppActivity.APPcontext=this.getContext();

        AppActivity.APPactivity=this;


        pluginClass = new PluginClass(this, "", "");


        onHide();
        Admob.initAdmob();

        //Appsflyer
        AppsFlyer.initAppsFlyer(getApplication());

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "google play", UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(true);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A non-root activity skips only the cutout setting below; all the SDK setup above has
        // already run either way.
        if (!isTaskRoot()) {
            return;
        }
        // From Android 9 the window may draw into the short-edge display cutout, so the game can
        // fill notched screens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so that classes in the secondary dex files are
        // available before onCreate runs.
        MultiDex.install(this);
    }


    private class OnMyGoogleBillingListener extends OnGoogleBillingListener {
        @Override
        public void onSetupSuccess(boolean isInSupportList) {


            System.out.println("init succ");
        }
        @Override
        public void onPurchaseSuccess(Purchase purchase,
                                      boolean isInSupportList, final int byState, int purchaseCode) {
            System.out.println("buy  succ purchase.getSku()"+purchase.getSku());
            // Only the SKU is forwarded, with false as the second argument; byState and
            // purchaseCode are not used.
            PluginClass.buySucc(purchase.getSku(), false);

        }

        @Override
        public void onConsumeSuccess(String purchaseToken,
                                     boolean isInSupportList) {//消耗回调
            System.out.println("消耗 id = "+purchaseToken);
        }

        @Override
        public void onQuerySuccess(String skuType,
                                   List<SkuDetails> skuRes, boolean isInSupportList) {
        }

    }
    private OnGoogleBillingListener mOnGoogleBillingListener = new OnMyGoogleBillingListener();

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the full-screen flags each time the activity returns to the foreground, since
        // the system can reset them while it is away.
        onHide();
        MobclickAgent.onResume(this);
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        IronSource.onPause(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleBillingUtil.onDestroy(this);//释放

    }


    /**
     * Both are set in onCreate and are null before it runs.
     */
    public static Context APPcontext;
    public static Activity APPactivity;

    /**
     * KitKat and later use sticky immersive mode, which hides both the status and navigation bars;
     * Jelly Bean up to but not including KitKat only hides the status bar; older versions are left
     * as they are.
     */
    public void onHide() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide navigation bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN //hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        } else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );

        }

    }

    /**
     * Needs APPcontext, so it only works after onCreate; if the package lookup throws
     * NameNotFoundException, it logs the trace and returns the empty string.
     */
    public static String getVerName(){
        String verName="";
        try {
            verName = APPcontext.getPackageManager().getPackageInfo(
                    AppActivity.APPcontext.getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        System.out.println("getVerName = " + verName);
        return verName;
    }

}
