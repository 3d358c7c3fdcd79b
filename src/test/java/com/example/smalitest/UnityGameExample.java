/*
 * Runs the plug-in the way the game would, under Robolectric, with the app id taken from the appid
 * system property or demo when it is unset.
 */
package com.example.smalitest;

import com.example.smalitest.utils.MpgSdkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's part: starts the plug-in with -Dappid and asks for each kind of ad. */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() {
        // This test asserts nothing, so sending Robolectric's captured log to standard output is
        // the only way to see the SDK and Unity lines it produces.
        ShadowLog.stream = System.out;
        MpgSdkUtil.initSDK(RuntimeEnvironment.getApplication(), System.getProperty("appid", "demo"));
        MpgSdkUtil.showRewardVideoWithUnityCallback();
        MpgSdkUtil.showRewardVideo();
        MpgSdkUtil.showFullScreenAd();
    }
}
