/*
 * Checks MpgSdkUtil's ad flow against the stubbed SDK and Unity purely through Robolectric's
 * captured log, by counting lines under a tag whose message starts with a prefix. The busy flags
 * and lastFullScreenShowTime are static and shared, so the tests set them directly to force the
 * busy and waiting paths.
 */
package com.example.smalitest.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MpgSdkUtilTest {
    /**
     * Matches by prefix, so "showVideoAd" counts any position while a longer prefix pins one;
     * counts include everything logged under the tag so far in the test.
     */
    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(msg)).count();
    }

    /**
     * Both busy flags are cleared first because they are static and an earlier call may have left
     * them set; lastFullScreenShowTime is left as it is.
     */
    private static void init(String appId) {
        MpgSdkUtil.isRewardAdShow = false;
        MpgSdkUtil.isFullScreenAdShow = false;
        MpgSdkUtil.initSDK(RuntimeEnvironment.getApplication(), appId);
    }

    @Test
    public void initSdkStartsTheAdSdkOnlyWithAnAppId() {
        init("demo");
        assertEquals(1, count(MpgSdkUtil.TAG, "onInitSuccess"));
        // Without this clear the first init's onInitSuccess would still be counted and the zero
        // check below would fail.
        ShadowLog.clear();
        // An empty app id makes the stubbed SDK report failure with code -1, so the reward video
        // that follows is expected to end in onAdShowFailed and leave the flag false rather than
        // stuck true.
        init("");
        assertEquals(0, count(MpgSdkUtil.TAG, "onInitSuccess"));
        assertEquals(1, count(MpgSdkUtil.TAG, "onInitFailed: code: -1"));
        MpgSdkUtil.showRewardVideo();
        assertEquals(1, count(MpgSdkUtil.TAG, "onAdShowFailed"));
        assertFalse(MpgSdkUtil.isRewardAdShow);
    }

    @Test
    public void showRewardVideoShowsOneAdAtATimeAndTellsUnityNothing() {
        init("demo");
        MpgSdkUtil.showRewardVideo();
        assertEquals(1, count("MetaAdApi", "showVideoAd pos=999113300"));
        assertEquals(1, count(MpgSdkUtil.TAG, "onAdReward"));
        // The stub plays the ad through to onAdClose before returning, so the flag is already
        // false again here.
        assertFalse(MpgSdkUtil.isRewardAdShow);
        // Forcing the flag true simulates an ad still on screen; the count staying at 1 shows the
        // call is refused before reaching the SDK.
        MpgSdkUtil.isRewardAdShow = true;
        MpgSdkUtil.showRewardVideo();
        assertEquals(1, count("MetaAdApi", "showVideoAd pos=999113300"));
        assertEquals(0, ShadowLog.getLogsForTag("Unity").size());
    }

    @Test
    public void showFullScreenAdWaitsThreeMinutesAndForTheShowingAd() {
        init("demo");
        MpgSdkUtil.showFullScreenAd();
        assertEquals(0, count("MetaAdApi", "showVideoAd"));
        // 180001 ms ago is just past the three-minute wait of 180000 ms; of the two calls that
        // follow, only the first is expected to show an ad.
        MpgSdkUtil.lastFullScreenShowTime = System.currentTimeMillis() - 180001;
        MpgSdkUtil.showFullScreenAd();
        MpgSdkUtil.showFullScreenAd();
        assertEquals(1, count("MetaAdApi", "showVideoAd"));
        assertFalse(MpgSdkUtil.isFullScreenAdShow);
        // Clearing the time leaves only the busy flag able to block the next call.
        MpgSdkUtil.lastFullScreenShowTime = 0;
        MpgSdkUtil.isFullScreenAdShow = true;
        MpgSdkUtil.showFullScreenAd();
        assertEquals(1, count("MetaAdApi", "showVideoAd"));
    }

    @Test
    public void showRewardVideoWithUnityCallbackTellsUnityTheOutcome() {
        init("demo");
        MpgSdkUtil.showRewardVideoWithUnityCallback();
        assertEquals(1, count("MetaAdApi", "showVideoAd"));
        // The message is expected to reach object MyObj, method myAdCallback, with true after the
        // ad plays.
        assertEquals(1, count("Unity", "MyObj.myAdCallback(true)"));
        assertFalse(MpgSdkUtil.isRewardAdShow);
        MpgSdkUtil.isRewardAdShow = true;
        MpgSdkUtil.showRewardVideoWithUnityCallback();
        assertEquals(1, count("MetaAdApi", "showVideoAd"));
        // A refused call sends Unity nothing, so the log still holds only the first line.
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
        init("");
        MpgSdkUtil.showRewardVideoWithUnityCallback();
        assertEquals(1, count("Unity", "MyObj.myAdCallback(false)"));
    }
}
