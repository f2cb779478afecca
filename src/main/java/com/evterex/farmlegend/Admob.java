/*
 * Loads, reloads and shows Mobile Ads SDK banner, three interstitial, native and rewarded video
 * ads for the activity held in AppActivity, keeping every ad object in static fields. initAdmob
 * must run first: it creates the hidden native container AppActivity.AppmediaView, sized by
 * Adaptationcreen, and then starts each loader. Each interstitial, native and rewarded loader
 * retries a failed load after 30 seconds, using a per-type failure counter capped by
 * MAX_NUMBER_OF_RETRIES, and interstitial and rewarded ads start a new load after closing. The
 * show and hide methods post to the UI thread, and the rewarded listener reports a reward to
 * native code through tiaoyongWatch with the videoCode stored by showRewardedVideo.
 */
package com.evterex.farmlegend;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.List;

public class Admob {

    /**
     * Application identifier handed to the second MobileAds.initialize call in initAdmob.
     */
    private static final String ADMOB_KEY = "ca-app-pub-0000000000000000~0000000000";

    /**
     * The ad unit identifiers that follow are each read by exactly one loader method of the
     * matching ad type.
     */
    private static final String ADMOB_BANNER_KEY = " ";

    private static final String ADMOB_INTERSTITIAL_KEY = " ";

    private static final String ADMOB_OPEN_SCREEN_INTERSTITIAL_KEY = " ";

    private static final String ADMOB_EXIT_LEVEL_INTERSTITIAL_KEY = " ";

    private static final String ADMOB_NATIVE_KEY = " ";

    private static final String ADMOB_REWARDED_KEY = "ca-app-pub-0000000000000000/0000000000";

    /**
     * 声明banner广告引用
     */
    public static AdView mAdView;
    /**
     * 声明插屏广告引用
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Replaced by a new instance on every call to AdmobOpenScreenInterstitial, including retries
     * and reloads after closing, so callers must read the field fresh rather than hold a
     * reference.
     */
    public static InterstitialAd mOpenScreenInterstitialAd;

    /**
     * Same lifecycle as mOpenScreenInterstitialAd, driven by AdmobExitLevelInterstitial.
     */
    public static InterstitialAd mExitLevelInterstitialAd;

    /**
     * 声明原生广告引用
     */
    public static UnifiedNativeAd mNativeAd;
    /**
     * 声明奖励广告引用
     */
    public static RewardedVideoAd mRewardedVideoAd;
    public static UnifiedNativeAdView _native;

    /**
     * Code passed to showRewardedVideo, kept here because the reward arrives later in a listener
     * callback and is forwarded from there to watchVideoSucc.
     */
    public static int videoCode;
    /**
     * 统计广告加载失败的次数
     */
    private static int InterstitialAdRetryCount = 0;
    /**
     * Like the counter above, each of these is static, so the count survives the new ad instance
     * created for each retry; that ad type's successful load resets it to 0.
     */
    private static int OpenScreenInterstitialAdRetryCount = 0;
    private static int ExitInterstitialAdRetryCount = 0;
    private static int NativeAdRetryCount = 0;
    private static int RewardAdRetryCount = 0;
    /**
     * 定义最大重试次数
     */
    private static int MAX_NUMBER_OF_RETRIES = 5;

    /**
     * Last result of isRewardedVideo; only that method writes it.
     */
    static boolean RV_AD = false;

    /**
     * Rewarded-flow state: 0 when an ad opens, 1 after the user left the app from it, 2 once
     * onRewarded fired; onRewardedVideoAdClosed reads it to decide whether to report the reward.
     */
    public static int onClickAd = 0;

