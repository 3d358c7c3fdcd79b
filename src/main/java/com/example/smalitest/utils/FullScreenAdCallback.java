/*
 * Receives the ad SDK's lifecycle events for full-screen video ads started by
 * MpgSdkUtil.showFullScreenAd and writes them back into that class's shared static state. onAdShow
 * marks an ad as on screen and records the time from which the 180-second spacing is measured.
 * Either close variant, or a failed show, clears the flag so that later requests can pass the
 * gate. The other events only log.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;

final class FullScreenAdCallback implements IAdCallback.IVideoIAdCallback {
    @Override
    public void onAdClick() {
        Log.d(MpgSdkUtil.TAG, "onAdClick");
    }

    @Override
    public void onAdClickSkip() {
        Log.d(MpgSdkUtil.TAG, "onAdClickSkip");
    }

    @Override
    public void onAdClose() {
        // Both close variants clear the flag, so whichever one arrives, isFullScreenAdShow cannot
        // stay true and refuse every later full-screen request.
        MpgSdkUtil.isFullScreenAdShow = false;
        Log.d(MpgSdkUtil.TAG, "onAdClose");

    }

    @Override
    public void onAdClose(Boolean isClickAd) {
        MpgSdkUtil.isFullScreenAdShow = false;
        Log.d(MpgSdkUtil.TAG, "onAdClose");

    }

    @Override
    public void onAdComplete() {
        Log.d(MpgSdkUtil.TAG, "onAdComplete");

    }

    @Override
    public void onAdReward() {
        Log.d(MpgSdkUtil.TAG, "onAdReward");
    }

    @Override
    public void onAdShow() {

        MpgSdkUtil.isFullScreenAdShow = true;
        // Spacing is counted from when the ad actually appears, not from the request. A failed
        // show never reaches here, so it does not restart the 180-second wait.
        MpgSdkUtil.lastFullScreenShowTime = System.currentTimeMillis();
        Log.d(MpgSdkUtil.TAG, "onAdShow");
    }

    @Override
    public void onAdShowFailed(int code, String msg) {
        MpgSdkUtil.isFullScreenAdShow = false;
        Log.d(MpgSdkUtil.TAG, "onAdShowFailed： " + msg);
    }
}
