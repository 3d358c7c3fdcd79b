/*
 * Wraps the ad SDK behind static helpers. initSDK runs first, then showFullScreenAd and the two
 * reward methods each ask a gate before calling showVideoAd with the same placement id. The gates
 * read static flags and timestamps that the callback objects write back as an ad shows, closes or
 * fails. A new reward or full-screen ad is refused while the previous one of that kind is on
 * screen, and full-screen ads are spaced more than 180 seconds apart.
 */
package com.example.smalitest.utils;

import android.app.Application;
import android.util.Log;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MpgSdkUtil {
    public static final String TAG = "GBD";
    public static boolean isInterstitialAdShow = false;
    public static boolean isFullScreenAdShow = false;
    public static boolean isRewardAdShow = false;
    private static long lastInterstitialAdShowTime;
    /**
     * Package-private so that FullScreenAdCallback can stamp it in onAdShow; initSDK seeds it with
     * the init time.
     */
    static long lastFullScreenShowTime;

    /**
     * In milliseconds: 180000 ms is 180 seconds, the minimum gap between full-screen shows.
     */
    private static final long fullScreenIntervalo = 180000;
    private static final long interstitialAdIntervalo = 180000;


    /**
     * Passes only when no full-screen ad is on screen and strictly more than the interval has
     * passed since the last recorded show. For example, with the last show at t, a call at t +
     * 200000 ms gives dis 200000, logs 200, and returns true if the flag is false. A call at
     * exactly t + 180000 returns false.
     */
    private static boolean canFullScreenShow() {
        long dis = System.currentTimeMillis() - lastFullScreenShowTime;
        boolean showInterval = dis > fullScreenIntervalo;
        if (showInterval) {
            Log.e(TAG, "VideoAdShow: true " + dis / 1000);
        } else {
            Log.e(TAG, "VideoAdShow: false " + dis / 1000);
        }
        return !isFullScreenAdShow && showInterval;
    }

    private static boolean canInterstitialAdShow() {
        long dis = System.currentTimeMillis() - lastInterstitialAdShowTime;
        boolean showInterval = dis > interstitialAdIntervalo;
        if (showInterval) {
            Log.e(TAG, "InterstitialAdShow: true " + dis / 1000);
        } else {
            Log.e(TAG, "InterstitialAdShow: false " + dis / 1000);
        }
        return showInterval;
    }

    /**
     * Reward ads have no time spacing. They are refused only while isRewardAdShow is true, which
     * either reward callback sets in onAdShow.
     */
    private static boolean canRewardAdShow() {
        return !isRewardAdShow;
    }

    /**
     * Seeding both timestamps with the current time means the first full-screen ad passes its gate
     * only after more than 180 seconds from init. The init result is only logged, and the show
     * methods do not check whether init succeeded.
     */
    public static void initSDK(Application application, String appid) {
        lastInterstitialAdShowTime = System.currentTimeMillis();
        lastFullScreenShowTime = System.currentTimeMillis();

        MetaAdApi.get().init(application, appid, new InitCallback() {
            @Override
            public void onInitSuccess() {
                Log.d(TAG, "onInitSuccess");
            }

            @Override
            public void onInitFailed(int code, String msg) {
                Log.d(TAG, String.format("onInitFailed: code: %1d,  msg: %2s", code, msg));
            }
        });
    }


    /**
     * When the gate fails, the request is dropped with no retry.
     */
    public static void showFullScreenAd() {
        Log.e(TAG, "showFullScreenAd");
        if (canFullScreenShow()) {
            // Uses a fresh callback for each request. Its onAdShow stamps lastFullScreenShowTime,
            // so the spacing starts when the ad appears.
            MetaAdApi.get().showVideoAd(999113300, new FullScreenAdCallback());
        }
    }

    /**
     * Shows a reward video; RewardUnityCallback sends MyObj.myAdCallback "true" on the reward and
     * "false" on a failed show.
     */
    public static void showRewardVideoWithUnityCallback() {
        Log.e(TAG, "showRewardVideoWithUnityCallback");
        if (canRewardAdShow()) {
            MetaAdApi.get().showVideoAd(999113300, new RewardUnityCallback());
        }
    }

    /**
     * Uses the same gate and placement as showRewardVideoWithUnityCallback, but this inline
     * callback only tracks isRewardAdShow and logs, so a reward here is not passed on to Unity.
     */
    public static void showRewardVideo() {
        Log.e(TAG, "showRewardVideo");
        if (canRewardAdShow()) {
            MetaAdApi.get().showVideoAd(999113300, new IAdCallback.IVideoIAdCallback() {
                @Override
                public void onAdClick() {
                    Log.d(TAG, "onAdClick");
                }

                @Override
                public void onAdClickSkip() {
                    Log.d(TAG, "onAdClickSkip");
                }

                @Override
                public void onAdClose() {
                    isRewardAdShow = false;
                    Log.d(TAG, "onAdClose");
                }

                @Override
                public void onAdClose(Boolean isClickAd) {
                    isRewardAdShow = false;
                    Log.d(TAG, "onAdClose");
                }

                @Override
                public void onAdComplete() {
                    Log.d(TAG, "onAdComplete");
                }

                @Override
                public void onAdReward() {
                    Log.d(TAG, "onAdReward");
                }

                @Override
                public void onAdShow() {
                    // Between the request and this call the flag is still false, so a second call
                    // made in that window is not refused.
                    isRewardAdShow = true;
                    Log.d(TAG, "onAdShow");
                }

                @Override
                public void onAdShowFailed(int code, String msg) {
                    isRewardAdShow = false;
                    Log.d(TAG, "onAdShowFailed： " + msg);
                }
            });
        }
    }


}