    public static void initAdmob() {

        // The native container must exist before AdmobNative runs, because its load callback adds
        // the ad view into AppmediaView; it starts GONE and stays hidden until ShowNative.
        AppActivity.AppmediaView = new MediaView(AppActivity.APPactivity);
        AppActivity.AppmediaView.requestFocus();
        // Adaptationcreen gives a centered box scaled from a 640 by 1136 scene and lifted by 6.5%
        // of the screen height.
        LayoutParams params = Adaptationcreen();
        AppActivity.APPactivity.addContentView(AppActivity.AppmediaView, params);
        AppActivity.AppmediaView.setVisibility(View.GONE);


        MobileAds.initialize(AppActivity.APPcontext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //初始化Admob广告
        MobileAds.initialize(AppActivity.APPcontext, ADMOB_KEY);
        //调用加载Banner广告的方法
        AdmobBanner();
        //调用加载插屏广告的方法
        AdmobInterstitial();
        //调用加载原生广告的方法
        AdmobNative();
        //调用加载奖励广告的方法
        AdmobRewarded();

        AdmobOpenScreenInterstitial();

        AdmobExitLevelInterstitial();

    }

    /**
     * Places a full-screen RelativeLayout over the content and anchors the banner at its top
     * center, sized by converting the standard BANNER size to pixels for this activity. The ad
     * starts loading at once but stays hidden until showBanner makes it visible.
     */
    public static void AdmobBanner() {
        mAdView = new AdView(AppActivity.APPcontext);
        mAdView.setAdSize(AdSize.BANNER);
        //banner id
        mAdView.setAdUnitId(ADMOB_BANNER_KEY);

        RelativeLayout layout = new RelativeLayout(AppActivity.APPcontext);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        AppActivity.APPactivity.addContentView(layout, params);
        layout.addView(mAdView);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(AdSize.BANNER.getWidthInPixels(AppActivity.APPactivity), AdSize.BANNER.getHeightInPixels(AppActivity.APPactivity));
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);//顶部显示
        mAdView.setLayoutParams(adParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // INVISIBLE rather than GONE keeps the banner's space in the layout while it loads, so
        // showing it later only flips visibility.
        mAdView.setVisibility(View.INVISIBLE);

    }

    /**
     * 加载插屏广告的方法
     */

    public static void AdmobInterstitial() {
        // Each call builds a new InterstitialAd and replaces the static field, so retries and
        // reloads never reuse the previous instance.
        mInterstitialAd = new InterstitialAd(AppActivity.APPactivity);
        mInterstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_KEY);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                Log.e("fireBase", "Code to be executed when an ad finishes loading.");
                // A success clears the failure streak, so later failures get the full retry budget
                // again.
                InterstitialAdRetryCount = 0;
            }

