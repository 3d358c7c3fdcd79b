/*
 * Tracks a reward video started by showRewardVideoWithUnityCallback, keeping
 * MpgSdkUtil.isRewardAdShow in step with what is on screen and reporting the outcome to Unity
 * through UnitySendMessage. The flag is set on show and cleared on either close or on a failed
 * show, which reopens the reward gate. A close without a reward sends nothing, so in that case the
 * Unity side receives no message.
 */
package com.example.smalitest.utils;

import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.unity3d.player.UnityPlayer;

final class RewardUnityCallback implements IAdCallback.IVideoIAdCallback {

    @Override
    public void onAdClick() {
        Log.d(MpgSdkUtil.TAG, "onAdClick");

    }

    @Override
    public void onAdClose() {
        // Clears the flag without logging, unlike the Boolean variant.
        MpgSdkUtil.isRewardAdShow = false;
    }

    @Override
    public void onAdClickSkip() {
        Log.d(MpgSdkUtil.TAG, "onAdClickSkip");

    }

    @Override
    public void onAdClose(Boolean isClickAd) {
        MpgSdkUtil.isRewardAdShow = false;
        Log.d(MpgSdkUtil.TAG, "onAdClose");

    }

    @Override
    public void onAdComplete() {
        Log.d(MpgSdkUtil.TAG, "onAdComplete");

    }

    @Override
    public void onAdReward() {
        Log.d(MpgSdkUtil.TAG, "onAdReward");
        // Sent from onAdReward rather than onAdComplete, so Unity is told about the reward event
        // itself, not the end of playback.
        UnityPlayer.UnitySendMessage("MyObj", "myAdCallback", "true");
    }

    @Override
    public void onAdShow() {

        MpgSdkUtil.isRewardAdShow = true;
        Log.d(MpgSdkUtil.TAG, "onAdShow");

    }

    @Override
    public void onAdShowFailed(int code, String msg) {
        MpgSdkUtil.isRewardAdShow = false;
        Log.d(MpgSdkUtil.TAG, "onAdShowFailed： " + msg);
        UnityPlayer.UnitySendMessage("MyObj", "myAdCallback", "false");
    }
}