            public void onAdFailedToLoad(int errorCode) {
                // The third consecutive failure makes the count 3, still within
                // MAX_NUMBER_OF_RETRIES, so another load is scheduled 30 seconds later; the sixth
                // makes it 6 and no retry follows.
                InterstitialAdRetryCount++;
                if (InterstitialAdRetryCount <= MAX_NUMBER_OF_RETRIES) {
                    // new Handler() binds to the looper of the thread running this callback, and
                    // the delayed call rebuilds the whole ad rather than reloading the failed
                    // instance.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdmobInterstitial();
                        }

                    }, 30000);
                }
                Log.d("fireBase", "播放完加载插屏广告");
            }

            public void onAdOpened() {
                Log.e("fireBase", "Code to be executed when the ad is displayed.");
            }

            public void onAdLeftApplication() {
                Log.e("fireBase", "Code to be executed when the user has left the app.");
            }

            public void onAdClosed() {
                Log.e("fireBase", "加载失败继续加载插屏广告");
                // Starting a load on close prepares a new ad for the next showInterstitial call;
                // this path does not touch the retry counter.
                AdmobInterstitial();

            }
        });

    }


    /**
     * Same load, retry and reload-on-close cycle as AdmobInterstitial, with its own unit
     * identifier, field and counter, so the two placements never share a loaded ad.
     */
    public static void AdmobOpenScreenInterstitial() {

        mOpenScreenInterstitialAd = new InterstitialAd(AppActivity.APPactivity);
        mOpenScreenInterstitialAd.setAdUnitId(ADMOB_OPEN_SCREEN_INTERSTITIAL_KEY);
        mOpenScreenInterstitialAd.loadAd(new AdRequest.Builder().build());
        mOpenScreenInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                OpenScreenInterstitialAdRetryCount = 0;
                Log.e("fireBase", "Code to be executed when an ad finishes loading.");
            }

            public void onAdFailedToLoad(int errorCode) {
                OpenScreenInterstitialAdRetryCount++;
                if (OpenScreenInterstitialAdRetryCount <= MAX_NUMBER_OF_RETRIES) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdmobOpenScreenInterstitial();

                        }

                    }, 30000);
                }
                Log.d("fireBase", "播放完加载插屏广告");
            }

            public void onAdOpened() {
                Log.e("fireBase", "Code to be executed when the ad is displayed.");
            }

            public void onAdLeftApplication() {
                Log.e("fireBase", "Code to be executed when the user has left the app.");
            }

            public void onAdClosed() {

                Log.e("fireBase", "加载失败继续加载插屏广告");
                AdmobOpenScreenInterstitial();

            }
        });
    }


    /**
     * Same cycle again for the exit-level placement, with its own field and
     * ExitInterstitialAdRetryCount.
     */
    public static void AdmobExitLevelInterstitial() {

        mExitLevelInterstitialAd = new InterstitialAd(AppActivity.APPactivity);
        mExitLevelInterstitialAd.setAdUnitId(ADMOB_EXIT_LEVEL_INTERSTITIAL_KEY);

        mExitLevelInterstitialAd.loadAd(new AdRequest.Builder().build());

        mExitLevelInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                ExitInterstitialAdRetryCount = 0;
                Log.e("fireBase", "Code to be executed when an ad finishes loading.");
            }

            public void onAdFailedToLoad(int errorCode) {
                ExitInterstitialAdRetryCount++;
                if (ExitInterstitialAdRetryCount <= MAX_NUMBER_OF_RETRIES) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdmobExitLevelInterstitial();

                        }

                    }, 30000);
                }
                Log.d("fireBase", "播放完加载插屏广告");
            }

            public void onAdOpened() {
                Log.e("fireBase", "Code to be executed when the ad is displayed.");
            }

            public void onAdLeftApplication() {
                Log.e("fireBase", "Code to be executed when the user has left the app.");
            }

            public void onAdClosed() {

                Log.e("fireBase", "加载失败继续加载插屏广告");
                AdmobExitLevelInterstitial();
            }
        });
    }


    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;

    /**
     * Decides once whether the screen is at least 1.97 times as tall as it is wide and caches the
     * answer in the two volatile flags; later calls return the cached value.
     */
    public static boolean isAllScreenDevice() {
        // hasCheckAllScreen不用加锁，因为不需要在意ensureScreenSize多次，
        // 但为了确保并行时hasCheckAllScreen和isAllScreenDevice同步，这里声明为volatile
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        // The flag is set before measuring, so the early exits below also cache false: below API
        // 21, or without a WindowManager, the answer stays false for the process.
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        WindowManager windowManager = (WindowManager) AppActivity.APPcontext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);

            // getRealSize includes the system bars. For example, 1080x2160 gives 2.0 and counts,
            // 1080x1920 gives about 1.78 and does not, and any landscape size gives a ratio below
            // 1.
            if (point.y / (float) point.x >= 1.97f) {//按宽高比例区分
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }

    private static boolean isPad() {
        // Masks the size bits of screenLayout, so large and xlarge screens count while small,
        // normal and undefined sizes do not.
        return (AppActivity.APPcontext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Requests one unified native ad. On success the previous ad is destroyed, and the new one is
     * inflated from ad_unified9, filled in and made the only child of AppmediaView, without
     * changing that container's visibility.
     */
    public static void AdmobNative() {
        AdLoader adLoader = new AdLoader.Builder(AppActivity.APPcontext, ADMOB_NATIVE_KEY)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener()

                {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        NativeAdRetryCount = 0;
                        if (mNativeAd != null) {
                            // Destroying the old ad before the reference is replaced releases it;
                            // the first load finds null and skips this step.
                            mNativeAd.destroy();
                        }
                        mNativeAd = unifiedNativeAd;
                        //用LayoutInflater将xml布局转换成view，并使用LayoutParams添加到activity的指定位置
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) AppActivity.APPactivity.getLayoutInflater().inflate(R.layout.ad_unified9, null);
                        //使用辅助方法,将从广告加载器中获取的unifiedNativeAd对象，populate填充到已inflate界面上。
                        populateUnifiedNativeAdView(unifiedNativeAd, adView);


                        //原生广告移除所有控件
                        AppActivity.AppmediaView.removeAllViews();
                        //原生广告添加一个控件
                        AppActivity.AppmediaView.addView(adView);

                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Same 30-second retry rule as the interstitials, with its own counter
                        // that a successful load resets.
                        NativeAdRetryCount++;
                        if (NativeAdRetryCount <= MAX_NUMBER_OF_RETRIES) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AdmobNative();
                                }

                            }, 30000);
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // The count of 1 requests a single ad.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);

    }


    /**
     * Fits a box to the display using a 640 by 1136 reference scene. The test is true when
     * height/width is at least 1136/640 = 1.775, and then the width bounds the box; otherwise the
     * height does. For example, 1080x1920 passes (1,228,800 - 1,226,880 >= 0) and gives 877 by
     * 658, while 1080x1800 fails and gives 823 by 617.
     */
    public static LayoutParams Adaptationcreen() {

        // 获取屏幕分辨率
        WindowManager mWindowManager = (WindowManager) AppActivity.APPcontext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        // width and height are floats, so the divisions by 640 and 1136 below are not truncated.
        float width = mDisplayMetrics.widthPixels;
        float height = mDisplayMetrics.heightPixels;

        LayoutParams params;

        //这里面是用代数的方法，解决不同分辨率的自适应问题，640* 1136 = 1 场景 的宽高比

        // 竖屏   1
        if ((mDisplayMetrics.heightPixels * 640.0f - mDisplayMetrics.widthPixels * 1136.0f) / (mDisplayMetrics.widthPixels * 640.0f) >= 0) {

            //最终得出  0.3433  与原始场景的尺寸对比，作得出视频的最终大小
            params = new LayoutParams((int) (width * 0.8125f), (int) (width / 640.0f * 1136.0f * 0.34330985f), Gravity.CENTER);

        } else {

            //竖屏  2
            params = new LayoutParams((int) (height / 1136 * 640f * 0.8125f), (int) (height * 0.34330985f), Gravity.CENTER);
        }
        // The truncated margin is negated, so 1920 x 0.065 = 124.8 becomes -124, which moves the
        // centered box up.
        params.topMargin = -(int) (height * 0.065f);

        return params;
    }

    /**
     * Registers the layout's asset views with the UnifiedNativeAdView and fills the headline,
     * icon, body and image. It also sets a bundled typeface on the call-to-action view and calls
     * setNativeAd last, so the SDK receives the finished view.
     */
    private static void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        VideoController vc = nativeAd.getVideoController();
        ImageView img = adView.findViewById(R.id.ad_image);
        // When the ad has video, ad_image is hidden; the callback registered here only passes
        // onVideoEnd to the default behaviour.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    //视频结束
                    super.onVideoEnd();
                }
            });
            img.setVisibility(View.GONE);
        } else {
            adView.setImageView(img);
        }

        List<NativeAd.Image> images = nativeAd.getImages();
        // Only the first image is shown; an empty list leaves ad_image as the layout defines it.
        if (images.size() > 0) {
            img.setImageDrawable(images.get(0).getDrawable());
        }

        adView.setImageView(img);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and media content are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getIcon() == null) {
            // A missing icon becomes GONE and frees its space, while a missing body below is only
            // INVISIBLE and keeps its space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }





       ((TextView) adView.findViewById(R.id.ad_call_to_action)).setTypeface(Typeface.createFromAsset(AppActivity.APPactivity.getAssets(),"ariblk.ttf"));

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Rounds to the nearest pixel for non-negative input; for example, 16.3 dp at density 3.0
     * gives 48.9 + 0.5 = 49.4, truncated to 49.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding; for example, 50 px at density 3.0 gives 16.67 +
     * 0.5, truncated to 17.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Only switches AppmediaView to VISIBLE on the UI thread. It shows whatever native ad
     * AdmobNative last placed there, and the container stays empty if no load has succeeded yet.
     */
    public static void ShowNative() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppActivity.AppmediaView != null) {
                    AppActivity.AppmediaView.setVisibility(View.VISIBLE);
                    AppActivity.AppmediaView.postInvalidate();
                    Log.e("fireBase", "121111111214132");
                }
            }
        });
    }

    /**
     * Hides the container and at once requests a replacement native ad, so the next ShowNative
     * displays new content once that load completes.
     */
    public static void HideNative() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AppActivity.AppmediaView != null) {
                    AppActivity.AppmediaView.setVisibility(View.GONE);
                    AppActivity.AppmediaView.postInvalidate();
                    AdmobNative();
                }
            }
        });
    }


    /**
     * Gets the shared rewarded video instance, starts a load and attaches a listener that tracks
     * onClickAd, reports rewards and starts a new load after completion or close.
     */
    public static void AdmobRewarded() {

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(AppActivity.APPactivity);
        mRewardedVideoAd.loadAd(ADMOB_REWARDED_KEY, new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

                RewardAdRetryCount = 0;

                Log.e("fireBase", "激励广告Rewarded Video广dsdfwefea告");
            }

            @Override
            public void onRewardedVideoAdOpened() {

                // Each showing starts from state 0, so state left over from a previous ad cannot
                // trigger a report.
                onClickAd = 0;

                Log.e("fireBase", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {

                Log.e("fireBase", "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {

                Log.e("fireBase", "onRewardedVideoAdClosed");

                // State 1 means the user left the app during this ad and onRewarded did not
                // follow, so closing still reports; state 2 means onRewarded already reported, and
                // state 0 reports nothing.
                if (onClickAd == 1) {

                    tiaoyongWatch();

                }

                // Starting a load here prepares the next ad for showRewardedVideo.
                AdmobRewarded();

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

                Log.e("fireBase", "onRewarded");
                // Setting 2 before reporting stops the close handler from reporting a second time
                // and stops onRewardedVideoAdLeftApplication from changing the outcome.
                onClickAd = 2;
                tiaoyongWatch();

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

                // Only a first leave moves the state from 0 to 1; after onRewarded the state stays
                // 2.
                if (onClickAd == 0) {

                    onClickAd = 1;

                }

                Log.e("fireBase", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e("fireBase", "onRewardedVideoAdFailedToLoad");
                Log.e("fireBase", "广告加载失败  " + i);
                RewardAdRetryCount++;
                // With strict less-than, failures 1 through 4 each schedule a reload 30 seconds
                // later and the 5th does not; a successful load resets the count.
                if (RewardAdRetryCount < MAX_NUMBER_OF_RETRIES) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdmobRewarded();
                        }

                    }, 30000);

                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.e("fireBase", "onRewardedVideoCompleted");
                // Completion starts a new load, just as closing does.
                AdmobRewarded();
            }

        });
    }


    /**
     * Forwards the code saved by the last showRewardedVideo call to the native watchVideoSucc.
     */
    static void tiaoyongWatch() {

        watchVideoSucc(videoCode);

    }

    /**
     * Dispatches to hideBanner or showBanner; both only change visibility on the UI thread and do
     * nothing before AdmobBanner has created mAdView.
     */
    public static void showBanner(boolean visible) {
        if (!visible) {
            hideBanner();
        } else {
            showBanner();
        }
    }

    public static void hideBanner() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdView != null) {
                    mAdView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public static void showBanner() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdView != null) {
                    mAdView.setVisibility(View.VISIBLE);
                    // requestLayout asks for a new layout pass after the visibility change.
                    mAdView.requestLayout();
                }
            }
        });
    }


    /**
     * Shows only an ad that has finished loading, so a call during a load or after a failed load
     * does nothing. mInterstitialAd is read without a null check, so initAdmob must have run
     * first.
     */
    public static void showInterstitial() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Same rule as showInterstitial, for the open-screen placement.
     */
    public static void showOpenScreenInterstitial() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mOpenScreenInterstitialAd.isLoaded()) {
                    mOpenScreenInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Same rule as showInterstitial, for the exit-level placement.
     */
    public static void showExitLevelInterstitial() {
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mExitLevelInterstitialAd.isLoaded()) {
                    mExitLevelInterstitialAd.show();
                    Log.e("fireBase", "mExitLevelInterstitialAd");
                }
            }
        });
    }


    public static void showRewardedVideo(int c) {
        // videoCode is stored before the UI-thread check, so it is updated even when no ad is
        // loaded and nothing is shown.
        videoCode = c;
        Log.e("fireBase", "激励广告Rewarded Video广告 kais");
        AppActivity.APPactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                    Log.e("fireBase", "激励广告Rewarded Video广告" + videoCode);

                }
            }
        });

    }


    /**
     * Reports whether a rewarded ad is ready and records the answer in RV_AD. It requires
     * AdmobRewarded to have run, and unlike showRewardedVideo it runs on the calling thread.
     */
    public static boolean isRewardedVideo() {

        Log.e("fireBase", "激励广告Rewarded Video广告 true 000000000");
        if (mRewardedVideoAd.isLoaded()) {
            Log.e("fireBase", "激励广告Rewarded Video广告 true");
            RV_AD = true;
            return true;
        } else {
            Log.e("fireBase", "激励广告Rewarded Video广告 false");
            RV_AD = false;
            return false;
        }
    }

    /**
     * Implemented in native code through JNI; the library that defines it must be loaded before
     * tiaoyongWatch calls it.
     */
    public native static void watchVideoSucc(int n);


}
